/*
 * Fluent holder of settings for an OkHttp-based client: context, base URL, interceptors, an event
 * listener factory, a cookie interceptor and several flags. Most setters return this so calls can
 * be chained, but the two list setters return void and must be separate statements. Nothing here
 * builds a client or checks values, and getters return whatever was stored, including null for
 * references never set.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import okhttp3.EventListener;

public class HttpClientConfig {
    private Context context;
    private String baseUrl;
    /**
     * One request interceptor is held apart from the two interceptor lists, and responses go
     * through a ResultCallback rather than an OkHttp interceptor.
     */
    private okhttp3.Interceptor requestInterceptor;
    private ResultCallback responseInterceptor;
    /**
     * The lists are stored as given, not copied, so a caller's later changes to a list are visible
     * through the getters.
     */
    private List<okhttp3.Interceptor> otherInterceptors;
    private List<okhttp3.Interceptor> networkInterceptors;
    private EventListener.Factory eventFactory;
    private CookieInterceptor cookieInterceptor;
    /**
     * Redirects are followed unless turned off; the four flags below start false.
     */
    private boolean followRedirects = true;
    private boolean debugEnable = false;
    private boolean enableLog = false;
    private boolean enableCookie = false;
    private boolean enableKotlin = false;

    public HttpClientConfig appContext(Context context) {
        this.context = context;
        return this;
    }

    public HttpClientConfig baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpClientConfig cookieInterceptor(CookieInterceptor cookieInterceptor) {
        this.cookieInterceptor = cookieInterceptor;
        return this;
    }

    public HttpClientConfig eventFactory(EventListener.Factory eventFactory) {
        this.eventFactory = eventFactory;
        return this;
    }

    public HttpClientConfig followRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
        return this;
    }

    /**
     * Returns null if baseUrl was never called.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public Context getContext() {
        return context;
    }

    public CookieInterceptor getCookieInterceptor() {
        return cookieInterceptor;
    }

    public EventListener.Factory getFactory() {
        return eventFactory;
    }

    public boolean getFollowRedirects() {
        return followRedirects;
    }

    /**
     * Returns the stored list itself, or null if setNetworkInterceptorList was never called.
     */
    public List<okhttp3.Interceptor> getNetworkInterceptorList() {
        return networkInterceptors;
    }

    public List<okhttp3.Interceptor> getOtherInterceptorList() {
        return otherInterceptors;
    }

    public okhttp3.Interceptor getRequestInterceptor() {
        return requestInterceptor;
    }

    public ResultCallback getResponseInterceptor() {
        return responseInterceptor;
    }

    public boolean isDebugEnable() {
        return debugEnable;
    }

    public boolean isEnableCookie() {
        return enableCookie;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isEnalbleKotlin() {
        return enableKotlin;
    }

    public HttpClientConfig requestInterceptor(okhttp3.Interceptor requestInterceptor) {
        this.requestInterceptor = requestInterceptor;
        return this;
    }

    public HttpClientConfig responseInterceptor(ResultCallback responseInterceptor) {
        this.responseInterceptor = responseInterceptor;
        return this;
    }

    public HttpClientConfig setDebugEnable(boolean debugEnable) {
        this.debugEnable = debugEnable;
        return this;
    }

    public HttpClientConfig setEnableCookie(boolean enableCookie) {
        this.enableCookie = enableCookie;
        return this;
    }

    public HttpClientConfig setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public HttpClientConfig setEnalbleKotlin(boolean enableKotlin) {
        this.enableKotlin = enableKotlin;
        return this;
    }

    /**
     * Returns void, which breaks a chain: for example, config.baseUrl(url).setEnableLog(true); is
     * followed by a separate config.setNetworkInterceptorList(list);
     */
    public void setNetworkInterceptorList(List<okhttp3.Interceptor> networkInterceptors) {
        this.networkInterceptors = networkInterceptors;
    }

    public void setOtherInterceptorList(List<okhttp3.Interceptor> otherInterceptors) {
        this.otherInterceptors = otherInterceptors;
    }
}
