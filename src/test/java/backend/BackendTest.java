/*
 * Starts a Backend before each test and stops it after, so each test talks to its own instance.
 * The first test walks the SMS login: ask for a code, read the issued code from the backend, check
 * that a different code is refused, log in, then log in again with the returned token and check
 * that a bad token gets HTTP 401. The second test logs in the same way, opens a gRPC stream with
 * the token as a Bearer header, and checks the server's ping and its pong to a client ping. The
 * helpers post form bodies and pack or unpack a SystemMsg inside an IMPackage.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardanix.im.ConnectorGrpc;
import com.gardanix.im.ConnectorOuterClass.BusinessType;
import com.gardanix.im.ConnectorOuterClass.IMPackage;
import com.gardanix.im.ConnectorOuterClass.MsgType;
import com.gardanix.im.ConnectorOuterClass.SystemMsg;
import com.google.protobuf.Any;

import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The stand-in backend, started in-process: the SMS login over HTTP and an IM ping/pong. */
public class BackendTest {
    private static final String PHONE = "13800000001";
    private Backend backend;
    /**
     * One client per test instance, reused by every post of that test.
     */
    private final HttpClient http = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        backend = Backend.start(0, 0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * The path is appended after a slash to the base URL. The form must already be URL-encoded,
     * and a null token sends no token header, as the code and login steps do.
     */
    private HttpResponse<String> post(String path, String form, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backend.httpBaseUrl() + "/" + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form));
        if (token != null) b.header("token", token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void logsInWithTheSmsCodeAndThenWithTheToken() throws Exception {
        // The "code" checked here is the business code in the JSON body, separate from the HTTP
        // status.
        assertEquals(200, JSON.parseObject(post("users/passport/authcode", "phone=" + PHONE, null).body()).getIntValue("code"));
        // Reads the code the backend issued for this phone straight from the backend.
        String code = backend.lastCode(PHONE);
        assertNotNull(code);

        // Picks a code sure to differ from the issued one: "111111" when the issued code is
        // "000000", otherwise "000000".
        String wrong = code.equals("000000") ? "111111" : "000000";
        JSONObject refused = JSON.parseObject(post("users/passport/login/pac", "phone=" + PHONE + "&authcode=" + wrong, null).body());
        assertNotEquals(200, refused.getIntValue("code"));

        JSONObject login = JSON.parseObject(post("users/passport/login/pac", "phone=" + PHONE + "&authcode=" + code, null).body());
        assertEquals(200, login.getIntValue("code"));
        JSONObject user = login.getJSONObject("data");
        String token = user.getString("accessToken");
        // The phone has not logged in before on this instance, so the login reports a new user
        // with sex 0.
        assertTrue(user.getBooleanValue("newUser"));
        assertEquals(0, user.getIntValue("sex"));

        // The token login sends an empty form and only the token header; it must resolve to the
        // same uid.
        JSONObject auto = JSON.parseObject(post("users/passport/login/auto", "", token).body());
        assertEquals(200, auto.getIntValue("code"));
        assertEquals(user.getIntValue("uid"), auto.getJSONObject("data").getIntValue("uid"));
        // A bad token is checked on the HTTP status here, not on the body's code.
        assertEquals(401, post("users/passport/login/auto", "", "not-a-token").statusCode());
    }

    @Test
    public void answersThePingsOfTheImStream() throws Exception {
        post("users/passport/authcode", "phone=" + PHONE, null);
        JSONObject user = JSON.parseObject(post("users/passport/login/pac",
                "phone=" + PHONE + "&authcode=" + backend.lastCode(PHONE), null).body()).getJSONObject("data");

        // Plaintext: the channel uses no TLS.
        ManagedChannel channel = NettyChannelBuilder.forAddress(backend.imHost(), backend.imPort()).usePlaintext().build();
        Metadata headers = new Metadata();
        // The token is sent as the Authorization metadata "Bearer <token>" on every call made
        // through the wrapped stub.
        headers.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer " + user.getString("accessToken"));
        // onNext runs on gRPC threads, so the queue hands each package to the test thread. poll
        // returns null after 10 seconds, which system(IMPackage) then fails through assertNotNull.
        BlockingQueue<IMPackage> received = new LinkedBlockingQueue<>();
        StreamObserver<IMPackage> out = MetadataUtils.attachHeaders(ConnectorGrpc.newStub(channel), headers)
                .connect(new StreamObserver<IMPackage>() {
                    public void onNext(IMPackage p) {
                        received.add(p);
                    }

                    // Errors are ignored here; a broken stream shows up as a poll timeout.
                    public void onError(Throwable t) {
                    }

                    public void onCompleted() {
                    }
                });
        try {
            // The server speaks first with a ping; the test answers with a pong, then sends its
            // own ping and expects a pong back.
            assertEquals(MsgType.SYSTEM_PING_MSG, system(received.poll(10, TimeUnit.SECONDS)).getMsgType());
            out.onNext(system(MsgType.SYSTEM_PONG_MSG));
            out.onNext(system(MsgType.SYSTEM_PING_MSG));
            assertEquals(MsgType.SYSTEM_PONG_MSG, system(received.poll(10, TimeUnit.SECONDS)).getMsgType());
            // A positive value means the server recorded the client's pong for this uid.
            assertTrue(backend.lastPong(user.getIntValue("uid")) > 0);
        } finally {
            // Runs even when an assertion fails, so the stream and channel close in every case.
            out.onCompleted();
            channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        }
    }

    private static SystemMsg system(IMPackage p) throws Exception {
        assertNotNull(p);
        assertEquals(BusinessType.SYSTEM_BUSINESS_TYPE, p.getBusinessType());
        // unpack throws if the Any holds a message of another type.
        return p.getMsg().unpack(SystemMsg.class);
    }

    private static IMPackage system(MsgType type) {
        return IMPackage.newBuilder().setBusinessType(BusinessType.SYSTEM_BUSINESS_TYPE)
                .setMsg(Any.pack(SystemMsg.newBuilder().setMsgType(type).build())).build();
    }
}
