/*
 * Tests profiles through the app while Peer users set up follows, names and rooms over HTTP;
 * results are checked back through the users/info/detail call, the toast text and backend records.
 * Small helpers open a tab, read the latest toast, go back, and drag the picker wheel the way a
 * finger would. Several tests begin from bobsProfile, which makes Bob a fan of Alice and opens his
 * profile from her fans list.
 */
package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.qualanex.gardanix.R;
import com.qualanex.gardanix.im.view.PrivateChatActivity;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.qualanex.gardanix.other.mine.view.ConfigUserInfoActivity;
import com.qualanex.gardanix.other.mine.view.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Another user's profile, editing my own, entering an inviter's code. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ProfileTest {
    /** Logs in, waves off the teenager-mode offer, opens a tab. */
    private static AppRun tab(String phone, int tab) {
        // A dialog on top after login is dismissed with back and the queue settled, so the tab
        // click reaches the home screen.
        AppRun app = AppRun.login(phone);
        if (app.topDialog() != null) {
            app.topDialog().onBackPressed();
            app.settle();
        }
        app.clickId(tab);
        return app;
    }

    /**
     * Reads a user's details as the given peer, with GET, so the target uid goes in the query.
     */
    private static JSONObject detail(Peer who, int uid) {
        return Peer.call(who.token, "GET", "users/info/detail", "targetUid", uid).getJSONObject("data");
    }

    /** The text of the latest toast (the app's own toasts carry it in a custom view). */
    private static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Looks for the text view inside the toast's custom view; without a custom view or that
        // id, the plain toast text is used.
        android.widget.TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.customToast_tv_message);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Drags the wheel of the dialog on top slowly up by one row (44dp), as a finger would. */
    private static void dragWheelOneRowUp(AppRun app) {
        java.util.List<android.view.View> wheels = new java.util.ArrayList<>();
        // Walks the whole view tree of the top dialog depth-first, with an explicit stack,
        // collecting every wheel view.
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>(java.util.List.of(app.topView()));
        while (!todo.isEmpty()) {
            android.view.View v = todo.pop();
            if (v instanceof com.qualanex.gardanix.commonuikit.wheeldialog.wheel.CustomizeWheel) wheels.add(v);
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.push(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        // The first wheel found is used; with none found this throws.
        android.view.View wheel = wheels.get(0);
        // One row of 44dp in pixels: at a density of 2 that is 88 px.
        float row = android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 44, wheel.getResources().getDisplayMetrics());
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down at the centre, a move to half a row up, a move to a full row up, then lift at that
        // same point.
        float[] ys = {y, y - row / 2, y - row, y - row};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // Events are 3 s apart, so the drag is slow and the wheel moves by the distance rather
            // than flinging.
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 3000L, actions[i], x, ys[i], 0);
            wheel.dispatchTouchEvent(e);
            e.recycle();
        }
        // Lets the wheel finish scrolling to the new row before the caller confirms.
        app.settle();
    }

    private static void back(AppRun app) {
        app.top().onBackPressed();
        app.settle();
    }

    /** Bob, a fan of Alice: she finds him among her fans and opens his profile. */
    private static AppRun bobsProfile(String alicePhone, Peer alice, Peer bob) {
        // Named Bob over HTTP so the app's fans list can be searched by that name.
        bob.post("users/info/self", "name", "Bob");
        bob.post("users/info/follow", "targetUid", alice.uid, "state", true);
        AppRun app = tab(alicePhone, R.id.layoutMessage);
        app.tap("粉丝");
        app.waitFor("Bob among the fans", () -> app.shows("Bob"));
        app.tap("Bob");
        // The profile must show the follow button, so it is Bob's profile and not Alice's own.
        app.waitFor("Bob's profile", () -> app.top() instanceof UserInfoActivity && app.shows("关注"));
        return app;
    }

    @Test
    public void anotherUsersProfileFollowsMessagesAndEntersTheirRoom() {
        Peer alice = new Peer("13600000011");
        Peer bob = new Peer("13600000012");
        String room = bob.hostOwnRoom();
        AppRun app = bobsProfile("13600000011", alice, bob);
        app.tap("关注");
        // The button turning to 已关注 isn't enough: Bob's fan count on the server must reach 1.
        app.waitFor("followed", () -> app.shows("已关注") && detail(bob, bob.uid).getIntValue("fansNum") == 1);
        app.tap("已关注");
        // Unfollowing takes the count back to 0.
        app.waitFor("unfollowed", () -> app.shows("关注") && detail(bob, bob.uid).getIntValue("fansNum") == 0);
        app.tap("私信");
        app.waitFor("the chat with Bob", () -> app.top() instanceof PrivateChatActivity
                && app.top().getIntent().getIntExtra("relatedId", 0) == bob.uid);
        back(app);
        app.tap("进入房间");
        app.waitFor("Bob's room", () -> app.top() instanceof LiveRoomActivity && app.shows(room));
    }

    @Test
    public void profileMenuBlocksAndReports() {
        Peer alice = new Peer("13600000021");
        Peer bob = new Peer("13600000022");
        AppRun app = bobsProfile("13600000021", alice, bob);
        app.tap("更多");
        // The menu items sit in a popup, reached through clickPopup, not tap.
        app.clickPopup("举报");
        app.waitFor("the report dialog", () -> app.shows("举报用户"));
        app.tap("昵称违规");
        app.tap("广告引流");
        app.tap("提交");
        // The report must reach the backend with Bob as target, and its dialog must close once the
        // answer is in.
        app.waitFor("the report filed and its dialog closed on the answer", () -> AppRun.backend().reports().contains("\"targetUid\":" + bob.uid)
                && !app.shows("举报用户"));
        // The reporter recorded is Alice.
        assertTrue(AppRun.backend().reports(), AppRun.backend().reports().contains("\"from\":" + alice.uid));
        app.tap("更多");
        app.clickPopup("拉黑");
        // Blocking is checked from Bob's side: his follow of Alice must now be refused with code
        // 403.
        app.waitFor("Bob blocked", () -> Peer.call(bob.token, "POST", "users/info/follow", "targetUid", alice.uid, "state", true)
                .getIntValue("code") == 403);
        // Bob's earlier follow is gone too, leaving Alice with no fans.
        assertEquals(0, detail(alice, alice.uid).getIntValue("fansNum"));
    }

    @Test
    public void myProfileEditsShowOnReturnAndInTheMeTab() {
        Peer other = new Peer("13600000031");
        AppRun app = tab("13600000031", R.id.layoutMine);
        app.tap("我的主页");
        app.waitFor("my profile", () -> app.top() instanceof UserInfoActivity && app.shows("编辑资料"));
        app.tap("编辑资料");
        app.waitFor("the editor", () -> app.top() instanceof ConfigUserInfoActivity);
        app.type(0, "Alice");
        app.type(1, "hello there");
        app.tap("生日");
        // Confirms the birthday picker without changing it; the saved birthday is then checked
        // only to be above zero.
        app.tap("确定");
        app.tap("性别");
        // Moves the sex wheel one row, changing the choice to 女, which is checked next.
        dragWheelOneRowUp(app);
        app.tap("确定");
        assertTrue(app.shows("女"));
        app.tap("保存");
        app.waitFor("saved", () -> "资料修改成功".equals(toast()));
        // The Peer for this same number reads the saved profile, so detail returns the app user's
        // own values.
        JSONObject saved = detail(other, other.uid);
        assertEquals("Alice", saved.getString("name"));
        assertEquals("hello there", saved.getString("descText"));
        assertTrue(saved.toJSONString(), saved.getLongValue("birthday") > 0);
        // Sex 2 is what the server stores for the 女 shown.
        assertEquals(2, saved.getIntValue("sex"));
        app.print();
        back(app);
        app.waitFor("the profile with the new values", () -> app.top() instanceof UserInfoActivity && app.shows("Alice")
                && app.shows("签名：hello there"));
        back(app);
        app.waitFor("the me tab with the new name", () -> app.shows("Alice"));
    }

    @Test
    public void nicknameOutsideTheLimitsIsRefused() {
        Peer me = new Peer("13600000041");
        // The name given at login; every refused save must leave it as it was.
        String name = me.name;
        AppRun app = tab("13600000041", R.id.layoutMine);
        app.tap("我的主页");
        app.waitFor("my profile", () -> app.shows("编辑资料"));
        app.tap("编辑资料");
        // Both values break the 1 to 20 limit: the first is only spaces, the second has 32
        // characters.
        for (String bad : new String[]{"   ", "an overlong nickname past twenty"}) {
            // Cleared each round so the wait sees this round's refusal and not the last one's.
            ShadowToast.reset();
            app.type(0, bad);
            app.tap("保存");
            app.waitFor("the refusal", () -> "A nickname has 1 to 20 characters".equals(toast()));
            // The bad value is the assertion message, so a failure shows which input got through.
            assertEquals(bad, name, detail(me, me.uid).getString("name"));
        }
    }

    @Test
    public void inviteCodeLooksUpRefusesUnknownAndBinds() {
        Peer bob = new Peer("13600000051");
        bob.post("users/info/self", "name", "Bob");
        AppRun app = tab("13600000052", R.id.layoutMine);
        app.tap("填写邀请码");
        ShadowToast.reset();
        // An id with no user behind it must be refused, leaving the form on its lookup step.
        app.type(0, "99999999");
        app.tap("确定");
        app.waitFor("unknown id refused", () -> "No such user".equals(toast()) && app.shows("确定") && !app.shows("确认绑定"));
        app.type(0, String.valueOf(bob.uid));
        app.tap("确定");
        // After a lookup, the uid is shown with the name in full-width brackets and the bind
        // button appears.
        app.waitFor("Bob's name", () -> app.shows(bob.uid + "（Bob）") && app.shows("确认绑定"));
        app.tap("确认绑定");
        app.waitFor("bound", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The app's own uid, read from its stored user info, to ask the backend who invited it.
        int me = com.qualanex.gardanix.base.utils.AppPreferences.getUserInfo().getUid();
        assertEquals(bob.uid, AppRun.backend().invitedBy(me));
        assertTrue(!app.shows("填写邀请码"));
        // After a restart, with the profile loaded again, the invite entry must still stay hidden.
        app.relaunch();
        app.waitFor("home again", () -> app.top() instanceof com.qualanex.gardanix.other.home.view.HomeActivity);
        // Dismissed with back only if a dialog is on top.
        if (app.topDialog() != null) {
            app.topDialog().onBackPressed();
        }
        app.clickId(R.id.layoutMine);
        app.waitFor("the me tab", () -> app.shows("我的主页"));
        assertTrue("a second inviter is not offered", !app.shows("填写邀请码"));
    }

    @Test
    public void inviteCodeTooLongForAnIdIsNotLookedUp() {
        AppRun app = tab("13600000071", R.id.layoutMine);
        app.tap("填写邀请码");
        // The inviter's phone number typed where the id goes: more digits than an id holds.
        app.type(0, "13600000051");
        app.tap("确定");
        // Checked right after the tap: no lookup has happened, so the form stays on its lookup
        // step.
        assertTrue(app.print(), app.shows("确定") && !app.shows("确认绑定"));
    }

    @Test
    public void avatarFromTheGalleryIsUploaded() throws Exception {
        Peer me = new Peer("13600000061");
        AppRun app = tab("13600000061", R.id.layoutMine);
        app.tap("我的主页");
        app.waitFor("my profile", () -> app.shows("编辑资料"));
        app.tap("编辑资料");
        android.app.Activity editor = app.top();
        app.tap("头像");
        app.grantAskedPermissions();
        // Tapping the avatar must start the gallery for a result, with request code 188.
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = org.robolectric.Shadows.shadowOf(editor).peekNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        java.io.File pic = java.io.File.createTempFile("avatar", ".png");
        // Writes a few bytes into a temp .png file; the test only checks that an upload happens.
        java.nio.file.Files.write(pic.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        com.luck.picture.lib.entity.LocalMedia picked = new com.luck.picture.lib.entity.LocalMedia();
        picked.setPath(pic.getPath());
        picked.setRealPath(pic.getPath());
        picked.setAndroidQToPath(pic.getPath());
        // The gallery (the picture library's screen): the person picks a picture, it returns it.
        if (app.top() != editor) {
            app.top().finish();
        }
        org.robolectric.Shadows.shadowOf(editor).receiveResult(gallery.intent, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.List.of(picked))));
        // The upload is confirmed by the server's avatar link now pointing under "/files/".
        app.waitFor("the avatar uploaded", () -> detail(me, me.uid).getString("avatar").contains("/files/"));
    }
}
