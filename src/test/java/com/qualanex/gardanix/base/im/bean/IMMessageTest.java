/*
 * Tests IMMessage's conversion to and from IMPackage protobufs. The round trip sets every field,
 * packs it with toBuildIMPackage, serialises and parses it as the wire would, then reads it back
 * with convertToIMMessage. The second argument of convertToIMMessage becomes the message status.
 * The second test builds a package of each business type, plus mismatched type and payload pairs.
 * It checks that single and list conversion keep only a package that is chat-typed and holds a
 * ChatMsg.
 */
package com.qualanex.gardanix.base.im.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gardanix.im.ConnectorOuterClass.BusinessType;
import com.gardanix.im.ConnectorOuterClass.ChatMsg;
import com.gardanix.im.ConnectorOuterClass.IMPackage;
import com.gardanix.im.ConnectorOuterClass.LiveMsg;
import com.gardanix.im.ConnectorOuterClass.MsgType;
import com.gardanix.im.ConnectorOuterClass.NotificationMsg;
import com.gardanix.im.ConnectorOuterClass.PrivateSessionInfo;
import com.gardanix.im.ConnectorOuterClass.SessionType;
import com.gardanix.im.ConnectorOuterClass.UserRelatedMsg;
import com.google.protobuf.Any;
import com.google.protobuf.Message;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** A chat message travels as an IMPackage of business type 2; only such packages read back as chat. */
public class IMMessageTest {

    private static IMPackage pack(BusinessType type, Message msg) {
        // Any.pack records the payload's type URL, which is what lets a reader tell a LiveMsg from
        // a ChatMsg under the same business type.
        return IMPackage.newBuilder().setBusinessType(type).setMsg(Any.pack(msg)).build();
    }

    @Test
    public void packsAChatMessageAsChatBusinessAndReadsItBack() throws Exception {
        IMMessage sent = new IMMessage();
        sent.setFromUid(7);
        sent.setSessionType(SessionType.PRIVATE_SESSION_TYPE);
        sent.setRelatedId(42);
        sent.setMsgId(9L);
        sent.setTimestamp(120000L);
        sent.setContent("hi");
        sent.setMsgType(MsgType.PRIVATE_TEXT_MSG);
        sent.setFromAvatar("a.png");
        sent.setFromName("Ann");
        PrivateSessionInfo info = PrivateSessionInfo.newBuilder().setName("Ann").setSex(2).build();
        sent.setSessionInfo(info);

        // Serialising and parsing again checks the package survives the wire, not just the builder
        // object.
        IMPackage onWire = IMPackage.parseFrom(sent.toBuildIMPackage().toByteArray());
        // getBusinessTypeValue reads the raw enum number, so this pins the wire value rather than
        // the enum name.
        assertEquals(2, onWire.getBusinessTypeValue());

        // 11 is passed as the status and must come back from getMessageStatus.
        IMMessage read = IMMessage.convertToIMMessage(onWire, 11);
        assertEquals(7, read.getFromUid());
        assertEquals(SessionType.PRIVATE_SESSION_TYPE, read.getSessionType());
        assertEquals(42, read.getRelatedId());
        assertEquals(9L, read.getMsgId());
        assertEquals(120000L, read.getTimestamp());
        assertEquals("hi", read.getContent());
        assertEquals(MsgType.PRIVATE_TEXT_MSG, read.getMsgType());
        assertEquals("Ann", read.getFromName());
        // Protobuf messages compare by value, so the session info read back must equal the one
        // set.
        assertEquals(info, read.getSessionInfo());
        assertEquals(11, read.getMessageStatus());
    }

    @Test
    public void readsOnlyChatPackagesAsChatMessages() {
        ChatMsg chat = ChatMsg.newBuilder().setRelatedId(42).setContent("hi").build();
        LiveMsg live = LiveMsg.newBuilder().setMsgType(MsgType.LIVE_TEXT_MSG).build();
        IMPackage livePackage = pack(BusinessType.LIVE_BUSINESS_TYPE, live);
        IMPackage userPackage = pack(BusinessType.USER_RELATED_BUSINESS_TYPE,
                UserRelatedMsg.newBuilder().setMsgType(MsgType.USER_INFO_UPDATE_MSG).build());
        IMPackage noticePackage = pack(BusinessType.NOTIFICATION_BUSINESS_TYPE,
                NotificationMsg.newBuilder().setMsgType(MsgType.USER_MAGIC_POPUP_MSG).build());
        IMPackage chatPackage = pack(BusinessType.CHAT_BUSINESS_TYPE, chat);
        // business type 2 whose payload is not a ChatMsg, and a ChatMsg under another business type
        IMPackage mislabelled = pack(BusinessType.CHAT_BUSINESS_TYPE, live);
        IMPackage chatAsLive = pack(BusinessType.LIVE_BUSINESS_TYPE, chat);

        assertNull(IMMessage.convertToIMMessage(livePackage, 12));
        assertNull(IMMessage.convertToIMMessage(userPackage, 12));
        assertNull(IMMessage.convertToIMMessage(noticePackage, 12));
        // Both mismatched packages read as null, so the reader checks the business type and the
        // payload type.
        assertNull(IMMessage.convertToIMMessage(mislabelled, 12));
        assertNull(IMMessage.convertToIMMessage(chatAsLive, 12));

        // The list conversion drops the nulls: of six packages only chatPackage survives, and its
        // data is the ChatMsg as sent.
        List<IMMessage> read = IMMessage.convertIMPackageToIMMessage(
                Arrays.asList(livePackage, userPackage, chatPackage, noticePackage, mislabelled, chatAsLive), 12);
        assertEquals(1, read.size());
        assertEquals(chat, read.get(0).getData());
    }
}
