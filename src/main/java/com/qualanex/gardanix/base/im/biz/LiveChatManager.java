/*
 * Sends live-room requests over gRPC without blocking the caller: each public method checks its
 * input, wraps the request and callback in a runnable and hands it to ThreadPoolManager. That
 * runnable then makes one blocking call on a stub built fresh by newBlockingStub. Three calls are
 * covered: mic animation, text message and message sync for a room. Each runnable reports through
 * its callback at most once, with the server response on success or null when the call throws, and
 * skips reporting when the callback is null.
 */
package com.qualanex.gardanix.base.im.biz;

import android.os.SystemClock;

import com.gardanix.im.LiveChatGrpc;
import com.gardanix.im.LiveChatOuterClass;

import java.util.concurrent.TimeUnit;

import unnamed.HttpConfig;
import unnamed.ImFacade;
import unnamed.SwitchConfig;
import unnamed.ThreadPoolManager;

/**
 * description: 直播聊天服务
 */
public final class LiveChatManager {

    /** Holder单例模式 - 优势：不需要加锁、懒加载、只加载一次-JVM机制 */
    private static class LiveChatHolder {
        private static LiveChatManager INSTANCE = new LiveChatManager();
    }

    public static LiveChatManager getInstance() {
        return LiveChatHolder.INSTANCE;
    }

    private LiveChatManager() {
    }

    /**
     * Builds a new stub for every call because withDeadlineAfter fixes an absolute deadline 30
     * seconds from now, so a stub kept and reused would carry an expired deadline; each
     * configuring step returns a new stub, hence the reassignments.
     */
    private LiveChatGrpc.LiveChatBlockingStub newBlockingStub() {
        LiveChatGrpc.LiveChatBlockingStub blockingStub = LiveChatGrpc.newBlockingStub(HttpConfig.getChannel());
        blockingStub = HttpConfig.attachHeaders(blockingStub);
        blockingStub = blockingStub.withDeadlineAfter(30, TimeUnit.SECONDS);
        return blockingStub;
    }

    /**
     * 发送连麦动画
     *
     * @param request  请求
     */
    public void sendLiveMicAnimMsg(LiveChatOuterClass.LiveMicAnimationRequest request, ImFacade.LiveMicAnimationCallback callback){
        // A null request returns silently and the callback is never called, so callers get no
        // null-response signal for this case.
        if (null == request) {
            return;
        }
        // The network call happens inside SendMicAnimRunnable.run, not in this method.
        ThreadPoolManager.getInstance().execute(new SendMicAnimRunnable(request, callback));
    }

    /**
     * Carries one mic-animation request and its optional callback into run(), which performs the
     * blocking sendMicAnimation call.
     */
    class SendMicAnimRunnable implements Runnable{

        private ImFacade.LiveMicAnimationCallback callback;

        private LiveChatOuterClass.LiveMicAnimationRequest request;

        public SendMicAnimRunnable(LiveChatOuterClass.LiveMicAnimationRequest request, ImFacade.LiveMicAnimationCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (SwitchConfig.isLogEnable()) {
                SwitchConfig.log().i(">> SendMessageRunnable : " + request.toString());
            }
            SystemClock.uptimeMillis();
            // Set just before onFinish so that, if the callback itself throws, the catch below
            // does not call it a second time with null.
            boolean delivered = false;
            try {
                LiveChatGrpc.LiveChatBlockingStub blockingStub = newBlockingStub();
                // Blocks until the response or the 30-second deadline; a failure status, including
                // an exceeded deadline, surfaces as an exception and so leads to onFinish(null).
                LiveChatOuterClass.LiveMicAnimationResponse response = blockingStub.sendMicAnimation(request);
                if(null != callback){
                    delivered = true;
                    callback.onFinish(response);
                }
            } catch (Exception e) {
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().e(">> SendMessage Exception : \n", e);
                }
                // Reached when stub setup or the RPC fails: the callback receives null in place of
                // a response.
                if(null != callback && !delivered){
                    callback.onFinish(null);
                }
            }
        }
    }

    /**
     * 发送直播文本消息
     */
    public void sendLiveTextMsg(LiveChatOuterClass.LiveTextMsgRequest request, ImFacade.LiveTextCallback callback) {
        if (null == request) {
            return;
        }
        ThreadPoolManager.getInstance().execute(new SendTextRunnable(request, callback));
    }

    /**
     * Same flow as SendMicAnimRunnable, but calls sendTextMsg and reports to listener.
     */
    class SendTextRunnable implements Runnable{

        private ImFacade.LiveTextCallback listener;

        private LiveChatOuterClass.LiveTextMsgRequest request;

        public SendTextRunnable(LiveChatOuterClass.LiveTextMsgRequest request, ImFacade.LiveTextCallback listener) {
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (SwitchConfig.isLogEnable()) {
                SwitchConfig.log().i(">> SendMessageRunnable : " + request.toString());
            }
            SystemClock.uptimeMillis();
            boolean delivered = false;
            try {
                LiveChatGrpc.LiveChatBlockingStub blockingStub = newBlockingStub();
                LiveChatOuterClass.LiveTextMsgResponse response = blockingStub.sendTextMsg(request);
                if(null != listener){
                    delivered = true;
                    listener.onFinish(response);
                }
            } catch (Exception e) {
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().e(">> SendMessage Exception : \n", e);
                }
                if(null != listener && !delivered){
                    listener.onFinish(null);
                }
            }
        }

    }

    //网络同步聊天数据

    class SyncMsgRunnable implements Runnable{

        private ImFacade.LiveSyncCallback listener;

        private LiveChatOuterClass.LiveSyncMsgRequest request;

        public SyncMsgRunnable(LiveChatOuterClass.LiveSyncMsgRequest request, ImFacade.LiveSyncCallback listener) {
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void run() {
            if (SwitchConfig.isLogEnable()) {
                SwitchConfig.log().i(">> SendMessageRunnable : " + request.toString());
            }
            SystemClock.uptimeMillis();
            boolean delivered = false;
            try {
                LiveChatGrpc.LiveChatBlockingStub blockingStub = newBlockingStub();
                // Same flow as the other runnables: the syncMsg response goes to the listener, or
                // null if the call throws.
                LiveChatOuterClass.LiveSyncMsgResponse response = blockingStub.syncMsg(request);
                if(null != listener){
                    delivered = true;
                    listener.onFinish(response);
                }
            } catch (Exception e) {
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().e(">> SendMessage Exception : \n", e);
                }
                if(null != listener && !delivered){
                    listener.onFinish(null);
                }
            }
        }
    }

    public void syncLiveRoomMsg(int targetRoomId, ImFacade.LiveSyncCallback listener) {
        // Only positive room ids are sent; zero or a negative id does nothing and the listener is
        // never called.
        if(targetRoomId > 0){
            // Starts from the default request and sets only the target room id, so every other
            // field keeps its default value.
            LiveChatOuterClass.LiveSyncMsgRequest request = LiveChatOuterClass.LiveSyncMsgRequest.getDefaultInstance().toBuilder()
                    .setTargetRid(targetRoomId)
                    .build();
            ThreadPoolManager.getInstance().execute(new SyncMsgRunnable(request, listener));
        }
    }

}
