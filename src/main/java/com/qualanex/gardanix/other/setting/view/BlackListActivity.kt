/*
 * Web screen that ignores any intent URL and loads the blacklist path, with nav bar colors and
 * title, appended to the base H5 URL.
 */
package com.qualanex.gardanix.other.setting.view

import com.qualanex.gardanix.base.hybrid.BYWebViewActivity

class BlackListActivity : BYWebViewActivity() {
    override fun isUseUrlFromIntent() = false

    override fun configH5Url(): String = "${super.configH5Url()}blacklist?x_nav_show=true&x_nav_bg_color=#000000&x_nav_title=黑名单&x_nav_title_color=#ffffff"
}
