/*
 * Keeps an in-memory cache of private chat sessions keyed by session id and sends private chat
 * requests to the server. The cache is one static map; sessions enter it from server lists, one at
 * a time, or from pushed chat messages via pretreatIMSessionWithChatMsg. EventBus events are
 * posted when a push updates a session and when a cached session is deleted. The six send methods
 * share one runnable type, PrivateChatRunnable, tagged with a method id that
 * selectMethodToInvokeSendMessage turns into the matching blocking stub call; the result, or null
 * on failure, goes to the ResultCallback.
 */
package com.qualanex.gardanix.base.im.biz;

import android.os.SystemClock;
import android.text.TextUtils;

import com.gardanix.im.ChatGrpc;
import com.gardanix.im.ChatOuterClass;
import com.gardanix.im.ConnectorOuterClass;
import com.qualanex.gardanix.base.im.bean.IMSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.EventBus;
import unnamed.EventMessage;
import unnamed.HttpConfig;
import unnamed.ImFacade;
import unnamed.SwitchConfig;
import unnamed.ThreadPoolManager;

public final class PrivateChatManager {

    private static class PrivateChatHolder {
        private static final PrivateChatManager INSTANCE = new PrivateChatManager();
    }

    public static final PrivateChatManager getInstance() {
        return PrivateChatHolder.INSTANCE;
    }

    /**
     * A fresh stub per request, since withDeadlineAfter sets an absolute deadline 30 seconds from
     * creation.
     */
    private ChatGrpc.ChatBlockingStub newBlockingStub() {
        ChatGrpc.ChatBlockingStub blockingStub = ChatGrpc.newBlockingStub(HttpConfig.getChannel());
        blockingStub = HttpConfig.attachHeaders(blockingStub);
        blockingStub = blockingStub.withDeadlineAfter(30, TimeUnit.SECONDS);
        return blockingStub;
    }

    /**
     * 此处必须确保单例对象
     */
    private static volatile Map<String, IMSession> sessionCache = new HashMap<>();

    /**
     * add all to sessionList
     *
     * @param privateSessions 一次拉取回来的会话列表
     */
    public void addAllPrivateIMSessions(List<ChatOuterClass.Session> privateSessions) {
        // Conversion is left to IMSession; each converted session is then stored under its id, so
        // a session already cached, or one listed twice, is replaced by the last one seen.
        List<IMSession> localSessions = IMSession.convertToIMSession(privateSessions);
        for (IMSession privateSession : localSessions) {
            sessionCache.put(privateSession.getSessionId(), privateSession);
        }
    }

    /**
     * add a session,存在替换
     *
     * @param imSession 特定的会话信息
     */
    public void addPrivateIMSessionWithIMSession(IMSession imSession) {
        // Null is ignored; an existing entry with the same id is replaced.
        if (imSession == null) {
            return;
        }
        sessionCache.put(imSession.getSessionId(), imSession);
    }

    /**
     * @param imSessions 一次性获取全部的IMSession
     */
    public void addAllPrivateIMSessionsWithIMSession(List<IMSession> imSessions) {
        // The list and its elements must be non-null: unlike the single-session variant there is
        // no null check, and a null list or element throws.
        for (IMSession imSession : imSessions) {
            sessionCache.put(imSession.getSessionId(), imSession);
        }
    }

    /**
     * 根据sessionId检查会话是否存在
     *
     * @param sessionId sessionId
     *
     * @return true：存在；反之false
     */
    public boolean checkIMSessionIsExsist(String sessionId) {
        // A null or empty id answers false without consulting the map.
        if (TextUtils.isEmpty(sessionId)) {
            return false;
        }
        return sessionCache.containsKey(sessionId);
    }

    /**
     * clearIMSession
     */
    public void clearPrivateIMSessionList() {
        sessionCache.clear();
    }

    /**
     * 从缓存中删除指定的会话
     *
     * @param sessionId sessionId
     *
     * @return 被删除的会话
     */
    public IMSession deleteIMSessionFromCache(String sessionId) {
        // Returns null for a null or empty id, an empty cache, or an id that is not cached; only
        // an existing entry posts the event.
        if (TextUtils.isEmpty(sessionId) || sessionCache.size() == 0) {
            return null;
        }
        IMSession imSession = null;
        if (sessionCache.containsKey(sessionId)) {
            imSession = sessionCache.get(sessionId);
            // Event code 1103 carries the removed session id; it is posted while the entry is
            // still in the map, and removal follows.
            EventMessage eventMessage = new EventMessage<>("base_common_event_msg", 1103, sessionId);
            EventBus.post(eventMessage);
            sessionCache.remove(sessionId);
        }
        return imSession;
    }

