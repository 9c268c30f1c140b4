/*
 * Shows an H5 page inside a hybrid web fragment, framed either by a native top bar, as a centred
 * dialog or full screen, depending on configUIModel. processLogic looks up the views, applies the
 * chosen mode, builds the fragment with its listeners and the URL from loadUrl, and adds it to the
 * content container. Bridge handlers are registered only after the fragment reports its view is
 * loaded. Through them the page can change the right label, open another instance of this screen
 * for a result, close or pop it, and ask for the access token. The native side calls back into the
 * page with callHandler.
 */
package com.qualanex.gardanix.base.hybrid;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qualanex.gardanix.R;
import unnamed.AppStatusManager;
import com.qualanex.gardanix.base.utils.ColorUtils;
import com.qualanex.gardanix.base.utils.ScreenUtils2;
import com.qualanex.gardanix.base.utils.StatusBarUtils;
import com.qualanex.gardanix.base.utils.UrlUtils;
import com.qualanex.gardanix.base.utils.UserInfoHelper;
import com.qualanex.gardanix.base.view.BYBaseActivity;
import com.qualanex.gardanix.base.viewmodel.BaseViewModel;
import com.qualanex.gardanix.base.viewmodel.CommonViewModel;
import com.qualanex.gardanix.other.launch.view.SplashActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventBus;
import unnamed.ApiUrls;

@Keep
public class CommonWebViewActivity extends BYBaseActivity {

    /**
     * The same key is read from the JSON the page sends to pop_previous_view and written as the
     * result extra that the opening screen reads in onActivityResult, so both uses must stay in
     * step.
     */
    private static final String KEY_H5_ACTION_OPERATION = "operation";
    //退回H5页面后刷新H5页面
    private static final int ACTION_H5_PAGE_REFRESH_PREVIOUS_PAGE = 1;

    /**
     * Request code for pages opened by toPushNextView; onActivityResult ignores results that carry
     * any other code.
     */
    private static final int REQ_PAGE_START_NEW_PAGE = 1010;
    /**
     * Filled by intentWithActionView or intentWithNormal, then possibly replaced in loadUrl before
     * it is handed to the fragment.
     */
    public String mUrl;

    /**
     * In mode 10 only clRootContainer and commonContent are looked up; every other view field
     * stays null, which is why many methods return early in that mode.
     */
    public ConstraintLayout clRootContainer;
    public FrameLayout commonContent;

    public ImageView ivTopbarLeft;
    public TextView tvTopbarTitle;
    public ImageView ivTopbarRightShare;
    public ImageView ivTopbarRightConfirm;
    public TextView tvTopbarRightLabel;

    public View vTopbarBottomDivider;

    RelativeLayout rlTopbarRootContainer;
    View vTopbarBackgroundView;
    /**
     * Set only by handleTitleData from "navigation_color_clear"; while it is 0 a later value can
     * still replace it, and 1 selects the transparent full-screen top.
     */
    public int isAlpha;

    /**
     * The scroll listener in setUpTitleBar skips 1 and values of 0 or less, so the default of 1
     * keeps fading off until a real height is stored.
     */
    public int headerHeight = 1;
    /**
     * Created in processLogic; every method that reaches getWebView relies on it having been
     * created and its view loaded.
     */
    public BYBaseHybridFragment webViewFragment;

    private String rightButtonUrl;
    private String rightButtonTojs;


    /**
     * Copies the container's current params, pins all four sides to the root, then applies the
     * percent sizes and biases from the config methods. If
     * configExtraWebContentContainerLayoutParams returns false, the unchanged copy is set back.
     * The root turns transparent so that whatever lies behind shows around the dialog.
     */
    private void changePageUIToDialogModel() {
        clRootContainer.setBackgroundColor(0x00000000);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(commonContent.getLayoutParams());

        if (configExtraWebContentContainerLayoutParams(layoutParams)) {

            layoutParams.topToTop = clRootContainer.getId();
            layoutParams.bottomToBottom = clRootContainer.getId();
            layoutParams.leftToLeft = clRootContainer.getId();
            layoutParams.rightToRight = clRootContainer.getId();

            // With the defaults on a 2000px tall root, the container is 1600px tall, and a 0.4
            // bias splits the 400px left over into 160px above and 240px below.
            layoutParams.matchConstraintPercentHeight = configDialogUIModelHeightPercent();
            layoutParams.matchConstraintPercentWidth = configDialogUIModelWidthPercent();
            layoutParams.verticalBias = configDialogUIModelVerticalBias();
            layoutParams.horizontalBias = configDialogUIModelWidthBias();
        }

        commonContent.setLayoutParams(layoutParams);
    }

