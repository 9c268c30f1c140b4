package com.qualanex.gardanix.app;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
        if (intent.getComponent() == null) {
            // Not one of the app's screens (the system's permission prompt, a browser, ...).
            System.out.println("(system: " + intent.getAction() + " " + intent.getData() + ")");
            return;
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
                return;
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
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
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
            if (d.isShowing()) {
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

    // ------------------------------------------------------------------ issue 10: rows, popups, services

    /**
     * Taps what shows this text or has it as its description, on the shown popup window, else on
     * the top dialog or activity: the nearest view that reacts to a click (a list row, a seat).
     */
    public void tap(String text) {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = p != null && p.isShowing() ? described(p.getContentView(), text) : null;
        if (v == null) v = described(topView(), text);
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        if (v == null) throw new AssertionError("nothing to tap at \"" + text + "\" on screen:\n" + screen());
        v.performClick();
        settle();
    }

    private static View described(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (text.contentEquals(String.valueOf(v.getContentDescription()))
                || v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = described(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the background services the app started (IntentServices), as Android would. */
    @SuppressWarnings("unchecked")
    public void runStartedServices() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends android.app.IntentService> type =
                        (Class<? extends android.app.IntentService>) Class.forName(next.getComponent().getClassName());
                Robolectric.buildIntentService(type, next).create().handleIntent();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        settle();
    }
}
