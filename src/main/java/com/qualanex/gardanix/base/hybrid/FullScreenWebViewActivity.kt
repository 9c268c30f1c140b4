/*
 * Sets up the base web view activity for full-screen use: no float window, no progress bar, UI
 * model 11, a fade-in enter animation, and closing with a connectivity toast when a page fails to
 * load.
 */
package com.qualanex.gardanix.base.hybrid

import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.AppUtils2
import com.tencent.smtt.sdk.WebView

/**
 * 就是一个全屏的webview
 */
open class FullScreenWebViewActivity : BYWebViewActivity() {

    override fun isShowFloatWindow(): Boolean {
        return false
    }

    override fun configIsWebViewProgressBarShow(): Boolean {
        return false
    }

    override fun configUIModel(): Int {
        return 11
    }

    override fun onReceivedError(
        webView: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?,

        ): Boolean {
        finish()
        AppUtils2.toastLong(getString(R.string.plase_check_internet))
        return true
    }

    /**
     * isEnter is not read, so the same animation pair is applied on entry and on exit.
     */
    override fun overridePageEnterExitAnim(isEnter: Boolean): Boolean {
        overridePendingTransition(R.anim.activity_enter_fade, R.anim.activity_standby)
        return true
    }


}
