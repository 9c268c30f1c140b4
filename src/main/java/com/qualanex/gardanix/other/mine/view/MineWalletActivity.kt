/*
 * Hosts the wallet web page and handles recharges that the page requests. The page calls the
 * "confirm_recharge" bridge handler with JSON, which is parsed into a PaymentBean. payWay 1 goes
 * through WechatPayChannel and payWay 2 through AlipayPayer. On success, the activity records it,
 * reloads the page, shows a toast and logs an analytics event. On failure, it shows a
 * channel-specific message. finish reports RESULT_OK only if at least one payment in this activity
 * succeeded.
 */
package com.qualanex.gardanix.other.mine.view

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.base.pay.bean.PaymentBean
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import org.json.JSONObject
import unnamed.AlipayPayer
import unnamed.AnalyticsTracker
import unnamed.BridgeHandler
import unnamed.PaymentManager
import unnamed.WechatPayChannel

class MineWalletActivity : BYWebViewActivity() {

    /**
     * Set by either success callback and never reset. It is read in finish.
     */
    private var paySucceeded = false

    /**
     * The first argument carries the page's JSON payload, and the second is ignored.
     */
    private val confirmRechargeCallback = BridgeHandler { s, _ -> toCreateProductOrder(s) }

    override fun isShowFloatWindow(): Boolean {
        return false
    }

    override fun isUseUrlFromIntent(): Boolean {
        return false
    }

    override fun configH5Url(): String {
        // Appends the wallet path to the base URL. The query string sets the native navigation
        // bar's visibility, its title and its right button text.
        return super.configH5Url() + "myWallet?x_nav_show=true&x_nav_title=我的钱包&x_nav_right_button_show=true&x_nav_right_button_title=明细"
    }

    override fun finish() {
        if (paySucceeded) {
            // Without a successful payment, no result is set here.
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

    override fun registCommunicationMethodWithH5() {
        super.registCommunicationMethodWithH5()
        // The base class's handlers are registered first, and then the recharge handler is added.
        registHandler("confirm_recharge", confirmRechargeCallback)
    }

    private fun recordVolceClientRechargeEvent(channel: String, productId: String?) {
        // No event is sent when productId is null or empty.
        if (productId.isNullOrEmpty()) return
        AnalyticsTracker.recordVolceClientRechargeEvent(JSONObject().apply {
            put("pay_channel", channel)
            put("product_id", productId)
        })
    }

    private fun toCreateProductOrder(param: String?) {
        // A null or empty payload returns before the loading indicator is shown.
        if (param.isNullOrEmpty()) return
        val paymentBean = JSON.parseObject(param, PaymentBean::class.java)
        // Loading is shown before the pay call, and each listener callback below dismisses it.
        showLoading()
        when (paymentBean.payWay) {
            1 -> {
                PaymentManager.getInstance().invokePay(
                    this@MineWalletActivity,
                    WechatPayChannel::class.java,
                    paymentBean,
                    object : PaymentManager.PaymentResultListener {
                        override fun onPaySuccess(paymentBean: PaymentBean?) {
                            paySucceeded = true
                            // Uses the default string resource when successTips is null or empty.
                            // Otherwise the server-provided text is shown.
                            val successMsg = if (paymentBean?.successTips.isNullOrEmpty()) ResourceUtils.getString(R.string.pay_success_default_message_tips) else paymentBean?.successTips
                            reloadH5()
                            ToastUtils.showText(successMsg)
                            recordVolceClientRechargeEvent("wechat_native", paymentBean?.productId)
                            dismissLoading()
                        }

                        override fun onPayFail(paymentBean: PaymentBean?, failCode: Int, failMsg: String?) {
                            // The WeChat fail code is mapped to a message, and no toast appears
                            // when the mapping is null or empty.
                            val s = WechatPayChannel.parseResultCodeToCause(failCode)
                            if (!s.isNullOrEmpty()) {
                                AppUtils2.toastLong(s)
                            }
                            dismissLoading()
                        }

                    })
            }
            2 -> {
                PaymentManager.getInstance().invokePay(
                    this@MineWalletActivity,
                    AlipayPayer::class.java,
                    paymentBean,
                    object : PaymentManager.PaymentResultListener {
                        override fun onPaySuccess(paymentBean: PaymentBean?) {
                            paySucceeded = true
                            val successMsg = if (paymentBean?.successTips.isNullOrEmpty()) ResourceUtils.getString(R.string.pay_success_default_message_tips) else paymentBean?.successTips
                            reloadH5()
                            ToastUtils.showText(successMsg)
                            recordVolceClientRechargeEvent("alipay_native", paymentBean?.productId)
                            dismissLoading()
                        }

                        override fun onPayFail(paymentBean: PaymentBean?, resultStatus: Int, failMsg: String?) {
                            // For Alipay, the library's failMsg is shown directly. A null failMsg
                            // means no toast.
                            failMsg?.let {
                                AppUtils2.toastLong(it)
                            }
                            dismissLoading()
                        }
                    })
            }
        }
    }

}