    protected float configDialogUIModelHeightPercent() {
        return 0.8f;
    }

    protected float configDialogUIModelWidthPercent() {
        return 0.9f;
    }

    protected float configDialogUIModelVerticalBias() {
        return 0.4f;
    }

    protected float configDialogUIModelWidthBias() {
        return 0.5f;
    }

    /**
     * Hides the top bar entirely and stretches the container to 100% of the root on both axes.
     */
    private void changePageUIToWebViewFullScreenModel() {
        rlTopbarRootContainer.setVisibility(View.GONE);
        clRootContainer.setBackgroundColor(0x00000000);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(commonContent.getLayoutParams());

        if (configExtraWebContentContainerLayoutParams(layoutParams)) {
            layoutParams.topToTop = clRootContainer.getId();
            layoutParams.bottomToBottom = clRootContainer.getId();
            layoutParams.leftToLeft = clRootContainer.getId();
            layoutParams.rightToRight = clRootContainer.getId();

            layoutParams.matchConstraintPercentHeight = 1;
            layoutParams.matchConstraintPercentWidth = 1;
        }

        commonContent.setLayoutParams(layoutParams);
    }

    /**
     * 返回true时，在对话框或全屏模式下调整WebView容器的约束与尺寸
     */
    protected boolean configExtraWebContentContainerLayoutParams(ConstraintLayout.LayoutParams layoutParams) {
        return true;
    }

    protected boolean configIsWebViewProgressBarShow() {
        return true;
    }

