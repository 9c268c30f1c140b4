/*
 * Extends a bridge-capable WebView so that one Config, applied through setConfig, sets up web
 * settings, a JavaScript interface, web and chrome clients, a download handler and an optional
 * thin progress bar. Page events flow through CustomWebViewClient and CustomChromeClient, which
 * run the base behaviour first and then forward to the optional PageStatusListener or
 * FileChooseListener held in the outer fields. Before each loadUrl, cookies from the cookie
 * provider are written into the WebView cookie store for URLs the white list accepts. setConfig
 * must be called before the view is used, because init runs from it.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.qualanex.gardanix.basestructure.R;
import com.qualanex.gardanix.commonuikit.BYDialog;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;

import unnamed.NetworkClient;

/**
 * WebView with a JavaScript bridge, page status and file chooser callbacks,
 * cookie syncing and an optional progress bar.
 */
public class CustomWebView extends BridgeWebView {
    /**
     * Context from the constructor, set again in init to the same value; used for dialogs, assets,
     * download intents and cookie syncing.
     */
    private Context context;
    private JsBridge jsBridge;
    private String bridgeName;
    private WhiteList whiteList;
    private PageStatusListener pageStatusListener;
    private JsBridge.WebDataListener loadPageDataListener;
    /**
     * Source of the cookies written in synCookies; when null, no cookies are written.
     */
    private unnamed.CookieProvider cookiesListener;

    private FileChooseListener fileChooseListener;
    private String userAgent;
    /**
     * setConfig overwrites this from Config; onProgressChanged also checks it before touching
     * progressBar.
     */
    private boolean showProgressBar = true;
    /**
     * Non-null once setConfig has run; init throws a RuntimeException if it is still null.
     */
    private Config config;
    /**
     * Created only when showProgressBar is true at init; otherwise it stays null.
     */
    public ProgressBar progressBar;

