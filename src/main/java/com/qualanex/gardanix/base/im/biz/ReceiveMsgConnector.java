/*
 * Keeps one long-lived gRPC call to the connector service, on which the client both receives
 * pushed packets and sends its own. connect stores the listener and submits a ConnectorRunnable to
 * ThreadPoolManager; its run() starts the call, then loops, sending packets from its PushQueue and
 * waiting on its own monitor whenever nothing can be sent. Incoming pings are answered with a pong
 * through that queue, and each non-system packet that arrives while running goes to the listener.
 * When the call closes, the connector is torn down and, unless the status rules out a retry,
 * reconnectTask is posted through UiThreadUtils to connect again after a delay. realConnect and
 * realDisconnect are synchronized and own the connectorRunnable and connectorFuture fields, so at
 * most one connector is current at a time.
 */
package com.qualanex.gardanix.base.im.biz;

import android.util.Log;

import com.gardanix.im.ConnectorGrpc;
import com.gardanix.im.ConnectorOuterClass;
import com.google.protobuf.Any;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.Channel;

import java.util.concurrent.Future;

import unnamed.HttpConfig;
import unnamed.ImFacade;
import unnamed.PushQueue;
import unnamed.SwitchConfig;
import unnamed.ThreadPoolManager;
import unnamed.UiThreadUtils;

/**
 * description: grpc长链接消息接收器
 */
public final class ReceiveMsgConnector {


    /**
     * Log tag for the plain Android log line that records which channel a call uses.
     */
    private static final String TAG = "IMRCV";


    /**
     * Set by connect and read from gRPC callback threads; it may be null, so every use checks it
     * first.
     */
    private ImFacade.ConnectionListener listener;

