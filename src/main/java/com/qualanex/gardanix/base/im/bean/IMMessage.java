/*
 * Converts protobuf chat messages into an observable display model and back, and marks which
 * messages in a chat should show a time header. Inbound, an IMPackage is accepted only for the
 * chat business type, its Any payload is unpacked to ChatMsg, and the fields are copied over; the
 * list helpers drop entries that convert to null. Outbound, toBuildIMPackage rebuilds a ChatMsg
 * from the fields and wraps it in a chat-type IMPackage. The time-tag helpers carry a
 * minute-aligned threshold through a list in order, so each call's return value must be passed to
 * the next call.
 */
package com.qualanex.gardanix.base.im.bean;

import android.text.format.DateUtils;

import androidx.databinding.BaseObservable;

import com.gardanix.im.ConnectorOuterClass;
import com.qualanex.gardanix.base.bean.IData;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/**
 * 我们自定义的消息对象
 *
 */

public class IMMessage extends BaseObservable implements IData {
    //消息用户信息
    private int fromUid;

    //消息会话类型 : 私信和 全部消息(群发消息暂时不处理)
    private ConnectorOuterClass.SessionType sessionType;

    //私聊或者群聊都是自定义的relatedId,关联对应的业务数据
    private int relatedId;

    //消息id
    private long msgId;

    //其他字段
    private long timestamp;
    private String content;
    private Object sessionInfo;
    private Object extra;
    private ConnectorOuterClass.MsgType msgType;
    //发件人字段
    private String fromAvatar;
    private String fromName;
    /**
     * The ChatMsg this model was converted from; it is set only by the converters and is not read
     * by toBuildIMPackage.
     */
    private ConnectorOuterClass.ChatMsg data;

    //是否原始Cache数据
    private boolean localData = false;

    //聊天显示时间
    private boolean showMsgTime = false;
    /**
     * Starts at 12 until a converter or caller sets it; the converters always overwrite it with
     * their messageStatus argument.
     */
    private int messageStatus = 12;

    public ConnectorOuterClass.ChatMsg getData() {
        return data;
    }

    public void setData(ConnectorOuterClass.ChatMsg data) {
        this.data = data;
    }

