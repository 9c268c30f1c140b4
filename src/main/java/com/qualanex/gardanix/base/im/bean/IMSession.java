/*
 * Builds the session-list model from server Session protobufs or from incoming ChatMsgs, keyed by
 * a sessionId string made from session type and relatedId. convertToIMSession and
 * insertOrUpdateCurrentSession copy the same fields, including the PrivateSessionInfo extra and
 * the pin config. insertOrUpdateCurrentSession either mutates an existing instance in place or
 * registers a new one with PrivateChatManager. The list converter places pinned sessions first by
 * topIndex, followed by unpinned ones newest first. equals and hashCode use sessionId,
 * sessionType, relatedId and the bottom-end-view flag, so these must not change while an instance
 * sits in a hash-based collection.
 */
package com.qualanex.gardanix.base.im.bean;

import com.gardanix.im.ChatOuterClass;
import com.gardanix.im.ConnectorOuterClass;
import com.qualanex.gardanix.base.bean.IData;
import com.qualanex.gardanix.base.im.biz.PrivateChatManager;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * 我们自定义的IM Session 会话数据类
 *
 */

public class IMSession implements Serializable, IData {
    /**
     * Fixed so that the serialized form stays compatible when the class gains compatible changes.
     */
    private static final long serialVersionUID = -3993466905222059156L;
    //唯一键 = 私聊:single_$relatedId, 群聊:group_$relatedId, 可通过getSessionIdByRelatedId 拼接返回
    private String sessionId;
    //会话的类型：私信或群发消息
    private ConnectorOuterClass.SessionType sessionType;

    //会话附加信息，私聊时为PrivateSessionInfo
    private Object extra;

    //会话内容，对应原始Msg的content字段
    private String sessionContent;
    //会话的时间戳，毫秒
    private long timestamp;
    //会话未读消息数
    private long unreadCount = 0;
    //如果sessionType是私信，则relatedId表示与自己会话的用户id；如果sessionType是群发消息，则relatedId表示群发消息的id  区分不同会话
    private int relatedId;
    /**
     * The Session this model came from; it stays null when the model is built from a ChatMsg.
     */
    private ChatOuterClass.Session data;
    private boolean isTop = false;
    /**
     * Pinned sessions are ordered by ascending topIndex in the list converter; it stays 0 when no
     * session config is copied.
     */
    private int topIndex = 0;
    //bv的标记位
    private boolean isBottomEndView = false;

    public IMSession(){}

    /**
     * Session 转模型
     */
    public static IMSession convertToIMSession(ChatOuterClass.Session data) {
        // data must be non-null; every field access below dereferences it.
        IMSession session = new IMSession();
        session.setData(data);
        // For example, relatedId 42 gives "single_42" for a private session and "group_42" for any
        // other type value.
        session.setSessionId(getSessionIdByRelatedId(data.getRelatedId(), data.getSessionTypeValue()));
        session.setSessionType(data.getSessionType());
        session.setSessionContent(data.getSessionContent());
        session.setTimestamp(data.getTimestamp());
        session.setUnreadCount(data.getUnreadCount());
        session.setRelatedId(data.getRelatedId());

        Object obj = parseSessionExtraField(data);
        if (obj != null) {
            session.setExtra(obj);
        }

        // The pin index is narrowed to int with a cast, so values outside the int range wrap
        // around.
        if(data.getSessionConfig() != null && data.getSessionConfig() instanceof ConnectorOuterClass.SessionConfig){
            session.setTop(data.getSessionConfig().getIsTop());
            session.setTopIndex((int) data.getSessionConfig().getTopIndex());
        }

        return session;
    }

