// Stand-in for the lzyzsd JsBridge library in this project: the WebView that CustomWebView
// extends. Nothing in the build registers handlers on it or sends through it (the app's pages run
// on the X5 web view, basestructure/hybrid/X5BridgeWebView, which speaks the bridge's protocol),
// so it holds only the constructors that are called.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
