/*
 * Exercises the me-tab web pages and the settings of a newly signed-in user, each test starting
 * from meTab. Pages are driven through app.bridge, given a bridge method name and a JSON argument.
 * Some pages are driven through their own forms instead, posted directly with HttpURLConnection to
 * the page's address. Assertions check which activity is on top, the URL it loads, toasts and
 * stored preferences. For logout and deletion they also check that the old token is refused with
 * code 401.
 */
package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.security.realidentity.RPVerify;
import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.basestructure.hybrid.CommonJsToNative;
import com.qualanex.gardanix.basestructure.hybrid.CommonWebViewActivity;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.qualanex.gardanix.other.home.view.TeenagerModelDialog;
import com.qualanex.gardanix.other.mine.view.MineFootMarkActivity;
import com.qualanex.gardanix.other.mine.view.MineLevelActivity;
import com.qualanex.gardanix.other.setting.view.AboutAppActivity;
import com.qualanex.gardanix.other.setting.view.LogoffAccountActivity;
import com.qualanex.gardanix.registlogin.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The web host and the me pages, real-name check, settings, logout and account deletion. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WebSettingsTest {
    /** A new user on the me tab, the teenager-mode offer waved off. */
    private static AppRun meTab(String phone) {
        AppRun app = AppRun.home(phone);
        app.clickId(R.id.layoutMine);
        return app;
    }

    @Test
    public void mePagesLoadTheirAddressesAndServeTheBridge() {
        Peer host = new Peer("13600000101");
        // The host's room is opened so that enter_room below has a live room to join.
        host.hostOwnRoom();
        AppRun app = meTab("13600000102");
        app.tap("我的等级");
        app.waitFor("the level page", () -> app.top() instanceof MineLevelActivity);
        // The level page loads from the backend's h5 base address, the origin that is served the
        // token.
        assertTrue(app.pageUrl(), app.pageUrl().startsWith(AppRun.backend().h5BaseUrl()));
        // get_auth_token hands the access token to a page on the h5 origin.
        assertEquals(AppPreferences.getUserInfo().getAccessToken(), app.bridge("get_auth_token", ""));
        // get_native_baseinfo answers a JSON object with at least one field.
        assertTrue(JSON.parseObject(app.bridge("get_native_baseinfo", "")).size() > 0);
        // A page from elsewhere, pushed by a page, is served no token.
        app.bridge("push_next_view", "{\"url\":\"https://elsewhere.example/page\"}");
        assertEquals("https://elsewhere.example/page", app.pageUrl());
        // The same call that gave the token above now answers an empty string.
        assertEquals("", app.bridge("get_auth_token", ""));
        app.top().finish();
        app.settle();
        // After the foreign page is closed, a page on the h5 origin is pushed, and it opens.
        app.bridge("push_next_view", "{\"url\":\"" + AppRun.backend().h5BaseUrl() + "myProfit\"}");
        assertTrue(app.pageUrl(), app.pageUrl().contains("myProfit"));
        // pop_previous_view with operation 1 closes the pushed page and returns to the level page.
        app.bridge("pop_previous_view", "{\"operation\":1}");
        assertTrue(app.top() instanceof MineLevelActivity);
        app.top().finish();
        app.tap("我的足迹");
        app.waitFor("the footprints page", () -> app.top() instanceof MineFootMarkActivity);
        app.bridge("enter_room", "{}"); // no room named: the page stays
        assertTrue(app.print(), app.top() instanceof MineFootMarkActivity);
        // Naming the host's room id does open the live room.
        app.bridge("enter_room", "{\"rid\":\"" + host.rid + "\"}");
        app.waitFor("the room", () -> app.top() instanceof LiveRoomActivity);
        app.print();
    }

    @Test
    public void pageToastWithoutTextOrWithAFractionalDurationKeepsThePage() {
        AppRun app = meTab("13600000601");
        app.tap("我的等级");
        app.waitFor("the level page", () -> app.top() instanceof MineLevelActivity);
        // The bridge object is taken from the web fragment's jsBridge field by reflection, so
        // showToast can be called directly with odd arguments.
        CommonJsToNative page = ReflectionHelpers.getField(((CommonWebViewActivity) app.top()).webViewFragment, "jsBridge");
        // No text at all: the page must not close.
        page.showToast("{\"duration\":2000}");
        app.settle();
        // A fractional duration of 1.5 must still show the text.
        page.showToast("{\"text\":\"已复制\",\"duration\":1.5}");
        app.settle();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // The level page still on top shows that neither call closed it.
        assertTrue(app.top() instanceof MineLevelActivity);
    }

    @Test
    public void realNameCheckOpensTheOwnRoomOnlyWhenTheServicePasses() {
        AppRun app = meTab("13600000201");
        // JSON naming the user's own room id; entering it needs a passed real-name check.
        String ownRoom = "{\"rid\":\"" + AppPreferences.getUserInfo().getRid() + "\"}";
        app.tap("我的足迹");
        app.bridge("enter_room", ownRoom);
        // Before verification the own room does not open, and a dialog is left on top instead.
        assertFalse(app.top() instanceof LiveRoomActivity);
        app.print();
        // Back dismisses that dialog and finish closes the footprints page, returning to the me
        // tab.
        app.topDialog().onBackPressed();
        app.top().finish();
        app.settle();
        app.tap("设置");
        app.tap("实名认证");
        // The failed check shows the app's custom toast, whose text begins with the refusal
        // prefix.
        app.waitFor("the refusal", () -> ShadowToast.getLatestToast() != null && ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.customToast_tv_message)).getText().toString().startsWith("认证失败"));
        assertFalse(AppPreferences.isRealNameCertificationComplete());
        app.top().finish();
        app.settle();
        // After app.verifyRealName, the settings page is expected to show AppRun.REAL_NAME.
        app.verifyRealName();
        app.tap("设置");
        assertTrue(app.print(), app.shows(AppRun.REAL_NAME));
        app.top().finish();
        app.settle();
        app.tap("我的足迹");
        app.bridge("enter_room", ownRoom);
        // The same request as before now opens the own room.
        app.waitFor("the own room", () -> app.top() instanceof LiveRoomActivity);
    }

    @Test
    public void aboutPageLinksItsAgreementsAndTeenagerModeHoldsNextStart() throws Exception {
        AppRun app = meTab("13600000301");
        app.tap("设置");
        app.tap("关于应用");
        app.waitFor("the about page", () -> app.top() instanceof AboutAppActivity);
        assertTrue(app.print(), app.shows("当前版本 1.1.7"));
        TextView notice = app.top().findViewById(R.id.tv_about_notice_option_label);
        ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class)[0].onClick(notice);
        app.settle();
        assertTrue(app.pageUrl(), app.top() instanceof BYWebViewActivity && app.pageUrl().contains("userService"));
        // Two finishes close the agreement page and the about page, returning to settings.
        app.top().finish();
        app.top().finish();
        app.settle();
        app.tap("青少年模式");
        // The page turns the mode on with its form (a 4-digit password), then tells the app.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(app.pageUrl().replaceAll("\\?.*", "")).openConnection();
        page.setDoOutput(true);
        page.getOutputStream().write(("token=" + AppPreferences.getUserInfo().getAccessToken() + "&password=1234").getBytes());
        assertEquals(200, page.getResponseCode());
        // switch_teenager_mode with status 1 is what makes the app store the mode as on.
        app.bridge("switch_teenager_mode", "{\"status\":\"1\"}");
        assertTrue(AppPreferences.isEnableTeenagerModel());
        app.relaunch();
        // After a relaunch with the mode on, the dialog on top is the password prompt rather than
        // the TeenagerModelDialog offer.
        app.waitFor("the teenager-mode password asked", () -> app.topDialog() != null && !(app.topDialog() instanceof TeenagerModelDialog));
        app.print();
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() {
        AppRun app = meTab("13600000401");
        String token = AppPreferences.getUserInfo().getAccessToken();
        app.tap("设置");
        app.destroyFinished();
        app.tap("退出登录");
        app.waitFor("the login screen", () -> app.top() instanceof LoginActivity);
        app.print();
        // After logout the backend refuses the old token with code 401, so the session ended on
        // the server too.
        assertEquals(401, Peer.call(token, "GET", "users/info/sync").getIntValue("code"));
    }

    @Test
    public void deletingTheAccountEndsItAndReturnsToLogin() throws Exception {
        AppRun app = meTab("13600000501");
        String token = AppPreferences.getUserInfo().getAccessToken();
        int uid = AppPreferences.getUserInfo().getUid();
        app.tap("设置");
        app.destroyFinished();
        // The settings' entry to the deletion page is the text showing the verification state.
        app.tap("未认证");
        app.waitFor("the deletion page", () -> app.top() instanceof LogoffAccountActivity);
        // The page deletes the account with its form, then tells the app.
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(app.pageUrl().replaceAll("\\?.*", "")).openConnection();
        page.setDoOutput(true);
        page.getOutputStream().write(("token=" + token).getBytes());
        assertEquals(200, page.getResponseCode());
        // log_back tells the app the account is gone; it returns to login and clears the stored
        // token.
        app.bridge("log_back", "");
        app.waitFor("the login screen", () -> app.top() instanceof LoginActivity);
        app.print();
        assertEquals("", AppPreferences.getUserLoginToken());
        assertEquals(401, Peer.call(token, "GET", "users/info/sync").getIntValue("code"));
        // Signing in again with the same phone gets a different uid, so the old account was
        // deleted rather than reused.
        assertNotEquals("the phone makes a new account", uid, new Peer("13600000501").uid);
    }
}
