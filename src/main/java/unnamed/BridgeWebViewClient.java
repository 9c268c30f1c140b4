package unnamed;

import com.qualanex.gardanix.basestructure.hybrid.X5BridgeWebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 web view client of the bridge: passes the page's yy:// URLs to the X5BridgeWebView and sets
 * the bridge up in each page once it has loaded.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final X5BridgeWebView webView;

    public BridgeWebViewClient(X5BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && webView.handleBridgeUrl(url)) return true;
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onPageLoaded();
    }
}