    public int getFromUid() {
        return fromUid;
    }
    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public ConnectorOuterClass.SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(ConnectorOuterClass.SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(int relatedId) {
        this.relatedId = relatedId;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getSessionInfo() {
        return sessionInfo;
    }

    public void setSessionInfo(Object sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public ConnectorOuterClass.MsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(ConnectorOuterClass.MsgType msgType) {
        this.msgType = msgType;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public boolean isShowMsgTime() {
        return showMsgTime;
    }

    public void setShowMsgTime(boolean show) {
        this.showMsgTime = show;
    }
    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
        // This is the only setter that notifies data-binding observers, so bound views refresh on
        // a status change but not when other fields change; 87 is the property id passed to them.
        notifyPropertyChanged(87);
    }

    /** 转化成 IMPackage */
    public ConnectorOuterClass.IMPackage toBuildIMPackage(){
        // Protobuf builder setters throw NullPointerException on null, so sessionType, content,
        // msgType, fromAvatar and fromName must all be non-null before this is called; extra is
        // not copied into the outgoing message.
        ConnectorOuterClass.ChatMsg.Builder imMsg = ConnectorOuterClass.ChatMsg.newBuilder()
                .setFromUid(this.getFromUid())
                .setSessionType(this.getSessionType())
                .setRelatedId(this.getRelatedId())
                .setMsgId(this.getMsgId())
                .setTimestamp(this.getTimestamp())
                .setContent(this.getContent())
                .setMsgType(this.getMsgType())
                .setFromAvatar(this.getFromAvatar())
                .setFromName(this.getFromName());
        if (this.getSessionInfo() != null) {
            // The cast requires sessionInfo to be a PrivateSessionInfo, which is the only type the
            // converters store; any other non-null object throws ClassCastException.
            imMsg.setSessionInfo(Any.pack((ConnectorOuterClass.PrivateSessionInfo) this.getSessionInfo()));
        }
        // Tagging the package with the chat business type lets convertToIMMessage(IMPackage, int)
        // accept it again; packages of any other type are rejected there.
        return ConnectorOuterClass.IMPackage.newBuilder()
                .setMsg(Any.pack(imMsg.build()))
                .setBusinessType(ConnectorOuterClass.BusinessType.CHAT_BUSINESS_TYPE).build();
    }

    /**
     * ChatMsg 转模型
     */
    public static IMMessage convertToIMMessage(ConnectorOuterClass.ChatMsg data, int messageStatus) {
        // A null message gives null, which the list helpers skip instead of adding.
        if (data == null) return null;
        IMMessage message = new IMMessage();
        message.setData(data);
        message.setFromUid(data.getFromUid());
        message.setSessionType(data.getSessionType());
        message.setRelatedId(data.getRelatedId());
        message.setMsgId(data.getMsgId());
        message.setTimestamp(data.getTimestamp());
        message.setContent(data.getContent());
        // sessionInfo stays null unless the message's Any holds a PrivateSessionInfo, which keeps
        // the cast in toBuildIMPackage valid.
        Object sessionInfo = parseChatMsgSessionInfoField(data);
        if (sessionInfo != null) {
            message.setSessionInfo(sessionInfo);
        }
        if (data.hasExtra()){
            // Extra is stored as the raw protobuf value without unpacking, and only when the field
            // is present.
            message.setExtra(data.getExtra());
        }
        message.setMsgType(data.getMsgType());
        message.setFromAvatar(data.getFromAvatar());
        message.setFromName(data.getFromName());
        // Going through the setter fires the binding notification even on this new object, before
        // any view observes it.
        message.setMessageStatus(messageStatus);

        return message;
    }

    /**
     * IMPackage 转模型，非聊天业务返回 null
     */
    public static IMMessage convertToIMMessage(ConnectorOuterClass.IMPackage origin, int messageStatus) {
        // origin must be non-null. Comparing the numeric value means unknown business types are
        // rejected as well as known non-chat ones.
        if (origin.getBusinessTypeValue() != ConnectorOuterClass.BusinessType.CHAT_BUSINESS_TYPE_VALUE) return null;
        ConnectorOuterClass.ChatMsg msg = null;
        try {
            // unpack throws when the Any does not hold a ChatMsg or its bytes do not parse; the
            // exception is printed, msg stays null, and the method returns null.
            msg = origin.getMsg().unpack(ConnectorOuterClass.ChatMsg.class);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        if (msg == null) return null;
        // Copies the same fields as the ChatMsg overload, so a field added to one must be added to
        // the other.
        IMMessage message = new IMMessage();
        message.setData(msg);
        message.setFromUid(msg.getFromUid());
        message.setSessionType(msg.getSessionType());
        message.setRelatedId(msg.getRelatedId());
        message.setMsgId(msg.getMsgId());
        message.setTimestamp(msg.getTimestamp());
        message.setContent(msg.getContent());
        Object sessionInfo = parseChatMsgSessionInfoField(msg);
        if (sessionInfo != null) {
            message.setSessionInfo(sessionInfo);
        }
        if (msg.hasExtra()){
            message.setExtra(msg.getExtra());
        }
        message.setMsgType(msg.getMsgType());
        message.setFromAvatar(msg.getFromAvatar());
        message.setFromName(msg.getFromName());
        message.setMessageStatus(messageStatus);

        return message;
    }

    /**
     * 解析消息处理封装
     */
    public static List<IMMessage> convertIMPackageToIMMessage(List<ConnectorOuterClass.IMPackage> origin, int messageStatus) {
        // Keeps input order and silently drops non-chat or undecodable packages, so the result can
        // be shorter than origin; an empty input gives an empty list.
        List<IMMessage> list = new ArrayList<IMMessage>();
        for (ConnectorOuterClass.IMPackage item : origin) {
            IMMessage message = convertToIMMessage(item, messageStatus);
            if (message == null) continue;
            list.add(message);
        }
        return list;
    }

    /**
     * 解析 ChatMsg 列表
     */
    public static List<IMMessage> convertChatMsgToIMMessage(List<ConnectorOuterClass.ChatMsg> origin, int messageStatus) {
        // Null elements and failed conversions are skipped, so indexes in the result need not
        // match indexes in origin.
        List<IMMessage> list = new ArrayList<IMMessage>();
        for (int i = 0; i < origin.size(); i++) {
            IMMessage message = convertToIMMessage(origin.get(i), messageStatus);
            if (message != null) {
                list.add(message);
            }
        }
        return list;
    }

    /**
     * 解析 ChatMsg 列表，并增加时间标记
     */
    public static List<IMMessage> convertChatMsgToIMMessageWithTimeTag(List<ConnectorOuterClass.ChatMsg> origin, long endTime, int messageStatus) {
        List<IMMessage> list = new ArrayList<IMMessage>();
        // Rounds endTime down to the minute and adds one minute, so the threshold is the next
        // minute boundary; for example, endTime 125000 gives 125000 - 5000 + 60000 = 180000.
        long end = endTime - (endTime % DateUtils.MINUTE_IN_MILLIS) + (1 * DateUtils.MINUTE_IN_MILLIS);
        for (int i = 0; i < origin.size(); i++) {
            IMMessage message = convertToIMMessage(origin.get(i), messageStatus);
            if (message != null) {
                // The element at index 0 is always flagged whatever its timestamp; the remaining
                // elements are flagged only by the threshold check.
                if(i == 0){
                    message.setShowMsgTime(true);
                }
                // The returned threshold is fed into the next iteration, so each message is judged
                // against the threshold left by the messages before it.
                end = IMMessage.judgeIMMessageIsShowTimeWithFixedEndTime(end, message);
                list.add(message);
            }
        }
        return list;
    }

    /**
     * 动态增加最后时间并标记
     */
    public static long judgeIMMessageIsShowTime(long endTime, IMMessage imMessage) {
        // Unlike the fixed variant, this aligns endTime itself, so a caller can pass a raw
        // timestamp. Trace: endTime 125000 gives end 180000. A message at 200000 is past it, so it
        // is flagged, and since 140000 <= 180000 the result is 240000. A message at 500000 is
        // flagged, and since 440000 > 180000 the result is 500000 - 20000 + 60000 = 540000.
        long end = endTime - (endTime % DateUtils.MINUTE_IN_MILLIS) + (1 * DateUtils.MINUTE_IN_MILLIS);
        if(imMessage.getTimestamp() > end){
            imMessage.setShowMsgTime(true);
            if((imMessage.getTimestamp() - 60000) <= end){
                end = end + 60000;
            } else {
                end = imMessage.getTimestamp() - (imMessage.getTimestamp() % DateUtils.MINUTE_IN_MILLIS) + (1 * DateUtils.MINUTE_IN_MILLIS);
            }
        }
        return end;
    }

    /**
     * 动态增加最后时间并标记, 使用已对齐到分钟的lastTime
     */
    public static long judgeIMMessageIsShowTimeWithFixedEndTime(long lastTime, IMMessage imMessage) {

        // lastTime must already be minute-aligned, either from the list helper or from a previous
        // return. A message at or before lastTime keeps its current flag and leaves the threshold
        // unchanged.
        if(imMessage.getTimestamp() > lastTime){
            imMessage.setShowMsgTime(true);
            // Within one minute past the threshold, the threshold moves forward by exactly one
            // minute; otherwise it jumps to the minute boundary that follows the message's own
            // timestamp.
            if((imMessage.getTimestamp() - 60000) <= lastTime){
                lastTime = lastTime + 60000;
            } else {
                lastTime = imMessage.getTimestamp() - (imMessage.getTimestamp() % DateUtils.MINUTE_IN_MILLIS) + (1 * DateUtils.MINUTE_IN_MILLIS);
            }
        }
        return lastTime;
    }

    /**
     * 解析 ChatMsg 的 sessionInfo 字段
     */
    private static Object parseChatMsgSessionInfoField(ConnectorOuterClass.ChatMsg origin) {
        try {
            // is() checks the packed type before unpacking, so a payload of any other type yields
            // null without throwing.
            if(origin != null && origin.getSessionInfo() != null && origin.getSessionInfo().is(ConnectorOuterClass.PrivateSessionInfo.class)){
                return origin.getSessionInfo().unpack(ConnectorOuterClass.PrivateSessionInfo.class);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }
}