    /**
     * 静态转化 ChatMsg 成 IMSession 从ChatMsg中提出Session所必须属性
     * @param chatMsg 新消息
     * @return IMSession
     */
    public static IMSession extractIMSessionFromChatMsg(ConnectorOuterClass.ChatMsg chatMsg) {
        // Built from a message, so data stays null and unreadCount starts at 0. extra comes from
        // the message's sessionInfo, for any session type, rather than from a Session extra.
        IMSession session = new IMSession();
        //唯一键 = 私聊:single_$relatedId, 群聊:group_$relatedId
        session.setSessionId(getSessionIdByRelatedId(chatMsg.getRelatedId(), chatMsg.getSessionTypeValue()));
        session.setSessionType(chatMsg.getSessionType());
        session.setSessionContent(chatMsg.getContent());
        session.setTimestamp(chatMsg.getTimestamp());
        session.setUnreadCount(0);
        session.setRelatedId(chatMsg.getRelatedId());
        if (chatMsg.getSessionInfo() != null && chatMsg.getSessionInfo().is(ConnectorOuterClass.PrivateSessionInfo.class)) {
            try {
                Object sessionInfo = chatMsg.getSessionInfo().unpack(ConnectorOuterClass.PrivateSessionInfo.class);
                session.setExtra(sessionInfo);
            } catch (InvalidProtocolBufferException ex) {
                ex.printStackTrace();
            }
        }

        if(chatMsg.getSessionConfig() != null && chatMsg.getSessionConfig() instanceof ConnectorOuterClass.SessionConfig){
            session.setTop(chatMsg.getSessionConfig().getIsTop());
            session.setTopIndex((int) chatMsg.getSessionConfig().getTopIndex());
        }
        return session;
    }

    /**
     * 静态获取 sessionId
     * @param relatedId 绑定id
     * @param sessionType sessionType 类型
     * @return SessionId
     */
    public static String getSessionIdByRelatedId(int relatedId, int sessionType) {
        // Any type value other than private, including unknown ones, gets the "group_" prefix.
        return (sessionType == ConnectorOuterClass.SessionType.PRIVATE_SESSION_TYPE_VALUE ? "single_":"group_") + relatedId;
    }


    /**
     * 厘清不同场景下，不同格式的转换,有则更新无则插入
     * @param origin: 原始,新消息
     * @param current: 当前,修改后的
     *
     */
    public static void insertOrUpdateCurrentSession(IMSession current, ChatOuterClass.Session origin){
        // A new session is handed to PrivateChatManager rather than returned to the caller. An
        // existing one is mutated in place; changing its sessionId or type alters its equals and
        // hashCode results.
        if (current == null){
            //插入
            PrivateChatManager.getInstance().addPrivateIMSessionWithIMSession(IMSession.convertToIMSession(origin));
        }else {
            //更新
            current.setData(origin);
            current.setSessionId(getSessionIdByRelatedId(origin.getRelatedId(), origin.getSessionTypeValue()));
            current.setSessionType(origin.getSessionType());
            current.setSessionContent(origin.getSessionContent());
            current.setTimestamp(origin.getTimestamp());
            current.setUnreadCount(origin.getUnreadCount());
            current.setRelatedId(origin.getRelatedId());

            // An existing extra is kept when origin has no parsable PrivateSessionInfo, because
            // the setter is only called on a non-null result.
            Object obj = parseSessionExtraField(origin);
            if (obj != null) {
                current.setExtra(obj);
            }

            if(origin.getSessionConfig() != null && origin.getSessionConfig() instanceof ConnectorOuterClass.SessionConfig){
                current.setTop(origin.getSessionConfig().getIsTop());
                current.setTopIndex((int) origin.getSessionConfig().getTopIndex());
            }
        }
    }

