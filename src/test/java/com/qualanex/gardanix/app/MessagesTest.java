/*
 * Runs the app as one user while other users, built from the inner Peer or the package-level Peer,
 * log in over HTTP and write over the IM gRPC services. Each test first sets up its server-side
 * state through those users, then logs the app in and waits for the screens to reflect it. Some
 * results are then checked back on the server through the same stubs. Each test uses its own phone
 * numbers, so users from one test don't appear in another test's lists.
 */
package com.qualanex.gardanix.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.gardanix.im.ChatGrpc;
import com.gardanix.im.ChatOuterClass.ChatHistoryRequest;
import com.gardanix.im.ChatOuterClass.PrivateImageMsgRequest;
import com.gardanix.im.ChatOuterClass.PrivateTextMsgRequest;
import com.gardanix.im.ChatOuterClass.SessionListRequest;
import com.gardanix.im.ConnectorOuterClass.ChatImageMsgExtra;
import com.gardanix.im.ConnectorOuterClass.MsgType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualanex.gardanix.R;
import com.qualanex.gardanix.im.view.PreviewPictureActivity;
import com.qualanex.gardanix.im.view.PrivateChatActivity;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.qualanex.gardanix.other.mine.view.UserInfoActivity;


import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

/** Conversations, private chat, friends/following/fans, with a second user writing in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagesTest {
    /** The other user, on their own device: logs in with an SMS code and uses the same services. */
    static final class Peer {
        /**
         * Access token from the login answer; sent as the "token" header on HTTP calls and as the
         * bearer token on the chat stub.
         */
        final String token;
        final int uid;
        final ChatGrpc.ChatBlockingStub chat;

        /**
         * Logging in needs a code first: the authcode call makes the backend issue one, which
         * lastCode then reads back for the login call.
         */
        Peer(String phone, String name) {
            call("users/passport/authcode", null, "phone=" + phone);
            JSONObject me = call("users/passport/login/pac", null, "phone=" + phone + "&authcode=" + AppRun.backend().lastCode(phone));
            token = me.getString("accessToken");
            uid = me.getIntValue("uid");
            // Sets sex 2 and the given name, so the app's lists can be searched for this name.
            call("users/info/self", token, "sex=2&name=" + name);
            chat = chat(token);
        }

        void write(int to, String text) {
            // An empty message in the send answer is taken as success; anything else fails the
            // test with that text.
            assertEquals("", chat.sendPrivateTextMsg(PrivateTextMsgRequest.newBuilder().setRelatedId(to).setContent(text).build()).getMessage());
        }

        void follow(int uid) {
            call("users/info/follow", token, "targetUid=" + uid + "&state=true");
        }

        /**
         * Posts the form body to the backend's HTTP base URL and returns the answer's "data"
         * object; any code other than 200 fails the test, with the whole answer as the message.
         */
        static JSONObject call(String path, String token, String form) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend().httpBaseUrl() + "/" + path).openConnection();
                c.setRequestMethod("POST");
                // A null token makes an unauthenticated call, as used for the authcode and login
                // steps.
                if (token != null) c.setRequestProperty("token", token);
                c.setDoOutput(true);
                try (OutputStream o = c.getOutputStream()) {
                    o.write(form.getBytes(StandardCharsets.UTF_8));
                }
                JSONObject r = JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
                assertEquals(r.toJSONString(), 200, r.getIntValue("code"));
                return r.getJSONObject("data");
            } catch (java.io.IOException e) {
                // Wrapped unchecked so callers, including the constructor, need not declare
                // IOException.
                throw new IllegalStateException(e);
            }
        }
    }

    static ChatGrpc.ChatBlockingStub chat(String token) {
        // Uses the package-level Peer helpers, so each call opens a new channel and attaches this
        // token as the bearer header.
        return com.qualanex.gardanix.app.Peer.asUser(ChatGrpc.newBlockingStub(com.qualanex.gardanix.app.Peer.imChannel()), token);
    }

    /** Logs in (the user may exist), waves off the teenager-mode offer, opens the messages tab. */
    static AppRun messagesTab(String phone) {
        // A dialog on top at login is dismissed with back and the queue settled before tapping, so
        // the tab click reaches the home screen.
        AppRun app = AppRun.login(phone);
        if (app.topDialog() != null) {
            app.topDialog().onBackPressed();
            app.settle();
        }
        app.clickId(R.id.layoutMessage);
        return app;
    }

    @Test
    public void conversationListShowsUpdatesAndDeletes() {
        Peer alice = new Peer("13700000012", "Alice");
        Peer bob = new Peer("13700000011", "Bob");
        bob.write(alice.uid, "hello from Bob");
        AppRun app = messagesTab("13700000012");
        // Waits for both the last message and an unread badge of "1".
        app.waitFor("the conversation", () -> app.shows("hello from Bob") && app.shows("1"));
        // Bob's avatar, loaded, keeps its set size: the row stays one of many on the screen.
        View row = app.row("recyclerView", 0);
        // The row's data binding gives direct access to the avatar view.
        ImageView avatar = ((unnamed.MessageItemBinding) DataBindingUtil.getBinding(row)).firstIcon;
        // Waits until Glide's request on the avatar has finished, so the height checked next is
        // the one after loading.
        app.waitFor("Bob's avatar", () -> new DrawableImageViewTarget(avatar).getRequest().isComplete());
        // The row must take under a fifth of the screen: with a 1920 px root view, the row must
        // stay below 384 px.
        assertTrue(app.print(), row.getHeight() * 5 < row.getRootView().getHeight());
        bob.write(alice.uid, "are you there?");
        // A second message while the list is open must arrive by push and raise the badge to "2".
        app.waitFor("the pushed message", () -> app.shows("are you there?") && app.shows("2"));
        app.longPress("are you there?");
        app.tap("删除该会话");
        app.waitFor("the conversation gone", () -> !app.shows("are you there?"));
        // Deleting in the app must also delete on the server: Alice's session list, read through
        // her own stub, is empty.
        assertEquals(0, alice.chat.getSessionList(SessionListRequest.getDefaultInstance()).getSessionsCount());
    }

    @Test
    public void privateChatReadsSendsAndReceives() {
        Peer alice = new Peer("13700000022", "Alice");
        Peer bob = new Peer("13700000021", "Bob");
        bob.write(alice.uid, "hi there");
        AppRun app = messagesTab("13700000022");
        app.waitFor("the conversation", () -> app.shows("hi there"));
        app.tap("hi there");
        // The chat opens with the earlier message already loaded from history.
        app.waitFor("the chat with its history", () -> app.top() instanceof PrivateChatActivity && app.shows("hi there"));
        app.type(0, "hello Bob");
        app.tap("发送");
        // Reads Bob's side of the history and looks for the text sent with Alice as sender.
        app.waitFor("Bob gets it", () -> bob.chat.getChatHistory(ChatHistoryRequest.newBuilder().setRelatedId(alice.uid).build())
                .getMsgsList().stream().anyMatch(m -> m.getContent().equals("hello Bob") && m.getFromUid() == alice.uid));
        bob.write(alice.uid, "nice to meet you");
        app.waitFor("Bob's answer in the open chat", () -> app.shows("nice to meet you"));
        app.print();
        // With the chat open, the incoming message counts as read, so the one session shows zero
        // unread.
        assertEquals(0, alice.chat.getSessionList(SessionListRequest.getDefaultInstance()).getSessions(0).getUnreadCount());
    }

    @Test
    public void friendsAndFansListsOpenProfiles() {
        Peer alice = new Peer("13700000033", "Alice");
        Peer bob = new Peer("13700000031", "Bob");
        Peer carol = new Peer("13700000032", "Carol");
        // Bob and Alice follow each other, making them friends; Carol only follows Alice, so she
        // is a fan but not a friend.
        bob.follow(alice.uid);
        alice.follow(bob.uid);
        carol.follow(alice.uid);
        AppRun app = messagesTab("13700000033");
        app.tap("好友");
        // Carol must be absent from the friends list, not only Bob present.
        app.waitFor("Bob among friends", () -> app.shows("Bob") && !app.shows("Carol"));
        app.tap("粉丝");
        app.waitFor("both fans", () -> app.shows("Carol"));
        app.print();
        app.tap("Carol");
        app.waitFor("Carol's profile", () -> app.top() instanceof UserInfoActivity);
        app.print();
    }

    /** A list with nothing in it shows its empty state alone, not the loading animation with it. */
    @Test
    public void anEmptyListShowsOnlyItsEmptyState() {
        AppRun app = messagesTab("13700000051");
        app.waitFor("the empty conversation list", () -> app.shows("暂无数据"));
        // The empty-state text and the loading animation share a parent, so the animation is
        // looked up next to the text.
        View state = (View) app.shown(R.id.loading_tv_emptydata).getParent();
        assertFalse(app.print(), state.findViewById(R.id.animation_view).isShown());
    }

    /** A 1x1 picture, as a PNG file holds it. */
    static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /** Private chat from a room: its conversation list opens the chat, titled; pictures from the gallery go both ways and open full-screen. */
    @Test
    public void roomConversationListOpensTheChatWherePicturesGoBothWays() throws Exception {
        // The package-level Peer, which owns a room and carries a name from its login answer.
        com.qualanex.gardanix.app.Peer bob = new com.qualanex.gardanix.app.Peer("13700000041");
        Peer alice = new Peer("13700000042", "Alice");
        // A chat stub as Bob, used to read what he received and to send him a picture.
        ChatGrpc.ChatBlockingStub bobChat = chat(bob.token);
        AppRun app = roomConversations(bob, alice, "13700000042");
        app.tap("come on in");
        app.waitFor("the chat with Bob, titled", () -> app.top() instanceof PrivateChatActivity && app.shows(bob.name) && app.shows("come on in"));
        // Alice picks a picture: the gallery (the picture library's screen) returns it.
        File pic = new File(app.top().getCacheDir(), "picked.png");
        // Writes the decoded picture into the app's cache dir so the chat can read it as a local
        // file.
        Files.write(pic.toPath(), Base64.getDecoder().decode(PNG));
        pickPicture(app, pic.getPath());
        app.waitFor("Alice's picture in her chat", () -> drawn(app, R.id.img_status));
        String[] link = {null};
        // The lambda can't assign a local, so a one-element array carries the link out of the
        // wait.
        app.waitFor("Bob gets the picture", () -> (link[0] = pictureFrom(bobChat, alice.uid)) != null);
        // The file behind Bob's link must hold exactly the bytes Alice picked.
        assertArrayEquals(Base64.getDecoder().decode(PNG), new URL(link[0]).openStream().readAllBytes());
        bobChat.sendPrivateImageMsg(PrivateImageMsgRequest.newBuilder().setRelatedId(alice.uid).setImage(ChatImageMsgExtra.newBuilder()
                .setImageUrl("data:image/png;base64," + PNG).setImageWidth(1).setImageHeight(1)).build());
        app.waitFor("Bob's picture in the open chat", () -> drawn(app, R.id.img_content));
        // Clicking Bob's picture opens the full-screen preview.
        app.clickShown(R.id.img_content);
        app.waitFor("Bob's picture full-screen", () -> app.top() instanceof PreviewPictureActivity && drawn(app, R.id.iv_preview_picture));
        app.print();
    }

    /** In a room's conversation list the row closing the list opens no chat; a picked picture that can't be read fails to send. */
    @Test
    public void theListsEndRowOpensNothingAndAnUnreadablePictureFails() {
        com.qualanex.gardanix.app.Peer bob = new com.qualanex.gardanix.app.Peer("13700000043");
        Peer alice = new Peer("13700000044", "Alice");
        ChatGrpc.ChatBlockingStub bobChat = chat(bob.token);
        AppRun app = roomConversations(bob, alice, "13700000044");
        // Pulled up, the list finds no more and ends with its end row, which is no conversation.
        ((com.scwang.smart.refresh.layout.api.RefreshLayout) app.shown(R.id.refresh)).autoLoadMore();
        RecyclerView sessions = (RecyclerView) app.shown(R.id.rcv);
        // Two items: Bob's one conversation plus the end row.
        app.waitFor("the end row", () -> sessions.getAdapter().getItemCount() == 2);
        // Clicking the end row must change nothing: after settling, the room is still on top with
        // the list still shown.
        app.row("rcv", 1).performClick();
        app.settle();
        assertTrue(app.print(), app.top() instanceof LiveRoomActivity && app.shows("come on in"));
        app.tap("come on in");
        app.waitFor("the chat with Bob", () -> app.top() instanceof PrivateChatActivity && app.shows("come on in"));
        // The picture picked is gone by the time it is sent: the message shows it failed.
        pickPicture(app, new File(app.top().getCacheDir(), "gone.png").getPath());
        RecyclerView messages = (RecyclerView) app.shown(R.id.rcv_private_msg_list);
        // The newest message row, read through its binding; its icon being shown marks the failed
        // send.
        app.waitFor("the picture marked failed", () -> ((unnamed.ChatMessageBinding) DataBindingUtil.getBinding(
                app.row("rcv_private_msg_list", messages.getAdapter().getItemCount() - 1))).imgIcon.isShown());
        // Nothing reached Bob: no picture from Alice is in his history.
        assertEquals(null, pictureFrom(bobChat, alice.uid));
    }

    /** Alice, to whom Bob wrote "come on in", enters his room and opens its conversation list. */
    private static AppRun roomConversations(com.qualanex.gardanix.app.Peer bob, Peer alice, String alicePhone) {
        // Bob opens and sits in his room before Alice logs in, so her home list already holds the
        // room.
        String room = bob.hostOwnRoom();
        // Sent before Alice's login, so the message is waiting in her room's conversation list.
        chat(bob.token).sendPrivateTextMsg(PrivateTextMsgRequest.newBuilder().setRelatedId(alice.uid).setContent("come on in").build());
        AppRun app = AppRun.login(alicePhone);
        // Here the offer is waited for and tapped, not dismissed with back as in messagesTab.
        app.waitFor("the teenager-mode offer", () -> app.shows("我知道了"));
        app.tap("我知道了");
        app.waitFor("Bob's room in the list", () -> app.shows(room));
        app.tap(room);
        // Entering a room asks for permissions; granting them lets LiveRoomActivity open.
        app.grantAskedPermissions();
        app.waitFor("the room", () -> app.top() instanceof LiveRoomActivity);
        app.tap("私信");
        app.waitFor("Bob's conversation", () -> app.shows("come on in"));
        return app;
    }

    /** In the open chat, picks this file in the gallery (the picture library's screen), which returns it. */
    private static void pickPicture(AppRun app, String path) {
        // Kept before the click because the gallery may become the top activity; the result is
        // then delivered to this one.
        Activity chat = app.top();
        app.clickId(R.id.iv_select_picture);
        app.grantAskedPermissions();
        // The chat must have started the gallery for a result; the result is later returned
        // against its intent.
        ShadowActivity.IntentForResult gallery = shadowOf(chat).peekNextStartedActivityForResult();
        // The request code the chat used when starting the gallery.
        assertEquals(188, gallery.requestCode);
        // If the gallery opened as a real activity, it is finished so that app.top() is the chat
        // again.
        if (app.top() != chat) app.top().finish();
        LocalMedia picked = new LocalMedia();
        picked.setPath(path);
        picked.setRealPath(path);
        picked.setAndroidQToPath(path);
        // Builds the result through the picture library's own helper, so the chat reads it as the
        // library's result intent.
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
    }

    private static boolean drawn(AppRun app, int id) {
        // Looks the view up twice: true only for an ImageView that now has a drawable, false while
        // loading or if another view is shown.
        return app.shown(id) instanceof ImageView && ((ImageView) app.shown(id)).getDrawable() != null;
    }

    /** The link of the picture a user got from another, as that user's phone reads the chat. */
    private static String pictureFrom(ChatGrpc.ChatBlockingStub chat, int from) {
        // Reads the user's history with the sender, keeps only image messages from that sender and
        // returns the first one's link, or null when there is none.
        return chat.getChatHistory(ChatHistoryRequest.newBuilder().setRelatedId(from).build()).getMsgsList().stream()
                .filter(m -> m.getMsgType() == MsgType.PRIVATE_IMG_MSG && m.getFromUid() == from)
                .map(m -> {
                    try {
                        // The link lives in the message's packed extra, so it is unpacked as a
                        // ChatImageMsgExtra.
                        return m.getExtra().unpack(ChatImageMsgExtra.class).getImageUrl();
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw new IllegalStateException(e);
                    }
                }).findFirst().orElse(null);
    }
}
