package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.basestructure.hybrid.X5BridgeWebView;
import com.qualanex.gardanix.other.mine.view.MineWalletActivity;
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean;
import com.qualanex.gardanix.registlogin.utils.LoginPhoneUtil;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** J23: recharge the wallet through the page's confirm_recharge call, by Alipay or WeChat. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WalletTest {
    private static final String ALIPAY_60 = "{\"payWay\":2,\"productId\":\"coins_60\",\"totalPrice\":6}";
    private static final String WECHAT_60 = "{\"payWay\":1,\"productId\":\"coins_60\",\"totalPrice\":6}";

    @Test
    public void rechargeFromTheMeTabEndsUnpaid() {
        AppRun app = openWallet("13800001401");
        long before = balance();
        pay(app, ALIPAY_60);
        assertEquals(app.print(), "支付已取消", toast());
        assertEquals(before, balance());
        assertEquals(null, app.topDialog());
    }

    @Test
    @Config(shadows = {AlipayAnswers.class})
    public void paidOrdersAreVerifiedThenCredited() {
        AppRun app = openWallet("13800001402");
        long before = balance();
        AlipayAnswers.servicePaid = true;
        pay(app, ALIPAY_60);
        assertEquals(app.print(), "充值成功", toast());
        assertEquals(before + 60, balance());
    }

    @Test
    @Config(shadows = {AlipayAnswers.class})
    public void refusedAndFailedPaymentsAddNoCoins() {
        AppRun app = openWallet("13800001403");
        long before = balance();
        pay(app, "{\"payWay\":2,\"productId\":\"coins_1\",\"totalPrice\":1}");
        assertEquals(app.print(), "No such product", toast());
        AlipayAnswers.servicePaid = false;
        pay(app, ALIPAY_60);
        assertEquals(app.print(), "The payment was not confirmed", toast());
        pay(app, WECHAT_60);
        assertEquals(app.print(), "请先安装或升级微信", toast());
        assertEquals(before, balance());
    }

    /** The text of the last toast, a plain one or the app's own (its view shows the text). */
    private static String toast() {
        android.view.View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((android.widget.TextView) view.findViewById(com.qualanex.gardanix.R.id.customToast_tv_message)).getText().toString();
    }

    private static long balance() {
        return AppRun.backend().balance(AppPreferences.getUserInfo().getUid());
    }

    /** The page's recharge button: its confirm_recharge call; waits for the payment's outcome. */
    private static void pay(AppRun app, String bean) {
        ShadowToast.reset();
        page(app, "confirm_recharge", bean);
        app.waitFor("the payment's outcome", () -> ShadowToast.getLatestToast() != null);
    }

    /** Plays the page of the web screen on top: it calls a native bridge handler, as its script would. */
    private static void page(AppRun app, String handler, String json) {
        X5BridgeWebView web = ((MineWalletActivity) app.top()).webViewFragment.getWebView();
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handler).put("data", json);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        web.handleBridgeUrl("yy://__QUEUE_MESSAGE__/");
        web.handleBridgeUrl("yy://return/_fetchQueue/" + Uri.encode("[" + message + "]"));
        app.settle();
    }

    // TEMPORARY until AppRun.login lands: a logged-in user opens the wallet from the me tab.
    private static AppRun openWallet(String phone) {
        AppRun app = AppRun.launch();
        if (!app.shows("同意")) {
            return wallet(app); // an earlier test of this JVM left a user logged in
        }
        app.click("同意");
        app.click("去授权");
        app.grantAskedPermissions();
        try {
            post("users/passport/authcode", "phone=" + phone);
            String r = post("users/passport/login/pac", "phone=" + phone + "&authcode=" + AppRun.backend().lastCode(phone));
            LoginPhoneUtil.parseLoginResult(JSON.parseObject(r).getJSONObject("data").toJavaObject(LoginResponseBean.class));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return wallet(app);
    }

    private static AppRun wallet(AppRun app) {
        app.top().startActivity(new Intent(app.top(), MineWalletActivity.class));
        app.settle();
        return app;
    }

    private static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend().httpBaseUrl() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
