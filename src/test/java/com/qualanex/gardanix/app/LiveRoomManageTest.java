package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.RPVerify;
import com.gardanix.im.LiveChatOuterClass.LiveSyncMsgRequest;
import com.gardanix.im.LiveChatOuterClass.LiveTextMsgRequest;
import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.live.view.AudienceListDialog;
import com.qualanex.gardanix.live.view.BillingDetailsActivity;
import com.qualanex.gardanix.live.view.CallFansActivity;
import com.qualanex.gardanix.live.view.GiftCompoundFullScreenWebActivity;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.qualanex.gardanix.live.view.LiveRoomBackgroundConfigActivity;
import com.qualanex.gardanix.live.view.ManagerConfigActivity;
import com.qualanex.gardanix.live.view.PickStartFullScreenWebActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** Audience list, user card, follow, report; the owner's manage menu; moderating a member. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LiveRoomManageTest {
    @After
    public void noVerifier() {
        RPVerify.service = null;
    }

    /** The owner's room asks for their identity first: verified in Settings (the test plays the service), it opens from the me tab. */
    private static AppRun ownRoom(String phone) {
        AppRun app = AppRun.home(phone);
        RPVerify.service = token -> AppRun.backend().markRealAuthTokenPassed(token, AppRun.REAL_NAME);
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
        return p.liveChat(c -> c.sendTextMsg(LiveTextMsgRequest.newBuilder().setTargetRid(rid).setContent(text).build()).getMessage());
    }

    /** How many messages the room's chat holds for a member who opens it. */
    private static int history(Peer p, int rid) {
        return p.liveChat(c -> c.syncMsg(LiveSyncMsgRequest.newBuilder().setTargetRid(rid).build()).getMessagesCount());
    }

    @Test
    public void aMemberOpensTheAudienceListAndTheOwnersCardFollowsAndReports() {
        Peer me = new Peer("13900011002");
        Peer owner = new Peer("13900011001");
        owner.hostOwnRoom();
        owner.post("users/info/follow", "targetUid", me.uid, "state", true);
        // The member finds the owner among their fans and enters the room from the owner's profile.
        AppRun app = AppRun.home("13900011002");
        app.clickId(R.id.layoutMessage);
        app.tap("粉丝");
        app.waitFor("the owner among the fans", () -> app.shows(owner.name));
        app.tap(owner.name);
        app.waitFor("the owner's profile", () -> app.shows("进入房间"));
        app.tap("进入房间");
        app.waitFor("the room", () -> app.top() instanceof LiveRoomActivity && app.shows("1号麦"));
        app.click("2人在线");
        app.waitFor("the audience list", () -> app.shows(owner.name));
        app.print();
        app.clickRow(0);
        app.waitFor("the owner's card", () -> app.shows(owner.name) && app.shows("关注"));
        assertFalse(app.print(), app.shows("管理"));
        app.press("关注");
        app.waitFor("the follow", () -> Peer.call(owner.token, "GET", "users/info/fans").toJSONString().contains("\"uid\":" + me.uid));
        app.click("举报");
        assertFalse("提交 waits for the reasons", app.shown(R.id.txt_hint).isEnabled());
        app.tap("昵称违规");
        app.tap("广告引流");
        app.click("提交");
        app.waitFor("the report taken", () -> toasted("举报成功"));
        // The member's menu reports the room itself.
        closeDialogs(app);
        app.clickId("iv_giftEffect");
        app.tap("举报房间");
        app.print();
        app.tap("广告引流");
        app.click("提交");
        app.waitFor("the room reported", () -> AppRun.backend().reports().contains("\"kind\":\"room\""));
        assertTrue(AppRun.backend().reports(), AppRun.backend().reports().contains("\"rid\":" + owner.rid));
    }

    @Test
    public void theAudienceListAddsItsNextPageAndOpensAgainAtTheFirst() {
        AppRun app = ownRoom("13900013000");
        int rid = AppPreferences.getUserInfo().getRid();
        for (int i = 1; i <= 20; i++) {
            new Peer("139000130" + (10 + i)).post("live/room/join", "rid", rid);
        }
        // 21 in the room: a page of 20, then the last one.
        app.clickId("tv_live_room_onlinenumber");
        AudienceListDialog list = (AudienceListDialog) app.topDialog();
        app.waitFor("the first page", () -> list.audienceListAdapter.getItemCount() == 20);
        list.onLoadMore(list.getBinding().refreshLayout);
        app.waitFor("both pages", () -> list.audienceListAdapter.getItemCount() == 21);
        closeDialogs(app);
        new Peer("13900013031").post("live/room/join", "rid", rid);
        app.clickId("tv_live_room_onlinenumber");
        app.waitFor("the first page again", () -> list.audienceListAdapter.getItemCount() == 20);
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
        app.type(0, "A name of 19 chars!");
        assertTrue(app.print(), app.shows("A name of 19") && app.shows("12/12"));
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
        app.click("删除");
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
        // On seat 1 with a gift's likes, which the owner clears: the member finds them at 0.
        member.post("live/seat/join", "rid", rid, "index", 1);
        member.post("buy/gift", "rid", rid, "giftId", "2", "count", 1, "targetUids", member.uid);
        assertEquals(10, seat(member, rid, 1).getIntValue("likes"));
        moderate(app, member, "清空魅力值");
        app.waitFor("the likes cleared", () -> seat(member, rid, 1).getIntValue("likes") == 0);
        app.print();
        moderate(app, member, "设为管理员");
        app.waitFor("the member made a manager", () -> member.post("live/room/recover", "rid", rid).getJSONObject("data").getIntValue("role") == 2);
        moderate(app, member, "禁言");
        app.waitFor("the member's text refused", () -> "You can't chat in this room for now".equals(say(member, rid, "anyone there?")));
        moderate(app, member, "踢出房间");
        app.waitFor("the member kept out", () -> Peer.call(member.token, "POST", "live/room/join", "rid", rid).getIntValue("code") == 403);
        app.print();
    }

    @Test
    public void theOwnerSwitchesTheMicModeHidesASeatAndOpensTheBillingAndAdminPages() {
        AppRun app = ownRoom("13900011007");
        int rid = AppPreferences.getUserInfo().getRid();
        Peer member = new Peer("13900011008");
        member.post("live/room/join", "rid", rid);
        // Approved mode: a member's seat request waits for the owner.
        app.clickId("iv_giftEffect");
        assertTrue(app.print(), app.shows("自由上麦"));
        app.tap("上麦模式");
        app.waitFor("approved mic mode", () -> !room(member, rid).getBooleanValue("isFreeOnMic"));
        assertTrue(member.post("live/seat/join", "rid", rid).getJSONObject("data").getBooleanValue("wait"));
        // Free mode again: the member sits at once.
        app.clickId("iv_giftEffect");
        app.waitFor("the menu showing approved mode", () -> !app.shows("自由上麦"));
        app.tap("上麦模式");
        app.waitFor("free mic mode", () -> room(member, rid).getBooleanValue("isFreeOnMic"));
        assertFalse(member.post("live/seat/join", "rid", rid).getJSONObject("data").getBooleanValue("wait"));
        // Seat 3 hidden, then shown again: the owner's grid and the member's phone follow.
        closeDialogs(app);
        app.clickId("iv_giftEffect");
        app.tap("座位管理");
        app.waitFor("the seats", () -> app.shows("3号座位"));
        app.tap("3号座位");
        app.waitFor("seat 3 hidden", () -> !app.screen().contains("3号麦"));
        assertTrue(seat(member, rid, 3).getBooleanValue("hide"));
        app.tap("3号座位");
        app.waitFor("seat 3 shown", () -> app.screen().contains("3号麦"));
        assertFalse(seat(member, rid, 3).getBooleanValue("hide"));
        // The room's billing and its managers: web pages of this room.
        closeDialogs(app);
        app.clickId("iv_giftEffect");
        app.tap("房间流水");
        app.waitFor("the billing page", () -> app.top() instanceof BillingDetailsActivity);
        assertTrue(app.pageUrl(), app.pageUrl().contains("/accountDetail?") && app.pageUrl().endsWith("&targetRid=" + rid));
        app.top().onBackPressed();
        app.waitFor("the room", () -> app.top() instanceof LiveRoomActivity);
        app.clickId("iv_giftEffect");
        app.tap("房间设置");
        app.tap("管理员");
        app.waitFor("the managers page", () -> app.top() instanceof ManagerConfigActivity);
        assertTrue(app.pageUrl(), app.pageUrl().contains("/manageAdmin?") && app.pageUrl().endsWith("&targetRid=" + rid));
    }

    @Test
    public void theRoomsSideEntriesOpenTheirPages() {
        AppRun app = ownRoom("13900011014");
        Object[][] entries = {{R.id.iv_right_broadside_advertise_icon, PickStartFullScreenWebActivity.class, "/h5/luckyStar"},
                {R.id.iv_right_broadside_call_fans_icon, CallFansActivity.class, "/h5/callSupporter"},
                {R.id.iv_right_broadside_gift_compound_icon, GiftCompoundFullScreenWebActivity.class, "/h5/giftCompound"}};
        for (Object[] e : entries) {
            app.clickShown((int) e[0]);
            app.waitFor("the page " + e[2], () -> ((Class<?>) e[1]).isInstance(app.top()));
            assertTrue(app.pageUrl(), app.pageUrl().contains((String) e[2]));
            app.top().onBackPressed();
            app.waitFor("the room", () -> app.top() instanceof LiveRoomActivity);
        }
    }

    @Test
    public void theOwnerChoosesUploadsAndDeletesTheRoomBackground() throws Exception {
        AppRun app = ownRoom("13900011009");
        int rid = AppPreferences.getUserInfo().getRid();
        Peer member = new Peer("13900011010");
        member.post("live/room/join", "rid", rid);
        // The list: the upload button, then the backgrounds everyone can pick (the room has the first).
        backgrounds(app);
        app.row("guideline", 2).performClick();
        app.clickId("set_btn");
        app.waitFor("the member finds background 2", () -> app.top() instanceof LiveRoomActivity && "bg2".equals(room(member, rid).getJSONObject("bgImage").getString("bgImageId")));
        // A picture from the gallery, uploaded, becomes the room's background.
        backgrounds(app);
        app.row("guideline", 0).performClick();
        app.grantAskedPermissions();
        Activity screen = app.top();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).peekNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        java.io.File pic = java.io.File.createTempFile("background", ".png");
        java.nio.file.Files.write(pic.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia picked = new LocalMedia();
        picked.setPath(pic.getPath());
        picked.setRealPath(pic.getPath());
        picked.setAndroidQToPath(pic.getPath());
        // The gallery (the picture library's screen): the person picks the picture, it returns it.
        app.waitFor("the gallery", () -> app.top() != screen);
        app.top().finish();
        app.settle();
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        app.waitFor("the picture uploaded", () -> custom(member, rid).size() == 1);
        app.print();
        app.row("guideline", 1).performClick();
        app.clickId("set_btn");
        String mine = custom(member, rid).getJSONObject(0).getString("bgImageId");
        app.waitFor("the member finds the picture", () -> app.top() instanceof LiveRoomActivity && mine.equals(room(member, rid).getJSONObject("bgImage").getString("bgImageId")));
        // Deleted, it goes from the list and the room falls back to the first background.
        backgrounds(app);
        app.row("guideline", 1).findViewById(R.id.bg_operation_del).performClick();
        app.settle();
        app.print();
        app.click("确定");
        app.waitFor("the picture deleted", () -> custom(member, rid).isEmpty());
        assertEquals("bg1", room(member, rid).getJSONObject("bgImage").getString("bgImageId"));
    }

    @Test
    public void aMembersRoomFollowsTheOwnersClearedLikesAndHiddenSeats() {
        Peer owner = new Peer("13900011011");
        Peer other = new Peer("13900011012");
        String room = owner.hostOwnRoom();
        int rid = owner.rid;
        other.post("live/room/join", "rid", rid);
        other.post("live/seat/join", "rid", rid, "index", 1);
        AppRun app = AppRun.home("13900011013");
        // The member finds the room by its ID.
        app.tap("搜索房间名、用户名或ID");
        app.type(0, String.valueOf(rid));
        app.pressKey(android.view.KeyEvent.KEYCODE_ENTER);
        app.tap("房间");
        app.waitFor("the room found", () -> app.shows(room));
        app.tap(room);
        app.grantAskedPermissions();
        app.waitFor("the room", () -> app.top() instanceof LiveRoomActivity && app.shows("8号麦"));
        // A gift's likes show on seat 1 until the owner clears them.
        other.post("buy/gift", "rid", rid, "giftId", "2", "count", 1, "targetUids", other.uid);
        app.waitFor("the likes on seat 1", () -> app.screen().contains(other.name + " | 10"));
        owner.post("live/likes/clear", "rid", rid, "targetUid", other.uid);
        app.waitFor("the likes cleared", () -> app.screen().contains(other.name + " | 0"));
        // Seat 8 hidden by the owner leaves the member's grid, and comes back when shown.
        owner.post("live/manager/seatsInfo", "rid", rid, "index", 8, "isHide", true);
        app.waitFor("seat 8 hidden", () -> !app.shows("8号麦"));
        app.print();
        owner.post("live/manager/seatsInfo", "rid", rid, "index", 8, "isHide", false);
        app.waitFor("seat 8 shown", () -> app.shows("8号麦"));
    }

    /** The owner opens the room's backgrounds from the room settings. */
    private static void backgrounds(AppRun app) {
        closeDialogs(app);
        app.clickId("iv_giftEffect");
        app.tap("房间设置");
        app.tap("房间背景");
        app.waitFor("the backgrounds", () -> app.top() instanceof LiveRoomBackgroundConfigActivity
                && ((androidx.recyclerview.widget.RecyclerView) app.top().findViewById(R.id.guideline)).getAdapter().getItemCount() > 4);
        app.print();
    }

    /** Whether the app showed this toast (its own toasts carry the text in a custom view). */
    private static boolean toasted(String text) {
        for (android.widget.Toast t : shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.widget.TextView v = t.getView() == null ? null : t.getView().findViewById(R.id.customToast_tv_message);
            if (v != null && text.contentEquals(v.getText())) return true;
        }
        return false;
    }

    /** The room as a member's phone finds it. */
    private static JSONObject room(Peer p, int rid) {
        return p.post("live/room/recover", "rid", rid).getJSONObject("data");
    }

    private static JSONObject seat(Peer p, int rid, int n) {
        return room(p, rid).getJSONArray("players").getJSONObject(n - 1);
    }

    private static JSONArray custom(Peer p, int rid) {
        return Peer.call(p.token, "GET", "live/room/background/v2", "rid", rid).getJSONObject("data").getJSONArray("customList");
    }

    /** The owner opens the audience list, the member's card, its manage menu, and picks an action. */
    private static void moderate(AppRun app, Peer member, String action) {
        closeDialogs(app);
        app.clickId("tv_live_room_onlinenumber");
        app.waitFor("the member in the audience list", () -> app.shows(member.name));
        app.clickRow(1);
        // 管理 acts on the card's data (live/users/info): it shows before the data, which brings the name.
        app.waitFor("the member's card with its data", () -> app.shows("管理") && app.shows(member.name));
        app.click("管理");
        app.waitFor("the manage menu offering " + action, () -> offers(action));
        app.clickPopup(action);
        // The answer closes the menu (the same pop-up the next action opens): it comes first. A call
        // hands its answer to the main thread before it ends, so an idle main thread after no call runs
        // means the answer has been handled.
        app.waitFor("the answer to " + action, () -> apiClient().dispatcher().runningCallsCount() == 0
                && shadowOf(android.os.Looper.getMainLooper()).isIdle());
    }

    /** The HTTP client of the API object the app calls (ApiUrls keeps the one of its first start in the JVM). */
    private static okhttp3.OkHttpClient apiClient() {
        Object calls = java.lang.reflect.Proxy.getInvocationHandler(unnamed.ApiUrls.instance());
        return (okhttp3.OkHttpClient) ReflectionHelpers.<retrofit2.Retrofit>getField(calls, "this$0").callFactory();
    }

    /** Whether the pop-up menu shown last offers this action. */
    private static boolean offers(String action) {
        android.widget.PopupWindow menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        if (menu != null && menu.isShowing()) menu.getContentView().findViewsWithText(found, action, android.view.View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(android.view.View::isShown);
    }

    private static void closeDialogs(AppRun app) {
        while (app.topDialog() != null) {
            app.topDialog().onBackPressed();
            app.settle();
        }
    }
}
