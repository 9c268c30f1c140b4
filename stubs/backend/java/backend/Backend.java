// The project's stand-in backend: the app's servers can't be had, so this one program does their
// work with in-memory state, on the loopback address: the HTTP API of unnamed/ApiService, the web
// pages the app opens (/h5/...), and the IM's gRPC services. Tests start it in-process; main starts
// it for the app (README.md).
package backend;

import com.sun.net.httpserver.HttpServer;

import io.grpc.Server;

import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class Backend {
    private final HttpServer http;
    private final Server grpc;
    private final State state;
    private final Pay pay;
    private final ExecutorService workers = Executors.newCachedThreadPool(daemon("backend-http"));
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(daemon("backend-ping"));

    private Backend(int httpPort, int grpcPort) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        String host = loopback instanceof Inet6Address ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
        state = new State("http://" + host + ":" + http.getAddress().getPort());
        Http api = new Http(state);
        Users.register(api, state);
        Gifts.register(api, state, Rooms.register(api, state));
        pay = Pay.register(api, state);
        http.createContext("/", api::handle);
        http.setExecutor(workers);
        http.start();
        try {
            grpc = Im.server(state, loopback, grpcPort).start();
        } catch (IOException e) {
            http.stop(0);
            throw e;
        }
        pinger.scheduleAtFixedRate(() -> Im.pingAll(state), 30, 30, TimeUnit.SECONDS);
    }

    /** Starts both servers on the loopback address; port 0 takes any free port. */
    public static Backend start(int httpPort, int grpcPort) throws IOException {
        return new Backend(httpPort, grpcPort);
    }

    public void stop() {
        pinger.shutdownNow();
        grpc.shutdownNow();
        http.stop(0);
        workers.shutdownNow();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int imPort() {
        return grpc.getPort();
    }

    /** The app's ApiUrls.httpBaseUrl: http://host:port, no slash at the end. */
    public String httpBaseUrl() {
        return state.base;
    }

    /** The app's ApiUrls.h5BaseUrl. */
    public String h5BaseUrl() {
        return state.base + "/h5/";
    }

    /** The host of the IM's plaintext gRPC server. */
    public String imHost() {
        return InetAddress.getLoopbackAddress().getHostAddress();
    }

    // ------------------------------------------------------------------ for tests

    /** The login code last issued for a phone (the SMS the user would get), or null. */
    public String lastCode(String phone) {
        synchronized (state) {
            State.Code c = state.codes.get(phone);
            return c == null ? null : c.code;
        }
    }

    /** Plays the pay service: the order is paid. Returns the signed result for alipay/order/verifySign. */
    public String markOrderPaid(String orderId) {
        synchronized (state) {
            return pay.markPaid(orderId);
        }
    }

    /** Plays time passing: every session of the phone's user has expired. */
    public void expireSessions(String phone) {
        synchronized (state) {
            State.User u = state.usersByPhone.get(phone);
            state.tokens.values().stream().filter(t -> u != null && t.uid == u.uid).forEach(t -> t.expires = 0);
        }
    }

    /** Plays the verification service: the verification bizId has passed, verifying this name. */
    public void markRealAuthPassed(String bizId, String name) {
        synchronized (state) {
            state.realAuthsPassed.put(bizId, name);
        }
    }

    /** Plays the verification service: the person of this verification token has passed as this name. */
    public boolean markRealAuthTokenPassed(String token, String name) {
        synchronized (state) {
            String bizId = state.realAuthTokens.get(token);
            if (bizId != null) state.realAuthsPassed.put(bizId, name);
            return bizId != null;
        }
    }

    /** The newest version: users/config offers it to apps with a lower version code. */
    public void setLatestVersion(int versionCode, String versionName, boolean forced, String title, String url) {
        synchronized (state) {
            state.latestVersionCode = versionCode;
            state.latestVersionName = versionName;
            state.forcedUpdate = forced;
            state.updateTitle = title;
            state.updateUrl = url;
        }
    }

    /** A user's coins, or -1 for no such user. */
    public long balance(int uid) {
        synchronized (state) {
            State.User u = state.users.get(uid);
            return u == null ? -1 : u.balance;
        }
    }

    /** Adds n of a gift to a user's backpack (no server path gives any); returns how many it holds. */
    public int pack(int uid, String giftId, int n) {
        synchronized (state) {
            State.User u = state.users.get(uid);
            if (n > 0) u.pack.merge(giftId, n, Integer::sum);
            return u.pack.getOrDefault(giftId, 0);
        }
    }

    /** The uid of the inviter a user entered, or 0. */
    public int invitedBy(int uid) {
        synchronized (state) {
            State.User u = state.users.get(uid);
            return u == null ? 0 : u.invitedBy;
        }
    }

    /** The reports filed so far (users and rooms), as JSON. */
    public String reports() {
        synchronized (state) {
            return state.reports.toString();
        }
    }

    /** When the user last answered a ping with a pong (ms), or 0. */
    public long lastPong(int uid) {
        synchronized (state) {
            return state.lastPong.getOrDefault(uid, 0L);
        }
    }

    /** How many IM streams (Connector/Connect) of the user the backend holds open. */
    public int imStreams(int uid) {
        synchronized (state) {
            return state.streams.getOrDefault(uid, java.util.List.of()).size();
        }
    }

    /** Plays the operators: a pop-up page for a user, opened when the home tab at position (1-3) is in front. */
    public void popUp(int uid, int position, String url) {
        synchronized (state) {
            state.push(uid, Im.notice(com.gardanix.im.ConnectorOuterClass.MsgType.USER_MAGIC_POPUP_MSG,
                    com.gardanix.im.ConnectorOuterClass.UserMagicPopup.newBuilder().setPositionValue(position).setUrl(url).build()));
        }
    }

    /** Plays the network failing: the user's IM streams break. */
    public void cutConnections(int uid) {
        java.util.List<java.util.function.Consumer<com.gardanix.im.ConnectorOuterClass.IMPackage>> streams;
        synchronized (state) {
            streams = state.streams.remove(uid);
        }
        if (streams != null) streams.forEach(stream -> stream.accept(Im.HANG_UP));
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** Arguments: [httpPort [imPort]], 0 (the default) for any free port. */
    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println("Stand-in backend running");
        System.out.println("  HTTP API (ApiUrls.httpBaseUrl): " + b.httpBaseUrl());
        System.out.println("  web pages (ApiUrls.h5BaseUrl):  " + b.h5BaseUrl());
        System.out.println("  IM gRPC, plaintext:             " + b.imHost() + " port " + b.imPort());
        System.out.println("Login codes are printed here. Ctrl-C stops.");
        Thread.currentThread().join();
    }
}
