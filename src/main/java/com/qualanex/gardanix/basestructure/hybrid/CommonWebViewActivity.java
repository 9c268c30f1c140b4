/*
 * Hosts a CommonHybridFragment in an activity whose layout and title bar are shaped by overridable
 * hooks. processLogic runs setup in a fixed order: resolve the URL and look up views. Unless in
 * dialog mode 10, it then wires the title bar. Next it applies the UI mode, builds the fragment
 * with listeners for page data, page title and view-load completion, and places it in the content
 * container. Bridge helpers forward handler registration and messages to the fragment's web view.
 * Back presses step through the web view's history before finishing the activity, and onDestroy
 * detaches and clears the web view.
 */
package com.qualanex.gardanix.basestructure.hybrid;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.qualanex.gardanix.basestructure.R;
import com.qualanex.gardanix.basestructure.view.CommonBaseActivity;
import com.qualanex.gardanix.basestructure.viewmodel.CommonViewModel;
import com.qualanex.gardanix.commonutils.ColorUtils;
import com.qualanex.gardanix.commonutils.ScreenUtils;
import com.qualanex.gardanix.commonutils.StatusBarUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BridgeHandler;
import unnamed.StringCallback;

@Keep
public class CommonWebViewActivity extends CommonBaseActivity implements CommonHybridFragment.HybridLoadListener {

    /**
     * 外层容器
     */
    public ConstraintLayout clRootContainer;
    /**
     * 悬浮view容器
     */
    public ConstraintLayout clFloatViewContainer;
    /**
     * 加载web的container容器
     */
    public FrameLayout commonContent;
    /**
     * 顶层标题栏
     */
    public RelativeLayout rlTopbarRootContainer;
    /**
     * 顶层标题栏背景
     */
    public View vTopbarBackgroundView;
    /**
     * 顶层标题栏底部分隔线
     */
    public View vTopbarBottomDivider;
    /**
     * 顶层标题栏内容区
     */
    public ImageView ivTopbarLeft;
    public TextView tvTopbarTitle;
    public ImageView ivTopbarRightShare;
    public ImageView ivTopbarRightConfirm;
    public TextView tvTopbarRightLabel;

    /**
     * Created in processLogic; the bridge helpers, back handling and the login reload dereference
     * it, so they rely on processLogic having run.
     */
    public CommonHybridFragment webViewFragment;
    public static final String KEY_H5_ACTION_OPERATION = "operation";

    public static final int ACTION_H5_PAGE_REFRESH_PREVIOUS_PAGE = 1;  // 刷新上个页面
    /**
     * Filled from the launching intent or URI by the intentWith* overrides, then possibly replaced
     * by loadUrl.
     */
    public String mUrl;     // H5页面路径

    public int isAlpha;

