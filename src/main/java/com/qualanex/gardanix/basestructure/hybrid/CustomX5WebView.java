/*
 * Hosts web pages in an X5 web view configured through a Config builder: setConfig copies the
 * builder's values into the view and then runs init, which sets up the settings, the progress bar,
 * the page and chrome clients, the JavaScript bridge and a download handler. Every loadUrl first
 * pushes cookies from the CookieProvider into the X5 cookie store, but only for http or https URLs
 * that the white list accepts. PageWebViewClient runs the bridge client's handling first and then
 * forwards page events to the PageStatusListener. FileChooserChromeClient drives the progress bar
 * and hands file picking to the FileChooseListener.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.qualanex.gardanix.basestructure.R;
import com.qualanex.gardanix.commonuikit.BYDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.net.HttpCookie;
import java.util.List;

import unnamed.BridgeWebViewClient;
import unnamed.CookieProvider;
import unnamed.NetworkClient;

public class CustomX5WebView extends X5BridgeWebView {

    private Context context;
    private Config config;
    private String userAgentSuffix;
    private JsBridge jsBridge;
    private String jsBridgeName;
    private WhiteList whiteList;
    /**
     * Created only by init when showProgressBar is true, so it stays null otherwise.
     */
    public ProgressBar progressBar;
    private PageStatusListener pageStatusListener;
    private FileChooseListener fileChooseListener;
    private JsBridge.WebDataListener webDataListener;
    private CookieProvider cookieLoader;
    private boolean showProgressBar = true;//显示进度条

    public CustomX5WebView(Context context) {
        super(context);
        this.context = context;
    }

    public CustomX5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CustomX5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Builds a horizontal bar 2 dp tall: density 3 gives 6 px, truncated to int. It is placed at
     * 0,0 with absolute-layout params so that onScrollChanged can later move it through x and y.
     */
    private void addProgressBarToWebViewTitlebar(Context context) {
        int height = (int) (context.getResources().getDisplayMetrics().density * 2);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0);
        progressBar.setLayoutParams(layoutParams);
        Drawable drawable = context.getResources().getDrawable(R.drawable.hybrid_progress_loading);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
    }

    /**
     * Called only from setConfig, after the fields are copied, because it reads userAgentSuffix,
     * jsBridge, jsBridgeName, webDataListener and showProgressBar.
     */
    private void init(Context context) {
        if (config == null) {
            throw new RuntimeException("please invoke CustomWebView instance #setConfig(Config config)");
        }

        this.context = context;
        //add progress bar
        if (showProgressBar) {
            addProgressBarToWebViewTitlebar(context);
        }

        // Zero is fully transparent, so whatever sits behind the view shows through until the page
        // paints.
        setBackgroundColor(0);

        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setAllowFileAccess(true);
        getSettings().setJavaScriptEnabled(true); //support js
        getSettings().setDefaultTextEncodingName("utf-8");
        // Compatibility mode lets an https page still load some http resources; the constant
        // exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //https http
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The suffix is appended to the engine's default string with no separator, so it must
        // carry its own leading space, e.g. " MyApp/1".
        if (userAgentSuffix != null) {
            getSettings().setUserAgentString(getSettings().getUserAgentString() + userAgentSuffix);
        }

        setWebViewClient(new PageWebViewClient(this));
        setWebChromeClient(new FileChooserChromeClient());
        // jsBridge and jsBridgeName come from Config.setWindowClient and must be set here; the
        // listener is attached before the bridge is exposed to pages.
        jsBridge.setOnLoadWebDataListener(webDataListener);
        addJavascriptInterface(jsBridge, jsBridgeName);

        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                // s is the download URL, handed to whatever app handles ACTION_VIEW. NEW_TASK is
                // needed because the stored context may not be an Activity. If no app can open it,
                // the exception is only logged and nothing is downloaded.
                Uri uri = Uri.parse(s);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    CustomX5WebView.this.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @Override
    public void loadUrl(String url) {
        // Cookies are written before the request starts, so the first request to a white-listed
        // host already carries them.
        synCookies(context, url);
        super.loadUrl(url);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams layoutParams;
        if (progressBar != null) {
            // Moving the bar to the scroll offset keeps it pinned to the visible top while the
            // page scrolls; e.g. after scrolling down 500 px its y becomes 500.
            layoutParams = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
            layoutParams.x = l;
            layoutParams.y = t;
            progressBar.setLayoutParams(layoutParams);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Must be called before the view loads anything: it copies every Config value into the view's
     * own fields and then runs init. Later changes to the Config object do not reach the view, but
     * the page listener can still be replaced with setOnPageStatusListener.
     */
    public CustomX5WebView setConfig(Config config) {
        this.config = config;
        userAgentSuffix = config.userAgent;
        jsBridge = config.jsBridge;
        jsBridgeName = config.jsBridgeName;
        whiteList = config.whiteList;
        pageStatusListener = config.pageStatusListener;
        webDataListener = config.webDataListener;
        cookieLoader = config.cookieLoader;
        showProgressBar = config.showProgressBar;
        init(this.context);
        return this;
    }

    /**
     * Without this listener, onShowFileChooser falls back to the engine's default and the
     * openFileChooser forms do nothing.
     */
    public CustomX5WebView setOnFileChooseListener(FileChooseListener fileChooseListener){
        this.fileChooseListener = fileChooseListener;
        return this;
    }

    public CustomX5WebView setOnPageStatusListener(PageStatusListener pageStatusListener){
        this.pageStatusListener = pageStatusListener;
        return this;
    }

    /**
     * Writes cookies only when every check holds: the network client has cookies enabled, the URL
     * is a non-empty http or https URL, a white list exists and accepts it, the URL has a host,
     * and the provider returns at least one cookie. Any failed check returns silently.
     */
    public void synCookies(Context context, String url){
        if (!NetworkClient.getInstance().isCookieEnabled()) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return;
        }

        if (whiteList == null || !whiteList.inWhiteList(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        String domain = uri.getHost();
        if (TextUtils.isEmpty(domain)) {
            return;
        }

        if (cookieLoader == null) {
            return;
        }

        List<HttpCookie> cookies = cookieLoader.onLoadCookies();
        if (cookies == null || cookies.size() == 0) {
            return;
        }
        // createInstance must run before CookieSyncManager.getInstance() is used below.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        if (cookies != null && cookies.size() > 0) {
            // Existing session cookies are cleared before the provider's cookies are written.
            cookieManager.removeSessionCookie();
            HttpCookie cookie;
            for (int i = 0; i < cookies.size(); i++) {
                cookie = cookies.get(i);
                String cookieValue = cookie.getName() + "="
                        + cookie.getValue() + ";Max-Age=3600;Domain="
                        + domain + ";Path=/;HttpOnly";
                cookieManager.setCookie(url, cookieValue);
            }
            // Flushes the written cookies from memory to persistent storage.
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Receives file picking from the page; the boolean from onShowFileChooser is passed straight
     * back to the engine, and the three openFileChooser forms are forwarded unchanged.
     */
    public interface FileChooseListener {
        boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
        void openFileChooser(ValueCallback<Uri> uploadMsg);
        void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType);
        void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);
    }

    /**
     * Callbacks arrive after PageWebViewClient's own handling; returning true from
     * shouldOverrideUrlLoading marks the URL as handled even when the bridge client did not.
     */
    public interface PageStatusListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);
        void onPageStarted(WebView view, String url, Bitmap favicon);
        void onPageFinished(WebView view, String url);
        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
        void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
    }

    public class FileChooserChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar exists exactly when showProgressBar was true during init, so checking the
            // flag keeps this code off a null bar.
            if(showProgressBar){
                // 100 means loaded, so the bar hides; the next value below 100 shows it again,
                // e.g. 0 then 35 leaves it visible at 35.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            if (fileChooseListener != null) {
                return fileChooseListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            if (fileChooseListener != null) {
                fileChooseListener.openFileChooser(uploadMsg);
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            if (fileChooseListener != null) {
                fileChooseListener.openFileChooser(uploadMsg, acceptType);
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            if (fileChooseListener != null) {
                fileChooseListener.openFileChooser(uploadMsg, acceptType, capture);
            }
        }
    }

    public class PageWebViewClient extends BridgeWebViewClient {

        public PageWebViewClient(X5BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onReceivedSslError(final WebView webView, final com.tencent.smtt.export.external.interfaces.SslErrorHandler handler, SslError error) {

            super.onReceivedSslError(webView, handler, error);
            BYDialog infoDialog = new BYDialog(context, R.string.hybrid_alert_hint, R.string.hybrid_alert_ssl_cert_invalid);
            // A page whose certificate fails is not loaded: the dialog only tells why.
            infoDialog.setItemStrings(new int[]{R.string.hybrid_alert_cancel});
            // The dialog's single cancel item calls handler.cancel(); the listener below is told
            // right away, without waiting for the tap.
            infoDialog.setOnItemClickListener(new BYDialog.OnItemClickListener() {
                @Override
                public void onItemClick(int itemPosition) {
                    handler.cancel();
                }
            }).show();
            if (pageStatusListener != null) {
                pageStatusListener.onReceivedSslError(webView, handler, error);
            }

        }

        /**
         * 接管网络请求到webview
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
            WebResourceResponse webResourceResponse = super.shouldInterceptRequest(webView, s);
            if (TextUtils.isEmpty(s)) {
                return webResourceResponse;
            }

            // Only URLs that contain the marker are served from the app's assets; every other URL
            // keeps the bridge client's response.
            if (!s.contains("**injection**/")) {
                return webResourceResponse;
            }

            s = s.substring(s.indexOf("**injection**/") + 14);

            try {
                // Every injected asset is labelled as a TrueType font; if it cannot be opened, the
                // bridge client's response is returned instead.
                webResourceResponse = new WebResourceResponse("application/x-font-ttf", "UTF8", context.getAssets().open(s));
            } catch (IOException e) {
                e.printStackTrace();
            }
            return webResourceResponse;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The bridge client always sees the URL first; the listener is still called when that
            // returned true, and either side returning true stops the engine from loading it.
            boolean handled = super.shouldOverrideUrlLoading(view, url);
            if (pageStatusListener != null) {
                return pageStatusListener.shouldOverrideUrlLoading(view, url) || handled;
            }
            return handled;
        }

        /**
         * Like the error callbacks below, this runs the bridge client's handling first and then
         * forwards to the listener when one is set.
         */
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            if (pageStatusListener != null) {
                pageStatusListener.onPageStarted(webView, s, bitmap);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pageStatusListener != null) {
                pageStatusListener.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (pageStatusListener != null) {
                pageStatusListener.onReceivedError(view, request, error);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (pageStatusListener != null) {
                pageStatusListener.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }

    /**
     * Fluent builder read once by setConfig; showProgressBar defaults to true and every other
     * value to null.
     */
    public static class Config {
        private String userAgent;
        private JsBridge jsBridge;
        private String jsBridgeName;
        private WhiteList whiteList;
        private JsBridge.WebDataListener webDataListener;
        private PageStatusListener pageStatusListener;
        private CookieProvider cookieLoader;
        private boolean showProgressBar = true;//显示进度条

        public Config setOnLoadCookiesListener(CookieProvider cookieLoader) {
            this.cookieLoader = cookieLoader;
            return this;
        }

        public Config setOnLoadPageDataListener(JsBridge.WebDataListener webDataListener) {
            this.webDataListener = webDataListener;
            return this;
        }

        public Config setOnPageStatusListener(PageStatusListener pageStatusListener){
            this.pageStatusListener = pageStatusListener;
            return this;
        }

        public Config setShowWebViewProgressBar(boolean show){
            this.showProgressBar = show;
            return this;
        }

        public Config setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        /**
         * name is the JavaScript object name under which the bridge is registered, e.g. "app" lets
         * pages call app.handleMessage(...).
         */
        public Config setWindowClient(JsBridge jsBridge, String name) {
            this.jsBridge = jsBridge;
            this.jsBridgeName = name;
            return this;
        }

        public Config setWhiteList(WhiteList whiteList) {
            this.whiteList = whiteList;
            return this;
        }
    }

}
