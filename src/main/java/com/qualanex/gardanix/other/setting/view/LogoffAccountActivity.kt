/*
 * Web screen for account deletion that loads the logoff path appended to the base H5 URL. It
 * registers a log_back bridge handler, so a call from the page records an analytics event and logs
 * the app out.
 */
package com.qualanex.gardanix.other.setting.view

import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.base.manager.AppInitManager
import unnamed.AnalyticsTracker
import unnamed.BridgeHandler

class LogoffAccountActivity : BYWebViewActivity() {
    /**
     * Ignores the data and callback the page sends.
     */
    private val logBackHandler = BridgeHandler { data, function ->
        AnalyticsTracker.recordVolceDestroyAccountEvent()
        AppInitManager.getInstance().logOutApp()
    }

    override fun isUseUrlFromIntent(): Boolean = false

    override fun configH5Url(): String = super.configH5Url() + "logoff?x_nav_show=true&x_nav_bg_color=#000000&x_nav_title=账号注销"

    override fun registCommunicationMethodWithH5() {
        super.registCommunicationMethodWithH5()
        registHandler("log_back", logBackHandler)
    }
}
