/*
 * Runs ReceiveMsgConnector against a real gRPC Connector service on a loopback port chosen by the
 * system. Before each test ImFacade.init points the app's channel at that port, and after each
 * test the server is shut down. ConnectorService records every package the client sends. On the
 * first stream only, it pushes preset packages and then completes or fails the stream with a
 * chosen status code; later streams stay open. Recorder collects the listener callbacks in
 * thread-safe queues and counters, so the test thread can wait on callbacks made on gRPC threads.
 * Reconnects are scheduled on the Robolectric main looper, which tests advance to fire them.
 */
package com.qualanex.gardanix.base.im.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import com.gardanix.im.ConnectorGrpc;
import com.gardanix.im.ConnectorOuterClass.BusinessType;
import com.gardanix.im.ConnectorOuterClass.ChatMsg;
import com.gardanix.im.ConnectorOuterClass.IMPackage;
import com.gardanix.im.ConnectorOuterClass.LiveMsg;
import com.gardanix.im.ConnectorOuterClass.MsgType;
import com.gardanix.im.ConnectorOuterClass.NotificationMsg;
import com.gardanix.im.ConnectorOuterClass.Pong;
import com.gardanix.im.ConnectorOuterClass.SystemMsg;
import com.gardanix.im.ConnectorOuterClass.UserRelatedMsg;
import com.google.protobuf.Any;
import com.google.protobuf.Message;

import io.grpc.Metadata;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.netty.shaded.io.netty.channel.nio.NioEventLoopGroup;
import io.grpc.netty.shaded.io.netty.channel.socket.nio.NioServerSocketChannel;
import io.grpc.stub.StreamObserver;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ImFacade;

