package com.qualanex.gardanix.app;

import static org.junit.Assert.assertTrue;

import com.qualanex.gardanix.other.home.view.HomeActivity;
import com.qualanex.gardanix.registlogin.view.activity.PresetUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J2-J4: phone login, one-key login, first login's sex choice. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginTest {
    @Test
    public void newUserLogsInWithSmsCodeChoosesSexAndReachesHome() {
        AppRun app = AppRun.firstStart();
        app.loginWithCode("13800000001");
        app.waitFor("the preset screen", () -> app.top() instanceof PresetUserInfoActivity);
        app.print();
        app.clickId(com.qualanex.gardanix.R.id.male_icon);
        app.click("确定");
        app.waitFor("home", () -> app.top() instanceof HomeActivity);
        assertTrue(app.print(), app.shows("热门"));
    }
}