    public CustomWebView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    public CustomWebView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.context = context;
    }

    /**
     * Builds a horizontal bar two density-independent pixels tall (for example 2 * 3.0 = 6 px at
     * density 3.0, with the int cast dropping any fraction) and places it at 0,0 with
     * AbsoluteLayout params so onScrollChanged can move it.
     */
    private void addProgressBarToWebViewTitlebar(Context context) {
        int height = (int) (2 * context.getResources().getDisplayMetrics().density);
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        this.progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        Drawable drawable = context.getResources().getDrawable(R.drawable.hybrid_progress_loading);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
    }

    /**
     * Called from setConfig, so every field read here has just been copied from the config.
     */
    private void init(Context context) {
        if (config == null) {
            throw new RuntimeException("please invoke CustomWebView instance #setConfig(Config config)");
        }
        this.context = context;
        if (showProgressBar) {
            addProgressBarToWebViewTitlebar(this.context);
        }
        // A transparent background lets whatever is behind the view show until the page paints.
        setBackgroundColor(Color.TRANSPARENT);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setAppCacheEnabled(false);
        // With the app cache off as well, every load goes to the network instead of the cache.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setAllowFileAccess(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDefaultTextEncodingName("utf-8");

        // The mixed content setting exists from Lollipop on; older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0加入的新特性
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Appends the configured suffix directly, with no separator, to the default user agent; a
        // null suffix leaves the default unchanged.
        getSettings().setUserAgentString(getSettings().getUserAgentString() + (userAgent == null ? "" : userAgent));

        setWebViewClient(new CustomWebViewClient(this));
        setWebChromeClient(new CustomChromeClient());
        // jsBridge must be non-null here, so Config.setWindowClient must have been called; the
        // page data listener is attached before the bridge is exposed to JavaScript under
        // bridgeName.
        jsBridge.setOnLoadWebDataListener(loadPageDataListener);
        this.addJavascriptInterface(jsBridge, bridgeName);
        // Downloads are not handled inside the WebView: the URL is passed to whatever activity can
        // view it.
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK lets startActivity work when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    CustomWebView.this.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Cookies are written before the request starts, so the first request already carries them.
     */
    @Override
    public void loadUrl(String url) {
        synCookies(context, url);
        super.loadUrl(url);
    }

    /**
     * Moves the progress bar by the scroll offset so it stays at the visible top instead of
     * scrolling away; scrolling to top 500 sets lp.y to 500.
     */
    @Override
    protected void onScrollChanged(int left, int top, int oldleft, int oldtop) {
        if (progressBar != null) {
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
            lp.x = left;
            lp.y = top;
            progressBar.setLayoutParams(lp);
        }
        super.onScrollChanged(left, top, oldleft, oldtop);
    }

    /**
     * Each callback is called after the base bridge client has handled the same event.
     */
    public interface PageStatusListener {
        public void onPageStarted(WebView webView, String url, Bitmap bitmap);

        public void onPageFinished(WebView webView, String url);

        /**
         * Returning true marks the URL as handled; the result is ORed with the base client's
         * answer.
         */
        public boolean shouldOverrideUrlLoading(WebView webView, String url);

        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error);

        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error);
    }

    public interface FileChooseListener {
        public void openFileChooser(ValueCallback<Uri> valueCallback);

        public void openFileChooser(ValueCallback<Uri> valueCallback, String aString);

        public void openFileChooser(ValueCallback<Uri> valueCallback, String aString, String bString);

        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                         WebChromeClient.FileChooserParams params);
    }

    /**
     * Builder whose setters return this for chaining; nothing takes effect until the instance is
     * passed to setConfig.
     */
    public static class Config {
        private String userAgent;
        private JsBridge jsBridge;
        private String bridgeName;
        private WhiteList whiteList;
        private PageStatusListener pageStatusListener;
        private JsBridge.WebDataListener loadPageDataListener;
        private unnamed.CookieProvider cookiesListener;
        /**
         * Defaults to true, so the progress bar is shown unless it is turned off.
         */
        private boolean showProgressBar = true;

        public Config setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /**
         * Sets the bridge object and the JavaScript name it is exposed under; init uses both.
         */
        public Config setWindowClient(JsBridge jsBridge, String bridgeName) {
            this.jsBridge = jsBridge;
            this.bridgeName = bridgeName;
            return this;
        }

        public Config setWhiteList(WhiteList whiteList) {
            this.whiteList = whiteList;
            return this;
        }

        public Config setOnPageStatusListener(PageStatusListener pageStatusListener) {
            this.pageStatusListener = pageStatusListener;
            return this;
        }

        public Config setOnLoadPageDataListener(JsBridge.WebDataListener loadPageDataListener) {
            this.loadPageDataListener = loadPageDataListener;
            return this;
        }

        public Config setOnLoadCookiesListener(unnamed.CookieProvider cookiesListener) {
            this.cookiesListener = cookiesListener;
            return this;
        }

        public Config setShowWebViewProgressBar(boolean showProgressBar) {
            this.showProgressBar = showProgressBar;
            return this;
        }
    }

    /**
     * Copies every config field into the view, runs init, and returns this for chaining.
     */
    public CustomWebView setConfig(Config config) {
        this.config = config;
        this.userAgent = config.userAgent;
        this.jsBridge = config.jsBridge;
        this.bridgeName = config.bridgeName;
        this.whiteList = config.whiteList;
        this.pageStatusListener = config.pageStatusListener;
        this.loadPageDataListener = config.loadPageDataListener;
        this.cookiesListener = config.cookiesListener;
        this.showProgressBar = config.showProgressBar;
        init(this.context);
        return this;
    }

    public CustomWebView setOnFileChooseListener(FileChooseListener fileChooseListener) {
        this.fileChooseListener = fileChooseListener;
        return this;
    }

    /**
     * Replaces the listener taken from Config; the clients read this field on each event, so the
     * change applies to later events.
     */
    public CustomWebView setOnPageStatusListener(PageStatusListener pageStatusListener) {
        this.pageStatusListener = pageStatusListener;
        return this;
    }

    /**
     * Each override calls super first so the bridge client does its own handling, then forwards to
     * pageStatusListener if one is set.
     */
    public class CustomWebViewClient extends BridgeWebViewClient {
        public CustomWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            if (pageStatusListener != null) {
                pageStatusListener.onPageStarted(webView, url, bitmap);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (pageStatusListener != null) {
                pageStatusListener.onPageFinished(webView, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // The base result is computed first so bridge URLs are always processed, and the
            // listener is asked even when the base already handled the URL: base true and listener
            // false still returns true.
            boolean handled = super.shouldOverrideUrlLoading(webView, url);
            if (pageStatusListener != null) {
                return pageStatusListener.shouldOverrideUrlLoading(webView, url) || handled;
            }
            return handled;
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            if (pageStatusListener != null) {
                pageStatusListener.onReceivedError(webView, errorCode, description, failingUrl);
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            if (pageStatusListener != null) {
                pageStatusListener.onReceivedError(webView, request, error);
            }
        }

        /**
         * Shows a dialog whose single button cancels the request through the handler; the listener
         * is told as soon as the dialog appears, before the user picks anything.
         */
        @Override
        public void onReceivedSslError(WebView webView, final SslErrorHandler handler, SslError error) {
            BYDialog dialog = new BYDialog(context, R.string.hybrid_alert_hint, R.string.hybrid_alert_ssl_cert_invalid);
            // A page whose certificate fails is not loaded: the dialog only tells why.
            dialog.setItemStrings(new int[]{R.string.hybrid_alert_cancel});
            dialog.setOnItemClickListener(new BYDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            handler.cancel();
                        }
                    })
                    .show();
            if (pageStatusListener != null) {
                pageStatusListener.onReceivedSslError(webView, handler, error);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The default response is returned when the URL has no marker or the asset cannot be
            // opened.
            WebResourceResponse response = super.shouldInterceptRequest(view, url);
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("**injection**/")) {
                    // Serve the part after the marker from the app's assets
                    int startIdx = url.indexOf("**injection**/") + "**injection**/".length();
                    String fileName = url.substring(startIdx);
                    try {
                        // Every asset served this way is labelled as a TrueType font with UTF8
                        // encoding, whatever its name.
                        return new WebResourceResponse("application/x-font-ttf",
                                "UTF8",
                                context.getAssets().open(fileName));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return response;
        }

    }

    public class CustomChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // progressBar exists only when showProgressBar was true at init, and this is the same
            // flag.
            if (showProgressBar) {
                // At 100 the bar is hidden; any lower value shows it again and sets the progress,
                // so a new load after a finished one brings it back.
                if (newProgress == 100) {
                    CustomWebView.this.progressBar.setVisibility(View.GONE);
                } else {
                    if (CustomWebView.this.progressBar.getVisibility() == View.GONE) {
                        CustomWebView.this.progressBar.setVisibility(View.VISIBLE);
                    }
                    CustomWebView.this.progressBar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            if (fileChooseListener != null) {
                fileChooseListener.openFileChooser(valueCallback);
            }
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String aString) {
            if (fileChooseListener != null) {
                fileChooseListener.openFileChooser(valueCallback, aString);
            }
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String aString, String bString) {
            if (fileChooseListener != null) {
                fileChooseListener.openFileChooser(valueCallback, aString, bString);
            }
        }

        /**
         * The listener's return value says whether it took the request; without a listener, the
         * default WebChromeClient behaviour decides.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                         FileChooserParams params) {
            if (fileChooseListener != null) {
                return fileChooseListener.onShowFileChooser(webView, valueCallback, params);
            }
            return super.onShowFileChooser(webView, valueCallback, params);
        }
    }

    /**
     * Writes the provider's cookies for the URL's host only after every guard passes: cookies are
     * enabled in NetworkClient, the URL is non-empty http or https, a white list exists and
     * accepts it, it has a host, there is a provider, and the provider returns a non-empty list.
     * Any failed guard returns without touching the cookie store.
     */
    public void synCookies(Context context, String url) {
        if (!NetworkClient.getInstance().isCookieEnabled()) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        if (whiteList == null || !whiteList.inWhiteList(url)) {
            return;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return;
        }
        if (cookiesListener == null) {
            return;
        }

        List<HttpCookie> cookies = cookiesListener.onLoadCookies();
        if (cookies == null || cookies.size() == 0) {
            return;
        }

        // The sync manager instance must exist before sync is called at the end, which flushes the
        // cookies to storage.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (cookies != null && cookies.size() > 0) {
            // Session cookies are cleared before the new ones are written.
            cookieManager.removeSessionCookie();
            for (int i = 0; i < cookies.size(); i++) {
                HttpCookie cookie = cookies.get(i);
                // Each cookie is rebuilt with fixed attributes and its own domain, path and expiry
                // are dropped: name sid, value 42 and host a.com give
                // "sid=42;Max-Age=3600;Domain=a.com;Path=/;HttpOnly", which lasts one hour.
                String cookieStr = cookie.getName() + "=" + cookie.getValue() + ";Max-Age=3600;Domain=" +
                        host + ";Path=/;HttpOnly";
                cookieManager.setCookie(url, cookieStr);
            }
            // Flushes the written cookies so the load that follows can use them.
            CookieSyncManager.getInstance().sync();
        }
    }
}