    /**
     * find session
     *
     * @param sessionId sessionid
     *
     * @return session
     */
    public IMSession findSessionById(String sessionId) {
        // Returns null when the id is not cached.
        return sessionCache.get(sessionId);
    }


    /**
     * @return 获取所有的缓存会话
     */
    public Map<String, IMSession> getAllPrivateIMSessions() {
        // Returns the cache map itself, not a copy, so changes made through it change the cache
        // that every method here reads.
        return sessionCache;
    }


    /**
     * 根据push的私聊的消息处理IMSession的属性
     *
     * @param chatMsg 收到的push消息的数据
     */
    public void pretreatIMSessionWithChatMsg(ConnectorOuterClass.ChatMsg chatMsg) {
        // The cache key is derived from the message's related id and its numeric session type.
        String imsessionID = IMSession.getSessionIdByRelatedId(chatMsg.getRelatedId(), chatMsg.getSessionTypeValue());
        if (checkIMSessionIsExsist(imsessionID)) {
            // Existing session: the push overwrites its timestamp and content and adds one to its
            // unread count, e.g. 3 becomes 4.
            sessionCache.get(imsessionID).setTimestamp(chatMsg.getTimestamp());
            sessionCache.get(imsessionID).setSessionContent(chatMsg.getContent());
            sessionCache.get(imsessionID).setUnreadCount(sessionCache.get(imsessionID).getUnreadCount() + 1L);
        } else {
            // New session: built from the message itself, starting at one unread message, then
            // stored through the same null-checked path as any single session.
            IMSession imSession = IMSession.extractIMSessionFromChatMsg(chatMsg);
            imSession.setUnreadCount(1L);
            getInstance().addPrivateIMSessionWithIMSession(imSession);
        }
        //统一发送通知，解耦类间依赖
        EventBus.post(new EventMessage<>("base_common_event_msg", 1100, imsessionID));
    }

    /**
     * @return 计算所有会话的未读消息数目
     */
    public int toCalculateAllSessionUnreadPrivateMsgCount() {
        // Sums unread counts over every cached session, skipping zero and negative ones: counts 2,
        // 0, -1 and 5 give 7.
        int sessionUnreadCountSum = 0;

        for (IMSession tempItem : sessionCache.values()) {
            if (tempItem.getUnreadCount() > 0) {
                sessionUnreadCountSum += tempItem.getUnreadCount();
            }
        }
        return sessionUnreadCountSum;
    }

    private PrivateChatManager() {
    }

    /**
     * 发送文本消息
     */
    public void sendPrivateTextMsg(ChatOuterClass.PrivateTextMsgRequest privateTextMsgRequest, ImFacade.ResultCallback<ChatOuterClass.PrivateTextMsgResponse> callback) {
        // A null request returns at once and the callback is never invoked.
        if(null == privateTextMsgRequest){
            return;
        }
        // Method id 10 makes PrivateChatRunnable call sendPrivateTextMsg; the id and the request
        // type passed here must match the case in selectMethodToInvokeSendMessage.
        ThreadPoolManager.getInstance().execute(new PrivateChatRunnable<>(10,privateTextMsgRequest,callback));
    }

    /**
     * 发送图片消息
     */
    public void sendPrivateImageMsg(ChatOuterClass.PrivateImageMsgRequest privateImageMsgRequest, ImFacade.ResultCallback<ChatOuterClass.PrivateImageMsgResponse> callback) {
        if(null == privateImageMsgRequest){
            return;
        }
        // Ids 11 to 15 map in the same way to image message, session list, clear unread, chat
        // history and delete session; a new request kind needs both a new id here and a new case
        // in the switch.
        ThreadPoolManager.getInstance().execute(new PrivateChatRunnable<>(11,privateImageMsgRequest,callback));
    }

