package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** J11 gifts and J12 seats, in a room whose owner (another user, on another phone) sits on the master seat. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftsSeatsTest {
    /** A new user logs in, is verified through Settings if asked, and enters the owner's room from the home list. */
    private static AppRun enter(String room, String phone, boolean verify) {
        AppRun app = AppRun.login(phone);
        if (app.topDialog() != null) {
            app.topDialog().onBackPressed(); // the teenager-mode offer
            app.settle();
        }
        if (verify) {
            app.verifyRealName();
            app.clickId(R.id.layoutHome);
        }
        app.waitFor("the owner's room listed", () -> app.shows(room));
        app.tap(room);
        app.waitFor("the room", () -> app.shows("1号麦"));
        return app;
    }

    @Test
    public void giftsArePaidShownAndMergedIntoOneLine() {
        Peer host = new Peer("13900001001");
        AppRun app = enter(host.hostOwnRoom(), "13900001002", false);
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
        AppRun app = enter(host.hostOwnRoom(), "13900001004", true);
        int me = AppPreferences.getUserInfo().getUid();
        app.tap("1号麦");
        app.grantAskedPermissions(); // the microphone, asked on the first tap of a seat
        app.waitFor("me on seat 1", () -> !app.shows("1号麦"));
        app.print();
        // The owner's phone finds the seat taken when it asks the room's state.
        assertEquals(me, seat(host, 1).getIntValue("uid"));
        assertTrue(app.shows(AppPreferences.getUserInfo().getName()));
    }

    /** Seat n (1-8) as the owner's phone finds it when it asks the room's state. */
    private static com.alibaba.fastjson.JSONObject seat(Peer host, int n) {
        return host.post("live/room/recover", "rid", host.rid).getJSONObject("data").getJSONArray("players").getJSONObject(n - 1);
    }

    @Test
    public void theSeatHolderMutesAndLeavesAndALockedSeatIsRefused() {
        Peer host = new Peer("13900001007");
        String room = host.hostOwnRoom();
        host.post("live/seat/lock", "rid", host.rid, "index", 2);
        AppRun app = enter(room, "13900001008", true);
        int me = AppPreferences.getUserInfo().getUid();
        app.tap("2号麦");
        app.grantAskedPermissions();
        assertEquals("该座位已锁定", ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.customToast_tv_message)).getText().toString());
        assertEquals(0, seat(host, 2).getIntValue("uid"));
        host.post("live/seat/unlock", "rid", host.rid, "index", 2);
        app.waitFor("seat 2 taken once the owner unlocked it", () -> {
            if (app.shows("2号麦")) {
                app.tap("2号麦"); // refused with a toast until the unlock reaches the app
            }
            return seat(host, 2).getIntValue("uid") == me;
        });
        app.waitFor("my name on seat 2", () -> app.shows(AppPreferences.getUserInfo().getName()));
        app.tap("麦克风");
        app.waitFor("my seat muted", () -> seat(host, 2).getBooleanValue("isMute"));
        app.clickRowOf(AppPreferences.getUserInfo().getName()); // my own seat: my card
        app.tap("抱下麦");
        app.waitFor("seat 2 free again", () -> seat(host, 2).getIntValue("uid") == 0 && app.shows("2号麦"));
    }
}