    /**
     * Kept as one instance so disconnect can remove a pending retry by identity; running it only
     * submits a new connector if none is current.
     */
    private Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            if (SwitchConfig.isLogEnable()) {
                SwitchConfig.log().e("**** reconnect **** [", retryCount, "]");
            }
            realConnect();
        }
    };

    /**
     * Count of consecutive closes that scheduled a retry; reset by connect and whenever server
     * headers arrive, and only logged, not used for the delay.
     */
    private volatile int retryCount = 0;
    /**
     * The current connector; set only inside realConnect and cleared only inside realDisconnect.
     */
    private volatile ConnectorRunnable connectorRunnable = null;
    private volatile Future connectorFuture = null;

    //获取重连时间
    private int getRetryDelayTime() {
        // Fixed delay in milliseconds: every retry waits 5000 ms whatever retryCount is, so the
        // third retry also waits 5 seconds.
        return 5000;
    }

    /**
     * 微直播服务器链接
     */
    public void connect(ImFacade.ConnectionListener roomServiceListener) {
        // If a connector is already current, realConnect does nothing, so a repeated connect only
        // swaps the listener and resets the retry count.
        listener = roomServiceListener;
        retryCount = 0;
        realConnect();
    }

    /**
     * 微直播服务器断开连接
     */
    public void disconnect() {
        // Removing the pending retry first keeps a reconnect scheduled by an earlier close from
        // reopening the stream after this call.
        UiThreadUtils.removeUIRunnable(reconnectTask);
        realDisconnect();
    }

    /**
     * False whenever no connector exists. Otherwise it needs the CONNECTED or ONLINE status and a
     * live send loop.
     */
    public boolean isChannelConnect() {
        if (null == connectorRunnable) {
            return false;
        }
        return (connectorRunnable.status == ConnectStatus.CONNECTED
                || connectorRunnable.status == ConnectStatus.ONLINE)
                && connectorRunnable.running;
    }

    /**
     * No-op while a connector exists; otherwise builds a new one and keeps its Future so
     * realDisconnect can cancel it.
     */
    private synchronized void realConnect() {
        if (null == connectorRunnable) {
            connectorRunnable = new ConnectorRunnable();
            if (SwitchConfig.isLogEnable()) {
                SwitchConfig.log().e("-------------------------------------------------");
                SwitchConfig.log().v("submit ConnectorRunnable ... [", retryCount, "]");
            }
            connectorFuture = ThreadPoolManager.getInstance().submit(connectorRunnable);
        }
    }

    /**
     * 客户端断开连接
     */
    private synchronized void realDisconnect() {
        // Also called from onClose and at the end of run() (of the current runnable). Once the field
        // is null, later calls do nothing.
        if (null != connectorRunnable) {
            // close() clears running and wakes the send loop, which then leaves the loop and
            // cancels the gRPC call on its own thread.
            connectorRunnable.close();
            if (SwitchConfig.isLogEnable()) {
                SwitchConfig.log().v("ConnectorRunnable cancelThread");
            }
            if (null != connectorFuture) {
                // cancel(false) never interrupts a task already running; it only keeps a
                // not-yet-started one from starting, so a running loop depends on close() to stop.
                boolean cancelThread = connectorFuture.cancel(false);
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().v("cancelThread : ", cancelThread);
                }
            }
            ThreadPoolManager.getInstance().cancel(connectorRunnable);
            // Cleared last, so the next realConnect builds a fresh connector instead of reusing
            // this closed one.
            connectorRunnable = null;
            connectorFuture = null;
        }
    }


    /**
     * 监听任务
     */
    class ConnectorRunnable implements Runnable {

        /**
         * Written by close() from other threads and read by the send loop and onMessage, hence
         * volatile; true from the start of run() until close().
         */
        private volatile boolean running = false;

        /**
         * Goes from OFFLINE to CONNECTING to CONNECTED in run(), to ONLINE when headers arrive,
         * and back to OFFLINE on close or a failed start.
         */
        private ConnectStatus status = ConnectStatus.OFFLINE;

        /**
         * Packets waiting to go out on the call; sendPongMsgPack adds to it and run() takes from
         * it.
         */
        private PushQueue pushQueue = new PushQueue(30);

        /**
         * Created and started in run(); set to null once the loop has cancelled it.
         */
        private ClientCall<ConnectorOuterClass.IMPackage, ConnectorOuterClass.IMPackage> call = null;

        private ClientCall.Listener<ConnectorOuterClass.IMPackage> callListener = new ClientCall.Listener<ConnectorOuterClass.IMPackage>() {
            @Override
            public void onHeaders(Metadata headers) {
                if(null != listener){
                    listener.onChannelCallAuth();
                }
                // Server headers mark the stream as fully up, and resetting retryCount ends the
                // current run of failed attempts.
                status = ConnectStatus.ONLINE;
                retryCount = 0;
            }

            @Override
            public void onMessage(ConnectorOuterClass.IMPackage msg) {
                // Packets arriving after close() are dropped.
                if (!running) return;
                if (null == msg) return;
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().w("<< receive unknown @", Thread.currentThread().getName(), " : ", msg);
                }
                try{
                    // System packets are handled here and never reach the listener; of those only
                    // pings get a reply, and other system message types are dropped silently.
                    switch (msg.getBusinessTypeValue()){
                        case ConnectorOuterClass.BusinessType.SYSTEM_BUSINESS_TYPE_VALUE://系统消息
                            if(msg.getMsg().is(ConnectorOuterClass.SystemMsg.class)){
                                //解析此消息
                                ConnectorOuterClass.SystemMsg systemMsg = msg.getMsg().unpack(ConnectorOuterClass.SystemMsg.class);
                                if(systemMsg.getMsgTypeValue() == ConnectorOuterClass.MsgType.SYSTEM_PING_MSG_VALUE){
                                    SwitchConfig.log().i(">> recvPing @",
                                            Thread.currentThread().getName(),
                                            " : 客户端收到Ping");
                                    sendPongMsgPack();//固定回复Pong包
                                }
                            }
                            break;
                        default:
                            if(null != listener){
                                listener.onMessage(msg);
                            }
                            break;
                    }
                }catch (Exception e){
                    // Unpack or listener errors are logged and swallowed, so one bad packet does
                    // not end the stream.
                    if (SwitchConfig.isLogEnable()) {
                        SwitchConfig.log().e("<< receive onMessage @", Thread.currentThread().getName(), " : \n", e);
                    }
                }
            }

            @Override
            public void onReady() {
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().v("<< receive onReady @", Thread.currentThread().getName());
                }
                synchronized (ConnectorRunnable.this) {
                    // Wakes the send loop, which may be waiting because call.isReady() was false
                    // when it last checked.
                    ConnectorRunnable.this.notify();
                }
            }

            @Override
            public void onClose(Status status, Metadata trailers) {
                if(null != listener){
                    listener.onChannelCallOnClose(status,trailers);
                }
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().e("<< receive onClose : \n"
                            + (null == status ? "status is null!" : status.getDescription()) + "\n"
                            + (null == trailers ? "trailers is null!" : trailers.toString()) + " @"
                            + Thread.currentThread().getName());
                }
                // Tearing down first clears connectorRunnable, so a later run of reconnectTask
                // finds it null and builds a new connector.
                realDisconnect();
                // A null status or code, or a code on which retrying cannot help, ends the session
                // without retry: CANCELLED (the client closed the stream itself, see run()),
                // UNAUTHENTICATED (the token is no longer valid) or PERMISSION_DENIED (the server
                // refuses this user). Any other code schedules a reconnect.
                if (null == status || null == status.getCode() ||
                        status.getCode().value() == Status.CANCELLED.getCode().value()
                || status.getCode().value() == Status.UNAUTHENTICATED.getCode().value()
                        || status.getCode().value() == Status.PERMISSION_DENIED.getCode().value()
                ) {
                    if(null != listener){
                        listener.onChannelClose();
                    }
                    // Only UNAUTHENTICATED also logs the app out (the listener, AppInitManager, does it).
                    if(status.getCode().value() == Status.UNAUTHENTICATED.getCode().value() && null != listener){
                        listener.onChannelAuthFailed();
                    }
                }else{
                    // Example: a close with UNAVAILABLE takes this branch, raises retryCount and
                    // runs reconnectTask 5000 ms later unless disconnect removes it first.
                    retryCount++;
                    UiThreadUtils.postUIRunnable(reconnectTask, getRetryDelayTime());
                    if (SwitchConfig.isLogEnable()) {
                        SwitchConfig.log().w("<< receive onClose : retry =", retryCount);
                    }
                }
            }
        };

        /**
         * 构建系统Pong消息包，构建器只创建一次
         */
        private ConnectorOuterClass.IMPackage generateSystemPongMsg(){
            // The builder lives in a static field, so after the first pong every connector
            // instance reuses it; each build() yields a new package with the same content.
            if(null == pongPackageBuilder){
                ConnectorOuterClass.Pong pong = ConnectorOuterClass.Pong.getDefaultInstance();
                //SystemMsg 系统消息
                ConnectorOuterClass.SystemMsg.Builder systemMsgBuild = ConnectorOuterClass.SystemMsg.newBuilder();
                // The nesting is Pong packed as Any into SystemMsg.extra, and that SystemMsg
                // packed as Any into IMPackage.msg.
                systemMsgBuild.setExtra(Any.pack(pong));
                systemMsgBuild.setMsgTypeValue(ConnectorOuterClass.MsgType.SYSTEM_PONG_MSG_VALUE);//系统消息类型:Pong

                //ImpPackage的推送数据，包括了系统消息和业务消息的处理
                pongPackageBuilder = ConnectorOuterClass.IMPackage.getDefaultInstance().toBuilder();
                pongPackageBuilder.setMsg(Any.pack(systemMsgBuild.build()));
                pongPackageBuilder.setBusinessTypeValue(ConnectorOuterClass.BusinessType.SYSTEM_BUSINESS_TYPE_VALUE);//业务消息类型:系统消息类型
            }
            return pongPackageBuilder.build();
        }


        /** 发送Pong消息 */
        private void sendPongMsgPack() {
            try {
                ConnectorOuterClass.IMPackage imPackage = generateSystemPongMsg();
                // The pong is only queued here; sending happens on the run() thread.
                pushQueue.push(imPackage);
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().i("【服务端->客户端】>> sendAck @", Thread.currentThread().getName(), " : 客户端回复Pong");
                }
                // Wakes the send loop so the queued pong goes out.
                synchronized (this) {
                    this.notify();
                }
            } catch (Exception e) {
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().e("【服务端->客户端】>> sendAck @", Thread.currentThread().getName(), " : \n", e);
                }

            }
        }

        public void close() {
            // Acts only while running; running is cleared before notify so the woken loop sees it
            // and exits instead of waiting again.
            if (running) {
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().v("Connector disconnect.");
                }
                running = false;
                synchronized (this) {
                    if (SwitchConfig.isLogEnable()) {
                        SwitchConfig.log().w("ConnectorRunnable close notify ...");
                    }
                    this.notify();
                }
                status = ConnectStatus.OFFLINE;
            }
        }

        @Override
        public void run() {
            if (SwitchConfig.isLogEnable()) {
                SwitchConfig.log().i("Connector START!");
            }
            // Set before the call starts so that packets arriving right after start are not
            // dropped by the running check in onMessage.
            running = true;
            try {
                CallOptions callOption = CallOptions.DEFAULT;

                Channel channel = HttpConfig.getChannel();

                Log.i(TAG, "channel-id=" + channel.hashCode() + "------");

                call = channel.
                        newCall(ConnectorGrpc.getConnectMethod(), callOption);

                status = ConnectStatus.CONNECTING;
                // start() must come before setMessageCompression, request and sendMessage on a
                // ClientCall; the listener receives every callback for this call.
                call.start(callListener, HttpConfig.getHeaderData());

                call.setMessageCompression(false);
                // Asks for up to Integer.MAX_VALUE inbound messages at once, so onMessage keeps
                // being called without further request() calls.
                call.request(Integer.MAX_VALUE);

                // CONNECTED only means start returned without throwing; ONLINE follows when
                // onHeaders runs.
                status = ConnectStatus.CONNECTED;

                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().w("Connector OK!");
                }

            } catch (Exception e) {
                status = ConnectStatus.OFFLINE;
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().e("Connector ERROR! \n", e);
                }
            }

            // A failed start ends this runnable, and this path itself posts no retry.
            if (ConnectStatus.CONNECTED != status && ConnectStatus.ONLINE != status) {
                if (connectorRunnable == this) realDisconnect();
                return;
            }

            try {
                // Holds a popped packet across iterations, so a packet that cannot go out yet
                // because the call is not ready is kept and sent later instead of lost.
                ConnectorOuterClass.IMPackage data = null;
                while (running) {
                    if (null == data) {
                        data = (ConnectorOuterClass.IMPackage) pushQueue.pop();
                    }

                    // Sleeps on this runnable's monitor until sendPongMsgPack queues a packet,
                    // onReady reports the call ready, or close() stops the loop. All call notify()
                    // on the same object.
                    if (!call.isReady() || null == data) {
                        synchronized (this) {
                            try {
                                // Popping again while holding the monitor catches a packet queued
                                // just before; one queued later can only notify after wait() has
                                // released the monitor, so no wakeup is lost.
                                if (null == data) {
                                    data = (ConnectorOuterClass.IMPackage) pushQueue.pop();
                                }
                                if (running && (!call.isReady() || null == data)) {
                                    if (SwitchConfig.isLogEnable()) {
                                        SwitchConfig.log().d("no pack need to send, so wait...");
                                    }
                                    this.wait();
                                }
                            } catch (InterruptedException e) {
                                // An interrupt is only logged; the loop goes round again and keeps
                                // running until close().
                                if (SwitchConfig.isLogEnable()) {
                                    SwitchConfig.log().e("Connector ERROR! \n", e);
                                }
                            }
                        }
                        // Always re-checks from the top after waking, since the wakeup may come
                        // from onReady, a new packet or close().
                        continue;
                    }
                    if (null != call) {
                        call.sendMessage(data);
                    }
                    // Cleared after sending so the next iteration pops the next packet.
                    data = null;
                    if (SwitchConfig.isLogEnable()) {
                        SwitchConfig.log().d(">> -----------  send data finish ------------- @", Thread.currentThread().getName());
                    }
                }
                // Reached only after close(); cancelling closes the call with CANCELLED, which
                // onClose treats as no-retry.
                call.cancel("baoyin_im_recv_connector_cancel", null);
                call = null;
                callListener = null;
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().w("Connector END! \n");
                }
            } catch (Exception e) {
                if (SwitchConfig.isLogEnable()) {
                    SwitchConfig.log().e("Connector ERROR! \n", e);
                }
            } finally {
                // Only while still the current one: a connect after this one's close may have set up the next.
                if (connectorRunnable == this) realDisconnect();
            }
        }
    }

    /**
     * Shared by all connectors and built lazily by generateSystemPongMsg.
     */
    private static ConnectorOuterClass.IMPackage.Builder pongPackageBuilder;
    //接收线程状态
    private enum ConnectStatus {
        /**
         * Initial state, and the state after close or a failed start.
         */
        OFFLINE,
        CONNECTING, //连接中
        CONNECTED,  //连接成功
        AUTHED,     //鉴权成功
        ONLINE      //双向正常
    }
}
