/*
 * Tests how PrivateChatManager turns incoming ChatMsg protobufs into cached IMSession entries and
 * counts their unread messages. Sessions are keyed single_ or group_ followed by the related id.
 * The manager posts an EventMessage for each change. setUp clears the cache and registers the
 * Events subscriber on the EventBus, and tearDown undoes both, so no state carries over from one
 * test to the next. Events records every EventMessage it receives, so tests can check its host, id
 * and data.
 */
package com.qualanex.gardanix.base.im.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gardanix.im.ChatOuterClass;
import com.gardanix.im.ConnectorOuterClass.ChatMsg;
import com.gardanix.im.ConnectorOuterClass.PrivateSessionInfo;
import com.gardanix.im.ConnectorOuterClass.SessionType;
import com.google.protobuf.Any;
import com.qualanex.gardanix.base.im.bean.IMSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.EventBus;
import unnamed.EventMessage;

/** A received chat message updates the private session cache and announces the session (event 1100). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrivateChatManagerTest {

    public static class Events {
        final List<EventMessage<?>> received = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage<?> message) {
            received.add(message);
        }
    }

    /**
     * The manager comes from getInstance, so its cache is cleared before and after each test.
     */
    private final PrivateChatManager manager = PrivateChatManager.getInstance();
    private final Events events = new Events();

    @Before
    public void setUp() {
        manager.clearPrivateIMSessionList();
        EventBus.register(events);
    }

    @After
    public void tearDown() {
        EventBus.unregister(events);
        manager.clearPrivateIMSessionList();
    }

    private static ChatMsg chat(SessionType type, int relatedId, String content, long timestamp) {
        // The session info is packed as Any; the manager exposes it unpacked through getExtra.
        return ChatMsg.newBuilder().setSessionType(type).setRelatedId(relatedId).setContent(content)
                .setTimestamp(timestamp)
                .setSessionInfo(Any.pack(PrivateSessionInfo.newBuilder().setName("Ann").build()))
                .build();
    }

    @Test
    public void aNewPrivateMessageOpensASessionWithOneUnread() {
        // A private message for related id 42 with no session yet creates one.
        manager.pretreatIMSessionWithChatMsg(chat(SessionType.PRIVATE_SESSION_TYPE, 42, "hi", 1000L));

        // Private sessions are keyed single_ followed by the related id.
        IMSession session = manager.findSessionById("single_42");
        assertEquals("hi", session.getSessionContent());
        assertEquals(1000L, session.getTimestamp());
        // A new session starts with one unread, for this message.
        assertEquals(1L, session.getUnreadCount());
        assertEquals(42, session.getRelatedId());
        assertEquals("Ann", ((PrivateSessionInfo) session.getExtra()).getName());
        assertEquals(1, events.received.size());
        assertEquals("base_common_event_msg", events.received.get(0).getHost());
        // One event on host base_common_event_msg with id 1100 carries the session key as its
        // data.
        assertEquals(1100, events.received.get(0).getId());
        assertEquals("single_42", events.received.get(0).getData());
    }

    @Test
    public void aFurtherMessageUpdatesTheKnownSessionAndCountsOneMoreUnread() {
        // A known session with unread count 3 and older content is loaded first, as from a server
        // list.
        manager.addAllPrivateIMSessions(Collections.singletonList(ChatOuterClass.Session.newBuilder()
                .setRelatedId(42).setSessionType(SessionType.PRIVATE_SESSION_TYPE)
                .setSessionContent("old").setTimestamp(500L).setUnreadCount(3L).build()));

        manager.pretreatIMSessionWithChatMsg(chat(SessionType.PRIVATE_SESSION_TYPE, 42, "again", 2000L));
        // the same related id in a group session is another session
        manager.pretreatIMSessionWithChatMsg(chat(SessionType.GROUP_SESSION_TYPE, 42, "all", 3000L));

        IMSession session = manager.findSessionById("single_42");
        assertEquals("again", session.getSessionContent());
        assertEquals(2000L, session.getTimestamp());
        // The 3 stored unreads plus the new message give 4.
        assertEquals(4L, session.getUnreadCount());
        // The group message opened group_42 with 1 unread, so two sessions exist and the total is
        // 4 + 1 = 5.
        assertEquals(1L, manager.findSessionById("group_42").getUnreadCount());
        assertEquals(2, manager.getAllPrivateIMSessions().size());
        assertEquals(5, manager.toCalculateAllSessionUnreadPrivateMsgCount());
        // Each message posts one event, and the second names the group session.
        assertEquals(2, events.received.size());
        assertEquals("group_42", events.received.get(1).getData());
        // An unknown key gives null rather than creating a session.
        assertNull(manager.findSessionById("single_7"));
    }
}
