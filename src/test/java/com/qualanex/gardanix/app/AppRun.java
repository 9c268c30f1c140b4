package com.qualanex.gardanix.app;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualanex.gardanix.other.launch.view.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ApiUrls;

/**
 * Runs the app as a person would, under Robolectric: the stand-in backend on a loopback port, the
 * settings pointing the app at it, the launcher started, each activity the app starts brought up,
 * and every screen reached printed (activity, dialogs, visible texts). Tests using it run with
 * {@code @LazyApplication(ON)} so that the Application is created after the settings are made.
 */
public final class AppRun {
    private static Backend backend;

    public final List<ActivityController<? extends Activity>> activities = new ArrayList<>();

    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = Backend.start(0, 0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("gardanix.api.url", backend.httpBaseUrl());
            System.setProperty("gardanix.h5.url", backend.h5BaseUrl());
            System.setProperty("gardanix.im.url", backend.imHost() + ":" + backend.imPort());
        }
        return backend;
    }

    /** Starts the backend, the Application and the launcher. */
    public static AppRun launch() {
        backend();
        // A new process: the IM connection of an earlier run in this JVM goes.
        unnamed.ImFacade.disconnect();
        unnamed.ImFacade.clearUserIMSessions();
        newEventBus();
        // Nor does it hold a room an earlier run left minimised (its float window would show).
        com.qualanex.gardanix.live.model.LiveRoomModel.statics.setLIVE_ROOM_BEAN(null);
        RuntimeEnvironment.getApplication();
        if (!backend.httpBaseUrl().equals(ApiUrls.httpBaseUrl)) {
            // ApiUrls was loaded before the settings were made (another test of this JVM).
            ApiUrls.resetHttpBaseUrl(backend.httpBaseUrl());
            ApiUrls.resetH5BaseUrl(backend.h5BaseUrl());
        }
        AppRun run = new AppRun();
        run.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        return run;
    }

    private void start(Intent intent) {
        ResolveInfo link = intent.getComponent() != null ? null
                : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (link != null) {
            // A link of the app's own (baoyin://room?rid=..., baoyin://login/): its manifest filter names the screen.
            intent.setComponent(new ComponentName(link.activityInfo.packageName, link.activityInfo.name));
        }
        if (intent.getComponent() == null) {
            // Not one of the app's screens (the system's permission prompt, a browser, ...).
            System.out.println("(system: " + intent.getAction() + " " + intent.getData() + ")");
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0) {
            for (ActivityController<? extends Activity> c : activities) {
                Activity a = c.get();
                if (a.getClass().getName().equals(intent.getComponent().getClassName()) && !a.isFinishing()) {
                    activities.remove(c);
                    activities.add(c);
                    c.newIntent(intent);
                    settle();
                    return;
                }
            }
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activities.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** The activity on top that is not finishing. */
    public Activity top() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** Runs the main looper, brings up every activity the app started, until nothing is left to do. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowMainLooper().idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                for (ActivityController<? extends Activity> c : activities) {
                    Intent started = shadowOf(c.get()).getNextStartedActivity();
                    if (started != null) {
                        next = started;
                        break;
                    }
                }
            }
            if (next == null) {
                if (!runStartedServices()) {
                    return;
                }
                continue;
            }
            start(next);
        }
    }

    /** Waits (running the main looper) until the app, talking to the backend, reaches a state. */
    public void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            settle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; screen:\n" + screen());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (onTop(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** A dialog showing over the top activity (not one left over another screen). */
    private boolean onTop(Dialog d) {
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return d.isShowing() && (c == top() || !(c instanceof Activity));
    }

    /** The root of what a person sees on top: the top dialog, else the top activity. */
    public View topView() {
        Dialog d = topDialog();
        return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** Clicks the visible view on top showing this text. */
    public void click(String text) {
        View v = find(topView(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + screen());
        }
        v.performClick();
        settle();
    }

    /** Clicks the visible view on top with this id. */
    public void clickId(int id) {
        View v = topView().findViewById(id);
        if (v == null || !v.isShown()) {
            throw new AssertionError("no view " + id + " on screen:\n" + screen());
        }
        v.performClick();
        settle();
    }

    /** Types into the visible field on top whose hint or text is given (or the n-th field). */
    public void type(int field, String value) {
        List<EditText> fields = new ArrayList<>();
        collect(topView(), EditText.class, fields);
        fields.get(field).setText(value);
        settle();
    }

    /** Answers the system's permission prompt of the top activity: grants all it asked for. */
    public void grantAskedPermissions() {
        Activity a = top();
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        if (req == null) {
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        int[] granted = new int[req.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, granted);
        settle();
    }

    /** The user leaves the app (every screen closed) and starts it again from the launcher. */
    public void relaunch() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        for (ActivityController<? extends Activity> c : activities) {
            if (!c.get().isDestroyed()) {
                c.get().finish();
                c.pause().stop().destroy();
            }
        }
        settle();
        start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** Launch on a first start: agree to the terms, allow the permissions; ends on the login screen. */
    public static AppRun firstStart() {
        AppRun app = launch();
        app.click("同意");
        app.click("去授权");
        app.grantAskedPermissions();
        return app;
    }

    /** From the login screen: phone login with the code the stand-in backend issued. */
    public void loginWithCode(String phone) {
        clickId(com.qualanex.gardanix.R.id.checkbox);
        click("手机号登录");
        type(0, phone);
        click("获取验证码");
        waitFor("a code for " + phone, () -> backend.lastCode(phone) != null);
        type(1, backend.lastCode(phone));
        click("登录");
    }

    /** A new user at home (login), the teenager-mode offer that then shows waved off with its own button. */
    public static AppRun home(String phone) {
        AppRun app = login(phone);
        app.waitFor("the teenager-mode offer", () -> app.shows("我知道了"));
        app.tap("我知道了");
        return app;
    }

    /** A new user from the first start to the home screen: launch, phone login, and first login's sex choice. */
    public static AppRun login(String phone) {
        AppRun app = firstStart();
        app.loginWithCode(phone);
        app.waitFor("the screen after login", () -> !(app.top() instanceof com.qualanex.gardanix.registlogin.view.activity.LoginActivity));
        if (app.top() instanceof com.qualanex.gardanix.registlogin.view.activity.PresetUserInfoActivity) {
            app.clickId(com.qualanex.gardanix.R.id.male_icon);
            app.click("确定");
        }
        app.waitFor("home", () -> app.top() instanceof com.qualanex.gardanix.other.home.view.HomeActivity);
        return app;
    }

    public boolean shows(String text) {
        return find(topView(), text) != null;
    }

    /** The screen as text: the top activity, its shown dialogs, the visible texts of each. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity a = top();
        sb.append("[").append(a == null ? "no activity" : a.getClass().getSimpleName()).append("]");
        if (a != null) {
            texts(a.getWindow().getDecorView(), sb);
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (onTop(d)) {
                sb.append("\n  (").append(d.getClass().getSimpleName()).append(")");
                texts(d.getWindow().getDecorView(), sb);
            }
        }
        return sb.toString();
    }

    /** Prints the screen reached (the tests' and the README's way to follow a job). */
    public String print() {
        String s = screen();
        System.out.println(s);
        return s;
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                sb.append(" | ").append(t.toString().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> void collect(View v, Class<T> type, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, out);
            }
        }
    }

    /**
     * Taps what shows this text (or has it as content description) on top, a shown popup first, as
     * a finger would: a label inside a button clicks the nearest enclosing view that takes clicks;
     * a label drawn over a button (a sibling) passes the touch to the view beneath it.
     */
    public void tap(String text) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View root = popup != null && popup.isShowing() ? popup.getContentView().getRootView() : topView();
        View v = findLabel(root, text);
        if (v == null && root != topView()) {
            root = topView();
            v = findLabel(root, text);
        }
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + screen());
        }
        View target = v;
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        if (target != null) {
            target.performClick();
        } else {
            float[] at = centre(root, v);
            touchAt(root, at[0], at[1]);
        }
        settle();
    }

    /** The centre of the view in the root's window coordinates. */
    private static float[] centre(View root, View v) {
        int[] at = new int[2], base = new int[2];
        v.getLocationInWindow(at);
        root.getLocationInWindow(base);
        return new float[]{at[0] - base[0] + v.getWidth() / 2f, at[1] - base[1] + v.getHeight() / 2f};
    }

    /** A finger down and up at this point of the root. */
    private static void touchAt(View root, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /**
     * Runs a call of the web page on top: the bridge handler it registered under this name, given the
     * JSON the page sends (the WebView runs no script here). Returns the handler's answer, or null.
     */
    @SuppressWarnings("unchecked")
    public String bridge(String handler, String json) {
        Object web = ((com.qualanex.gardanix.basestructure.hybrid.CommonWebViewActivity) top()).webViewFragment.getWebView();
        com.github.lzyzsd.jsbridge.BridgeHandler h;
        try {
            java.lang.reflect.Field f = com.qualanex.gardanix.basestructure.hybrid.X5BridgeWebView.class.getDeclaredField("handlers");
            f.setAccessible(true);
            h = ((java.util.Map<String, com.github.lzyzsd.jsbridge.BridgeHandler>) f.get(web)).get(handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (h == null) {
            throw new AssertionError("the page has no bridge handler " + handler + "; screen:\n" + screen());
        }
        String[] answer = {null};
        h.handler(json, data -> answer[0] = data);
        settle();
        return answer[0];
    }

    /** The address the web screen on top loads. */
    public String pageUrl() {
        return ((com.qualanex.gardanix.basestructure.hybrid.CommonWebViewActivity) top()).mUrl;
    }

    /** Runs the services the app started (an IntentService does its work on its own thread). */
    public void runServices() {
        runStartedServices();
        settle();
    }

    private boolean runStartedServices() {
        boolean ran = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> type = (Class<? extends android.app.Service>) Class.forName(next.getComponent().getClassName());
                Robolectric.buildService(type, next).create().startCommand(0, 1);
                ran = true;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return ran;
    }

    private static View findLabel(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (text.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            return v;
        }
        View found = find(v, text);
        if (found != null || !(v instanceof ViewGroup)) {
            return found;
        }
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            found = findLabel(g.getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view on top with this resource id name (a button that shows no word). */
    public void clickId(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View v = id == 0 ? null : topView().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + idName + " on screen:\n" + screen());
        }
        v.performClick();
        settle();
    }

    /** Clicks the n-th shown row of the first list on top. */
    public void clickRow(int n) {
        List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
        collect(topView(), androidx.recyclerview.widget.RecyclerView.class, lists);
        View row = lists.isEmpty() ? null : lists.get(0).getChildAt(n);
        if (row == null) {
            throw new AssertionError("no row " + n + " on screen:\n" + screen());
        }
        row.performClick();
        settle();
    }

    /** Clicks the text as a finger does, pressed while it clicks (for views that act only on a touch). */
    public void press(String text) {
        View v = find(topView(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on screen:\n" + screen());
        }
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
        settle();
    }

    /** Clicks this text in the pop-up menu shown last (a PopupWindow, not a dialog). */
    public void clickPopup(String text) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = popup == null || !popup.isShowing() ? null : find(popup.getContentView(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in a pop-up menu; screen:\n" + screen());
        }
        v.performClick();
        settle();
    }

    /** Long-presses what shows this text on top: the nearest enclosing view that takes long presses. */
    public void longPress(String text) {
        View v = find(topView(), text);
        while (v != null && !v.isLongClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to long-press showing \"" + text + "\" on screen:\n" + screen());
        }
        v.performLongClick();
        settle();
    }

    /** The name the verification service finds in verifyRealName. */
    public static final String REAL_NAME = "李华";

    /**
     * The real-name check as a person does it, the test playing the verification service: from the home screen (no
     * dialog over it), me tab → 设置 → 实名认证; ends on the me tab with the user verified as REAL_NAME.
     */
    public void verifyRealName() {
        clickId(com.qualanex.gardanix.R.id.layoutMine);
        tap("设置");
        com.alibaba.security.realidentity.RPVerify.service = token -> backend.markRealAuthTokenPassed(token, REAL_NAME);
        try {
            tap("实名认证");
            waitFor("the user verified", com.qualanex.gardanix.base.utils.AppPreferences::isRealNameCertificationComplete);
        } finally {
            com.alibaba.security.realidentity.RPVerify.service = null;
        }
        top().finish();
        settle();
    }

    /** The system destroys the screens that finished (settle() leaves them created, their onDestroy not run). */
    public void destroyFinished() {
        for (ActivityController<? extends Activity> c : activities) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        settle();
    }

    /** Presses a key (e.g. KeyEvent.KEYCODE_ENTER) in the focused view on top. */
    public void pressKey(int keyCode) {
        View focused = topView().findFocus();
        View target = focused != null ? focused : topView();
        target.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
        target.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, keyCode));
        settle();
    }

    /** Clicks the list row showing this text, as a finger on the row itself (not on a button inside it). */
    public void clickRowOf(String text) {
        View v = find(topView(), text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("no row showing \"" + text + "\" on screen:\n" + screen());
        }
        v.performClick();
        settle();
    }

    /** The first shown view on top with this id (a list's rows each hold one, some hidden), or null. */
    public View shown(int id) {
        List<View> all = new ArrayList<>();
        collect(topView(), View.class, all);
        return all.stream().filter(v -> v.getId() == id).findFirst().orElse(null);
    }

    /** Clicks the first shown view on top with this id (a picture in a list row, say). */
    public void clickShown(int id) {
        View v = shown(id);
        if (v == null) {
            throw new AssertionError("no shown view " + id + " on screen:\n" + screen());
        }
        v.performClick();
        settle();
    }

    /** Taps a label (a text, or an icon's description) inside the list row on top that shows rowText. */
    public void tapIn(String rowText, String label) {
        View row = find(topView(), rowText);
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        View v = row == null ? null : findLabel(row, label);
        if (v == null) {
            throw new AssertionError("no \"" + label + "\" in a row showing \"" + rowText + "\" on screen:\n" + screen());
        }
        v.performClick();
        settle();
    }

    /**
     * The system's part when a covered screen is brought back to the front (start() hands it only the
     * new intent; the screens under the top one are never paused here): it pauses and resumes.
     */
    public void resumeTop() {
        for (ActivityController<? extends Activity> c : activities) {
            if (c.get() == top()) {
                c.pause().resume();
                break;
            }
        }
        settle();
    }

    /** Lets time pass on the app's clock: the main thread's delayed work (a tap's wait, a retry) comes due. */
    public void passTime(long millis) {
        shadowMainLooper().idleFor(java.time.Duration.ofMillis(millis));
        settle();
    }

    /** The n-th row of the list on top with this resource id name (a screen with several lists), scrolled into view. */
    public View row(String listIdName, int n) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(listIdName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View list = id == 0 ? null : topView().findViewById(id);
        View row = null;
        if (list instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) list;
            rv.scrollToPosition(n);
            settle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            row = h == null ? null : h.itemView;
        }
        if (row == null) {
            throw new AssertionError("no row " + n + " in " + listIdName + " on screen:\n" + screen());
        }
        return row;
    }

    /**
     * A new process has a new event bus. The JVM's one keeps an earlier run's screens registered,
     * and a delivery to the main thread still pending when that run ended (Robolectric empties the
     * main looper between tests) leaves its poster waiting for a message that never comes: every
     * later post from a background thread (the IM's pushes) would stay queued.
     */
    private static void newEventBus() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The system ends the app's process: every screen still there is destroyed and the IM stream
     * closes, so nothing of this run (a room's subscriptions to the app's static event bus, the
     * static IM connector still open for this user) takes the pushes of the next test in the JVM.
     */
    public void close() {
        for (ActivityController<? extends Activity> c : activities) {
            if (c.get().isDestroyed() || !(c.get() instanceof androidx.lifecycle.LifecycleOwner)) continue;
            androidx.lifecycle.Lifecycle.State state = ((androidx.lifecycle.LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            c.get().finish();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) c.pause();
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) c.stop();
            c.destroy();
        }
        unnamed.ImFacade.disconnect();
    }

    /** Scrolls to its last row the first list on top with rows below its height (rows out of sight are not laid out). */
    public void scrollToEnd() {
        List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
        collect(topView(), androidx.recyclerview.widget.RecyclerView.class, lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            if (list.getAdapter() != null && list.canScrollVertically(1)) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                settle();
                return;
            }
        }
    }

    /**
     * Touches a control as a finger does on a phone's screen (a test run with native graphics and a
     * screen size): the view showing this text (or content description, or with this id name) on top
     * must have a size, lie on the screen and be the first thing drawn under its centre; a touch
     * down and up is then sent there to the window.
     */
    public void touch(String label) {
        View root = topView();
        View v = findLabel(root, label);
        if (v == null) {
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(label, "id", RuntimeEnvironment.getApplication().getPackageName());
            v = id == 0 ? null : root.findViewById(id);
        }
        if (v == null || !v.isShown()) {
            throw new AssertionError("no \"" + label + "\" on screen:\n" + screen());
        }
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (v.getWidth() == 0 || v.getHeight() == 0 || at[0] < 0 || at[1] < 0
                || at[0] + v.getWidth() > screen.widthPixels || at[1] + v.getHeight() > screen.heightPixels) {
            throw new AssertionError("\"" + label + "\" is " + v.getWidth() + "x" + v.getHeight() + " px at "
                    + at[0] + "," + at[1] + " on a screen of " + screen.widthPixels + "x" + screen.heightPixels);
        }
        float[] point = centre(root, v);
        View over = drawnAt(root, point[0], point[1]);
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (over != v && !within(over, target) && !within(v, over)) {
            throw new AssertionError("\"" + label + "\" is covered by " + over);
        }
        touchAt(root, point[0], point[1]);
        settle();
    }

    /** The view drawn last at this point of the root (one with a text, a picture, a background or a click). */
    private static View drawnAt(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                View found = drawnAt(c, x + g.getScrollX() - c.getLeft() - c.getTranslationX(), y + g.getScrollY() - c.getTop() - c.getTranslationY());
                if (found != null) {
                    return found;
                }
            }
        }
        boolean shows = v.getBackground() != null || v.isClickable()
                || (v instanceof TextView && ((TextView) v).getText().length() > 0)
                || (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null);
        return shows ? v : null;
    }

    private static boolean within(View v, View ancestor) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }
}
