/*
 * Checks where app start leads. A fresh launch goes through the terms dialog, the permission
 * explainer and the system permission request to the login screen. A saved login token makes a
 * relaunch go straight home, until the backend expires the session; the next relaunch then lands
 * on login.
 */
package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualanex.gardanix.other.home.view.HomeActivity;
import com.qualanex.gardanix.registlogin.view.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Launch, the terms, the permission explainer, and where the app goes next. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LaunchTest {
    @Test
    public void firstStartShowsTermsThenPermissionsThenLogin() {
        AppRun app = AppRun.launch();
        assertTrue(app.print(), app.shows("用户协议与隐私政策"));
        app.click("同意");
        assertTrue(app.print(), app.shows("权限申请"));
        app.click("去授权");
        // Answers the system request that "去授权" raised. Without it the app does not move on to
        // login.
        app.grantAskedPermissions();
        assertEquals(app.print(), "LoginActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void savedTokenLogsInAgainUntilTheServerRefusesIt() {
        AppRun app = AppRun.login("13800000011");
        app.relaunch();
        app.waitFor("home by auto-login", () -> app.top() instanceof HomeActivity);
        // Only the backend session is expired, so the app still holds its saved token and has to
        // learn of the refusal on relaunch.
        AppRun.backend().expireSessions("13800000011");
        app.relaunch();
        app.waitFor("login after the refused token", () -> app.top() instanceof LoginActivity);
        app.print();
    }
}