    /**
     * 0 is a normal page with a top bar, 10 the dialog and 11 full screen; checkUIModel leaves the
     * layout alone for any other value. It is queried again in many places after initViews, so an
     * override must return the same value on every call.
     */
    protected int configUIModel() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_common_hybrid;
    }

    @Override
    public boolean isEnableMVVMStructure() {
        return false;
    }

    @Override
    public void bindingDataModel(ViewDataBinding dataBinding) {
    }

    @Override
    public BaseViewModel createViewModel() {
        return new CommonViewModel<>(getApplication(), null);
    }

    /**
     * Mode 0 only clears the root background; the top bar keeps the state that processLogic gave
     * it.
     */
    public void checkUIModel() {
        switch (configUIModel()) {
            case 0:
                clRootContainer.setBackgroundColor(0x00000000);
                break;
            case 10:
                //section H5Dialog的展示样式，默认居中，高/宽分别为父容器(app)的80%以及90%
                changePageUIToDialogModel();
                break;
            case 11:
                //section H5Dialog的展示样式为全屏(高/宽分别为父容器(app)的100%)
                changePageUIToWebViewFullScreenModel();
                break;
        }
    }

    /**
     * Runs from onViewLoadComplete because registering needs the fragment's web view. The names
     * here are the ones the page must use to call in.
     */
    public void registCommunicationMethodWithH5() {

        //section 右上角的按钮展示标题
        registHandler("show_nav_right_button", showNavRightButtonCallback);

        //section 隐藏右上角的按钮
        registHandler("hide_nav_right_button", hideNavRightButtonCallback);

        registHandler("push_next_view", pushNextViewCallback);

        registHandler("pop_previous_view", popPreviousViewsCallback);

        registHandler("close_popover", closePopoverCallback);

        registHandler("get_auth_token", fetchClientUserAccessTokenCallback);

    }

    private BridgeHandler fetchClientUserAccessTokenCallback = new BridgeHandler() {
        @Override
        public void handler(String data, CallBackFunction function) {
            // Only the app's own pages get the token; a page from elsewhere gets "".
            function.onCallBack(ApiUrls.isH5Url(webViewFragment.getWebView().getUrl()) ? UserInfoHelper.getUserInfo().getAccessToken() : "");
        }
    };

    /**
     * 在H5页面，如果webview退到原生的activity,在此处处理
     */
    private BridgeHandler popPreviousViewsCallback = new BridgeHandler() {

        // Empty data just finishes, with no result set. A parsed but empty object returns without
        // finishing. With the key present the result is RESULT_OK plus the operation; without it
        // the result is RESULT_CANCELED with a null Intent. For example, {"operation":1} makes the
        // opener run reloadH5. Text that fastjson cannot parse throws before finish is reached.
        @Override
        public void handler(String data, CallBackFunction function) {

            if (!TextUtils.isEmpty(data)) {
                final JSONObject jsonObject = JSON.parseObject(data);

                if (jsonObject == null || jsonObject.size() == 0) {
                    return;
                }

                Intent actIntent = null;

                if (jsonObject.containsKey(KEY_H5_ACTION_OPERATION)) {
                    actIntent = new Intent();
                    // The value is read as an int, and ACTION_H5_PAGE_REFRESH_PREVIOUS_PAGE (1) is
                    // the only value onActivityResult acts on.
                    actIntent.putExtra(KEY_H5_ACTION_OPERATION, jsonObject.getIntValue(KEY_H5_ACTION_OPERATION));
                }

                setResult(actIntent == null ? RESULT_CANCELED : RESULT_OK, actIntent);
            }
            finish();
        }
    };

    /**
     * 处理关闭h5页面的相关动作
     */
    private BridgeHandler closePopoverCallback = new BridgeHandler() {

        // Finishes without setting a result, so unless one was set earlier the opener sees
        // RESULT_CANCELED and onActivityResult does nothing.
        @Override
        public void handler(String data, CallBackFunction function) {

            finish();
        }
    };
    /**
     * 打开新的H5页面
     */
    private BridgeHandler pushNextViewCallback = new BridgeHandler() {

        @Override
        public void handler(String data, CallBackFunction function) {

            toPushNextView(data);
        }
    };
    /**
     * 隐藏右上角的按钮
     */
    private BridgeHandler hideNavRightButtonCallback = new BridgeHandler() {

        // Mode 10 returns early because tvTopbarRightLabel is never looked up in that mode. Only
        // the label is hidden; the share and confirm icons keep their state.
        @Override
        public void handler(String data, CallBackFunction function) {

            if (configUIModel() == 10) {
                return;
            }

            tvTopbarRightLabel.setVisibility(View.GONE);
        }
    };
    /**
     * 显示右上角的按钮
     */
    private BridgeHandler showNavRightButtonCallback = new BridgeHandler() {

        @Override
        public void handler(String data, CallBackFunction function) {
            if (configUIModel() == 10) {
                return;
            }

            toChangeTopbarRight(data);
        }
    };


    /**
     * Takes the first nonzero "navigation_color_clear" it sees, then, outside mode 10, applies
     * either the default title bar or, when the value is 1, the transparent full-screen top.
     */
    private void handleTitleData(String data) {

        JSONObject jsonObject = JSON.parseObject(data);

        if (isAlpha == 0 && jsonObject != null) {
            if (jsonObject.getInteger("navigation_color_clear") != null) {
                isAlpha = jsonObject.getInteger("navigation_color_clear");
            }
        }

        if (configUIModel() == 10) {
            return;
        }

        if (isAlpha != 1) {
            setDefaultTitleBar();
        } else {
            configTopbarFullScreenTop();
        }
    }

    /**
     * With true the bar is white with a divider-coloured line. With false the bar and the divider
     * both take nav_background, so the line blends into the bar.
     */
    private void setTopbarExtraControl(boolean isExtra) {

        rlTopbarRootContainer.setBackgroundColor(isExtra ? Color.WHITE : getResources().getColor(
                R.color.nav_background));
        vTopbarBottomDivider.setBackgroundColor(isExtra ? getResources()
                .getColor(R.color.item_divider) : getResources().getColor(
                R.color.nav_background));
    }

    /**
     * Copies the bar's params, pins its top to the root's top and assigns the status bar height to
     * the field H.
     */
    private void setDefaultTitleBar() {

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(rlTopbarRootContainer.getLayoutParams());
        layoutParams.topToTop = clRootContainer.getId();
        layoutParams.H = StatusBarUtils.getStatusBarHeight(getContext());

        this.rlTopbarRootContainer.setLayoutParams(layoutParams);

    }

    private void configTopbarChangeWithScroll() {
    }

    /**
     * 随WebView滚动改变标题栏的透明度、标题颜色与返回按钮图标
     */
    private void changeTopbarWithScrollStyle1(float alpha, CustomWebView webView, Integer headerHeight) {
        if (configUIModel() == 10) {
            return;
        }

        vTopbarBottomDivider.setAlpha(alpha);
        vTopbarBackgroundView.setAlpha(alpha);

        float fadeOutAlpha = ((float) ScreenUtils2.dip2px(headerHeight.intValue() / 2) - webView.getScrollY())
                / ScreenUtils2.dip2px(headerHeight.intValue() / 2);
        float fadeInAlpha = ((float) webView.getScrollY() - ScreenUtils2.dip2px(headerHeight.intValue() / 2))
                / ScreenUtils2.dip2px(headerHeight.intValue() / 2);

        tvTopbarTitle.setAlpha(fadeOutAlpha >= 0f ? fadeOutAlpha : fadeInAlpha);
        tvTopbarTitle.setTextColor(ContextCompat.getColor(this, fadeOutAlpha >= 0f ? R.color.black : 2131034146));
        ivTopbarLeft.setImageResource(fadeOutAlpha >= 0f ? 2131165278 : 2131165277);
        ivTopbarLeft.setAlpha(fadeOutAlpha >= 0f ? fadeOutAlpha : fadeInAlpha);
    }


    /**
     * Drops the content's top margin so the page starts at the very top. The bar is made fully
     * transparent but stays in the layout and still receives touches. The cast works because
     * ConstraintLayout params extend MarginLayoutParams.
     */
    private void configTopbarFullScreenTop() {

        ViewGroup.MarginLayoutParams commonContentLayoutParams = (ViewGroup.MarginLayoutParams) commonContent
                .getLayoutParams();

        commonContentLayoutParams.topMargin = 0;

        commonContent.setLayoutParams(commonContentLayoutParams);
        rlTopbarRootContainer.setAlpha(0f);
    }

    /**
     * The activity itself is the listener, and onClick dispatches by view id. Only called outside
     * mode 10, since these views are null there.
     */
    private void configViews() {

        ivTopbarLeft.setOnClickListener(this);

        ivTopbarRightShare.setOnClickListener(this);

        ivTopbarRightConfirm.setOnClickListener(this);

        tvTopbarRightLabel.setOnClickListener(this);
    }


    /**
     * Forwards to the bridge: the first argument names a handler registered by the page, the
     * second is its payload, as in onClickTopbarRightText and reloadH5.
     */
    public void callHandler(String data, String data2, CallBackFunction callBack) {
        webViewFragment.getWebView().callHandler(data, data2, callBack);
    }

    /**
     * Fallback URL used by intentWithActionView and by loadUrl when the intent URL is not used.
     */
    protected String configH5Url() {

        return ApiUrls.getBaseH5Url();
    }


    /**
     * Mode 10 returns after the root and the content lookups.
     */
    protected void initViews() {

        clRootContainer = findViewById(R.id.cl_topbar_root_container);
        commonContent = findViewById(R.id.content);
        if (configUIModel() == 10) {

            return;
        }
        ivTopbarLeft = findViewById(R.id.iv_back);

        tvTopbarTitle = findViewById(R.id.tv_title);

        ivTopbarRightShare = findViewById(R.id.iv_share);

        ivTopbarRightConfirm = findViewById(R.id.iv_confirm);

        tvTopbarRightLabel = findViewById(R.id.tv_right_label);

        vTopbarBottomDivider = findViewById(R.id.activity_conversation_bottomLine);

        rlTopbarRootContainer = findViewById(R.id.fl_title_root_container);

        vTopbarBackgroundView = findViewById(R.id.background);
    }


    /**
     * The views are looked up before checkUIModel because the mode changes need them.
     * setDefaultTitleBar runs before checkUIModel so that mode 11 can still hide the bar
     * afterwards. All listeners are attached before the fragment is added, so they are in place
     * when it loads.
     */
    @Override
    protected void processLogic() {

        initViews();
        if (configUIModel() != 10) {

            configViews();

            setDefaultTitleBar();
        }
        checkUIModel();

        webViewFragment = new BYBaseHybridFragment();
        webViewFragment.setShowWebViewProgressBar2(configIsWebViewProgressBarShow());
        webViewFragment.setOnLoadWebDataListener(new JsBridge.OnLoadWebDataListener() {
            @Override
            public void handleWebData(String data) {
                handlerGlobalPageData(data);
            }
        });
        webViewFragment.setOnLoadWebviewTitleListener(new BaseHybridFragment.OnLoadWebviewTitleListener() {
            @Override
            public void onLoadWebViewTheme(String data) {
                configH5PageTheme(data);
            }
        });
        webViewFragment.setOnViewLoadCompleteListener(new BaseHybridFragment.OnViewLoadCompleteListener() {
            @Override
            public void onViewLoadComplete() {
                registCommunicationMethodWithH5();
            }
        });

        webViewFragment.setHybridGlobalDataLoadedListener(new BYBaseHybridFragment.HybridGlobalDataListener() {
            @Override
            public void handleHybridGlobalData(String json) {

            }
        });

        // loadUrl decides between the intent URL and configH5Url and stores the choice in mUrl.
        webViewFragment.setUrl(loadUrl());

        replaceFragmentByTag(R.id.content, webViewFragment, "common_webview");
    }

    @Override
    public List<View> registViewOnClickEvent() {

        return new ArrayList<>();
    }

    /**
     * Entering slides in from the bottom over anim_stay; leaving slides out with anim_stay2.
     * Returning true reports that the transition was handled here.
     */
    @Override
    protected boolean overridePageEnterExitAnim(boolean isEnterEnabled) {
        overridePendingTransition(isEnterEnabled ? R.anim.bottom_in : R.anim.bottom_out, isEnterEnabled ? R.anim
                .anim_stay : R.anim.anim_stay2);

        return true;
    }

    @Override
    protected void intentWithActionView(Uri uri, boolean isFirstIntent) {
        super.intentWithActionView(uri, isFirstIntent);

        String url = uri.getQueryParameter("url");
        // A link may name only the app's own pages, which the bridge serves; any other opens this screen's page.
        mUrl = ApiUrls.isH5Url(url) ? url : configH5Url();
    }

    /**
     * This is the path used by toPushNextView, whose url comes from the page's JSON; a missing
     * extra leaves mUrl null.
     */
    @Override
    protected void intentWithNormal(Intent intent, boolean isFirstIntent) {
        super.intentWithNormal(intent, isFirstIntent);

        mUrl = intent.getStringExtra("url");
    }

    /**
     * 如果默认APP的IntentData不是指定的，则需要进行相关配置
     */
    protected boolean isUseUrlFromIntent() {

        return true;
    }

    /**
     * When isUseUrlFromIntent returns false, mUrl itself is overwritten, so later reads of mUrl
     * see the configured page.
     */
    public String loadUrl() {

        mUrl = isUseUrlFromIntent() ? mUrl : configH5Url();

        return mUrl;
    }


    /**
     * The text is parsed as query-style pairs by UrlUtils. The defaults are a hidden bar, a black
     * background, white title text and a hidden right label. Example: {x_nav_show:"true",
     * x_nav_title:"My%20Page"} shows the bar on black with the white title "My Page", and the
     * right label stays hidden. Boolean.parseBoolean treats anything but "true" (any case) as
     * false. Colours must be in a form Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
     */
    private void configH5PageTheme(String data) {
        if (data != null && !TextUtils.isEmpty(data)) {
            Map<String, String> theme = UrlUtils.URLRequest(data, new HashMap<String, String>());

            if (theme == null || theme.size() == 0) {
                return;
            }

            boolean navShow = false;
            String navBgColor = "#FF000000";
            String navTitle = "";
            String navTitleColor = "#FFFFFFFF";
            boolean navRightShow = false;
            String navRightTitle = "";
            String navRightTitleColor = "#FFFFFFFF";

            navShow = theme.containsKey("x_nav_show") ? Boolean.parseBoolean(theme.get("x_nav_show")) : navShow;
            navBgColor = theme.containsKey("x_nav_bg_color") ? theme.get("x_nav_bg_color") : navBgColor;
            //section 解码
            if (theme.containsKey("x_nav_title")) {
                try {
                    navTitle = URLDecoder.decode(theme.get("x_nav_title"), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            navTitleColor = theme.containsKey("x_nav_title_color") ? theme.get("x_nav_title_color") : navTitleColor;
            navRightShow = theme.containsKey("x_nav_right_button_show") ? Boolean.parseBoolean(theme.get("x_nav_right_button_show")) : navRightShow;
            //解码
            if (theme.containsKey("x_nav_right_button_title")) {
                try {
                    navRightTitle = URLDecoder.decode(theme.get("x_nav_right_button_title"), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            navRightTitleColor = theme.containsKey("x_nav_right_button_title_color") ? theme.get("x_nav_right_button_title_color") : navRightTitleColor;

            // The dialog mode has no top bar: initViews looks none of its views up.
            if (configUIModel() == 10) {
                return;
            }

            // Visibility is set before the early return, so a page without x_nav_show=true ends up
            // with the bar hidden.
            rlTopbarRootContainer.setVisibility(navShow ? View.VISIBLE : View.GONE);

            if (!navShow) {
                return;
            }

            vTopbarBackgroundView.setBackgroundColor(Color.parseColor(navBgColor));
            // The root gets the same colour so the area around the bar, such as the status bar
            // strip, matches it.
            clRootContainer.setBackgroundColor(Color.parseColor(navBgColor));

            tvTopbarTitle.setText(navTitle);
            tvTopbarTitle.setTextColor(Color.parseColor(navTitleColor));
            tvTopbarRightLabel.setVisibility(navRightShow ? View.VISIBLE : View.GONE);

            if (!navRightShow) {
                return;
            }

            tvTopbarRightLabel.setText(navRightTitle);
            tvTopbarRightLabel.setTextColor(Color.parseColor(navRightTitleColor));
        }
    }

    /**
     * 有需要对TitleBar进行定制化处理的，需要ByBaseHybridActivity的子类进行复写
     *
     * @param json
     */
    public void handlerGlobalPageData(String json) {
        // Null, empty and "{}" are skipped. The base version only attempts a parse and prints any
        // failure; subclasses override it to act on the data.
        if (json != null && !json.equals("") && !json.equals("{}")) {

            try {
                JSON.parseObject(json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clicks on views with any other id do nothing.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.iv_back) {
            onClickTopbarLeft();
        } else if (id == R.id.iv_share) {
            onClickTopbarRightShare();
        } else if (id == R.id.iv_confirm) {
            onClickTopbarRightDefault();
        } else if (id == R.id.tv_right_label) {
            onClickTopbarRightText();
        }
    }

    /**
     * Tells the page through the "right_nav_button_click" handler, with an empty payload and no
     * callback.
     */
    protected void onClickTopbarRightText() {

        callHandler("right_nav_button_click", "", null);
    }

    protected void onClickTopbarRightDefault() {
    }

    protected void onClickTopbarRightShare() {

    }


    protected void onClickTopbarLeft() {

        commonWebActivityBack();
    }

    /**
     * Web history comes first: if isPriorityBackWebView allows it and the web view can go back, it
     * steps back one page. Otherwise the screen finishes with RESULT_CANCELED, which overwrites
     * any result set earlier.
     */
    public void commonWebActivityBack() {

        if (isPriorityBackWebView() && webViewFragment.getWebView().canGoBack()) {
            webViewFragment.getWebView().goBack();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }

    }


    protected boolean isPriorityBackWebView() {

        return true;
    }


    protected boolean isShowWebViewProgressBar() {
        return true;
    }


    @Override
    public void onBackPressed() {
        onClickTopbarLeft();

    }

    /**
     * Consumes the back key by returning true; both this and onBackPressed end in
     * commonWebActivityBack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            commonWebActivityBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void clickRightBtn(String message) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
            }
        });
    }


    /**
     * Reloads the page through the fragment so that it picks up the new login state, for example a
     * token from get_auth_token.
     */
    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();

        webViewFragment.reload();

    }

    /**
     * Requires the fragment's web view to exist, which is why registration waits for
     * onViewLoadComplete.
     */
    public void registHandler(String handlerName, BridgeHandler handler) {
        webViewFragment.getWebView().registerHandler(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        webViewFragment.getWebView().setDefaultHandler(handler);
    }

    public void sendMessageToH5(String message, CallBackFunction function) {
        webViewFragment.getWebView().send(message, function
        );
    }


    /**
     * Always hides both right icons. A "title" key shows the label with that text, and its absence
     * hides the label. "titleColor" is applied independently. Example: {"title":"Save"} shows
     * "Save" and keeps the current colour.
     */
    private void toChangeTopbarRight(String data) {
        if (data != null && !TextUtils.isEmpty(data)) {
            JSONObject jsonObject = JSON.parseObject(data);

            if (jsonObject == null) {
                return;
            }

            ivTopbarRightConfirm.setVisibility(View.GONE);
            ivTopbarRightShare.setVisibility(View.GONE);

            //section 右上角的title动态修改
            if (jsonObject.containsKey("title")) {
                tvTopbarRightLabel.setVisibility(View.VISIBLE);
                tvTopbarRightLabel.setText(jsonObject.getString("title"));
            } else {
                tvTopbarRightLabel.setVisibility(View.GONE);
            }

            if (jsonObject.containsKey("titleColor")) {
                tvTopbarRightLabel.setTextColor(Color.parseColor(jsonObject.getString("titleColor")));
            }
        }
    }

    /**
     * Opens another instance of this screen for a result. JSON without a "url" key does nothing. A
     * child that pops with operation 1 makes this screen call reloadH5.
     */
    private void toPushNextView(String data) {
        if (data != null && !TextUtils.isEmpty(data)) {
            JSONObject jsonObject = JSON.parseObject(data);

            if (jsonObject == null) {
                return;
            }

            if (jsonObject.containsKey("url")) {
                Intent h5PageIntent = new Intent(this, CommonWebViewActivity.class);
                h5PageIntent.putExtra("url", jsonObject.getString("url"));

                startActivityForResult(h5PageIntent, REQ_PAGE_START_NEW_PAGE);
            }
        }
    }


    /**
     * A missing extra defaults to -1, which matches no case; only operation 1 causes a reload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_PAGE_START_NEW_PAGE && resultCode == RESULT_OK && data != null) {

            int operation = data.getIntExtra(KEY_H5_ACTION_OPERATION, -1);

            switch (operation) {
                case ACTION_H5_PAGE_REFRESH_PREVIOUS_PAGE:
                    reloadH5();
                    break;

            }
        }
    }

    /**
     * Asks the page to refresh itself through the "reload_h5" bridge handler rather than reloading
     * the web view, so the page decides what a refresh means.
     */
    protected void reloadH5() {

        callHandler("reload_h5", "", null);
    }

    /**
     * Returns without a fragment or web view. On each scroll the bar's alpha is scrollY divided by
     * headerHeight. Example: with headerHeight 200 and scrollY 100 the alpha is 0.5, and the bar
     * gets a half-transparent black background.
     */
    public void setUpTitleBar() {

        if (webViewFragment == null || webViewFragment.getWebView() == null) {
            return;
        }

        webViewFragment.getWebView().getViewTreeObserver()
                .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {

                        if (headerHeight > 0 && headerHeight != 1) {
                            float alpha = (float) webViewFragment.getWebView().getScrollY() / headerHeight;
                            rlTopbarRootContainer.setAlpha(alpha);
                            rlTopbarRootContainer.setBackgroundColor(ColorUtils.getColorWithAlpha(alpha,
                                    ContextCompat.getColor(getContext(), R.color.black)));
                        }
                    }
                });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // App status 0 starts the splash screen in a fresh task that clears the current one, and
        // finishes this screen.
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        setContentView(getContentViewId());

        super.onCreate(savedInstanceState);

        if (isRegisterEventBus()) {

            EventBus.register(this);
        }

        initPageGlobalConfig();

    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        onDestoryRemoveWebview();


    }

    /**
     * The web view is detached from its parent first. Then loading is stopped, JavaScript is
     * turned off, the history is cleared and its child views are removed. It returns quietly when
     * the fragment or its web view was never created.
     */
    private void onDestoryRemoveWebview() {

        if (webViewFragment == null) {
            return;
        }

        WebView mWebView = webViewFragment.getWebView();

        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();

            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
        }
    }
}
