/*
 * Hosts an H5 page in the hybrid web view and registers named bridge handlers that the page can
 * call to navigate, read the access token and device info, change the top bar, block the back
 * action and close itself. When loadUrl runs, it reads the URL's x_present_way parameter into
 * isDialogStyle. That flag then switches the UI model, the progress bar, the float window and the
 * slide animations. configH5PageTheme styles the top bar from x_nav_* query parameters. The wallet
 * and child pages are started for a result, and some OK results call reload_h5 back into the page.
 * IM event messages with id 5 are unpacked and routed to a magic popup hook or a system
 * notification banner.
 */
package com.qualanex.gardanix.base.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardanix.im.ConnectorOuterClass;
import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.constant.CommonConstants;
import com.qualanex.gardanix.base.constant.HttpSchemeConverter;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.base.utils.NotificationUtils;
import com.qualanex.gardanix.basestructure.hybrid.CommonWebViewActivity;
import com.qualanex.gardanix.commonutils.ResourceUtils;
import com.qualanex.gardanix.commonutils.UrlUtils;
import com.qualanex.gardanix.live.model.LiveRoomModel;
import com.qualanex.gardanix.live.view.LiveRoomActivity;
import com.qualanex.gardanix.live.view.RealNameCertificationDialog;
import com.qualanex.gardanix.other.launch.view.SplashActivity;
import com.qualanex.gardanix.other.mine.view.MineWalletActivity;
import com.qualanex.gardanix.other.mine.view.UserInfoActivity;
import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.ApiUrls;
import unnamed.AppStatusManager;
import unnamed.BridgeHandler;
import unnamed.DeviceRequestInfo;
import unnamed.EventBus;
import unnamed.EventMessage;
import unnamed.StringCallback;

/**
 * 描述：用于加载网页的 Activity
 */
public class BYWebViewActivity extends CommonWebViewActivity {

    /**
     * Read by commonWebActivityBack; the allow_return handler can change it at any time, and it
     * starts as true so back works by default.
     */
    protected boolean allowReturn = true; //是否允许返回
    /**
     * Set only in loadUrl from parseDialogStyle, so any override that runs before loadUrl sees the
     * normal style.
     */
    private boolean isDialogStyle = false;

