/*
 * Drives the home screen end to end under Robolectric through the AppRun harness and its backend.
 * A newer version on the backend raises an update dialog next to the teenager-mode offer. After
 * those are dismissed or exercised, the tests check room lists, bottom and category tabs, banners,
 * search and the ranking page. Each test uses its own phone number. Dialog and toast state is read
 * from Robolectric shadows through small helpers, and the teenager password is set by posting
 * straight to the page URL the app opened.
 */
package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.commonuikit.CommonDialog;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.qualanex.gardanix.other.home.view.HomeSearchActivity;
import com.qualanex.gardanix.other.home.view.LiveTabFragment;
import com.qualanex.gardanix.other.home.view.RankListActivity;
import com.qualanex.gardanix.other.home.view.TeenagerModelDialog;
import com.qualanex.gardanix.other.home.view.TeenagerPasswordDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The update prompt and teenager gate, browsing rooms, search and ranking. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HomeTest {
    /**
     * Runs after every test, pass or fail. It resets the backend's latest version to 0 with empty
     * texts, so one test's update offer cannot reach the next test.
     */
    @After
    public void noNewerVersion() {
        AppRun.backend().setLatestVersion(0, "", false, "", "");
    }

    /**
     * Robolectric keeps dismissed dialogs in its shown list, so isShowing is what tells a dialog
     * still on screen. Subclasses of the type also count.
     */
    private static boolean showing(Class<?> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return true;
        return false;
    }

    @Test
    public void homeOffersTheUpdateAndTeenagerModeThenListsRoomsAndSwitchesTabs() {
        // Version code 999 is not forced and carries release notes and a download URL, so the
        // prompt offers "取消".
        AppRun.backend().setLatestVersion(999, "9.9.9", false, "更快更稳定", "http://update.example/app");
        AppRun app = AppRun.login("13900080001");
        app.waitFor("the update prompt and the teenager-mode offer", () -> showing(CommonDialog.class) && showing(TeenagerModelDialog.class));
        app.print();
        while (app.topDialog() != null) app.tap(app.topDialog() instanceof CommonDialog ? "取消" : "我知道了");
        app.waitFor("rooms", () -> app.shows("Morning Radio"));
        assertTrue(app.print(), app.shows("Piano Corner") && app.shows("Game Night"));
        ViewPager pages = app.top().findViewById(R.id.viewPager);
        // The tabs are tapped out of order (2, then 1, then 0), so a tab that only stepped the
        // pager forward would fail an assertion.
        app.tap("我的");
        assertEquals(2, pages.getCurrentItem());
        app.tap("消息");
        assertEquals(1, pages.getCurrentItem());
        app.tap("首页");
        assertEquals(0, pages.getCurrentItem());
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndOpensTheUpdate() {
        AppRun.backend().setLatestVersion(999, "9.9.9", true, "必须更新", "http://update.example/app");
        AppRun app = AppRun.login("13900080002");
        app.waitFor("the update prompt and the teenager-mode offer", () -> showing(CommonDialog.class) && showing(TeenagerModelDialog.class));
        Dialog update = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The teenager offer is cancelled directly, which leaves only the update dialog. That
            // dialog is kept for the checks below.
            if (d instanceof TeenagerModelDialog) d.cancel();
            if (d instanceof CommonDialog) update = d;
        }
        app.settle();
        assertTrue(app.print(), app.shows("必须更新"));
        assertFalse(app.print(), app.shows("取消"));
        // Back must not close a forced prompt.
        update.onBackPressed();
        assertTrue(update.isShowing());
        // Clicking extra_text must start a view of the download URL. peekNextStartedActivity reads
        // that intent. After settling, the dialog is still showing, so the update cannot be
        // skipped.
        update.findViewById(com.qualanex.gardanix.commonuikit.R.id.extra_text).performClick();
        assertEquals("http://update.example/app", String.valueOf(shadowOf(app.top()).peekNextStartedActivity().getData()));
        app.settle();
        assertTrue(update.isShowing());
    }

    @Test
    public void teenagerModeGatesHomeUntilTheRightPassword() throws Exception {
        AppRun app = AppRun.login("13900080003");
        app.waitFor("the teenager-mode offer", () -> app.shows("进入青少年模式"));
        app.tap("进入青少年模式");
        // The mode's web page turns it on with a 4-digit password (its form posts to the page).
        post(app.pageUrl(), "token=" + AppPreferences.getUserLoginToken() + "&password=1234");
        // The gate only appears on a later start, so the app is relaunched after the password is
        // set.
        app.relaunch();
        app.waitFor("the password gate", () -> showing(TeenagerPasswordDialog.class));
        app.print();
        app.topDialog().onBackPressed();
        assertTrue(showing(TeenagerPasswordDialog.class));
        // The wrong password "0000" must raise the refusal toast and leave the gate up.
        app.type(0, "0000");
        app.tap("确定");
        app.waitFor("the refusal", () -> toasted("Wrong password"));
        assertTrue(showing(TeenagerPasswordDialog.class));
        app.type(0, "1234");
        app.tap("确定");
        app.waitFor("the gate to close", () -> !showing(TeenagerPasswordDialog.class));
        // A further relaunch must go straight to rooms with no gate.
        app.relaunch();
        app.waitFor("rooms", () -> app.shows("Morning Radio"));
        assertFalse(showing(TeenagerPasswordDialog.class));
    }

    @Test
    public void aRoomOrARoomBannerOpensTheRoomAndCategoriesPage() {
        AppRun app = AppRun.home("13900080004");
        app.waitFor("rooms", () -> app.shows("Morning Radio"));
        app.tap("Music");
        // "Music" selects page 3 of svpa_home.
        assertEquals(3, ((ViewPager) app.top().findViewById(R.id.svpa_home)).getCurrentItem());
        // Made again by the system (as on a turn of the screen), each tab keeps its category.
        app.activities.stream().filter(c -> c.get() == app.top()).findFirst().get().recreate();
        app.settle();
        java.util.List<LiveTabFragment> tabs = new java.util.ArrayList<>();
        liveTabs(((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager(), tabs);
        assertFalse(tabs.isEmpty());
        for (LiveTabFragment tab : tabs) assertTrue(tab.getLiveCategory() != null);
        // The stand-in's second banner links to its featured room: the app turns it into a room link.
        ViewGroup banner = app.top().findViewById(R.id.sli_point);
        app.waitFor("banners", () -> findAd(banner) != null);
        findAd(banner).performClick();
        Intent link = shadowOf(app.top()).peekNextStartedActivity();
        assertEquals(app.print(), "baoyin://room?rid=20001", String.valueOf(link.getData()));
        app.settle();
        assertTrue(app.print(), app.top() instanceof LiveRoomActivity);
    }

    /**
     * Depth-first over each fragment and its child manager, because tabs can sit inside a parent
     * fragment. Matches are appended in manager order.
     */
    private static void liveTabs(androidx.fragment.app.FragmentManager fm, java.util.List<LiveTabFragment> out) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof LiveTabFragment) out.add((LiveTabFragment) f);
            liveTabs(f.getChildFragmentManager(), out);
        }
    }

    /**
     * Returns the first view with a click listener other than the container itself. Children are
     * searched from last to first, so later children win. Returns null while the banners have not
     * loaded, which is what waitFor polls on.
     */
    private static View findAd(View v) {
        if (v.hasOnClickListeners() && v.getId() != R.id.sli_point) return v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View found = findAd(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void searchFindsUsersAndRoomsSkipsAnEmptyKeywordAndRankingOpens() {
        AppRun app = AppRun.home("13900080005");
        app.tap("排行榜");
        // The ranking entry must open RankListActivity on the weekBillboard page. Finishing it
        // returns to home for the search steps.
        assertTrue(app.print(), app.top() instanceof RankListActivity && app.pageUrl().contains("weekBillboard"));
        app.top().finish();
        app.settle();
        app.tap("搜索房间名、用户名或ID");
        assertTrue(app.print(), app.top() instanceof HomeSearchActivity);
        // Enter with an empty field must raise no "Missing content" toast.
        app.pressKey(KeyEvent.KEYCODE_ENTER);
        assertFalse(toasted("Missing content"));
        // "piano" must list the user first. The "房间" tab then shows the room, and tapping the room
        // opens it.
        app.type(0, "piano");
        app.pressKey(KeyEvent.KEYCODE_ENTER);
        app.waitFor("users found", () -> app.shows("Piano Corner Host"));
        app.tap("房间");
        assertTrue(app.print(), app.shows("Piano Corner"));
        app.tap("Piano Corner");
        assertTrue(app.print(), app.top() instanceof LiveRoomActivity);
    }

    /**
     * Looks only at the latest toast. findViewsWithText matches substrings regardless of case. A
     * toast without a view counts as not shown.
     */
    private static boolean toasted(String text) {
        android.widget.Toast t = ShadowToast.getLatestToast();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        if (t != null && t.getView() != null) t.getView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * The form string is sent as given, so its values must already be URL-encoded. getResponseCode
     * sends the request, and anything but 200 fails the test.
     */
    private static void post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