    /**
     * 解析会话的extra字段
     * @param session session类
     * @return Object 解析后的类
     */
    public static Object parseSessionExtraField(ChatOuterClass.Session session) {
        try {
            // Requires a private session and a PrivateSessionInfo payload; every other case,
            // including a parse failure, returns null.
            if (session != null && session.getSessionTypeValue() == ConnectorOuterClass.SessionType.PRIVATE_SESSION_TYPE_VALUE
                    && session.getExtra() != null
                    && session.getExtra().is(ConnectorOuterClass.PrivateSessionInfo.class)) {
                return session.getExtra().unpack(ConnectorOuterClass.PrivateSessionInfo.class);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 基于唯一键绝对判断。
     */
    @Override
    public boolean equals(Object obj) {
        //自反性
        if (this == obj) {
            return true;
        }

        //需要比较的对象不能为空而且必须要是Self类型，否则返回false
        if (!(obj instanceof IMSession)) {
            // Past this check the cast is valid; the comparison below calls equals on
            // this.sessionId, so it must be set before comparing.
            return false;
        }
        //类型判断
        IMSession other = (IMSession)obj;
        //对象中属性逐一比较，全部相等返回true，否则false。属性为对象的，同样调用对象的equals方法。
        // == 比较的是地址值，必须调用equals
        return this.getRelatedId() == other.getRelatedId() && this.isBottomEndView() == other.isBottomEndView()
                && this.getSessionId().equals(other.getSessionId())
                && this.getSessionType() == other.getSessionType() ;
    }

    /**
     * Hashes the same four fields that equals compares, so equal sessions hash alike; Objects.hash
     * accepts a null sessionId.
     */
    @Override
    public int hashCode() {
        //使用Objecs工具类可快速重写
        return Objects.hash(getSessionId(),getSessionType(),getRelatedId(), isBottomEndView());
    }


    /**------------------------------- getter setter ----------------------------*/
    public String getSessionId() {
        return sessionId;
    }
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public ConnectorOuterClass.SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(ConnectorOuterClass.SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public String getSessionContent() {
        return sessionContent;
    }

    public void setSessionContent(String sessionContent) {
        this.sessionContent = sessionContent;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(int relatedId) {
        this.relatedId = relatedId;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public ChatOuterClass.Session getData() {
        return data;
    }

    public void setData(ChatOuterClass.Session data) {
        this.data = data;
    }

    public boolean isTop() {
        return isTop;
    }

    public int getTopIndex() {
        return topIndex;
    }

    public void setTop(boolean top) {
        isTop = top;
    }
    public void setTopIndex(int topIndex) {
        this.topIndex = topIndex;
    }

    public boolean isBottomEndView() {
        return isBottomEndView;
    }

    public void setBottomEndView(boolean bottomEndView) {
        isBottomEndView = bottomEndView;
    }

    /**
     * 解析会话列表，置顶会话排在前面
     * @param data 会话数据
     * @return  会话实体
     */
    public static List<IMSession> convertToIMSession(List<ChatOuterClass.Session> data) {
        List<IMSession> list = new ArrayList<>();
        List<IMSession> topList = new ArrayList<>();
        for (ChatOuterClass.Session session : data) {
            IMSession imSession = convertToIMSession(session);
            // Each converted session goes into exactly one of the two lists, chosen by its pin
            // flag.
            if (imSession != null) {
                if(imSession.isTop()){
                    topList.add(imSession);
                } else {
                    list.add(imSession);
                }
            }
        }
        Collections.sort(list, new Comparator<IMSession>() {
            @Override
            public int compare(IMSession o1, IMSession o2) {
                // Sorts newest first: with o1 at 1000 and o2 at 5000, the diff of 4000 is
                // positive, so o2 goes first. A diff outside the int range is reduced by a
                // remainder, which keeps its sign.
                long diff = o2.getTimestamp() - o1.getTimestamp();
                int value;
                if (diff > Integer.MAX_VALUE) {
                    value = (int) ((o2.getTimestamp() - o1.getTimestamp()) % Integer.MAX_VALUE);
                } else if (diff < Integer.MIN_VALUE) {
                    value = (int) ((o2.getTimestamp() - o1.getTimestamp()) % Integer.MIN_VALUE);
                } else {
                    value = (int) diff;
                }
                return value;
            }
        });
        Collections.sort(topList, new Comparator<IMSession>() {
            @Override
            public int compare(IMSession o1, IMSession o2) {
                // Ascending topIndex, so a smaller index appears higher in the pinned block.
                return o1.getTopIndex() - o2.getTopIndex();
            }
        });
        // Inserting at index 0 puts the whole pinned block, in its sorted order, ahead of the
        // time-sorted unpinned sessions.
        list.addAll(0, topList);
        topList.clear();
        return list;
    }
}
