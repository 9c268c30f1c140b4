/*
 * Gives the app one static entry point to the instant-messaging layer. Configuration calls set the
 * channel host, the on/off and logging switches and the request headers. connect creates one
 * shared ReceiveMsgConnector on first use and reuses it afterwards, passing it the listener that
 * receives channel events and incoming packages. The send and sync methods forward each request
 * and its callback to the private-chat or live-chat manager singletons, and results come back
 * through the callback interfaces declared at the bottom.
 */
package unnamed;

import android.text.TextUtils;

import com.gardanix.im.ChatOuterClass;
import com.gardanix.im.ConnectorOuterClass;
import com.gardanix.im.LiveChatOuterClass;
import com.qualanex.gardanix.base.im.biz.LiveChatManager;
import com.qualanex.gardanix.base.im.biz.PrivateChatManager;
import com.qualanex.gardanix.base.im.biz.ReceiveMsgConnector;

import io.grpc.Metadata;
import io.grpc.Status;

/**
 * im入口方法
 */
public class ImFacade {

    /**
     * Stays null until the first connect made with the switch on; after that the same instance
     * serves every later connect and disconnect.
     */
    private static ReceiveMsgConnector connector;

    private ImFacade() {
    }

    /**
     * 初始化ip
     */
    public static void init(String pipeline) {
        // The port is fixed at 443; only the host string varies.
        HttpConfig.initChannelConfigParams(pipeline, 443);
    }

    public static boolean isIMChannelConnect() {
        // Returns false before any connect has created the connector.
        return connector == null ? false : connector.isChannelConnect();
    }

    /**
     * 设置im总开关
     */
    public static void setEnable(boolean enable) {
        SwitchConfig.setEnable(enable);
    }

    /**
     * 设置日志总开关
     */
    public static void setLogEnable(boolean logEnable) {
        SwitchConfig.setLogEnable(logEnable);
    }

    public static void clearUserIMSessions() {
        PrivateChatManager.getInstance().clearPrivateIMSessionList();
    }

    public static void connect(ConnectionListener listener) {
        // With the switch off, connect does nothing at all: no connector is created and the
        // listener is never called.
        if (SwitchConfig.isEnable()) {
            if (connector == null) {
                connector = new ReceiveMsgConnector();
            }
            connector.connect(listener);
        }
    }

    public static void disconnect() {
        if (connector != null) {
            // The connector instance is kept, so a later connect reuses it instead of building a
            // new one.
            connector.disconnect();
        }
    }

    /**
     * 设置 authorization
     */
    public static void setAuthHeader(String value) {
        // A null or empty token sets the header to an empty string rather than a bare "Bearer ";
        // for example "abc" becomes "Bearer abc".
        HttpConfig.setHeader("Authorization", TextUtils.isEmpty(value) ? "" : "Bearer " + value);
    }

    /**
     * 设置header相关
     */
    public static void setHeader(String key, String value) {
        HttpConfig.setHeader(key, value);
    }

    /**
     * 发送私聊文字消息
     */
    public static void sendPrivateTextMessage(ChatOuterClass.PrivateTextMsgRequest request, ResultCallback<ChatOuterClass.PrivateTextMsgResponse>
            callback) {
        // Unlike connect, the send methods do not check the on/off switch here before forwarding.
        PrivateChatManager.getInstance().sendPrivateTextMsg(request, callback);
    }

    /**
     * 发送私聊图片消息
     */
    public static void sendPrivateImageMessage(ChatOuterClass.PrivateImageMsgRequest request, ResultCallback<ChatOuterClass.PrivateImageMsgResponse>
            callback) {
        PrivateChatManager.getInstance().sendPrivateImageMsg(request, callback);
    }

    /**
     * 发送私聊清除未读消息通知
     */
    public static void sendPrivateClearUnreadNumMessage(ChatOuterClass.ClearSessionUnreadRequest request, ResultCallback<ChatOuterClass.ClearSessionUnreadResponse> callback) {
        PrivateChatManager.getInstance().sendPrivateClearUnreadNumMsg(request, callback);
    }

    /**
     * 发送拉取聊天记录
     */
    public static void sendPrivateFetchChatHistoryMessage(ChatOuterClass.ChatHistoryRequest request, ResultCallback<ChatOuterClass.ChatHistoryResponse> callback) {
        PrivateChatManager.getInstance().sendPrivateFetchChatHistoryMsg(request, callback);
    }

    /**
     * 拉取私信会话列表
     */
    public static void sendPrivateFetchSessionListMessage(ChatOuterClass.SessionListRequest request, ResultCallback<ChatOuterClass.SessionListResponse> callback) {
        PrivateChatManager.getInstance().sendPrivateFetchSessionListMsg(request, callback);
    }

    /**
     * 发送直播间文字消息
     */
    public static void sendLiveTextMessage(LiveChatOuterClass.LiveTextMsgRequest request, LiveTextCallback callback) {
        LiveChatManager.getInstance().sendLiveTextMsg(request, callback);
    }

    /**
     * 发送直播间上下麦动画消息
     */
    public static void sendLiveMicAnimMessage(LiveChatOuterClass.LiveMicAnimationRequest request, LiveMicAnimationCallback callback) {
        LiveChatManager.getInstance().sendLiveMicAnimMsg(request, callback);
    }

    /**
     * 拉取直播间消息
     */
    public static void syncLiveRoomMessages(int liveId, LiveSyncCallback callback) {
        // The live room is chosen by its numeric id; the result arrives through the callback, not
        // as a return value.
        LiveChatManager.getInstance().syncLiveRoomMsg(liveId, callback);
    }

    /**
     * 连接监听类
     */
    public interface ConnectionListener {
        void onChannelCallAuth();

        void onChannelClose();

        /**
         * The server closed the stream with UNAUTHENTICATED: the token is no longer valid.
         */
        void onChannelAuthFailed();

        /**
         * Receives the gRPC status and trailing metadata with which the call closed.
         */
        void onChannelCallOnClose(Status status, Metadata trailers);

        void onMessage(ConnectorOuterClass.IMPackage imPackage);
    }

    /**
     * Generic result hook for the private-chat methods; the live-chat methods use the single-type
     * interfaces below.
     */
    public interface ResultCallback<R> {
        void onFinish(R result);
    }

    public interface LiveTextCallback {
        void onFinish(LiveChatOuterClass.LiveTextMsgResponse result);
    }

    public interface LiveMicAnimationCallback {
        void onFinish(LiveChatOuterClass.LiveMicAnimationResponse result);
    }

    public interface LiveSyncCallback {
        void onFinish(LiveChatOuterClass.LiveSyncMsgResponse result);
    }

}
