/*
 * Runs the network response callbacks against a real HTTP server on the loopback address, reached
 * through the app's NetworkClient and its Retrofit instance. Each test executes a call
 * synchronously on the test thread. It then hands the call and its response, or an IOException, to
 * the callback by hand. Recorder and the lambda-based callbacks append what they see to lists, and
 * the assertions compare those lists in order.
 */
package com.qualanex.gardanix.commonnetwork.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qualanex.gardanix.commonutils.AppContextHolder;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import unnamed.HttpClientConfig;
import unnamed.NetworkClient;

/** The response callback splits answers into success, business error and HTTP error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusinessCallbackKtTest {

    /**
     * The single query parameter picks which canned answer the server sends back.
     */
    interface Api {
        @GET("answer")
        Call<BYResponse<String>> answer(@Query("kind") String kind);
    }

    /**
     * Each hook appends one string, so a test can check both which hooks ran and their order.
     */
    static class Recorder extends BusinessCallbackKt<String> {
        final List<String> seen = new ArrayList<>();

        @Override
        protected void whenRequestSuccess(int requestCode, String data, BYResponse<String> response) {
            seen.add("success " + data);
        }

        @Override
        protected void whenRequestError(int requestCode, int errorCode, String errorMessage) {
            seen.add("error " + errorCode + " " + errorMessage);
        }

        @Override
        protected void whenRequestSpecialError(int requestCode, String data, BYResponse<String> response) {
            // Only the body's code is recorded; the business case expects 1001 here.
            seen.add("special " + response.getCode());
        }
    }

    private HttpServer server;
    private Api api;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below when the base URL is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/answer", exchange -> {
            // The raw query, e.g. "kind=business", decides the reply. A query ending in "expired"
            // gets status 401 with body code 401. One ending in "ok" gets status 200 with code 200
            // and data "hello". Anything else gets status 200 with code 1001 and null data.
            String kind = exchange.getRequestURI().getQuery();
            int status = kind.endsWith("expired") ? 401 : 200;
            String body = kind.endsWith("ok") ? "{\"code\":200,\"message\":\"\",\"data\":\"hello\"}"
                    : "{\"code\":" + (status == 401 ? 401 : 1001) + ",\"message\":\"code expired\",\"data\":null}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The declared length is the UTF-8 byte count, so it matches exactly what is written.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().setApplicationContext(app);
        // The base URL ends with a slash so Retrofit resolves the relative path "answer" under it;
        // cookies and debug are off.
        NetworkClient.getInstance().init(new HttpClientConfig().appContext(app)
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .setEnableCookie(false).setEnalbleKotlin(true).setDebugEnable(false));
        api = NetworkClient.getInstance().getRetrofit().create(Api.class);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Builds a fresh Recorder per request and returns only the hooks that one response triggered.
     */
    private List<String> run(String kind) throws IOException {
        Recorder recorder = new Recorder();
        Call<BYResponse<String>> call = api.answer(kind);
        Response<BYResponse<String>> response = call.execute();
        recorder.onResponse(call, response);
        return recorder.seen;
    }

    @Test
    public void successBusinessErrorAndHttpError() throws IOException {
        assertEquals(List.of("success hello"), run("ok"));
        // A status-200 reply whose body code is 1001 runs the error hook with that code and
        // message, and then the special-error hook.
        assertEquals(List.of("error 1001 code expired", "special 1001"), run("business"));
        List<String> expired = run("expired");
        // Only the prefix is checked, so the message text for a 401 is left open.
        assertEquals(1, expired.size());
        assertTrue(expired.get(0).startsWith("error 401 "));
    }

    @Test
    public void aFailedConnectionIsAnError() {
        Recorder recorder = new Recorder();
        Call<BYResponse<String>> call = api.answer("ok");
        // No request reaches the server; onFailure alone must produce one error hook with code
        // -1002.
        recorder.onFailure(call, new IOException("refused"));
        assertEquals(1, recorder.seen.size());
        assertTrue(recorder.seen.get(0).startsWith("error -1002 "));
    }

    @Test
    public void aSuspendCallbackRunsItsResponseAndFailureHandlers() throws IOException {
        List<String> seen = new ArrayList<>();
        // The unconfined dispatcher starts the handlers on the calling thread, so the assertion
        // can follow the calls directly.
        SuspendCallBackKt<String> callback = new SuspendCallBackKt<>(-1, Dispatchers.getUnconfined(), false, true);
        callback.onResponse((call, response, continuation) -> {
            seen.add("response " + response.body().getData());
            // Kotlin function types returning Unit need Unit.INSTANCE returned from Java lambdas.
            return Unit.INSTANCE;
        });
        callback.onFailure((call, t, continuation) -> {
            seen.add("failure " + t.getMessage());
            return Unit.INSTANCE;
        });
        Call<BYResponse<String>> call = api.answer("ok");
        callback.onResponse(call, call.execute());
        // A second, never-executed call is passed along with the failure.
        callback.onFailure(api.answer("ok"), new IOException("refused"));
        assertEquals(List.of("response hello", "failure refused"), seen);
    }

    @Test
    public void aNormalCallbackRunsItsResponseAndFailureHandlers() throws IOException {
        List<String> seen = new ArrayList<>();
        // Same flow as the suspend callback, but without a dispatcher or continuation.
        NormalCallBackKt<String> callback = new NormalCallBackKt<>(-1, false, true);
        callback.onResponse((call, response) -> {
            seen.add("response " + response.body().getData());
            return Unit.INSTANCE;
        });
        callback.onFailure((call, t) -> {
            seen.add("failure " + t.getMessage());
            return Unit.INSTANCE;
        });
        Call<BYResponse<String>> call = api.answer("ok");
        callback.onResponse(call, call.execute());
        callback.onFailure(api.answer("ok"), new IOException("refused"));
        assertEquals(List.of("response hello", "failure refused"), seen);
    }
}
