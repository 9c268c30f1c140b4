/*
 * Hybrid fragment that adds a loading-status overlay, takes cookies from the network client and
 * uses CommonJsToNative as its bridge. Each page event is first offered to a HybridLoadListener,
 * taken from the attached context or set directly, and a true return skips the default handling.
 * pageError is cleared when a page starts and set by any error callback. onPageFinished hides the
 * overlay only when no error was recorded and the title does not look like an error page. Status
 * codes are 0 for loaded, -1 for empty data and -2 for failed.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qualanex.gardanix.basestructure.R;
import com.qualanex.gardanix.commonuikit.DialogLoad;
import com.qualanex.gardanix.commonuikit.LoadingStatusView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkClient;
import unnamed.CookieProvider;

public class CommonHybridFragment extends BaseHybridFragment {

    private LoadingStatusView loadingStatusView;
    private HybridLoadListener hybridLoadListener;

    /**
     * Read in onPageFinished, so the overlay shown by an error callback is not hidden when the
     * failing page finishes.
     */
    public boolean pageError = false;
    /**
     * Main-looper handler, so overlay changes run on the UI thread whichever thread reports the
     * event.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void initWebView() {
        // super configures the WebView and starts loading the URL; the overlay is then looked up
        // in the same rootView and starts out hidden.
        super.initWebView();
        loadingStatusView = rootView.findViewById(R.id.lsv_loading_status_view);
        loadingStatusView.setVisibility(View.GONE);
        // Retrying from the overlay hides it and reloads the stored URL.
        loadingStatusView.setCallback(() -> retryLoad());
    }

    protected List<HttpCookie> getCookieList() {
        List<HttpCookie> cookieList = NetworkClient.getInstance().getCookies();
        // A null list from the client becomes an empty list.
        return cookieList == null ? new ArrayList<>() : cookieList;
    }

    @Override
    public CookieProvider getCookies() {
        // Each call makes a new provider, and cookies are read every time onLoadCookies runs, not
        // when the provider is created.
        return new CookieProvider() {
            @Override
            public List<HttpCookie> onLoadCookies() {
                return getCookieList();
            }
        };
    }

    private void handleLoadingStatus(int code) {
        // Codes other than 0, -1 and -2 are ignored.
        switch (code) {
            case 0://加载完成
                loadingStatusView.setVisibility(View.GONE);
                break;
            case -2://加载失败
                loadingStatusView.setVisibility(View.VISIBLE);
                loadingStatusView.loadFailed();
                break;
            case -1://数据为空
                loadingStatusView.setVisibility(View.VISIBLE);
                loadingStatusView.loadEmptyData();
                break;
        }
    }

    /**
     * 出错后点击重新加载
     */
    private void retryLoad() {
        loadingStatusView.setVisibility(View.GONE);
        reload();
    }

    public void handleLoadingStatusViewWhenPageFinished(int code) {
        // Posting also defers the change until the current callback has returned.
        handler.post(() -> handleLoadingStatus(code));
    }

    @Override
    public JsBridge loadJsBridge() {
        return new CommonJsToNative(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that implements the listener is picked up automatically; setHybridLoadListener
        // can replace it.
        if (context instanceof HybridLoadListener) {
            this.hybridLoadListener = (HybridLoadListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLoad load = new DialogLoad(getActivity());
    }

    @Override
    public String getProtocolName() {
        return "";
    }

    @Override
    public String getUserAgent() {
        return "";
    }

    @Override
    public String getWindowClientName() {
        return "";
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (hybridLoadListener != null && hybridLoadListener.onPageFinished(webView, url))
            return;
        //可在Activity里去监听url,自行去除loading图标
        // 根据Title来判断页面是否报了404，500之类的错误
        String title = webView.getTitle();
        // Example: a title of "404 Not Found" gives -2 and the failure view. A title of "Home"
        // with pageError false gives 0 and hides the overlay; with pageError true, the overlay is
        // left as the error callback set it.
        if (title != null && (title.contains("404") || title.contains("500") || title.contains("502") || title.contains("Error"))) {
            handleLoadingStatusViewWhenPageFinished(-2);
        } else if (!pageError) {
            handleLoadingStatusViewWhenPageFinished(0);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // Cleared before the listener is asked, so an error from the previous page does not carry
        // over.
        pageError = false;
        if (hybridLoadListener != null && hybridLoadListener.onPageStarted(webView, url, favicon))
            return;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Set before the listener runs, so the error is recorded even when the listener handles
        // it.
        pageError = true;
        if (hybridLoadListener != null && hybridLoadListener.onReceivedError(view, request, error))
            return;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        pageError = true;
        if (hybridLoadListener != null && hybridLoadListener.onReceivedSslError(view, handler, error))
            return;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        pageError = true;
        if (hybridLoadListener != null &&
                hybridLoadListener.onReceivedError(view, errorCode, description, failingUrl))
        {
            return;
        }

        // errorCode -1 shows the empty-data view, and any other code shows the failure view.
        if (errorCode == -1) {
            handleLoadingStatusViewWhenPageFinished(-1);//可以通过responseCode判断是否加载成功 并设置相应的文案
        } else {
            handleLoadingStatusViewWhenPageFinished(-2);
        }
    }

    public void setHybridLoadListener(HybridLoadListener hybridLoadListener) {
        this.hybridLoadListener = hybridLoadListener;
    }

    /**
     * Each method returns true when the listener has handled the event itself.
     */
    public interface HybridLoadListener {
        boolean onPageFinished(WebView view, String url);

        boolean onPageStarted(WebView view, String url, Bitmap favicon);

        boolean onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

        boolean onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

        boolean onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }
}
