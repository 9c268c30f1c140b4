/*
 * Shows the earnings web page: the base H5 URL plus myProfit with nav-bar parameters, including a
 * right button titled 明细, while the intent's URL is ignored.
 */
package com.qualanex.gardanix.other.mine.view

import com.qualanex.gardanix.base.hybrid.BYWebViewActivity

/**
 * 我的收益
 */
class MineIncomeActivity: BYWebViewActivity() {

    override fun isUseUrlFromIntent(): Boolean {
        return false
    }

    override fun configH5Url(): String {
        return super.configH5Url() + "myProfit?x_nav_show=true&x_nav_bg_color=#000000&x_nav_title=我的收益&x_nav_title_color=#ffffff&x_nav_right_button_show=true&x_nav_right_button_title=明细&x_nav_right_button_title_color=#ffffff"
    }
}
