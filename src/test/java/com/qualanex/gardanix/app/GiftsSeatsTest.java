package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean;
import com.qualanex.gardanix.registlogin.utils.LoginPhoneUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** J11 gifts and J12 seats, in a room whose owner (another user, on another phone) sits on the master seat. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftsSeatsTest {
    // TODO(issue 10): enter through AppRun.login(phone) and the home list once the login helper is on main.
    private static AppRun enter(Peer host, String phone) {
        System.setProperty("java.vm.name", "Dalvik"); // Retrofit answers on the main thread, as on a device
        RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        Peer.call(null, "POST", "users/passport/authcode", "phone", phone);
        LoginPhoneUtil.parseLoginResult(JSON.parseObject(Peer.call(null, "POST", "users/passport/login/pac", "phone", phone,
                "authcode", AppRun.backend().lastCode(phone)).getString("data"), LoginResponseBean.class));
        AppPreferences.setUserProtocolAgreeState(1);
        AppPreferences.setRealNameCertificationState("1");
        AppRun app = new AppRun();
        app.activities.add(Robolectric.buildActivity(LiveRoomActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                LiveRoomActivity.class).putExtra("rid", String.valueOf(host.rid))).setup());
        app.waitFor("the room", () -> app.shows("1号麦"));
        return app;
    }

    @Test
    public void giftsArePaidShownAndMergedIntoOneLine() {
        Peer host = new Peer("13900001001");
        host.hostOwnRoom();
        AppRun app = enter(host, "13900001002");
        int me = AppPreferences.getUserInfo().getUid();
        app.tap("送礼物");
        app.waitFor("the gift list and the balance", () -> app.shows("Heart") && app.shows("100"));
        app.tap("Heart");
        app.tap("全麦");
        app.tap("赠送");
        app.waitFor("the first Heart paid", () -> AppRun.backend().balance(me) == 90 && app.shows("90"));
        app.tap("赠送");
        app.waitFor("the second Heart paid", () -> AppRun.backend().balance(me) == 80 && app.shows("80"));
        // Choosing another gift ends the combo: LiveRelatedService posts buy/stop, one merged line in the chat.
        // A gift the balance can't pay for is refused: nothing is paid, nothing is sent.
        app.tap("Castle");
        app.tap("赠送");
        app.settle();
        assertEquals(80, AppRun.backend().balance(me));
        assertEquals(20, host.post("live/room/recover", "rid", host.rid).getJSONObject("data").getJSONObject("owner").getIntValue("likes"));
        app.waitFor("the merged gift line", () -> app.screen().contains("Heart * 2"));
        app.print();
    }

    @Test
    public void anAudienceMemberTakesAnEmptySeatEveryoneSees() {
        Peer host = new Peer("13900001003");
        host.hostOwnRoom();
        AppRun app = enter(host, "13900001004");
        int me = AppPreferences.getUserInfo().getUid();
        app.tap("1号麦");
        app.waitFor("me on seat 1", () -> !app.shows("1号麦"));
        app.print();
        // The owner's phone finds the seat taken when it asks the room's state.
        assertEquals(me, host.post("live/room/recover", "rid", host.rid).getJSONObject("data")
                .getJSONArray("players").getJSONObject(0).getIntValue("uid"));
        assertTrue(app.shows(AppPreferences.getUserInfo().getName()));
    }
}
