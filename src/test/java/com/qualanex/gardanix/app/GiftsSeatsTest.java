package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardanix.im.ConnectorOuterClass.IMPackage;
import com.gardanix.im.ConnectorOuterClass.LiveAgreeOnMicMsg;
import com.gardanix.im.ConnectorOuterClass.LiveMsg;
import com.google.protobuf.InvalidProtocolBufferException;
import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.live.view.LiveRoomActivity;


import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Gifts and seats, in a room whose owner (another user, on another phone) sits on the master seat. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GiftsSeatsTest {
    /** The app of the test running, closed after it (the app's event bus is static: a room left open would take the next test's pushes). */
    private static AppRun app;

    @After
    public void closeApp() {
        if (app != null) {
            app.close();
            app = null;
        }
    }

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
        app.waitFor("the owner's room listed", () -> {
            app.scrollToEnd(); // a new room, with the fewest members, comes last
            return app.shows(room);
        });
        app.tap(room);
        app.waitFor("the room", () -> app.shows("1号麦"));
        GiftsSeatsTest.app = app;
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
        return seat(host, host.rid, n);
    }

    /** Seat n (1-8) of room rid as a member's phone finds it. */
    private static com.alibaba.fastjson.JSONObject seat(Peer member, int rid, int n) {
        return member.post("live/room/recover", "rid", rid).getJSONObject("data").getJSONArray("players").getJSONObject(n - 1);
    }

    @Test
    public void aChosenCountIsPaidAndABackpackGiftLeavesThePack() {
        Peer host = new Peer("13900001005");
        AppRun app = enter(host.hostOwnRoom(), "13900001006", false);
        int me = AppPreferences.getUserInfo().getUid();
        assertFalse("no gift line before a gift", app.screen().contains("送出"));
        AppRun.backend().pack(me, "2", 3); // test setup: no server path fills a backpack
        app.tap("送礼物");
        app.waitFor("the gift list", () -> app.shows("Rose"));
        app.tap("Rose");
        app.tap("全麦");
        app.clickId("layout_one"); // the count, opening SelectGiftNumPopupWindow
        app.tap("x99");
        app.tap("赠送");
        app.waitFor("99 Roses paid", () -> AppRun.backend().balance(me) == 1);
        app.waitFor("the gift line", () -> app.screen().contains("送出Rose"));
        app.click("背包"); // the tab (a radio button)
        app.tap("Heart");
        app.tap("赠送");
        app.waitFor("a Heart out of the backpack", () -> AppRun.backend().pack(me, "2", 0) == 2);
        app.waitFor("the panel counting 2 Hearts", () -> app.screen().contains("2 | Heart"));
        assertEquals(1, AppRun.backend().balance(me));
        app.print();
    }

    @Test
    public void aMemberWhoseRequestTheOwnerApprovesIsSeated() {
        Peer host = new Peer("13900001011");
        String room = host.hostOwnRoom();
        host.post("live/room/setting/isFreeOnMic", "rid", host.rid, "isFreeOnMic", false);
        AppRun app = enter(room, "13900001012", true);
        int me = AppPreferences.getUserInfo().getUid();
        app.tap("1号麦");
        app.grantAskedPermissions();
        app.waitFor("my request with the owner", () -> Peer.call(host.token, "GET", "live/apply/list", "rid", host.rid).toString().contains("\"uid\":" + me));
        assertTrue(app.shows("1号麦"));
        host.post("live/seat/agree", "rid", host.rid, "targetUid", me);
        app.waitFor("me on seat 1", () -> !app.shows("1号麦") && app.shows(AppPreferences.getUserInfo().getName()));
        assertEquals(me, seat(host, 1).getIntValue("uid"));
    }

    /** The owner's phone: a new user, verified in Settings, opens their own room from the me tab. */
    private static AppRun ownRoom(String phone) {
        AppRun app = AppRun.login(phone);
        if (app.topDialog() != null) {
            app.topDialog().onBackPressed(); // the teenager-mode offer
            app.settle();
        }
        app.verifyRealName();
        app.tap("我的房间");
        app.waitFor("the own room", () -> app.top() instanceof LiveRoomActivity && app.shows("1号麦"));
        GiftsSeatsTest.app = app;
        return app;
    }

    /** What the IM server pushes to a member's phone from now on (its stream open once the first ping is in). */
    private static List<IMPackage> pushes(Peer p) {
        List<IMPackage> got = p.connectIm();
        long end = System.currentTimeMillis() + 10_000;
        while (got.isEmpty() && System.currentTimeMillis() < end) Thread.onSpinWait();
        return got;
    }

    /** The seat approval (LiveMsg 14) among the pushes, or null. */
    private static LiveAgreeOnMicMsg approval(List<IMPackage> pushes) {
        try {
            for (IMPackage p : pushes) {
                if (p.getMsg().is(LiveMsg.class) && p.getMsg().unpack(LiveMsg.class).getExtra().is(LiveAgreeOnMicMsg.class)) {
                    return p.getMsg().unpack(LiveMsg.class).getExtra().unpack(LiveAgreeOnMicMsg.class);
                }
            }
            return null;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theOwnerLocksASeatApprovesARequestAndMutesTheMember() {
        Peer member = new Peer("13900001009");
        AppRun app = ownRoom("13900001010");
        int rid = AppPreferences.getUserInfo().getRid();
        member.post("live/room/join", "rid", rid);
        // Locked by the owner, seat 2 is locked for the member, who can't take it; unlocked, it is open again.
        app.tap("2号麦");
        app.clickPopup("锁定座位");
        app.waitFor("seat 2 locked for the member", () -> seat(member, rid, 2).getBooleanValue("isLocked"));
        assertEquals(409, Peer.call(member.token, "POST", "live/seat/join", "rid", rid, "index", 2).getIntValue("code"));
        app.waitFor("the lock on the owner's phone: seat 2 offers to unlock", () -> {
            app.tap("2号麦");
            try {
                app.clickPopup("解锁座位");
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        app.waitFor("seat 2 open again for the member", () -> !seat(member, rid, 2).getBooleanValue("isLocked"));
        // Where the owner approves, a request waits in the seat manager until the owner agrees.
        List<IMPackage> pushes = pushes(member);
        app.clickId("iv_giftEffect");
        app.tap("上麦模式");
        app.waitFor("the room switched to approval", () -> !member.post("live/room/recover", "rid", rid).getJSONObject("data").getBooleanValue("isFreeOnMic"));
        assertTrue(member.post("live/seat/join", "rid", rid, "index", 1).getJSONObject("data").getBooleanValue("wait"));
        app.tap("麦克风");
        app.tap("上麦申请");
        app.waitFor("the member's request", () -> app.shows(member.name));
        app.tapIn(member.name, "同意");
        app.waitFor("the approval pushed to the member", () -> approval(pushes) != null);
        app.topDialog().onBackPressed(); // the seat manager closed, the room's seats in sight
        app.settle();
        LiveAgreeOnMicMsg ok = approval(pushes);
        member.post("live/seat/join/auto", "rid", rid, "index", ok.getIndex(), "token", ok.getToken());
        assertEquals(member.uid, seat(member, rid, 1).getIntValue("uid"));
        app.waitFor("the member on seat 1 on the owner's phone", () -> !app.shows("1号麦") && app.shows(member.name));
        app.print();
        // The owner mutes the member's seat from the seat manager.
        app.tap("麦克风");
        app.scrollToEnd(); // the member's row, below the owner's
        app.tapIn(member.name, "麦克风");
        app.waitFor("the member's seat muted", () -> seat(member, rid, 1).getBooleanValue("isMute"));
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
        app.tap("2号麦"); // the emptied seat's label takes the seat again
        app.waitFor("me on seat 2 again", () -> !app.shows("2号麦") && app.shows(AppPreferences.getUserInfo().getName()));
    }
}