/**
 * The IM connector against a Connector service on a loopback port, reached through the app's own
 * channel (ImFacade.init with the IM url "host:port").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReceiveMsgConnectorTest {

    /** The server side of Connector/Connect: what the client sent, and how each new stream opens. */
    static class ConnectorService extends ConnectorGrpc.ConnectorImplBase {
        /**
         * A blocking queue, so tests can wait with a timeout for what the client sent.
         */
        final BlockingQueue<IMPackage> received = new LinkedBlockingQueue<>();
        /**
         * Counts the streams opened; tests reset it and compare it with 1 or 2 to see whether a
         * reconnect happened.
         */
        final AtomicInteger streams = new AtomicInteger();
        /**
         * Both are volatile because the test thread sets them and gRPC threads read them in
         * connect.
         */
        volatile IMPackage[] pushOnFirstStream = new IMPackage[0];
        /**
         * Null leaves the first stream open, OK completes it, and any other code fails it with
         * that status.
         */
        volatile Status.Code closeFirstStreamWith;

        @Override
        public StreamObserver<IMPackage> connect(StreamObserver<IMPackage> out) {
            // Only the first stream gets the pushes and the close, so a reconnect opens a stream
            // that stays open.
            if (streams.incrementAndGet() == 1) {
                for (IMPackage p : pushOnFirstStream) {
                    out.onNext(p);
                }
                if (closeFirstStreamWith == Status.Code.OK) {
                    out.onCompleted();
                } else if (closeFirstStreamWith != null) {
                    // The description only labels the status; the code is what the client sees.
                    out.onError(closeFirstStreamWith.toStatus().withDescription("test").asRuntimeException());
                }
            }
            return new StreamObserver<IMPackage>() {
                @Override
                public void onNext(IMPackage value) {
                    received.add(value);
                }

                // Client-side errors and completion are ignored; tests judge the stream by what
                // the listener records.
                @Override
                public void onError(Throwable t) {
                }

                @Override
                public void onCompleted() {
                }
            };
        }
    }

    /** Records every callback of the connector. */
    static class Recorder implements ImFacade.ConnectionListener {
        /**
         * Queues and atomic counters because these callbacks arrive on gRPC threads.
         */
        final BlockingQueue<IMPackage> messages = new LinkedBlockingQueue<>();
        final BlockingQueue<Status> closes = new LinkedBlockingQueue<>();
        final AtomicInteger stops = new AtomicInteger();
        final AtomicInteger authFailures = new AtomicInteger();

        @Override
        public void onChannelCallAuth() {
        }

        @Override
        public void onChannelClose() {
            // The test counts this as a stop: expected once for the three stopping codes and never
            // for the others.
            stops.incrementAndGet();
        }

        @Override
        public void onChannelAuthFailed() {
            authFailures.incrementAndGet();
        }

        @Override
        public void onChannelCallOnClose(Status status, Metadata trailers) {
            // Each close status is queued so the test can check it carries the code the server
            // used.
            closes.add(status);
        }

        @Override
        public void onMessage(IMPackage imPackage) {
            messages.add(imPackage);
        }
    }

    private final ConnectorService service = new ConnectorService();
    private Server server;

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the system for a free port, read back later with getPort.
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
                .channelType(NioServerSocketChannel.class)
                .bossEventLoopGroup(new NioEventLoopGroup(1))
                .workerEventLoopGroup(new NioEventLoopGroup(2))
                .addService(service.bindService())
                .build()
                .start();
        // The IM url is host:port with no scheme; connectors created in the test use this channel.
        ImFacade.init("127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        // shutdownNow cancels any open streams, so the next test starts with a fresh server.
        server.shutdownNow();
    }

    private static IMPackage pack(BusinessType type, Message msg) {
        return IMPackage.newBuilder().setBusinessType(type).setMsg(Any.pack(msg)).build();
    }

    @Test
    public void answersAPingWithAPongAndHandsOnBusinessPackages() throws Exception {
        IMPackage ping = pack(BusinessType.SYSTEM_BUSINESS_TYPE,
                SystemMsg.newBuilder().setMsgType(MsgType.SYSTEM_PING_MSG).build());
        IMPackage[] business = {
                pack(BusinessType.CHAT_BUSINESS_TYPE, ChatMsg.newBuilder().setRelatedId(42).setContent("hi").build()),
                pack(BusinessType.LIVE_BUSINESS_TYPE, LiveMsg.newBuilder().setMsgType(MsgType.LIVE_TEXT_MSG).build()),
                pack(BusinessType.USER_RELATED_BUSINESS_TYPE,
                        UserRelatedMsg.newBuilder().setMsgType(MsgType.USER_INFO_UPDATE_MSG).build()),
                pack(BusinessType.NOTIFICATION_BUSINESS_TYPE,
                        NotificationMsg.newBuilder().setMsgType(MsgType.USER_MAGIC_POPUP_MSG).build())};
        // The ping goes first, so the pong can be checked before the business packages.
        service.pushOnFirstStream = new IMPackage[]{ping, business[0], business[1], business[2], business[3]};
        ReceiveMsgConnector connector = new ReceiveMsgConnector();
        Recorder recorder = new Recorder();
        connector.connect(recorder);
        try {
            // The first package the server receives must be the reply to the ping.
            IMPackage pong = service.received.poll(10, TimeUnit.SECONDS);
            assertNotNull("no pong", pong);
            assertEquals(BusinessType.SYSTEM_BUSINESS_TYPE, pong.getBusinessType());
            SystemMsg system = pong.getMsg().unpack(SystemMsg.class);
            assertEquals(MsgType.SYSTEM_PONG_MSG, system.getMsgType());
            // The pong carries a Pong payload packed in its extra field.
            assertTrue(system.getExtra().is(Pong.class));

            // the ping stays inside the connector; business packages reach the listener as sent
            for (IMPackage expected : business) {
                assertEquals(expected, recorder.messages.poll(10, TimeUnit.SECONDS));
            }
            // Four business packages went in and four came out, so the ping was not passed to the
            // listener.
            assertTrue(recorder.messages.isEmpty());
        } finally {
            // Disconnecting in finally keeps a failed assertion from leaving the stream open for
            // the next test.
            connector.disconnect();
        }
    }

    @Test
    public void stopsOnCancelledUnauthenticatedPermissionDeniedAndRetriesOnOtherCodes() throws Exception {
        // Every gRPC status code is tried in turn against the same server, with the stream count
        // reset each round.
        for (Status.Code code : Status.Code.values()) {
            // These three codes must stop the connector; every other code must schedule a retry.
            boolean stop = code == Status.Code.CANCELLED || code == Status.Code.UNAUTHENTICATED
                    || code == Status.Code.PERMISSION_DENIED;
            service.streams.set(0);
            service.closeFirstStreamWith = code;
            ReceiveMsgConnector connector = new ReceiveMsgConnector();
            Recorder recorder = new Recorder();
            connector.connect(recorder);

            Status closed = recorder.closes.poll(10, TimeUnit.SECONDS);
            assertNotNull(code + ": not closed", closed);
            assertEquals(code, closed.getCode());
            // the connector has decided once it stopped or put a reconnect on the main thread
            long until = System.currentTimeMillis() + 10000;
            // Waits up to 10 s of real time until a stop is recorded or a task is queued on the
            // main looper, and for UNAUTHENTICATED also until the auth failure arrives.
            while (((recorder.stops.get() == 0 && shadowMainLooper().getNextScheduledTaskTime().isZero())
                    || (code == Status.Code.UNAUTHENTICATED && recorder.authFailures.get() == 0))
                    && System.currentTimeMillis() < until) {
                Thread.sleep(10);
            }
            assertEquals(code.toString(), stop ? 1 : 0, recorder.stops.get());
            // Only UNAUTHENTICATED reports an auth failure, and exactly once.
            assertEquals(code.toString(), code == Status.Code.UNAUTHENTICATED ? 1 : 0, recorder.authFailures.get());

            // a retry reconnects after 5 s (main-thread time); the closed stream's send loop ends
            // well within that time on the real clock
            Thread.sleep(300);
            // idleFor moves the main looper's clock 5 s forward, firing the queued reconnect.
            shadowMainLooper().idleFor(Duration.ofSeconds(5));
            if (!stop) {
                // The new stream opens on gRPC threads, so its arrival is polled for up to 500 ×
                // 10 ms = 5 s.
                for (int i = 0; i < 500 && service.streams.get() < 2; i++) {
                    Thread.sleep(10);
                }
            }
            // A stop leaves one stream; a retry opens exactly a second, and a third would mean a
            // doubled reconnect.
            assertEquals(code.toString(), stop ? 1 : 2, service.streams.get());
            // Disconnecting here keeps this round's retried stream from staying open into the next
            // code.
            connector.disconnect();
        }
    }

    @Test
    public void connectsAgainAfterAFailedStartAndReportsTheStreamConnected() throws Exception {
        IMPackage chat = pack(BusinessType.CHAT_BUSINESS_TYPE, ChatMsg.newBuilder().setRelatedId(7).setContent("hi").build());
        service.pushOnFirstStream = new IMPackage[]{chat};
        ReceiveMsgConnector connector = new ReceiveMsgConnector();
        Recorder recorder = new Recorder();
        // a malformed IM host: getting the channel throws, so no stream opens
        ImFacade.init("127.0.0.1 :" + server.getPort());
        connector.connect(recorder);
        Thread.sleep(300);
        // After 300 ms no stream has reached the server, so the failed start opened nothing.
        assertEquals(0, service.streams.get());

        // the host set right, the next connect opens the stream
        ImFacade.init("127.0.0.1:" + server.getPort());
        try {
            // connect is called again until a stream opens, up to 500 tries 10 ms apart.
            for (int i = 0; i < 500 && service.streams.get() == 0; i++) {
                connector.connect(recorder);
                Thread.sleep(10);
            }
            // Exactly one stream means the repeated connects did not open extra streams once one
            // was up.
            assertEquals(1, service.streams.get());
            // The first stream's push reaches the listener, proving the stream that opened is the
            // working one.
            assertEquals(chat, recorder.messages.poll(10, TimeUnit.SECONDS));
            // isChannelConnect reports true once that stream is up.
            assertTrue(connector.isChannelConnect());
        } finally {
            connector.disconnect();
        }
    }
}
