/*
 * Activity that shows a title bar above a CommonHybridFragment, leaving the URL, title, bridge and
 * page-event handling to subclasses. processLogic finds the title-bar views and creates the
 * fragment. It wires the fragment's script data to handlerWebViewMsg, its page-finished callback
 * to updateTitle and its load events back to this activity. It then sets the URL from loadUrl and
 * installs the fragment. A login broadcast or a new intent reloads the stored URL, and onDestroy
 * detaches and destroys the WebView before the activity is torn down.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualanex.gardanix.basestructure.R;
import com.qualanex.gardanix.basestructure.view.CommonBaseActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import unnamed.EventBus;

/**
 * hybrid实现基类
 */
public abstract class CommonHybridActivity extends CommonBaseActivity implements BaseHybridFragment.ViewLoadCompleteListener, CommonHybridFragment.HybridLoadListener {

    public ImageView rightButton;
    public ImageView leftButton;
    public TextView titleView;
    public CommonHybridFragment hybridFragment;

    /**
     * Value returned by loadUrl() once in processLogic and handed to the fragment.
     */
    private String loadedUrl;

    /**
     * Must run before anything touches the title-bar buttons, since they are assigned only here;
     * clicks on them come back to this activity's onClick.
     */
    private void initViews() {
        this.leftButton = findViewById(R.id.titlebarNormal_iv_leftBtn);
        this.rightButton = findViewById(R.id.titlebarNormal_iv_rightBtn);
        this.titleView = findViewById(R.id.titlebarNormal_tv_title);
        RelativeLayout titlebar = findViewById(R.id.titlebarNormal_rl_content);
        TextView rightText = findViewById(R.id.titlebarNormal_tv_rightText);

        this.leftButton.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
    }

    /**
     * 取消当前Activity，并返回默认cancel状态码
     */
    protected void cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * By default the left button cancels the activity; subclasses can override this.
     */
    protected void onLeftButtonClick() {
        cancelAndFinish();
    }

    protected void onRightButtonClick() {
    }

    /**
     * WebView加载页面或者H5返回时设置title
     *
     * @param title title string
     */
    protected void updateTitle(String title) {
        // A non-empty setTitle() takes priority: if setTitle() returns "Help", the bar shows
        // "Help" whatever value comes in; if it returns an empty string, the bar shows the value
        // passed in.
        String setTitle = setTitle();
        if (!TextUtils.isEmpty(setTitle)) {
            titleView.setText(setTitle);
        } else {
            titleView.setText(title);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_base_hybrid;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.titlebarNormal_iv_leftBtn) {
            onLeftButtonClick();
        } else if (id == R.id.titlebarNormal_iv_rightBtn) {
            onRightButtonClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with EventBus only when isRegisterEventBus returns true.
        if (isRegisterEventBus()) {
            EventBus.register(this);
        }
        initPageGlobalConfig();
    }

    @Override
    protected void onDestroy() {
        // With no fragment or no WebView, there is nothing to release before the normal teardown.
        if (hybridFragment == null) {
            super.onDestroy();
            return;
        }
        CustomX5WebView webView = hybridFragment.getWebView();
        if (webView == null) {
            super.onDestroy();
            return;
        }
        try {
            // The WebView is detached from its parent before being destroyed. The finally block
            // makes super.onDestroy run even when a step throws, such as removeView on a null
            // parent.
            ViewGroup parent = (ViewGroup) webView.getParent();
            parent.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    @Override
    public void onLoginSuccessFromLocalBroadcast() {
        super.onLoginSuccessFromLocalBroadcast();
        if (hybridFragment != null) {
            // Reloads the fragment's stored URL after a login broadcast.
            hybridFragment.reload();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The fragment reloads the URL it already holds; loadUrl() is not called again, so a URL
        // carried by the new intent is not picked up here.
        if (hybridFragment != null) {
            hybridFragment.reload();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.hybridFragment == null) return;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.hybridFragment == null) return;
    }

    /**
     * 页面的具体逻辑在此完成，添加Fragment供自定义使用
     */
    @Override
    protected void processLogic() {
        initViews();
        // initViews must come first, because rightButton is null until it runs.
        this.rightButton.setImageResource(R.drawable.sel_titlebar_btn_share_white_style);
        this.rightButton.setVisibility(View.VISIBLE);
        hybridFragment = new CommonHybridFragment();
        // jsBride
        JsBridge jsBridge = createJsBride();
        // A null bridge leaves the fragment to create its own default in initWebView.
        if (jsBridge != null) {
            hybridFragment.setJsBridge(jsBridge);
        }
        hybridFragment.setOnLoadWebDataListener(new JsBridge.WebDataListener() {
            @Override
            public void handleWebData(String jsonData) {
                handlerWebViewMsg(jsonData);
            }
        });

        hybridFragment.setOnLoadWebviewTitleListener(new BaseHybridFragment.WebViewThemeListener() {
            @Override
            public void onLoadWebViewTheme(String title) {
                updateTitle(title);
            }
        });

        hybridFragment.setOnViewLoadCompleteListener(this);

        // 设置Hybrid加载状态监听器
        hybridFragment.setHybridLoadListener(this);

        // The URL is set before the fragment is installed, so initWebView finds it when the
        // fragment's view is created.
        loadedUrl = loadUrl();
        hybridFragment.setUrl(loadedUrl);
        replaceFragmentByTag(R.id.base_hybrid_content, hybridFragment, "base_hybrid_webview");
    }

    public abstract String loadUrl();

    public abstract String setTitle();

    public abstract void handlerWebViewMsg(String jsonData);// 如与H5交互字段需要自行在乎子类中处理

    public JsBridge createJsBride() {
        return null;
    }

    /**
     * Returning true from these callbacks stops CommonHybridFragment's default handling; for
     * onPageFinished and the errorCode variant of onReceivedError, that skips the loading-status
     * update.
     */
    @Override
    public abstract boolean onPageFinished(WebView view, String url);

    @Override
    public abstract boolean onPageStarted(WebView view, String url, Bitmap favicon);

    @Override
    public abstract boolean onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    @Override
    public abstract boolean onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

    @Override
    public abstract boolean onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);

    /**
     * Empty default hook.
     */
    @Override
    public void onViewLoadComplete() {
    }
}