    //进入房间
    private BridgeHandler enterRoomHandler = new BridgeHandler() {
        // Needs a JSON object with an rid key. When the real-name check shows its dialog, it stops
        // there. Otherwise it builds a scheme URI for the live room with that rid, opens it, and
        // finishes this page.
        @Override
        public void handler(String params, StringCallback callback) {
            JSONObject config = JSON.parseObject(params);
            if (config == null || config.size() == 0) {
                return;
            }

            if (!config.containsKey("rid")) {
                return;
            }
            if (checkRealNameCertification(config.getString("rid"))) {
                return;
            }

            Map<String, String> param = new HashMap<>();
            param.put("rid", config.getString("rid"));
            String urlString = HttpSchemeConverter.Companion.createUriWithParams(LiveRoomActivity.class.getSimpleName(), param);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
            // REORDER_TO_FRONT brings an existing live room activity forward rather than stacking
            // a second one on the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        }
    };

    /**
     * Returns true only when rid equals the current user's own rid as a decimal string and
     * real-name certification is incomplete; for example user rid 123, param "123", not certified
     * shows the dialog and returns true, while any other rid returns false without looking at
     * certification.
     */
    private boolean checkRealNameCertification(String rid){
        if (rid.equals(String.valueOf(AppPreferences.getUserInfo().getRid()))){
            if (!AppPreferences.isRealNameCertificationComplete()){
                RealNameCertificationDialog realNameCertificationDialog = new RealNameCertificationDialog(BYWebViewActivity.this, R.style.CommonDialogTheme);
                realNameCertificationDialog.setDialogTitleLabelSuffix(R.string.hybrid_dialog_suffix);
                realNameCertificationDialog.show();
                return true;
            }
        }
        return false;
    }

    //展示用户详情
    private BridgeHandler showUserInfoHandler = new BridgeHandler() {
        @Override
        public void handler(String params, StringCallback callback) {
            if (TextUtils.isEmpty(params)) {
                return;
            }
            JSONObject config = JSON.parseObject(params);
            if (config == null || config.size() == 0) {
                return;
            }

            if (!config.containsKey("uid")) {
                return;
            }

            Intent intent = new Intent(BYWebViewActivity.this, UserInfoActivity.class);
            // The uid value is read as an int and passed as an int extra named uid.
            intent.putExtra("uid", config.getIntValue("uid"));
            startActivity(intent);

        }
    };

    //跳转到钱包页面-支持充值
    private BridgeHandler showRechargeHandler = new BridgeHandler() {
        @Override
        public void handler(String params, StringCallback callback) {
            Intent intent = new Intent(BYWebViewActivity.this, MineWalletActivity.class);
            // Request code 101 makes onActivityResult reload the page when the wallet returns
            // RESULT_OK.
            startActivityForResult(intent, 101);
        }
    };

    /**
     * 是否允许在调用 commonWebActivityBack() 方法时返回
     */
    private BridgeHandler allowReturnHandler = new BridgeHandler() {
        @Override
        public void handler(String params, StringCallback callback) {
            JSONObject config = JSON.parseObject(params);
            if (config == null || config.size() == 0) {
                return;
            }

            if (!config.containsKey("status")) {
                return;
            }

            // Only a status of 1 allows back; any other number blocks it until the page sends 1
            // again.
            allowReturn = config.getIntValue("status") == 1;
        }
    };

    /**
     * 获取 auth token
     */
    private BridgeHandler authTokenHandler = new BridgeHandler() {
        @Override
        public void handler(String params, StringCallback callback) {
            // Only the app's own pages get the token; a page from elsewhere gets "".
            callback.onCallBack(ApiUrls.isH5Url(webViewFragment.getWebView().getUrl()) ? AppPreferences.getUserInfo().getAccessToken() : "");
        }
    };

    /**
     * 获取 base info
     */
    private BridgeHandler baseInfoHandler = new BridgeHandler() {
        @Override
        public void handler(String params, StringCallback callback) {
            // Params are ignored; the page always receives the current device base info string.
            callback.onCallBack(DeviceRequestInfo.INSTANCE.generateAppRequestBaseInfo());
        }
    };

    /**
     * 展示 topbar 的 RightButton
     * H5 约定参数：参数已基于JSON字符串传递
     */
    private BridgeHandler showRightButtonHandler = new BridgeHandler() {
        @Override
        public void handler(String params, StringCallback callback) {
            // When configUIModel() returns 10 the right button is left unchanged; dialog style
            // returns 11, so it still reaches toChangeTopbarRight.
            if(configUIModel() == 10) {
                return;
            }

            toChangeTopbarRight(params);
        }
    };

    /**
     * 隐藏topbar的RightButton
     * H5 约定参数：无参
     */
    private BridgeHandler hideRightButtonHandler = new BridgeHandler() {
        @Override
        public void handler(String params, StringCallback callback) {
            if(configUIModel() == 10) {
                return;
            }

            // Hides only the text label; the confirm and share icons keep whatever state they
            // have.
            tvTopbarRightLabel.setVisibility(View.GONE);
        }
    };

    /**
     * 推入下一个页面
     */
    private BridgeHandler pushNextViewHandler = new BridgeHandler() {
        @Override
        public void handler(String params, StringCallback callback) {
            // Opens another instance of this activity with request code 1010, so the child's
            // pop_previous_view result can trigger a reload here.
            toPushNextView(params);
        }
    };

    /**
     * 返回上一个页面
     */
    private BridgeHandler popPreviousViewHandler = new BridgeHandler() {
        @Override
        public void handler(String params, StringCallback callback) {
            // With params, the result is RESULT_OK plus the operation extra when an operation key
            // is present, else RESULT_CANCELED; for example {"operation":1} makes the parent
            // reload. Empty params finish without setting a result.
            if(!TextUtils.isEmpty(params)){
                JSONObject config = JSON.parseObject(params);
                // A parsed but empty object returns here without finishing the page.
                if (config == null || config.size() == 0) {
                    return;
                }

                Intent data = null;
                if (config.containsKey("operation")) {
                    data = new Intent();
                    data.putExtra("operation", config.getIntValue("operation"));
                }
                setResult(data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            }

            finish();
        }
    };

    /**
     * 关闭弹窗
     */
    private BridgeHandler closePopoverHandler = new BridgeHandler() {
        @Override
        public void handler(String params, StringCallback callback) {
            // Goes through the overridden finish, so dialog style also plays the bottom exit
            // animation.
            finish();
        }
    };

    private void configTopbarChangeWithScroll() {
    }

    /**
     * true gives a white background with a white05 divider; false paints both with
     * colorPrimaryDark.
     */
    private void setTopbarExtraControl(boolean flag) {
        rlTopbarRootContainer.setBackgroundColor(flag ? Color.WHITE : getResources().getColor(R.color.colorPrimaryDark));
        vTopbarBottomDivider.setBackgroundColor(flag ? getResources().getColor(R.color.white05) : getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * 设置topbar的右边按钮
     */
    private void toChangeTopbarRight(String params) {
        if (params == null || TextUtils.isEmpty(params)) {
            return;
        }

        JSONObject config = JSON.parseObject(params);
        if (config == null ) {
            return;
        }

        // Both icons are hidden whenever a parsed config arrives, so the text label is the only
        // right-side control left.
        ivTopbarRightConfirm.setVisibility(View.GONE);
        ivTopbarRightShare.setVisibility(View.GONE);

        // A config without title hides the label, even if titleColor is given.
        if (config.containsKey("title")) {
            tvTopbarRightLabel.setVisibility(View.VISIBLE);
            tvTopbarRightLabel.setText(config.getString("title"));
        } else {
            tvTopbarRightLabel.setVisibility(View.GONE);
        }

        if (config.containsKey("titleColor")) {
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
            // anything else.
            tvTopbarRightLabel.setTextColor(Color.parseColor(config.getString("titleColor")));
        }
    }

    /**
     * 推入下一个页面
     */
    private void toPushNextView(String params) {
        if (params == null || TextUtils.isEmpty(params)) {
            return;
        }

        JSONObject config = JSON.parseObject(params);
        if (config == null) {
            return;
        }

        // A config without url does nothing.
        if (config.containsKey("url")) {
            Intent intent = new Intent(BYWebViewActivity.this, BYWebViewActivity.class);
            intent.putExtra("url", config.getString("url"));
            startActivityForResult(intent, 1010);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 应用状态为 0 时从启动页重新进入
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK removes the existing task's activities so the app restarts
            // from the splash screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        // setNavigationBarColor exists only from API 21, hence the version check; subclasses
        // choose the color through configNavigationBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, configNavigationBarColor()));
        }

        super.onCreate(savedInstanceState);

        // Registration happens after super.onCreate, once the activity is set up to receive
        // handleReceiveEventMessage.
        if (isRegisterEventBus()) {
            EventBus.register(this);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The float container acts as a tinted mask over the page; tapping it closes the page, and
        // onPageFinished hides it after the first load.
        clFloatViewContainer.setVisibility(View.VISIBLE);
        clFloatViewContainer.setBackgroundColor(ResourceUtils.getColor(R.color.web_float_mask));
        clFloatViewContainer.setOnClickListener(view -> finish());
    }

    @Override
    public void registCommunicationMethodWithH5() {
        // Each string is the name the H5 page uses to call into the app; each maps to one handler
        // defined above.
        registHandler("show_nav_right_button", showRightButtonHandler);
        registHandler("hide_nav_right_button", hideRightButtonHandler);
        registHandler("push_next_view", pushNextViewHandler);
        registHandler("pop_previous_view", popPreviousViewHandler);
        registHandler("close_popover", closePopoverHandler);
        registHandler("get_auth_token", authTokenHandler);
        registHandler("get_native_baseinfo", baseInfoHandler);
        registHandler("allow_return", allowReturnHandler);
        registHandler("show_recharge_popup", showRechargeHandler);
        registHandler("enter_room", enterRoomHandler);
        registHandler("show_user_info", showUserInfoHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results, including back presses that set no result, never reload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 101) {
            reloadH5();
        } else if (requestCode == 1010) {
            if (data == null) {
                return;
            }
            // Only operation 1 reloads; a missing extra reads as -1 and is ignored.
            if (data.getIntExtra("operation", -1) == 1) {
                reloadH5();
            }
        }
    }

    @JavascriptInterface
    public void clickRightBtn(final String params) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    protected void onClickTopbarRightText() {
        super.onClickTopbarRightText();
        // The tap is forwarded to the page as right_nav_button_click with an empty payload and no
        // callback.
        callHandler("right_nav_button_click", "", null);
    }

    @Override
    public void commonWebActivityBack() {
        // When allowReturn is false the back request is dropped entirely, not deferred.
        if (allowReturn) {
            super.commonWebActivityBack();
        }
    }

    /**
     * 设置 H5 页面的主题、标题等信息
     *
     * @param routerUrl 路由 URL
     */
    @Override
    protected void configH5PageTheme(String routerUrl) {
        super.configH5PageTheme(routerUrl);
        // Query parameters of the router URL become a string map that drives every top bar setting
        // below.
        Map<String, String> params = UrlUtils.URLRequest(routerUrl, new HashMap<String, String>());

        // Only normal style gets this root background; dialog style keeps its own.
        if (!isDialogStyle) {
            clRootContainer.setBackgroundColor(ResourceUtils.getColor(R.color.colorPrimaryDark));
        }

        // Defaults are a hidden top bar, black background, empty white title and a hidden right
        // label with white text; for example a URL with only x_nav_show=true shows a black bar
        // with an empty white title and no right label.
        boolean isNeedShowTopbar = false;
        if (params != null && params.size() != 0 && params.containsKey("x_nav_show")) {
            // Boolean.parseBoolean is true only for "true" in any letter case; anything else hides
            // the bar.
            isNeedShowTopbar = Boolean.parseBoolean(params.get("x_nav_show"));
        }

        String topbarBGColor = "#FF000000";
        if (params != null && params.size() != 0 && params.containsKey("x_nav_bg_color")) {
            topbarBGColor = params.get("x_nav_bg_color");
        }

        String topbarTitle = "";
        if (params != null && params.size() != 0 && params.containsKey("x_nav_title")) {
            try {
                // Titles are URL-decoded as UTF-8; if that throws, the title stays empty.
                topbarTitle = URLDecoder.decode(params.get("x_nav_title"), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        String topbarTitleColor = "#FFFFFFFF";
        if (params != null && params.size() != 0 && params.containsKey("x_nav_title_color")) {
            topbarTitleColor = params.get("x_nav_title_color");
        }

        boolean isNeedShowRightButton = false;
        if (params != null && params.size() != 0 && params.containsKey("x_nav_right_button_show")) {
            isNeedShowRightButton = Boolean.parseBoolean(params.get("x_nav_right_button_show"));
        }

        String rightButtonTitle = "";
        if (params != null && params.size() != 0 && params.containsKey("x_nav_right_button_title")) {
            try {
                rightButtonTitle = URLDecoder.decode(params.get("x_nav_right_button_title"), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        String rightButtonTitleColor = "#FFFFFFFF";
        if (params != null && params.size() != 0 && params.containsKey("x_nav_right_button_title_color")) {
            rightButtonTitleColor = params.get("x_nav_right_button_title_color");
        }

        // A hidden bar returns before any colors are applied, so the root keeps its earlier
        // background.
        rlTopbarRootContainer.setVisibility(isNeedShowTopbar ? View.VISIBLE : View.GONE);
        if (!isNeedShowTopbar) {
            return;
        }

        vTopbarBackgroundView.setBackgroundColor(Color.parseColor(topbarBGColor));
        // The root container takes the same color as the bar so the area behind it matches.
        clRootContainer.setBackgroundColor(Color.parseColor(topbarBGColor));
        tvTopbarTitle.setText(topbarTitle);
        tvTopbarTitle.setTextColor(Color.parseColor(topbarTitleColor));

        // The right label is considered only once the bar itself is visible.
        tvTopbarRightLabel.setVisibility(isNeedShowRightButton ? View.VISIBLE : View.GONE);
        if (!isNeedShowRightButton) {
            return;
        }
        tvTopbarRightLabel.setText(rightButtonTitle);
        tvTopbarRightLabel.setTextColor(Color.parseColor(rightButtonTitleColor));
    }

    @Override
    protected void handleTitleData(String params) {
        super.handleTitleData(params);
        // isAlpha is taken from navigation_color_clear only while it is still 0, so the first
        // nonzero value wins for later calls.
        JSONObject config = JSON.parseObject(params);
        if (isAlpha == 0 && config != null) {
            Integer navigationColorClear = config.getInteger("navigation_color_clear");
            if (navigationColorClear != null) {
                isAlpha = navigationColorClear;
            }
        }

        if (configUIModel() == 10) {
            return;
        }

        // isAlpha 1 lays the page out full screen under the bar; every other value restores the
        // default title bar.
        if (isAlpha != 1) {
            setDefaultTitleBar();
        } else {
            configTopbarFullScreenTop();
        }
    }

    @Override
    protected void handlerGlobalPageData(String params) {
        super.handlerGlobalPageData(params);
        try {
            JSON.parseObject(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int configUIModel() {
        // Dialog style always reports model 11, overriding whatever the superclass would return.
        if (isDialogStyle) {
            return 11;
        }
        return super.configUIModel();
    }

    @Override
    protected String configH5Url() {
        return ApiUrls.getBaseH5Url();
    }

    @Override
    protected boolean configIsWebViewProgressBarShow() {
        if (isDialogStyle) {
            return false;
        }
        return super.configIsWebViewProgressBarShow();
    }

    @Override
    protected boolean isShowFloatWindow() {
        if (isDialogStyle) {
            return false;
        }
        return super.isShowFloatWindow();
    }

    /**
     * Reads x_present_way from mUrl, defaulting to the NORMAL flag; a value that is not an integer
     * also keeps NORMAL. Returns true only when the value equals the dialog-style flag.
     */
    protected boolean parseDialogStyle() {
        if (TextUtils.isEmpty(mUrl)) {
            return false;
        }
        Map<String, String> params = UrlUtils.URLRequest(mUrl, new HashMap<String, String>());

        int flag = CommonConstants.WEBVIEW_DIALOG_STYLE.NORMAL.getFlag();
        if (params != null && params.size() != 0 && params.containsKey("x_present_way")) {
            try {
                flag = Integer.parseInt(params.get("x_present_way"));
            } catch (NumberFormatException e) {
            }
        }

        return flag == CommonConstants.WEBVIEW_DIALOG_STYLE.WEBVIEW_STYLE_LIKE_DIALOG.getFlag();
    }

    @Override
    public void finish() {
        // The animation is set after super.finish so that it applies to this closing transition.
        super.finish();
        if (isDialogStyle) {
            overridePendingTransition(0, R.anim.common_bottom_in_anim);
        }
    }

    @Override
    protected boolean overridePageEnterExitAnim(boolean enter) {
        if (isDialogStyle) {
            // Dialog style uses bottom enter and exit animations and returns true to report the
            // transition as handled here.
            overridePendingTransition(R.anim.common_bottom_out_anim, R.anim.common_bottom_in_anim);
            return true;
        }

        return super.overridePageEnterExitAnim(enter);
    }

    @Override
    public boolean onPageFinished(WebView view, String url) {
        // Hides the loading mask from initViews once a page has finished loading.
        if (clFloatViewContainer.getVisibility() == View.VISIBLE) {
            clFloatViewContainer.setVisibility(View.GONE);
        }
        return super.onPageFinished(view, url);
    }

    /**
     * 刷新 H5
     */
    protected void reloadH5(){
        // Calls into the page rather than reloading the web view; what happens next is up to the
        // page.
        callHandler("reload_h5", "", null);
    }

    @Override
    public String loadUrl() {
        super.loadUrl();
        // mUrl is read after super.loadUrl, and the style is fixed before the URL is handed back.
        isDialogStyle = parseDialogStyle();
        return mUrl;
    }

    @Override
    public void handleReceiveEventMessage(EventMessage eventMessage) {
        super.handleReceiveEventMessage(eventMessage);

        if (eventMessage == null) {
            return;
        }

        try {
            // Event id 5 carries an IM NotificationMsg; an InvalidProtocolBufferException from
            // unpacking its extra is caught and dropped.
            if (eventMessage.getId() == 5) {
                handleIMNotificationMsgEvent((ConnectorOuterClass.NotificationMsg) eventMessage.getData());
            }
        } catch (InvalidProtocolBufferException e) {
        }
    }

    /**
     * 处理收到的 IM 通知消息事件
     *
     * @param notificationMsg 通知消息
     */
    private void handleIMNotificationMsgEvent(ConnectorOuterClass.NotificationMsg notificationMsg) throws InvalidProtocolBufferException {
        if(notificationMsg == null) {
            return;
        }

        // Only the magic popup and call-fans-together types are handled; any other type is
        // ignored.
        switch (notificationMsg.getMsgTypeValue()){

            case ConnectorOuterClass.MsgType.USER_MAGIC_POPUP_MSG_VALUE://个人魔法弹框
                onReceiveMagicPopUpMsg(notificationMsg.getExtra().unpack(ConnectorOuterClass.UserMagicPopup.class));
                break;
            case ConnectorOuterClass.MsgType.LIVE_CALL_FANS_TOGETHER_MSG_VALUE:
                toShowBannerNotification(notificationMsg.getExtra().unpack(ConnectorOuterClass.LiveCallFansTogether.class));
                break;
        }
    }

    /**
     * IM Receive 个人魔法弹框提醒
     *
     * @param magicPopup ConnectorOuterClass.UserMagicPopup
     */
    public void onReceiveMagicPopUpMsg(ConnectorOuterClass.UserMagicPopup magicPopup) {


    }

    /**
     * 显示系统通知
     *
     * @param callFansTogether ConnectorOuterClass.LiveCallFansTogether
     */
    public void toShowBannerNotification(ConnectorOuterClass.LiveCallFansTogether callFansTogether) {
        // A banner shows only when notifications are enabled and the user is not already in that
        // room; for example current room "88" with message rid 88 shows nothing, while rid 90, or
        // no current room, shows the banner.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled() &&
                (TextUtils.isEmpty(LiveRoomModel.statics.getLIVE_ROOM_ID()) || callFansTogether.getRid() != Integer.parseInt(LiveRoomModel.statics.getLIVE_ROOM_ID()))) {
            NotificationUtils.INSTANCE.showNotifyBanner(this, callFansTogether);
        }
    }

    /**
     * Subclasses override this to change the navigation bar color, which onCreate applies before
     * super.onCreate.
     */
    protected int configNavigationBarColor() {
        return R.color.colorPrimary;
    }
}