    private String rightButtonTojs;
    private String rightButtonUrl;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_common_webview;
    }

    /**
     * In mode 10 only the root, float and content containers are looked up and the title bar
     * fields stay null. For that reason processLogic and changeTopbarWithScrollStyle1 skip title
     * bar work in that mode.
     */
    protected void initViews() {
        clRootContainer = findViewById(R.id.cl_common_webview_root_container);
        clFloatViewContainer = findViewById(R.id.cl_float_view_container);
        commonContent = findViewById(R.id.common_webview_content);
        // 弹窗模式下没有标题栏
        if (configUIModel() == 10) {
            return;
        }
        ivTopbarLeft = findViewById(R.id.title_bar_img_back);
        tvTopbarTitle = findViewById(R.id.title_bar_tv_title);
        ivTopbarRightShare = findViewById(R.id.title_bar_img_share);
        ivTopbarRightConfirm = findViewById(R.id.title_bar_img_button);
        tvTopbarRightLabel = findViewById(R.id.title_bar_tv_label);
        vTopbarBottomDivider = findViewById(R.id.titlebarNormal_view_divider);
        rlTopbarRootContainer = findViewById(R.id.title_bar_base_hybrid);
        vTopbarBackgroundView = findViewById(R.id.common_web_view_background);
    }

    /**
     * 配置页面ui显示模式
     *
     * @return int
     */
    protected int configUIModel() {
        // Modes read by checkUIModel are 0 default, 10 dialog and 11 full-screen web content.
        // initViews, processLogic and checkUIModel each call this, so they agree only if it
        // returns the same value every time.
        return 0;
    }

    /**
     * 是否显示webview加载框
     *
     * @return boolean
     */
    protected boolean configIsWebViewProgressBarShow() {
        // processLogic passes this to the fragment's setShowProgressBar.
        return true;
    }

    @Override
    protected void intentWithActionView(Uri uri, boolean isLogin) {
        super.intentWithActionView(uri, isLogin);
        // For an ACTION_VIEW launch the page comes from the url query parameter; a URI without one
        // leaves mUrl null.
        mUrl = uri.getQueryParameter("url");
    }

    @Override
    protected void intentWithNormal(Intent intent, boolean isLogin) {
        super.intentWithNormal(intent, isLogin);
        // For a normal launch the page comes from the url string extra.
        mUrl = intent.getStringExtra("url");
    }

    protected boolean isShowWebViewProgressBar() {
        return true;
    }

    @Override
    protected void processLogic() {
        // loadUrl must run before the fragment receives mUrl at the end of this method. initViews
        // must come before configViews, setDefaultTitleBar and checkUIModel, which use the views
        // it finds.
        loadUrl();
        initViews();
        if (configUIModel() != 10) {
            configViews();
            setDefaultTitleBar();
        }
        //处理UI
        checkUIModel();
        // The fragment forwards page data, page titles and view-load completion to the overridable
        // handlers below. registCommunicationMethodWithH5 is the hook where subclasses register
        // bridge handlers.
        webViewFragment = new CommonHybridFragment();
        webViewFragment.setShowProgressBar(configIsWebViewProgressBarShow());
        webViewFragment.setOnLoadWebDataListener(new JsBridge.WebDataListener() {
            @Override
            public void handleWebData(String result) {
                handlerGlobalPageData(result);
            }
        });
        webViewFragment.setOnLoadWebviewTitleListener(new BaseHybridFragment.WebViewThemeListener() {
            @Override
            public void onLoadWebViewTheme(String title) {
                configH5PageTheme(title);
            }
        });
        webViewFragment.setOnViewLoadCompleteListener(new BaseHybridFragment.ViewLoadCompleteListener() {
            @Override
            public void onViewLoadComplete() {
                registCommunicationMethodWithH5();
            }
        });
        webViewFragment.setHybridLoadListener(this);
        webViewFragment.setUrl(mUrl);
        // The fragment is placed into the content container whose layout checkUIModel may have
        // just changed.
        replaceFragmentByTag(R.id.common_webview_content, webViewFragment, "common_webview");
    }

    protected String configH5Url() {
        return "";
    }

    public String loadUrl() {
        // When the intent URL is used, mUrl keeps what intentWithActionView or intentWithNormal
        // stored. Otherwise configH5Url supplies it, which is an empty string by default.
        if (isUseUrlFromIntent()) {
            mUrl = mUrl;
        } else {
            mUrl = configH5Url();
        }
        return mUrl;
    }

    protected boolean isUseUrlFromIntent() {
        return true;
    }

    /**
     * 注册方法
     */
    @Override
    public List<View> registViewOnClickEvent() {
        List<View> views = new ArrayList<>();
        return views;
    }

    @Override
    public void bindingDataModel(ViewDataBinding binding) {

    }

    protected void registCommunicationMethodWithH5() {
    }

    /**
     * These four helpers go straight to the fragment's web view, so they work only once
     * processLogic has created the fragment and its web view exists.
     */
    public void registHandler(String key, BridgeHandler bridgeHandler) {
        webViewFragment.getWebView().registerHandler(key, bridgeHandler);
    }

    public void setDefaultHandler(BridgeHandler bridgeHandler) {
        webViewFragment.getWebView().setDefaultHandler(bridgeHandler);
    }

    public void sendMessageToH5(String message, StringCallback callBack) {
        webViewFragment.getWebView().send(message, callBack);
    }

    public void callHandler(String key, String params, StringCallback callback) {
        webViewFragment.getWebView().callHandler(key, params, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate so it is already in place while the base
        // class's creation runs.
        setContentView(getContentViewId());
        super.onCreate(savedInstanceState);
    }

    /*
     * 配置各个按钮
     * */
    private void configViews() {
        // Each title bar button routes to onClick, which dispatches by view id to an overridable
        // hook.
        ivTopbarLeft.setOnClickListener(this);
        ivTopbarRightShare.setOnClickListener(this);
        ivTopbarRightConfirm.setOnClickListener(this);
        tvTopbarRightLabel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId;
        if ((viewId = v.getId()) == R.id.title_bar_img_back) {
            onClickTopbarLeft();
        } else if (viewId == R.id.title_bar_img_button) {
            onClickTopbarRightDefault();
        } else if (viewId == R.id.title_bar_img_share) {
            onClickTopbarRightShare();
        } else if (viewId == R.id.title_bar_tv_label) {
            onClickTopbarRightText();
        }
    }

    @Override
    protected boolean overridePageEnterExitAnim(boolean isShowRequired) {
        // true picks the short left-enter and right-fade-exit pair; false picks the right-enter
        // and standby pair.
        if (isShowRequired) {
            overridePendingTransition(R.anim.activity_enter_left_shorttime, R.anim.activity_exit_right_with_fade);
        } else {
            overridePendingTransition(R.anim.activity_enter_right, R.anim.activity_standby);
        }
        return true;
    }

    protected void onClickTopbarLeft() {
        commonWebActivityBack();
    }

    protected void onClickTopbarRightDefault() {
    }

    protected void onClickTopbarRightShare() {
    }

    protected boolean isPriorityBackWebView() {
        return true;
    }

    protected void onClickTopbarRightText() {

    }


    @Override
    public void onBackPressed() {
        // Back is routed through onClickTopbarLeft, so a subclass overriding that hook changes
        // both the arrow button and system back.
        onClickTopbarLeft();
    }

    public void commonWebActivityBack() {
        // With isPriorityBackWebView true and history available, back moves the web view one page
        // back and the activity stays. Otherwise the activity finishes with RESULT_CANCELED.
        if (isPriorityBackWebView() && webViewFragment.getWebView().canGoBack()) {
            webViewFragment.getWebView().goBack();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so super.onKeyDown never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            commonWebActivityBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 当接收到登录信息后，重新加载页面
     */
    @Override
    public void onLoginSuccessFromLocalBroadcast() {
        super.onLoginSuccessFromLocalBroadcast();
        webViewFragment.reload();
    }

    /**
     * 配置H5页面的主题
     *
     * @param data H5给的页面主题颜色标志
     */
    protected void configH5PageTheme(String data) {
        // Receives the title string reported by the fragment. The default returns on an empty
        // string and otherwise does nothing, so subclasses override it to apply the value.
        if (data != null) {
            if (TextUtils.isEmpty(data)) {
                return;
            }
        }
    }

    /*
     *
     * 页面UI模式：普通、dialog样式或全屏 */
    public void checkUIModel() {

        // Any mode other than 0, 10 or 11 leaves the root background and content layout as
        // inflated.
        switch (configUIModel()) {
            case 10:
                changePageUIToDialogModel();
                break;
            case 11:
                changePageUIToWebViewFullScreenModel();
                break;
            case 0:
                //默认状态
                clRootContainer.setBackgroundColor(Color.TRANSPARENT);
                break;

        }
    }

    private void changePageUIToWebViewFullScreenModel() {
        rlTopbarRootContainer.setVisibility(View.GONE);
        clRootContainer.setBackgroundColor(Color.TRANSPARENT);
        // The new params start as a copy of the content container's current ones. If the hook
        // returns false, that copy is applied unchanged.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(commonContent.getLayoutParams());
        // The hook may edit the params; returning true also pins all four sides of the content to
        // the root at 100% of its height and width.
        if (configExtraWebContentContainerLayoutParams(layoutParams)) {
            layoutParams.topToTop = clRootContainer.getId();
            layoutParams.bottomToBottom = clRootContainer.getId();
            layoutParams.leftToLeft = clRootContainer.getId();
            layoutParams.rightToRight = clRootContainer.getId();
            layoutParams.matchConstraintPercentHeight = 1f;
            layoutParams.matchConstraintPercentWidth = 1f;
        }
        commonContent.setLayoutParams(layoutParams);
    }

    private void changePageUIToDialogModel() {
        clRootContainer.setBackgroundColor(Color.TRANSPARENT);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(commonContent.getLayoutParams());
        if (configExtraWebContentContainerLayoutParams(layoutParams)) {
            layoutParams.topToTop = clRootContainer.getId();
            layoutParams.bottomToBottom = clRootContainer.getId();
            layoutParams.leftToLeft = clRootContainer.getId();
            layoutParams.rightToRight = clRootContainer.getId();
            // Defaults give 80% height and 90% width. Vertical bias 0.4 splits the spare 20% of
            // height into 8% above and 12% below, and horizontal bias 0.5 splits the spare 10% of
            // width evenly.
            layoutParams.matchConstraintPercentHeight = configDialogUIModelHeightPercent();
            layoutParams.matchConstraintPercentWidth = configDialogUIModelWidthPercent();

            layoutParams.verticalBias = configDialogUIModelVerticalBias();
            layoutParams.horizontalBias = configDialogUIModelWidthBias();
        }
        commonContent.setLayoutParams(layoutParams);
    }

    /**
     * Subclasses can adjust the copied params here and return false to skip the default
     * constraints.
     */
    protected boolean configExtraWebContentContainerLayoutParams(ConstraintLayout.LayoutParams layoutParams) {
        return true;
    }

    protected float configDialogUIModelHeightPercent() {
        return 0.8f;
    }

    protected float configDialogUIModelWidthPercent() {
        return 0.9f;
    }

    /**
     * Bias 0 pushes the dialog content to the top and 1 to the bottom, so 0.4 places it slightly
     * above centre.
     */
    protected float configDialogUIModelVerticalBias() {
        //0-1
        return 0.4f;
    }

    /**
     * Used as the horizontal bias in dialog mode; 0.5 centres the content.
     */
    protected float configDialogUIModelWidthBias() {
        return 0.5f;
    }

    /**
     * 解析H5页面传回的标题内容
     *
     * @param data H5页面传回的json字符串
     */
    protected void handleTitleData(String data) {

    }

    /**
     * 处理H5页面传递的数据
     */
    protected void handlerGlobalPageData(String data) {
        // Receives page data from the fragment's web data listener. The default returns early on
        // "" or "{}" and otherwise does nothing, leaving subclasses to act on the data.
        if (data != null) {
            if (data.equals("") || data.equals("{}")) {
                return;
            }
        }
    }

    public void setUpTitleBar() {
        // Does nothing when the fragment or its web view is missing, so it must be called after
        // processLogic.
        if (webViewFragment != null && webViewFragment.getWebView() != null) {
            webViewFragment.getWebView().getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // headerHeight starts at 1, which this check excludes, so the fade stays inert
                    // until a subclass sets a larger pixel height. With headerHeight 200 and
                    // scrollY 50, the bar gets alpha 0.25 and a white background at that alpha.
                    // The ratio is not capped here, so scrolling past 200 yields values above 1.
                    if (headerHeight > 0 && headerHeight != 1) {
                        float v = webViewFragment.getWebView().getScrollY() / (float) headerHeight;
                        rlTopbarRootContainer.setAlpha(v);
                        rlTopbarRootContainer.setBackgroundColor(ColorUtils.getColorWithAlpha(v, ContextCompat.getColor(getContext(), R.color.white)));
                    }
                }
            });
        }
    }

    /**
     * 头部的高度
     */
    public int headerHeight = 1;


    protected void setDefaultTitleBar() {
        // Pins the title bar's top to the root and pushes it down by the status bar height, so it
        // sits just below the status bar.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(rlTopbarRootContainer.getLayoutParams());
        layoutParams.topToTop = clRootContainer.getId();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getContext());
        rlTopbarRootContainer.setLayoutParams(layoutParams);
    }

    protected void configTopbarFullScreenTop() {
        // Removes the content container's top margin and sets the title bar to alpha 0. Web
        // content then starts at the top under an invisible bar that a scroll listener can fade
        // in.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) commonContent.getLayoutParams();
        marginLayoutParams.topMargin = 0;
        commonContent.setLayoutParams(marginLayoutParams);
        rlTopbarRootContainer.setAlpha(0f);
    }


    /**
     * The divider and background take the given alpha directly. The title and back arrow pivot on
     * half of scrollRangeDp: with scrollRangeDp 200 and h = dip2px(100), scrollY 0 gives alpha 1
     * in white, scrollY h gives 0, and scrollY 1.5h gives alphaTitle -0.5, so alphaTitle2 0.5 in
     * black is used. The halving is integer division, so 201 behaves like 200.
     */
    private void changeTopbarWithScrollStyle1(float alpha, CustomX5WebView mWebView, Integer scrollRangeDp) {
        if (configUIModel() == 10) {
            return;
        }
        vTopbarBottomDivider.setAlpha(alpha);
        vTopbarBackgroundView.setAlpha(alpha);
        float alphaTitle;
        alphaTitle = ((float) ScreenUtils.dip2px(scrollRangeDp / 2) - (mWebView).getScrollY()) / ScreenUtils.dip2px(scrollRangeDp / 2);
        float alphaTitle2 = ((float) (mWebView).getScrollY() - ScreenUtils.dip2px(scrollRangeDp / 2)) / ScreenUtils.dip2px(scrollRangeDp / 2);
        tvTopbarTitle.setAlpha(alphaTitle >= 0 ? alphaTitle : alphaTitle2);
        tvTopbarTitle.setTextColor(ContextCompat.getColor(this, alphaTitle >= 0 ? R.color.white : R.color.black));
        ivTopbarLeft.setImageResource(alphaTitle >= 0 ? R.drawable.arrow_titlebar_left_white : R.drawable.arrow_titlebar_left_black);
        ivTopbarLeft.setAlpha(alphaTitle >= 0 ? alphaTitle : alphaTitle2);
    }

    @Override
    public CommonViewModel createViewModel() {
        return new CommonViewModel<>(this.getApplication(), null);
    }

    @Override
    public boolean isEnableMVVMStructure() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first, then the web view teardown. The null checks below cover an
        // activity destroyed before processLogic made the fragment, or before the fragment's web
        // view exists.
        super.onDestroy();
        onDestoryRemoveWebview();
    }

    private void onDestoryRemoveWebview() {
        if (webViewFragment == null) {
            return;
        }
        CustomX5WebView webView = webViewFragment.getWebView();
        if (webView == null) {
            return;
        }
        // The web view is taken out of the layout before loading stops and its script, history and
        // child views are cleared.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearHistory();
        webView.clearView();
        webView.removeAllViews();
    }

    /**
     * The HybridLoadListener callbacks here do nothing and return false; subclasses override the
     * ones they need.
     */
    @Override
    public boolean onPageStarted(WebView view, String url, Bitmap favicon) {
        return false;
    }

    @Override
    public boolean onPageFinished(WebView view, String url) {
        return false;
    }

    @Override
    public boolean onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        return false;
    }

    @Override
    public boolean onReceivedError(WebView mWebView, WebResourceRequest request, WebResourceError error) {
        return false;
    }

    @Override
    public boolean onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        return false;
    }
}
