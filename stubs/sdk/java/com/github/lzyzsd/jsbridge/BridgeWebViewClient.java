// Stand-in for the lzyzsd JsBridge library in this project: the client that CustomWebView's
// client extends; like BridgeWebView it has no bridge to serve (see there).
package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    public BridgeWebViewClient(BridgeWebView webView) {
    }
}
