/*
 * Hosts the teenager-mode H5 page and keeps its on/off state in AppPreferences in step with the
 * page. The saved state is added to the page URL. The page reports changes back through the
 * switch_teenager_mode bridge handler, after which the web view is reloaded.
 */
package com.qualanex.gardanix.other.setting.view

import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.base.utils.AppPreferences
import unnamed.BridgeHandler

/*
    青少年模式的H5页面
 */
class TeenagerModelActivity : BYWebViewActivity() {

    private val teenagerModeHandler = BridgeHandler { data, function ->
        val jsonData = JSON.parseObject(data)
        if(jsonData.containsKey("status")) {
            // Status is stored only when the page sends that key; the reload below runs either
            // way.
            AppPreferences.setTeenagerModelEnableState(jsonData.getString("status"))
        }
        webViewFragment.reload(loadUrl())
    }

    override fun configH5Url(): String =
        super.configH5Url() + "teenager?x_nav_show=true&x_nav_bg_color=#000000&x_nav_title=青少年模式&x_nav_title_color=#ffffff" + generateOtherUrlParams()


    override fun isUseUrlFromIntent(): Boolean = false

    override fun isPriorityBackWebView(): Boolean =
        mUrl.contains("forgetTeenPwd")

    override fun registCommunicationMethodWithH5() {
        super.registCommunicationMethodWithH5()

        registHandler("switch_teenager_mode",teenagerModeHandler)
    }

    private fun generateOtherUrlParams(): String {
        return "&status=${AppPreferences.getTeenagerModelEnableState()}"
    }

}
