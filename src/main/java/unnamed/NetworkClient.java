/*
 * Holds one process-wide OkHttp client and Retrofit instance, both built from an HttpClientConfig.
 * init must run before getClient, getRetrofit or resetBaseUrl return anything; until then those
 * fields are null. Cookie handling is optional: when it is enabled, a CookieManager over a
 * PersistentCookieStore is plugged into OkHttp, and the cookie methods read and clear that
 * manager. init records the Kotlin flag, so resetBaseUrl can rebuild Retrofit later with the same
 * client and the same call adapter choice.
 */
package unnamed;

import com.qualanex.gardanix.commonnetwork.cookie.PersistentCookieStore;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkClient {


    private boolean cookieEnabled = false;

    private boolean kotlinEnabled = false;

    private NetworkClient() {
    }

    /**
     * The holder class loads on the first getInstance call, so the instance is created lazily. The
     * JVM's class initialization creates it only once, even when first calls happen concurrently.
     */
    private static class SingletonHolder {
        private static final NetworkClient instance = new NetworkClient();
    }

    public static NetworkClient getInstance() {
        return SingletonHolder.instance;
    }


    private OkHttpClient client;

    public OkHttpClient getClient() {
        return client;
    }

    private Retrofit retrofit;

    private CookieManager cookieManager;

    /**
     * Copied from the config in init. Being public, callers read it directly.
     */
    public ResultCallback responseInterceptor;

    public void cleanCookies() {
        cookieManager.getCookieStore().removeAll();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public CookieManager getCookieManager() {
        return cookieManager;
    }

    public List<HttpCookie> getCookies() {
        // Returns null when cookies were not enabled in init, because no manager exists then.
        return cookieManager == null ? null : cookieManager.getCookieStore().getCookies();
    }

    public void init(HttpClientConfig config) {
        responseInterceptor = config.getResponseInterceptor();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read and connect time out after 20 seconds, writes after 3 minutes.
        builder.readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(3, TimeUnit.MINUTES)
                .connectTimeout(20, TimeUnit.SECONDS);

        // OkHttp runs application interceptors in the order they are added: the request
        // interceptor first, then the other list in order.
        if (null != config.getRequestInterceptor()) {
            builder.addInterceptor(config.getRequestInterceptor());
        }


        if (config.getOtherInterceptorList() != null && config.getOtherInterceptorList().size() > 0) {
            for (int i = 0; i < config.getOtherInterceptorList().size(); i++) {
                builder.addInterceptor(config.getOtherInterceptorList().get(i));
            }
        }
        if (config.getNetworkInterceptorList() != null && config.getNetworkInterceptorList().size() > 0) {
            for (int i = 0; i < config.getNetworkInterceptorList().size(); i++) {
                builder.addNetworkInterceptor(config.getNetworkInterceptorList().get(i));
            }
        }

        this.cookieEnabled = config.isEnableCookie();
        if (cookieEnabled) {
            PersistentCookieStore cookieStorage = new PersistentCookieStore(
                    config.getContext().getApplicationContext(),
                    config.getCookieInterceptor()
            );
            // When a cookie interceptor is configured, it goes into the store and may also wrap
            // the store. The manager then uses whatever intercept returns. ACCEPT_ALL accepts
            // every cookie.
            if (config.getCookieInterceptor() != null) {
                cookieManager = new CookieManager(
                        config.getCookieInterceptor().intercept(cookieStorage),
                        CookiePolicy.ACCEPT_ALL
                );
            } else {
                cookieManager = new CookieManager(cookieStorage, CookiePolicy.ACCEPT_ALL);
            }
            // JavaNetCookieJar adapts the java.net CookieManager to OkHttp, so responses store
            // cookies and requests send them through it.
            builder.cookieJar(new JavaNetCookieJar(cookieManager));
        }
        if (config.isEnableLog()) {
            // LogInterceptor is added after the configured network interceptors, so it runs last
            // among them, nearest the wire.
            builder.addNetworkInterceptor(new LogInterceptor());
        }
        builder.followRedirects(config.getFollowRedirects());
        if (config.getFactory() != null) {
            builder.eventListenerFactory(config.getFactory());
        }
        client = builder.build();
        // Stored so that resetBaseUrl picks the same call adapter that init chose.
        this.kotlinEnabled = config.isEnalbleKotlin();

        // The Kotlin flag selects the coroutine call adapter; otherwise the RxJava2 adapter is
        // used.
        retrofit = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(client)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(config.isEnalbleKotlin() ? CoroutineCallAdapterFactory.create() : RxJava2CallAdapterFactory.create())
                .build();
    }


    public Retrofit resetBaseUrl(String baseUrl) {
        // Replaces the shared retrofit field and returns it. Reusing client keeps the timeouts,
        // interceptors and cookies, so init must have run first.
        return retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(kotlinEnabled ? CoroutineCallAdapterFactory.create() : RxJava2CallAdapterFactory.create())
                .build();
    }

    public boolean isCookieEnabled() {
        return cookieEnabled;
    }
}
