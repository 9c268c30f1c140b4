package com.qualanex.gardanix.app;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Another user, on another phone: logs in and calls the stand-in backend's HTTP API as the app does. */
final class Peer {
    final String token;
    final int uid, rid;
    final String name;

    Peer(String phone) {
        call(null, "POST", "users/passport/authcode", "phone", phone);
        JSONObject me = call(null, "POST", "users/passport/login/pac", "phone", phone, "authcode", AppRun.backend().lastCode(phone))
                .getJSONObject("data");
        token = me.getString("accessToken");
        uid = me.getIntValue("uid");
        rid = me.getIntValue("rid");
        name = me.getString("name");
    }

    /** Opens the peer's own room and sits on its master seat; returns the room's name. */
    String hostOwnRoom() {
        String room = post("live/room/join", "rid", rid).getJSONObject("data").getString("roomName");
        post("live/seat/join", "rid", rid, "index", 0);
        return room;
    }

    /** A call that must succeed: its answer. */
    JSONObject post(String path, Object... params) {
        JSONObject o = call(token, "POST", path, params);
        if (o.getIntValue("code") != 200) throw new AssertionError(path + ": " + o);
        return o;
    }

    static JSONObject call(String token, String method, String path, Object... params) {
        try {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                q.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(params[i + 1]), StandardCharsets.UTF_8));
            }
            String url = AppRun.backend().httpBaseUrl() + "/" + path + (method.equals("GET") ? "?" + q : "");
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("token", token);
            if (method.equals("POST")) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.getOutputStream().write(q.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A channel of its own to the stand-in IM server. */
    static io.grpc.ManagedChannel imChannel() {
        return io.grpc.okhttp.OkHttpChannelBuilder.forAddress(AppRun.backend().imHost(), AppRun.backend().imPort()).usePlaintext().build();
    }

    /** The IM stub calling as the user of this token (metadata Authorization: Bearer <token>). */
    static <S extends io.grpc.stub.AbstractStub<S>> S asUser(S stub, String token) {
        io.grpc.Metadata auth = new io.grpc.Metadata();
        auth.put(io.grpc.Metadata.Key.of("Authorization", io.grpc.Metadata.ASCII_STRING_MARSHALLER), "Bearer " + token);
        return stub.withInterceptors(io.grpc.stub.MetadataUtils.newAttachHeadersInterceptor(auth));
    }

    /**
     * Connects to the IM as the app does after a login (Connector/Connect with the bearer token); the stream
     * stays open. Returns what the server pushes on it from now on.
     */
    java.util.List<com.gardanix.im.ConnectorOuterClass.IMPackage> connectIm() {
        java.util.List<com.gardanix.im.ConnectorOuterClass.IMPackage> got = new java.util.concurrent.CopyOnWriteArrayList<>();
        asUser(com.gardanix.im.ConnectorGrpc.newStub(imChannel()), token)
                .connect(new io.grpc.stub.StreamObserver<com.gardanix.im.ConnectorOuterClass.IMPackage>() {
                    public void onNext(com.gardanix.im.ConnectorOuterClass.IMPackage p) {
                        got.add(p);
                    }

                    public void onError(Throwable t) {
                    }

                    public void onCompleted() {
                    }
                });
        return got;
    }

    /** Calls the IM's LiveChat service as this user, on a channel of its own. */
    <T> T liveChat(java.util.function.Function<com.gardanix.im.LiveChatGrpc.LiveChatBlockingStub, T> call) {
        io.grpc.ManagedChannel ch = imChannel();
        try {
            return call.apply(asUser(com.gardanix.im.LiveChatGrpc.newBlockingStub(ch), token));
        } finally {
            ch.shutdownNow();
        }
    }
}
