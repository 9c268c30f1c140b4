/*
 * Shows the user-level web page: the base H5 URL plus myGrade with nav-bar parameters, never the
 * URL from the intent.
 */
package com.qualanex.gardanix.other.mine.view

import com.qualanex.gardanix.base.hybrid.BYWebViewActivity

/**
 * 我的等级
 */
class MineLevelActivity: BYWebViewActivity() {

    override fun isUseUrlFromIntent(): Boolean {
        return false
    }

    override fun configH5Url(): String {
        return super.configH5Url() + "myGrade?x_nav_show=true&x_nav_bg_color=#000000&x_nav_title=我的等级&x_nav_title_color=#ffffff"
    }
}
