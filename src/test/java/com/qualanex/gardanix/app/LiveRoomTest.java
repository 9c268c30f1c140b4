/*
 * Drives the app under Robolectric as one user who enters a room whose owner acts from a Peer on
 * the same backend, and checks the screen, toasts and the owner's view of the room. Each test
 * first calls hostRoom, which stores the owner in the host field. The After method then reads that
 * field to make both the app's user and the owner leave, so any new test must call hostRoom before
 * anything else. enterFromHome returns only once the app's count shows two online. Chat and emoji
 * are checked from the owner's side with a LiveChat gRPC blocking stub that carries the owner's
 * token and reads the room through syncMsg.
 */
package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gardanix.im.ConnectorOuterClass.LiveMicAnimationMsg;
import com.gardanix.im.ConnectorOuterClass.LiveTextMsg;
import com.gardanix.im.LiveChatGrpc;
import com.gardanix.im.LiveChatOuterClass.LiveSyncMsgRequest;
import com.gardanix.im.LiveChatOuterClass.LiveTextMsgRequest;
import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.live.view.LivePasswordDialog;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.qualanex.gardanix.live.view.SeniorEnterRoomView;
import com.qualanex.gardanix.other.home.view.HomeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Enter/minimise/leave, room chat, emoji, bookmark, pushes: a room whose owner is on another phone. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveRoomTest {
    /**
     * The owner of the current test's room, set by hostRoom and read by the teardown after each
     * test.
     */
    private Peer host;

    /** The host's phone opens its room; the room's name. */
    private String hostRoom(String phone) {
        host = new Peer(phone);
        return host.hostOwnRoom();
    }

    /** The rooms of this class's tests share one backend: an emptied room leaves the home list to the next test. */
    @After
    public void everyoneLeaves() {
        // The leave is sent with the app user's stored login token, so the app's user leaves on
        // the backend even when the screen never left; the owner leaves after it.
        Peer.call(AppPreferences.getUserLoginToken(), "POST", "live/room/leave", "rid", host.rid);
        host.post("live/room/leave", "rid", host.rid);
    }

    /** A new user logs in, waves off the teenager-mode offer and taps the room in the home list. */
    private static AppRun enterFromHome(String phone, String room) {
        return enterFromHome(phone, room, false);
    }

    /** The same, verified through Settings first when the user is to take a seat. */
    private static AppRun enterFromHome(String phone, String room, boolean verify) {
        AppRun app = AppRun.home(phone);
        if (verify) {
            app.verifyRealName();
            app.clickId(R.id.layoutHome);
        }
        app.waitFor("the room in the list", () -> app.shows(room));
        app.tap(room);
        app.grantAskedPermissions();
        // This wait assumes the room holds only the owner before this user enters; with any third
        // member the text never equals "2人在线".
        app.waitFor("the room joined", () -> onlineText(app).equals("2人在线"));
        return app;
    }

    /** Members of the host's room, as the host's phone learns them. */
    private static int online(Peer host) {
        // The backend's count, asked with the owner's token, does not depend on the app's screen:
        // with the owner and the app's user in the room it is 2.
        return host.post("live/room/recover", "rid", host.rid).getJSONObject("data").getIntValue("onlineNum");
    }

    private static String onlineText(AppRun app) {
        TextView count = app.top().findViewById(R.id.tv_live_room_onlinenumber);
        // Gives "" when the top activity has no such view, as on home, so comparisons with the
        // count text are just false instead of throwing.
        return count == null ? "" : count.getText().toString();
    }

    private static LiveChatGrpc.LiveChatBlockingStub liveChat(Peer peer) {
        // Peer.asUser puts the peer's token on the stub, so whatever is sent through it counts as
        // that peer's.
        return Peer.asUser(LiveChatGrpc.newBlockingStub(Peer.imChannel()), peer.token);
    }

    private static boolean said(LiveChatGrpc.LiveChatBlockingStub chat, int rid, String text) {
        // Only a message whose extra is a LiveTextMsg with exactly this content matches; is()
        // skips every other extra type before unpack is tried.
        return chat.syncMsg(LiveSyncMsgRequest.newBuilder().setTargetRid(rid).build()).getMessagesList().stream().anyMatch(m -> {
            try {
                return m.getExtra().is(LiveTextMsg.class) && m.getExtra().unpack(LiveTextMsg.class).getContent().equals(text);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // A lambda can't throw the checked exception that unpack declares, so it is
                // rethrown unchecked and fails the wait.
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aRoomFromTheHomeListIsEnteredMinimisedAndLeft() {
        String name = hostRoom("13900090001");
        AppRun app = enterFromHome("13900090002", name);
        // The owner plus the app's user.
        assertEquals(2, online(host));
        app.tap("返回");
        app.waitFor("home, the room kept", () -> app.top() instanceof HomeActivity);
        // Going back minimises the room: the user stays a member, so the count is still 2.
        assertEquals(2, online(host));
        app.resumeTop();
        app.print();
        app.tap(String.valueOf(host.rid)); // the float window's room id
        app.passTime(300); // a tap, not a double tap
        app.waitFor("back in the room through the float window", () -> app.top() instanceof LiveRoomActivity);
        app.tap("更多");
        app.print();
        app.tap("退出房间");
        app.destroyFinished();
        app.waitFor("the room left", () -> online(host) == 1);
        app.print();
    }

    @Test
    public void aLockedRoomRefusesAWrongPassword() {
        String name = hostRoom("13900090011");
        // Once the room is locked, entering it asks for this password.
        host.post("live/room/lock", "rid", host.rid, "password", "1234");
        AppRun app = AppRun.home("13900090012");
        app.waitFor("the room in the list", () -> app.shows(name));
        app.tap(name);
        app.waitFor("the password asked", () -> app.topDialog() instanceof LivePasswordDialog);
        assertTrue(app.print(), app.shows("请输入房间密码"));
        app.type(0, "9999");
        app.tap("确定");
        // The typed digits leaving the screen shows that the field was cleared after the refusal.
        app.waitFor("the wrong password refused, the field cleared", () -> !app.screen().contains("9999"));
        assertTrue(app.print(), app.topDialog() instanceof LivePasswordDialog);
        // The wrong password joined no one: only the owner is counted.
        assertEquals(1, online(host));
        app.type(0, "1234");
        app.tap("确定");
        app.waitFor("the room joined", () -> online(host) == 2 && !(app.topDialog() instanceof LivePasswordDialog));
    }

    @Test
    public void roomChatReachesEveryMember() {
        String name = hostRoom("13900090021");
        LiveChatGrpc.LiveChatBlockingStub chat = liveChat(host);
        // Sent before the app's user joins, so seeing it on the app can come only from the sync
        // done on joining.
        chat.sendTextMsg(LiveTextMsgRequest.newBuilder().setTargetRid(host.rid).setContent("said before you came").build());
        AppRun app = enterFromHome("13900090022", name);
        app.waitFor("the earlier words, synced on joining", () -> app.screen().contains("said before you came"));
        // An empty message in the reply means the send was accepted.
        assertEquals("", chat.sendTextMsg(LiveTextMsgRequest.newBuilder().setTargetRid(host.rid).setContent("welcome in").build()).getMessage());
        app.waitFor("the host's words", () -> app.screen().contains("welcome in"));
        app.tap("聊点什么…");
        // Sending with nothing typed shows a toast and sends nothing.
        app.tap("发送");
        assertEquals("an empty text is not sent", "请输入内容", ShadowToast.getTextOfLatestToast());
        app.type(0, "thanks host");
        app.tap("发送");
        app.waitFor("the host gets it", () -> said(chat, host.rid, "thanks host"));
        app.print();
    }

    @Test
    public void emojiListLoads() {
        String name = hostRoom("13900090031");
        AppRun app = enterFromHome("13900090032", name, true);
        app.tap("1号麦"); // the emoji are a seat's
        app.grantAskedPermissions();
        // The seat's label goes away once the user sits on it.
        app.waitFor("me on seat 1", () -> !app.shows("1号麦"));
        app.tap("表情");
        app.waitFor("the room's emoji", () -> app.shows("Smile") && app.shows("Clap"));
        app.print();
        app.tap("Smile");
        LiveChatGrpc.LiveChatBlockingStub chat = liveChat(host);
        // Any mic-animation message in the room's sync counts as the Smile having gone out.
        app.waitFor("the members get the seat's Smile", () -> chat.syncMsg(LiveSyncMsgRequest.newBuilder().setTargetRid(host.rid).build())
                .getMessagesList().stream().anyMatch(m -> m.getExtra().is(LiveMicAnimationMsg.class)));
        // A coin toss plays on the seat (its 2 s timer held here, so the taps can't outlast it):
        // another emoji meanwhile is refused.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        // A TestScheduler never moves on unless it is told to, so the coin's timer can't run out
        // while the taps are made.
        try {
            app.tap("表情");
            app.tap("硬币");
            app.tap("表情");
            app.tap("Smile");
        } finally {
            // Reset in finally, so a failing tap still leaves later tests with the real
            // computation scheduler.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
        // The latest toast comes from the second Smile, refused while the coin is still playing.
        assertEquals("表情动画播放中，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBigSpenderEnteringPlaysTheSeniorEffect() {
        String name = hostRoom("13900090081");
        AppRun app = enterFromHome("13900090082", name);
        List<View> played = new ArrayList<>(); // an effect is taken off the screen as it ends
        ((LiveRoomActivity) app.top()).getBinding().flEnterEffectsContainer.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                // Each added child is recorded as it arrives, because the effect removes itself
                // when it ends and a later look at the container could miss it.
                played.add(child);
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        Peer fan = new Peer("13900090083");
        // The fan's coin order is marked paid on the backend directly, so the fan has coins to
        // spend without any payment step.
        AppRun.backend().markOrderPaid(fan.post("wechat/order", "productId", "coins_980").getJSONObject("data").getString("prepayId"));
        fan.post("live/room/join", "rid", fan.rid);
        // The fan spends in their own room first, so the spending already counts when the fan
        // enters the owner's room.
        fan.post("buy/gift", "rid", fan.rid, "giftId", "5", "count", 2, "targetUids", fan.uid); // 1040 coins spent: level 11
        fan.post("live/room/join", "rid", host.rid);
        app.waitFor("the senior entry effect played", () -> played.stream().anyMatch(v -> v instanceof SeniorEnterRoomView));
        fan.post("live/room/leave", "rid", host.rid);
    }

    @Test
    public void aBookmarkHoldsOnReentry() {
        String name = hostRoom("13900090041");
        AppRun app = enterFromHome("13900090042", name);
        app.tap("收藏");
        app.waitFor("the room bookmarked", () -> ((CheckBox) app.top().findViewById(R.id.iv_live_room_topbar_collect)).isChecked());
        // After a relaunch, the checkbox can be checked again only if the bookmark came back from
        // outside the earlier screen.
        app.relaunch();
        app.waitFor("home again", () -> app.top() instanceof HomeActivity && app.shows(name));
        app.tap(name);
        app.waitFor("the room again, bookmarked", () -> app.top() instanceof LiveRoomActivity && online(host) == 2
                && ((CheckBox) app.top().findViewById(R.id.iv_live_room_topbar_collect)).isChecked());
        app.print();
    }

    @Test
    public void anotherMemberEnteringRaisesTheCountAndAKickOutClosesTheRoom() {
        String name = hostRoom("13900090051");
        AppRun app = enterFromHome("13900090052", name);
        Peer guest = new Peer("13900090053");
        guest.post("live/room/join", "rid", host.rid);
        // Owner, app user and guest; the screen can reach 3 only through the entry push.
        app.waitFor("the count raised", () -> onlineText(app).equals("3人在线"));
        guest.post("live/room/leave", "rid", host.rid);
        app.print();
        // The kick-out targets the app's own user by the uid stored at login.
        host.post("live/manager/kickOut", "rid", host.rid, "targetUid", AppPreferences.getUserInfo().getUid());
        app.waitFor("the room closed on the kick-out", () -> app.top() instanceof HomeActivity);
    }


    @Test
    public void afterAnImReconnectTheRoomRecovers() {
        String name = hostRoom("13900090061");
        AppRun app = enterFromHome("13900090062", name);
        AppRun.backend().cutConnections(AppPreferences.getUserInfo().getUid());
        Peer guest = new Peer("13900090063");
        guest.post("live/room/join", "rid", host.rid); // its push misses the app
        app.settle();
        // The count still showing 2 after settling proves the guest's entry push was missed.
        assertEquals("2人在线", onlineText(app));
        app.waitFor("the IM back (a retry after 5 s) and the room recovered", () -> {
            // Each poll advances one second of fake time, so the 5 s retry fires after about five
            // polls; 3 can only come from the recovery, since the push was lost.
            app.passTime(1000);
            return onlineText(app).equals("3人在线");
        });
        guest.post("live/room/leave", "rid", host.rid);
        // The count can fall back to 2 only through a leave push, which shows that pushes reach
        // the app again.
        app.waitFor("the pushes flowing again", () -> onlineText(app).equals("2人在线"));
    }

    @Test
    public void aRankUpdateAndAnotherRoomsBigGiftReachTheRoom() {
        String name = hostRoom("13900090071");
        AppRun app = enterFromHome("13900090072", name);
        LiveRoomActivity room = (LiveRoomActivity) app.top();
        java.util.List<String> rank = room.getMViewModel().getRepository().getRankList();
        TextView banner = room.getGiftAnnouncementAnimLayoutBinding().tvGiftAnnouncementContent; // shown a few seconds, then taken off
        app.waitFor("the room's three rank slots", () -> rank.size() == 3);
        host.post("buy/gift", "rid", host.rid, "giftId", "2", "count", 1, "targetUids", AppPreferences.getUserInfo().getUid());
        // Avatar URLs end in the uid, so this finds the owner among the rank's entries.
        app.waitFor("the host in the room's rank", () -> rank.stream().anyMatch(a -> a.endsWith("/avatar-" + host.uid + ".png")));
        assertEquals("a Heart (10 coins) is not announced", "", banner.getText().toString());
        Peer other = new Peer("13900090073");
        String otherRoom = other.hostOwnRoom();
        // The Crown is sent inside the other room, yet the banner being checked is this room's.
        other.post("buy/gift", "rid", other.rid, "giftId", "4", "count", 1, "targetUids", other.uid);
        app.waitFor("the Crown (99 coins) announced in every room",
                () -> banner.getText().toString().equals(other.name + " sent 1 x Crown in " + otherRoom));
        // The teardown makes only host leave, so the other room's owner leaves here.
        other.post("live/room/leave", "rid", other.rid);
    }
}
