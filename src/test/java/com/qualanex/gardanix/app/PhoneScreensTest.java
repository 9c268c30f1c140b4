/*
 * Follows one new user from the terms dialog to a room on a 360 x 740 dp screen with native
 * graphics, using touch only. Each step is reached by text or by view id name through app.touch,
 * so every control used must be visible and accept the touch there. The bottom tabs are checked by
 * the ViewPager page each one selects.
 */
package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.qualanex.gardanix.other.home.view.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The screens drawn on a phone of 360 x 740 dp, followed from the start by touch alone. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreensTest {
    @Test
    public void fromTheTermsToARoomEveryControlIsOnTheScreenAndTakesATouch() {
        String phone = "13900070001";
        AppRun app = AppRun.launch();
        app.touch("同意");
        app.touch("去授权");
        app.grantAskedPermissions();
        // Ids such as "checkbox" and "male_icon" are passed as names where a control has no text.
        app.touch("checkbox");
        app.touch("手机号登录");
        app.type(0, phone);
        app.touch("获取验证码");
        app.waitFor("a code", () -> AppRun.backend().lastCode(phone) != null);
        // The code sent to this number is typed from the backend.
        app.type(1, AppRun.backend().lastCode(phone));
        app.touch("登录");
        app.waitFor("the sex choice", () -> app.shows("确定"));
        app.touch("male_icon");
        app.touch("确定");
        app.waitFor("home and the teenager-mode offer", () -> app.top() instanceof HomeActivity && app.shows("我知道了"));
        app.touch("我知道了");
        app.waitFor("rooms", () -> app.shows("Morning Radio"));
        // Kept to check the page each tab selects: 消息 is page 1, 我的 page 2.
        ViewPager pages = app.top().findViewById(R.id.viewPager);
        app.touch("消息");
        assertEquals(1, pages.getCurrentItem());
        app.touch("我的");
        assertEquals(2, pages.getCurrentItem());
        // Back to page 0 so the room list is on screen for the next touch.
        app.touch("首页");
        app.touch("Morning Radio");
        app.waitFor("the room", () -> app.top() instanceof LiveRoomActivity);
        assertTrue(app.print(), app.shows("Morning Radio"));
    }
}
