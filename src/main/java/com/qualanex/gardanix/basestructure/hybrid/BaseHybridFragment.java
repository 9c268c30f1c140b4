/*
 * Hosts a WebView inside a fragment and routes its page, URL, script-data and file-chooser
 * callbacks through hooks that subclasses can override. onCreateView inflates the layout once and
 * calls initWebView. initWebView reads the protocol name, window client name and user agent from
 * the subclass, creates a whitelist and a JsBridge only if none was set, configures the view with
 * this fragment as its listener, and loads the stored URL. So setUrl, setWhiteList and setJsBridge
 * affect start-up only when called before the view is created; after that a new URL needs reload.
 * Every file chooser uses request code 1: the pending callback is stored and answered in
 * onActivityResult.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qualanex.gardanix.basestructure.R;
import com.qualanex.gardanix.commonutils.FileUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CookieProvider;

/**
 * webview 封装类
 */
public abstract class BaseHybridFragment extends Fragment implements
        CustomX5WebView.PageStatusListener, UrlFilter.LoadUrlListener,
        JsBridge.WebDataListener, CustomX5WebView.FileChooseListener {

    //加载URL 也可以重新Set
    private String url = null;
    /**
     * Receives the script data forwarded by handleWebData; while it is null, that data is dropped.
     */
    private JsBridge.WebDataListener webDataListener = null;
    /**
     * Created on first use in shouldOverrideUrlLoading when no filter was set.
     */
    private UrlFilter protocolFilter = null;
    private String protocolName = null;
    private String windowClientName = null;
    private String userAgent = null;

    private JsBridge jsBridge = null;
    private WhiteList whiteList = null;
    private boolean showProgressBar = true;

    private CustomX5WebView webView;
    public View rootView = null;

    /**
     * Callback waiting for a chooser result. A new chooser request replaces it, and it is cleared
     * after each answer, so a later result for the same request is ignored.
     */
    private ValueCallback fileChooserCallback;
    /**
     * True when the pending callback takes Uri[] (onShowFileChooser), false when it takes a single
     * Uri (openFileChooser).
     */
    private boolean fileChooserExpectsArray;

    private ViewLoadCompleteListener viewLoadListener;
    private WebViewThemeListener webViewThemeListener;

    public abstract String getProtocolName();// 设置webview 协议

    public abstract String getUserAgent();// 设置webview userAgent

    public abstract String getWindowClientName();// 设置windowClient 名称

    /*
    提供WebView使用的Cookie
     */
    public abstract CookieProvider getCookies();

    /**
     * 返回需要拼接的get参数
     *
     * @return 拼接好的参数列表
     */
    public ConcurrentHashMap<String, String> getCommonParams() {
        return null;
    }

    /**
     * Returns the value just stored. It is read only in initWebView, so changing it later does not
     * affect a view that already exists.
     */
    protected boolean setShowProgressBar(boolean showProgressBar) {
        return (this.showProgressBar = showProgressBar);
    }

    /**
     * Requires rootView to be inflated already, because the WebView is looked up inside it.
     */
    protected void initWebView() {
        webView = rootView.findViewById(R.id.webview);

        protocolName = getProtocolName();
        windowClientName = getWindowClientName();
        userAgent = getUserAgent();

        // Keeps any whitelist or bridge injected through the setters; the load methods only supply
        // defaults.
        if (this.whiteList == null) {
            this.whiteList = loadWhiteList();
        }

        if (this.jsBridge == null) {
            this.jsBridge = loadJsBridge();
        }

        // WebView 初始化
        webView.setConfig(new CustomX5WebView.Config().setOnLoadPageDataListener(this).setOnPageStatusListener(this).setUserAgent(userAgent).setOnLoadCookiesListener(getCookies()).setWhiteList(whiteList).setShowWebViewProgressBar(showProgressBar).setWindowClient(this.jsBridge, windowClientName));

        webView.setOnPageStatusListener(this);
        webView.setOnFileChooseListener(this);
        // The listener runs after the view is configured but before the first URL load.
        if (viewLoadListener != null) viewLoadListener.onViewLoadComplete();
        // 加载URL
        loadUrl(url);
    }

    /**
     * 拼接URL参数<br>
     * 如果设置了参数列表则使用列表中的参数列表进行拼接（{@link #getCommonParams()}）
     *
     * @param url 需要拼接参数的URL
     * @return URL+参数
     */
    public String getUrlWithQueryString(String url) {
        // A null URL returns null, and a null or empty parameter map returns the URL unchanged.
        if (url == null) {
            return null;
        }
        ConcurrentHashMap<String, String> params = getCommonParams();
        if (params == null) {
            return url;
        }
        List<String> keys = new ArrayList<String>(params.keySet());
        if (keys.size() == 0) {
            return url;
        }
        StringBuilder mUrl = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            if (i == keys.size() - 1) {
                mUrl.append(keys.get(i)).append("=").append(params.get(keys.get(i)));
            } else {
                mUrl.append(keys.get(i)).append("=").append(params.get(keys.get(i)));
                mUrl.append("&");
            }
        }
        return url + (!url.contains("?") ? "?" : "&") + mUrl.toString();
    }

    /**
     * 获取WebView
     *
     * @return webview
     */
    public CustomX5WebView getWebView() {
        return webView;
    }

    @Override
    public void handleWebData(String jsonData) {
        // Js数据处理，需要子类自己处理
        if (this.webDataListener != null) {
            this.webDataListener.handleWebData(jsonData);
        }
    }

    /**
     * Js方法实现类<br>
     * 子类可以自行定义jsFunction/协议头/window.client名称<br>
     *
     * @return jsBridge
     */
    public JsBridge loadJsBridge() {
        return new JsBridge(getActivity());
    }

    /**
     * 解析url的类<br>
     * 子类可以自行定义自己的解析类<br>
     * 自定义可重写shouldOverrideUrlLoading方法
     *
     * @return UrlFilter
     */
    public UrlFilter loadProtocolFilter() {
        return new UrlFilter();
    }

    /**
     * URL白名单检查类<br>
     * 如果子类白名单有变动可重写
     */
    public WhiteList loadWhiteList() {
        return new HostWhiteListChecker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one that every chooser method passes to startActivityForResult.
        if (requestCode == 1) {
            if (null == fileChooserCallback) return;
            // A cancelled pick or a result without data answers the page's pending callback with
            // null.
            Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
            if (result == null) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
                return;
            }
            // The content Uri is resolved to a file path and handed back as a file Uri; a path
            // that comes back empty is also answered with null.
            String path = FileUtils.getPath(getActivity(), result);
            if (TextUtils.isEmpty(path)) {
                fileChooserCallback.onReceiveValue(null);
                fileChooserCallback = null;
                return;
            }
            Uri mResult = Uri.fromFile(new File(path));
            // The single result is wrapped in an array only for the Uri[] style callback.
            if (fileChooserExpectsArray) {
                fileChooserCallback.onReceiveValue(new Uri[]{mResult});
            } else {
                fileChooserCallback.onReceiveValue(mResult);
            }
            fileChooserCallback = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built and configured only once, then reused when the fragment's view is
        // recreated, so the same WebView and page carry over.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.hybrid_fragment_webview, null);
            initWebView();
        }
        // A reused rootView may still be attached to its old container. It is removed first
        // because a view that has a parent cannot be added to another one.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onLoadUrl(String url) {
        loadUrl(url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Passes the URL of the finished page, not its title, to the theme listener.
        if (webViewThemeListener != null) {
            webViewThemeListener.onLoadWebViewTheme(url);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // 如有必要，需要子类自行处理
    }

    @Override
    public void onPause() {
        super.onPause();
        // webView is null until onCreateView has run; catching Exception stops a lifecycle call
        // from crashing in that case.
        try {
            webView.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {
        // 如有必要，需要子类自行处理
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        // 如有必要，需要子类自行处理
    }

    @Override
    public void onReceivedSslError(WebView webview, SslErrorHandler sslErrorHandler, SslError sslError) {
        // 如有必要，需要子类自行处理
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            webView.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams)
    {
        fileChooserCallback = filePathCallback;
        fileChooserExpectsArray = true;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0
                && !TextUtils.isEmpty(fileChooserParams.getAcceptTypes()[0])) {
            intent.setType(fileChooserParams.getAcceptTypes()[0]);
        } else {
            intent.setType("*/*");
        }
        // Returning true tells the WebView that the chooser is handled and that the callback will
        // be answered later.
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> result) {
        fileChooserCallback = result;
        fileChooserExpectsArray = false;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> result, String acceptType) {
        fileChooserCallback = result;
        fileChooserExpectsArray = false;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (TextUtils.isEmpty(acceptType))
            intent.setType("*/*");
        else
            intent.setType(acceptType);
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> result, String acceptType, String capture) {
        fileChooserCallback = result;
        fileChooserExpectsArray = false;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (TextUtils.isEmpty(acceptType))
            intent.setType("*/*");
        else
            intent.setType(acceptType);
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
    }

    /**
     * Reloads the URL stored by setUrl.
     */
    public BaseHybridFragment reload() {
        loadUrl(url);
        return this;
    }

    /**
     * Loads the given URL without storing it, so a later reload() goes back to the stored URL.
     */
    public BaseHybridFragment reload(String url) {
        loadUrl(url);
        return this;
    }

    public BaseHybridFragment setJsBridge(JsBridge jsBridge) {
        this.jsBridge = jsBridge;
        return this;
    }

    public final void setOnLoadWebDataListener(JsBridge.WebDataListener listener) {
        this.webDataListener = listener;
    }

    public BaseHybridFragment setOnLoadWebviewTitleListener(WebViewThemeListener listener) {
        this.webViewThemeListener = listener;
        return this;
    }

    public BaseHybridFragment setOnViewLoadCompleteListener(ViewLoadCompleteListener listener) {
        this.viewLoadListener = listener;
        return this;
    }

    public BaseHybridFragment setProtocolFilter(UrlFilter protocolFilter) {
        this.protocolFilter = protocolFilter;
        return this;
    }

    public BaseHybridFragment setUrl(String url) {
        this.url = url;
        return this;
    }

    public BaseHybridFragment setWhiteList(WhiteList whiteList) {
        this.whiteList = whiteList;
        return this;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The filter is created on first use. The listener, protocol name and whitelist are
        // applied again on every call, so a filter set through setProtocolFilter receives them
        // too. The filter's result is returned as the WebView's override decision.
        if (this.protocolFilter != null) {
        } else {
            this.protocolFilter = loadProtocolFilter();
        }
        this.protocolFilter.setOnLoadUrlListener(this);
        this.protocolFilter.setProtocolName(protocolName);
        this.protocolFilter.setWhiteList(whiteList);
        return this.protocolFilter.filter(getActivity(), url);
    }

    /**
     * 加载URL<br>
     * javascript直接执行，http(s)链接需在白名单内并拼接公共参数
     *
     * @param url 需要访问的URL
     */
    private final void loadUrl(String url) {
        // A null or empty URL is ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // javascript: URLs run on the current page with no whitelist check and no parameters
        // added.
        if (url.startsWith("javascript:")) {
            webView.loadUrl(url);
            return;
        }
        // Only http and https URLs are loaded here, and only when the whitelist accepts them; URLs
        // with any other scheme are not loaded.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
        } else {
            if (!this.whiteList.inWhiteList(url)) {
                return;
            }
            // whiteList is assigned in initWebView, so this path expects the view to be
            // initialised.
            webView.loadUrl(this.getUrlWithQueryString(url));
        }
    }

    /**
     * Called once the WebView is configured, before the first URL is loaded.
     */
    public interface ViewLoadCompleteListener {
        void onViewLoadComplete();
    }

    /**
     * Receives the URL of each finished page.
     */
    public interface WebViewThemeListener {
        void onLoadWebViewTheme(String result);
    }
}
