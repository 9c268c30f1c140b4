/*
 * Checks wallet recharges by calling the page's confirm_recharge bridge with a JSON order, then
 * reading the outcome from the latest toast and the backend balance. openWallet brings a new user
 * to the wallet page. pay resets toasts before each call and waits for one to appear. toast reads
 * either a plain toast or the text view inside the app's custom toast. Tests configured with the
 * AlipayAnswers shadow control the payment service's answer through its static servicePaid flag.
 */
package com.qualanex.gardanix.app;

import static org.junit.Assert.assertEquals;

import com.qualanex.gardanix.base.utils.AppPreferences;
import com.qualanex.gardanix.other.mine.view.MineWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Recharge the wallet through the page's confirm_recharge call, by Alipay or WeChat. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WalletTest {
    /**
     * payWay 2 for product coins_60 at total price 6; a paid order credits 60 coins.
     */
    private static final String ALIPAY_60 = "{\"payWay\":2,\"productId\":\"coins_60\",\"totalPrice\":6}";
    /**
     * The same order with payWay 1, which here ends in the last toast asserted in
     * refusedAndFailedPaymentsAddNoCoins.
     */
    private static final String WECHAT_60 = "{\"payWay\":1,\"productId\":\"coins_60\",\"totalPrice\":6}";

    @Test
    public void rechargeFromTheMeTabEndsUnpaid() {
        AppRun app = openWallet("13800001401");
        long before = balance();
        pay(app, ALIPAY_60);
        assertEquals(app.print(), "支付已取消", toast());
        // Without the shadow the payment never completes, so the balance is unchanged and no
        // dialog is left on top.
        assertEquals(before, balance());
        assertEquals(null, app.topDialog());
    }

    @Test
    @Config(shadows = {AlipayAnswers.class})
    public void paidOrdersAreVerifiedThenCredited() {
        AppRun app = openWallet("13800001402");
        long before = balance();
        // servicePaid is static on the shadow, so it must be set before pay for the verification
        // to see a paid order.
        AlipayAnswers.servicePaid = true;
        pay(app, ALIPAY_60);
        assertEquals(app.print(), "充值成功", toast());
        // before + 60: coins_60 credits 60 coins once the order is verified.
        assertEquals(before + 60, balance());
    }

    @Test
    @Config(shadows = {AlipayAnswers.class})
    public void refusedAndFailedPaymentsAddNoCoins() {
        AppRun app = openWallet("13800001403");
        long before = balance();
        // coins_1 is not a product the backend knows, so the order is refused before any payment
        // starts.
        pay(app, "{\"payWay\":2,\"productId\":\"coins_1\",\"totalPrice\":1}");
        assertEquals(app.print(), "No such product", toast());
        // With servicePaid false the payment goes through but fails verification, so no coins are
        // added.
        AlipayAnswers.servicePaid = false;
        pay(app, ALIPAY_60);
        assertEquals(app.print(), "The payment was not confirmed", toast());
        pay(app, WECHAT_60);
        assertEquals(app.print(), "请先安装或升级微信", toast());
        assertEquals(before, balance());
    }

    /** The text of the last toast, a plain one or the app's own (its view shows the text). */
    private static String toast() {
        // The app's custom toast has a view holding its own message text view; a plain toast has
        // none, so the shadow's text is used instead.
        android.view.View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((android.widget.TextView) view.findViewById(com.qualanex.gardanix.R.id.customToast_tv_message)).getText().toString();
    }

    private static long balance() {
        return AppRun.backend().balance(AppPreferences.getUserInfo().getUid());
    }

    /** The page's recharge button: its confirm_recharge call; waits for the payment's outcome. */
    private static void pay(AppRun app, String bean) {
        // Resetting clears the previous toast, so the wait below only ends on this payment's
        // outcome.
        ShadowToast.reset();
        app.bridge("confirm_recharge", bean);
        app.waitFor("the payment's outcome", () -> ShadowToast.getLatestToast() != null);
    }

    /** A new user waves off the teenager-mode offer and opens the wallet from the me tab. */
    private static AppRun openWallet(String phone) {
        AppRun app = AppRun.login(phone);
        if (app.topDialog() != null) {
            app.topDialog().onBackPressed();
            app.settle();
        }
        app.clickId("layoutMine"); // the me tab
        app.tap("我的钱包");
        app.waitFor("the wallet page", () -> app.top() instanceof MineWalletActivity);
        return app;
    }
}
