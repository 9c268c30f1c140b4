package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gardanix.im.ConnectorOuterClass.MsgType;
import com.gardanix.im.LiveChatOuterClass.LiveMicAnimationRequest;
import com.qualanex.gardanix.base.constant.CommonConstants.LIVEROOM_ROLE;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.live.model.LiveRoomModel;
import com.qualanex.gardanix.live.view.LiveRoomActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The room's pushes as LiveRoomModel, LiveRoomViewModel and LiveRoomActivity handle them (each caused on the
 * stand-in backend by what another user does), and the manage menu's items by role.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveRoomPushTest {
    private static final String[] MANAGER_ITEMS = {"房间设置", "房间上锁", "上麦模式", "声音", "清屏", "房间流水", "特效", "座位管理", "退出房间"};
    private static final String[] AUDIENCE_ITEMS = {"举报房间", "特效", "声音", "退出房间"};
    private Peer host;
    private AppRun app;

    /**
     * The tests of this class share one backend and one JVM: an emptied room leaves the home list to the next test,
     * and the screens are destroyed, so that no room of an earlier test still takes the event bus's pushes.
     */
    @After
    public void everyoneLeaves() {
        if (host != null) {
            Peer.call(AppPreferences.getUserLoginToken(), "POST", "live/room/leave", "rid", host.rid);
            host.post("live/room/leave", "rid", host.rid);
        }
        if (app != null) app.close();
    }

    /** A new user logs in, waves off the teenager-mode offer, is verified if asked, and enters the host's room from the home list. */
    private AppRun enter(String phone, String hostPhone, boolean verify) {
        host = new Peer(hostPhone);
        return enterRoom(phone, host.hostOwnRoom(), verify);
    }

    private AppRun enterRoom(String phone, String room, boolean verify) {
        AppRun app = home(phone);
        if (verify) {
            app.verifyRealName();
            app.clickId(com.qualanex.gardanix.R.id.layoutHome);
        }
        app.waitFor("the room in the list", () -> app.shows(room));
        app.tap(room);
        app.grantAskedPermissions();
        app.waitFor("the room", () -> app.top() instanceof LiveRoomActivity && app.shows(room));
        // The stand-in pushes only to a connected IM: the room's pushes wait until this phone's is up.
        app.waitFor("this phone's IM", () -> AppRun.backend().imStreams(me()) > 0);
        return app;
    }

    private AppRun home(String phone) {
        return this.app = AppRun.home(phone);
    }

    private static LiveRoomModel model(AppRun app) {
        return ((LiveRoomActivity) app.top()).getMViewModel().getRepository();
    }

    private static int me() {
        return AppPreferences.getUserInfo().getUid();
    }

    /** The manage menu shows exactly these of its items; it is closed again. */
    private static void menuShows(AppRun app, String... items) {
        app.tap("更多");
        java.util.List<String> all = new java.util.ArrayList<>(java.util.Arrays.asList(MANAGER_ITEMS));
        all.add("举报房间");
        for (String item : all) {
            assertEquals(item + "; " + app.screen(), java.util.Arrays.asList(items).contains(item), app.shows(item));
        }
        app.topDialog().onBackPressed();
        app.settle();
    }

    /** The owner's menu has every item; members entering (9), asking for a seat (11) and leaving (10) reach the owner. */
    @Test
    public void theOwnerSeesTheFullMenuAndMembersComingAskingAndGoing() {
        AppRun app = home("13900096001");
        app.verifyRealName();
        app.tap("我的房间");
        app.waitFor("the own room", () -> app.top() instanceof LiveRoomActivity && app.shows("1号麦"));
        int rid = AppPreferences.getUserInfo().getRid();
        assertEquals(LIVEROOM_ROLE.MASTER.getFlag(), LiveRoomModel.statics.getCURRENT_USER_ROLE().get());
        menuShows(app, MANAGER_ITEMS);
        assertEquals(200, Peer.call(AppPreferences.getUserLoginToken(), "POST", "live/room/setting/isFreeOnMic", "rid", rid, "isFreeOnMic", false).getIntValue("code"));
        Peer member = new Peer("13900096002");
        member.post("live/room/join", "rid", rid);
        app.waitFor("the member's entry: the count and the chat line", () -> app.shows("2人在线") && app.screen().contains(member.name));
        assertTrue(member.post("live/seat/join", "rid", rid, "index", 1).getJSONObject("data").getBooleanValue("wait"));
        app.waitFor("one request waiting", () -> LiveRoomModel.statics.getOnlineMicRequestNum().get() == 1);
        member.post("live/room/leave", "rid", rid);
        app.waitFor("the member gone, the request with them", () -> app.shows("1人在线") && LiveRoomModel.statics.getOnlineMicRequestNum().get() == 0);
        app.print();
    }

    /** A member's menu is the audience's; made a manager (17) it is the manager's, the manager role taken (18) the audience's again. */
    @Test
    public void theMenuFollowsTheMembersRole() {
        AppRun app = enter("13900096012", "13900096011", false);
        menuShows(app, AUDIENCE_ITEMS);
        host.post("live/manager/set", "rid", host.rid, "targetUid", me(), "state", true);
        app.waitFor("the member made a manager", () -> LiveRoomModel.statics.getCURRENT_USER_ROLE().get() == LIVEROOM_ROLE.MANAGER.getFlag());
        menuShows(app, MANAGER_ITEMS);
        host.post("live/manager/set", "rid", host.rid, "targetUid", me(), "state", false);
        app.waitFor("the member an audience again", () -> LiveRoomModel.statics.getCURRENT_USER_ROLE().get() == LIVEROOM_ROLE.AUDIENCE.getFlag());
        menuShows(app, AUDIENCE_ITEMS);
    }

    /** The owner's name, announcement, background (23-25), a silence (7) and clearing the chat (31) reach a member. */
    @Test
    public void roomSettingsAndModerationReachAMember() {
        AppRun app = enter("13900096022", "13900096021", false);
        host.post("live/room/setting/nameAndDesc", "rid", host.rid, "roomName", "Night Talk", "descText", "Be kind");
        host.post("live/room/setting/bgImageId", "rid", host.rid, "bgImageId", "bg3");
        app.waitFor("the new name, announcement and background", () -> app.shows("Night Talk")
                && "Be kind".equals(model(app).getJoinLiveRoomResonse().getValue().getData().getDescText())
                && "bg3".equals(model(app).getJoinLiveRoomResonse().getValue().getData().getBgImage().getBgImageId()));
        Peer guest = new Peer("13900096023");
        guest.post("live/room/join", "rid", host.rid);
        host.post("live/manager/silent", "rid", host.rid, "targetUid", guest.uid, "state", true);
        app.waitFor("the silence told in the chat", () -> app.shows(guest.name + " can't chat for 30 minutes"));
        host.post("live/manager/clearChat", "rid", host.rid);
        app.waitFor("the chat cleared", () -> app.shows(host.name + " cleared the chat") && !app.screen().contains("can't chat"));
        assertEquals(1, model(app).getLiveIMMsgList().size());
        guest.post("live/room/leave", "rid", host.rid);
        app.waitFor("the guest gone", () -> app.shows("2人在线"));
        app.print();
    }

    /** The owner seats a member who asked (14), mutes them (16) and takes them off the seat (13); each seat change (12) shows. */
    @Test
    public void theOwnerSeatsMutesAndUnseatsAMember() {
        AppRun app = enter("13900096032", "13900096031", true);
        host.post("live/room/setting/isFreeOnMic", "rid", host.rid, "isFreeOnMic", false);
        app.tap("1号麦");
        app.grantAskedPermissions();
        app.waitFor("the request waiting", () -> Peer.call(host.token, "GET", "live/apply/list", "rid", host.rid).getJSONObject("data").getJSONArray("list").size() == 1);
        assertEquals(-1, LiveRoomModel.statics.getCURRENT_USER_MIC_SEAT().get());
        host.post("live/seat/agree", "rid", host.rid, "targetUid", me());
        app.waitFor("me on seat 1", () -> LiveRoomModel.statics.getCURRENT_USER_MIC_SEAT().get() == 1 && !app.shows("1号麦"));
        host.post("live/seat/mute", "rid", host.rid, "index", 1, "mute", true);
        app.waitFor("my seat muted", () -> !LiveRoomModel.statics.getCURRENT_USER_MIC_IS_ENABLED().get()
                && model(app).getPlayerList().get(0).isIsMute());
        host.post("live/seat/leave", "rid", host.rid, "index", 1);
        app.waitFor("me off the seat", () -> LiveRoomModel.statics.getCURRENT_USER_MIC_SEAT().get() == -1 && app.shows("1号麦"));
        app.print();
    }

    /** Another member's seat (12), seat emoji (8, 33), gifts (21), the rank (28), a big gift's announcement (27) and a combo's line (34). */
    @Test
    public void anotherMembersSeatEmojiAndGiftsReachAMember() {
        host = new Peer("13900096041");
        String room = host.hostOwnRoom();
        Peer giver = new Peer("13900096043");
        giver.post("live/room/join", "rid", host.rid);
        // Two givers rank before the member comes: the giver above the owner.
        giver.post("buy/gift", "rid", host.rid, "giftId", "2", "count", 2, "targetUids", host.uid);
        host.post("buy/gift", "rid", host.rid, "giftId", "1", "count", 1, "targetUids", giver.uid);
        AppRun app = enterRoom("13900096042", room, false);
        java.util.List<String> rank = new java.util.ArrayList<>(model(app).getRankList());
        assertEquals(3, rank.size());
        giver.post("live/seat/join", "rid", host.rid, "index", 1);
        app.waitFor("the giver on seat 1", () -> app.shows(giver.name) && !app.shows("1号麦"));
        assertEquals("", giver.liveChat(c -> c.sendMicAnimation(LiveMicAnimationRequest.newBuilder().setTargetRid(host.rid).setAnimationId("smile").build()).getMessage()));
        app.waitFor("the seat's emoji in the chat", () -> model(app).getLiveIMMsgList().stream().anyMatch(m -> m.getMsgType() == MsgType.LIVE_MIC_ANIMATION_MSG));
        assertEquals("", giver.liveChat(c -> c.sendMicAnimation(LiveMicAnimationRequest.newBuilder().setTargetRid(host.rid).setAnimationId("built_in_coin").build()).getMessage()));
        app.waitFor("the seat's coin toss in the chat once played", () -> model(app).getLiveIMMsgList().stream().anyMatch(m -> m.getMsgType() == MsgType.LIVE_BUILT_IN_MIC_ANIMATION_MSG));
        // The owner's big gift to the giver: the giver's seat likes, the owner first in the rank, the gift announced.
        String sequence = host.post("buy/gift", "rid", host.rid, "giftId", "4", "count", 1, "targetUids", giver.uid)
                .getJSONObject("data").getString("giftSequenceId");
        app.waitFor("the giver's likes, the rank turned round, the big gift announced", () -> model(app).getPlayerList().get(0).getLikes() == 99
                && model(app).getRankList().equals(java.util.List.of(rank.get(0), rank.get(2), rank.get(1)))
                && ((LiveRoomActivity) app.top()).getGiftAnnouncementAnimLayoutBinding().tvGiftAnnouncementContent.getText().toString()
                .equals(host.name + " sent 1 x Crown in " + room));
        host.post("buy/stop", "rid", host.rid, "giftSequenceId", sequence);
        app.waitFor("the combo's line in the chat", () -> app.screen().contains("Crown * 1"));
        app.print();
    }
}
