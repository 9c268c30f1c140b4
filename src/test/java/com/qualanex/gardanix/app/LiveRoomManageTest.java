package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.security.realidentity.RPVerify;
import com.gardanix.im.LiveChatGrpc;
import com.gardanix.im.LiveChatOuterClass.LiveSyncMsgRequest;
import com.gardanix.im.LiveChatOuterClass.LiveTextMsgRequest;
import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.live.view.LiveRoomActivity;

import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.MetadataUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** J13 audience list, user card, follow, report; J14 the owner's manage menu; J15 moderating a member. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveRoomManageTest {
    @After
    public void noVerifier() {
        RPVerify.service = null;
    }

    /** A new user logs in and waves off the teenager-mode offer. */
    private static AppRun home(String phone) {
        AppRun app = AppRun.login(phone);
        app.waitFor("the teenager-mode offer", () -> app.topDialog() != null);
        app.topDialog().onBackPressed();
        app.settle();
        return app;
    }

    /** The owner's room asks for their identity first: verified in Settings (the test plays the service), it opens from the me tab. */
    private static AppRun ownRoom(String phone) {
        AppRun app = home(phone);
        RPVerify.service = token -> AppRun.backend().markRealAuthTokenPassed(token);
        app.clickId(R.id.layoutMine);
        app.tap("我的房间");
        assertFalse(app.top() instanceof LiveRoomActivity);
        app.tap("去认证");
        app.tap("实名认证");
        app.waitFor("the verification", AppPreferences::isRealNameCertificationComplete);
        app.top().onBackPressed();
        app.settle();
        app.tap("我的房间");
        app.waitFor("the own room", () -> app.top() instanceof LiveRoomActivity && app.shows("1号麦"));
        return app;
    }

    /** The member's text in the room, sent as the app sends it: "" when taken, else the refusal. */
    private static String say(Peer p, int rid, String text) {
        return chat(p, c -> c.sendTextMsg(LiveTextMsgRequest.newBuilder().setTargetRid(rid).setContent(text).build()).getMessage());
    }

    /** How many messages the room's chat holds for a member who opens it. */
    private static int history(Peer p, int rid) {
        return chat(p, c -> c.syncMsg(LiveSyncMsgRequest.newBuilder().setTargetRid(rid).build()).getMessagesCount());
    }

    private static <T> T chat(Peer p, java.util.function.Function<LiveChatGrpc.LiveChatBlockingStub, T> call) {
        ManagedChannel ch = OkHttpChannelBuilder.forAddress(AppRun.backend().imHost(), AppRun.backend().imPort()).usePlaintext().build();
        try {
            Metadata auth = new Metadata();
            auth.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer " + p.token);
            return call.apply(LiveChatGrpc.newBlockingStub(ch).withInterceptors(MetadataUtils.newAttachHeadersInterceptor(auth)));
        } finally {
            ch.shutdownNow();
        }
    }

    @Test
    public void aMemberOpensTheAudienceListAndTheOwnersCardFollowsAndReports() {
        Peer me = new Peer("13900011002");
        Peer owner = new Peer("13900011001");
        owner.hostOwnRoom();
        owner.post("users/info/follow", "targetUid", me.uid, "state", true);
        // The member finds the owner among their fans and enters the room from the owner's profile.
        AppRun app = home("13900011002");
        app.clickId(R.id.layoutMessage);
        app.tap("粉丝");
        app.waitFor("the owner among the fans", () -> app.shows(owner.name));
        app.tap(owner.name);
        app.waitFor("the owner's profile", () -> app.shows("进入房间"));
        app.tap("进入房间");
        app.waitFor("the room", () -> app.top() instanceof LiveRoomActivity && app.shows("1号麦"));
        app.click("2人在线");
        app.print();
        app.clickRow(0);
        app.waitFor("the owner's card", () -> app.shows(owner.name) && app.shows("关注"));
        assertFalse(app.print(), app.shows("管理"));
        app.press("关注");
        app.waitFor("the follow", () -> Peer.call(owner.token, "GET", "users/info/fans").toJSONString().contains("\"uid\":" + me.uid));
        app.click("举报");
        app.tap("昵称违规");
        app.tap("广告引流");
        app.click("提交");
        app.waitFor("the report taken", () -> ShadowToast.showedCustomToast("举报成功", R.id.customToast_tv_message));
    }

    @Test
    public void theOwnerNamesLocksAndClearsTheRoom() {
        AppRun app = ownRoom("13900011003");
        int rid = AppPreferences.getUserInfo().getRid();
        Peer member = new Peer("13900011004");
        member.post("live/room/join", "rid", rid);
        assertEquals("", say(member, rid, "hello owner"));
        assertTrue(history(member, rid) > 0);
        app.clickId("iv_giftEffect");
        app.tap("房间设置");
        app.type(0, "Quiet Hour");
        app.type(1, "Welcome all");
        app.click("保存");
        // The member's phone finds the new name and announcement.
        app.waitFor("the new name", () -> "Quiet Hour".equals(member.post("live/room/recover", "rid", rid).getJSONObject("data").getString("roomName")));
        assertEquals("Welcome all", member.post("live/room/recover", "rid", rid).getJSONObject("data").getString("descText"));
        // Clearing the chat empties it for everyone.
        closeDialogs(app);
        app.clickId("iv_giftEffect");
        app.tap("清屏");
        app.clickId("extra_text"); // the dialog's delete (its confirm slot shows the same word and does nothing)
        app.waitFor("the chat cleared", () -> app.screen().contains("聊天记录已清除"));
        assertEquals(0, history(member, rid));
        // Locked: a newcomer needs the password, a wrong one is refused.
        member.post("live/room/leave", "rid", rid);
        closeDialogs(app);
        app.clickId("iv_giftEffect");
        app.tap("房间上锁");
        app.type(0, "2580");
        app.tap("确定");
        app.waitFor("the room locked", () -> app.topDialog() == null);
        assertEquals(403002, Peer.call(member.token, "POST", "live/room/join", "rid", rid, "password", "1111").getIntValue("code"));
        assertEquals(403001, Peer.call(member.token, "POST", "live/room/join", "rid", rid).getIntValue("code"));
        member.post("live/room/join", "rid", rid, "password", "2580");
        // Unlocked, anyone enters again.
        member.post("live/room/leave", "rid", rid);
        app.clickId("iv_giftEffect");
        app.tap("房间上锁");
        app.waitFor("the room unlocked", () -> Peer.call(member.token, "POST", "live/room/join", "rid", rid).getIntValue("code") == 200);
    }

    @Test
    public void theOwnerMakesAMemberAManagerMutesThenKicksThem() {
        AppRun app = ownRoom("13900011005");
        int rid = AppPreferences.getUserInfo().getRid();
        Peer member = new Peer("13900011006");
        member.post("live/room/join", "rid", rid);
        moderate(app, member, "设为管理员");
        app.waitFor("the member made a manager", () -> member.post("live/room/recover", "rid", rid).getJSONObject("data").getIntValue("role") == 2);
        moderate(app, member, "禁言");
        app.waitFor("the member's text refused", () -> "You can't chat in this room for now".equals(say(member, rid, "anyone there?")));
        moderate(app, member, "踢出房间");
        app.waitFor("the member kept out", () -> Peer.call(member.token, "POST", "live/room/join", "rid", rid).getIntValue("code") == 403);
        app.print();
    }

    /** The owner opens the audience list, the member's card, its manage menu, and picks an action. */
    private static void moderate(AppRun app, Peer member, String action) {
        closeDialogs(app);
        app.clickId("tv_live_room_onlinenumber");
        app.waitFor("the member in the audience list", () -> app.shows(member.name));
        app.clickRow(1);
        app.waitFor("the member's card", () -> app.shows("管理"));
        app.click("管理");
        app.clickPopup(action);
    }

    private static void closeDialogs(AppRun app) {
        while (app.topDialog() != null) {
            app.topDialog().onBackPressed();
            app.settle();
        }
    }
}
