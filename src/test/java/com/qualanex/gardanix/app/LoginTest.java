/*
 * Drives the app from a first start to a logged-in screen by phone code and by one-key login, and
 * checks that a wrong code leaves the user on the form; each test uses its own phone number and
 * reads the sent code back from the backend.
 */
package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;

import com.qualanex.gardanix.other.home.view.HomeActivity;
import com.qualanex.gardanix.registlogin.view.activity.LoginActivity;
import com.qualanex.gardanix.registlogin.view.activity.PresetUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Phone login, one-key login, first login's sex choice. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginTest {
    @Test
    public void newUserLogsInWithSmsCodeChoosesSexAndReachesHome() {
        // A first start with a new number ends on the preset screen, not on home, until a sex is
        // chosen.
        AppRun app = AppRun.firstStart();
        app.loginWithCode("13800000001");
        app.waitFor("the preset screen", () -> app.top() instanceof PresetUserInfoActivity);
        app.print();
        app.clickId(com.qualanex.gardanix.R.id.male_icon);
        app.click("确定");
        app.waitFor("home", () -> app.top() instanceof HomeActivity);
        app.print();
    }

    @Test
    public void wrongCodeIsRefusedAndTheUserStaysOnTheForm() {
        AppRun app = AppRun.firstStart();
        app.clickId(com.qualanex.gardanix.R.id.checkbox);
        app.click("手机号登录");
        app.type(0, "13800000002");
        app.click("获取验证码");
        app.waitFor("a code", () -> AppRun.backend().lastCode("13800000002") != null);
        // Picks a code that always differs from the one sent: "111111" if the real code is
        // "000000", otherwise "000000".
        String wrong = AppRun.backend().lastCode("13800000002").equals("000000") ? "111111" : "000000";
        app.type(1, wrong);
        app.click("登录");
        app.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        // The printed screen is the failure message, so a wrong top activity shows what was on it.
        assertEquals(app.print(), LoginActivity.class, app.top().getClass());
        app.print();
    }

    @Test
    public void oneKeyLoginTurnsTheCarrierTokenIntoASession() {
        // Set before firstStart so the property is already in place when the app starts.
        System.setProperty("onekey.phone", "13800000003");
        AppRun app = AppRun.firstStart();
        app.clickId(com.qualanex.gardanix.R.id.checkbox);
        app.click("本机号码一键登录");
        app.waitFor("the preset screen", () -> app.top() instanceof PresetUserInfoActivity);
    }
}