    /**
     * 发送获取会话列表
     */
    public void sendPrivateFetchSessionListMsg(ChatOuterClass.SessionListRequest sessionListRequest, ImFacade.ResultCallback<ChatOuterClass.SessionListResponse> callback) {
        if(null == sessionListRequest){
            return;
        }
        ThreadPoolManager.getInstance().execute(new PrivateChatRunnable<>(12,sessionListRequest,callback));
    }

    /**
     * 清除会话未读数
     */
    public void sendPrivateClearUnreadNumMsg(ChatOuterClass.ClearSessionUnreadRequest clearSessionUnreadRequest, ImFacade.ResultCallback<ChatOuterClass.ClearSessionUnreadResponse> callback) {
        if(null == clearSessionUnreadRequest){
            return;
        }
        ThreadPoolManager.getInstance().execute(new PrivateChatRunnable<>(13,clearSessionUnreadRequest,callback));
    }

    /**
     * 发送聊天历史消息记录
     */
    public void sendPrivateFetchChatHistoryMsg(ChatOuterClass.ChatHistoryRequest chatHistoryRequest, ImFacade.ResultCallback<ChatOuterClass.ChatHistoryResponse> callback) {
        if(null == chatHistoryRequest){
            return;
        }
        ThreadPoolManager.getInstance().execute(new PrivateChatRunnable<>(14,chatHistoryRequest,callback));
    }

    /**
     * 发送删除会话消息
     */
    public void sendPrivateDeleteChatSessionMsg(ChatOuterClass.DeleteSessionRequest deleteSessionRequest, ImFacade.ResultCallback<ChatOuterClass.DeleteSessionResponse> callback) {
        if(null == deleteSessionRequest){
            return;
        }
        ThreadPoolManager.getInstance().execute(new PrivateChatRunnable<>(15,deleteSessionRequest,callback));
    }

    //专属于私有化的线程工作

    class PrivateChatRunnable<REQ, RES, CALLBACK extends ImFacade.ResultCallback<RES>> implements Runnable {

        /**
         * Selects the stub method in selectMethodToInvokeSendMessage; only 10 to 15 are handled.
         */
        private int methodId;

        private CALLBACK callback;

        private REQ request;


        public PrivateChatRunnable(int methodId, REQ request, CALLBACK callback) {
            this.methodId = methodId;
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void run() {

            if (SwitchConfig.isLogEnable()) {
                SwitchConfig.log().i(">> SendMessageRunnable : " + request.toString());
            }

            SystemClock.uptimeMillis();
            // Marks that the callback got the real response, so a callback that throws is not
            // invoked a second time with null.
            boolean delivered = false;
            try {
                ChatGrpc.ChatBlockingStub blockingStub = newBlockingStub();
                // A request whose type does not match the id raises ClassCastException here, which
                // the catch turns into onFinish(null).
                RES response = selectMethodToInvokeSendMessage(methodId, blockingStub, request);
                if (null != callback) {
                    delivered = true;
                    callback.onFinish(response);
                }
            } catch (Exception e) {
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().e(">> SendMessage Exception : \n", e);
                }
                if (null != callback && !delivered) {
                    callback.onFinish(null);
                }
            }
        }

        /**
         * Dispatches on the id with unchecked casts of the request and the result; an id outside
         * 10 to 15 makes no call and returns null, which reaches the callback as if it were the
         * response.
         */
        private RES selectMethodToInvokeSendMessage(int methodId, ChatGrpc.ChatBlockingStub blockingStub, REQ request) {
            switch (methodId){
                case 10:
                    return (RES) blockingStub.sendPrivateTextMsg((ChatOuterClass.PrivateTextMsgRequest) request);
                case 11:
                    return (RES) blockingStub.sendPrivateImageMsg((ChatOuterClass.PrivateImageMsgRequest) request);
                case 12:
                    return (RES) blockingStub.getSessionList((ChatOuterClass.SessionListRequest)request);
                case 13:
                    return (RES) blockingStub.clearSessionUnread((ChatOuterClass.ClearSessionUnreadRequest)request);
                case 14:
                    return (RES) blockingStub.getChatHistory((ChatOuterClass.ChatHistoryRequest)request);
                case 15:
                    return (RES) blockingStub.deleteSession((ChatOuterClass.DeleteSessionRequest)request);
            }
            return null;
        }
    }
}
