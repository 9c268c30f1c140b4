/*
 * Shows the invite-friends web page at the base H5 URL plus share with nav-bar parameters,
 * ignoring the intent's URL, and lets the page report the user's total invite income through
 * update_invite_income.
 */
package com.qualanex.gardanix.other.mine.view

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.base.utils.AppPreferences
import unnamed.BridgeHandler

/**
 * 邀请好友分享
 */
class MineInviteShareActivity: BYWebViewActivity() {

    override fun isUseUrlFromIntent(): Boolean {
        return false
    }

    override fun configH5Url(): String {
        return super.configH5Url() + "share?x_nav_show=true&x_nav_bg_color=#000000&x_nav_title=邀好友得奖励"
    }

    override fun registCommunicationMethodWithH5() {
        super.registCommunicationMethodWithH5()
        registHandler("update_invite_income", upDateInviteIncomeCallback)
    }

    private val upDateInviteIncomeCallback = BridgeHandler { data, callback ->
        /*
        * totalIncome: 用户总收益
        * */
        if (TextUtils.isEmpty(data)) return@BridgeHandler
        val jsObject = JSON.parseObject(data)
        // A payload without totalIncome, or with an empty one, is dropped unsaved, so the stored
        // income changes only on a non-empty value.
        if (!jsObject.containsKey("totalIncome")) return@BridgeHandler
        if (TextUtils.isEmpty(jsObject.getString("totalIncome"))) return@BridgeHandler
        AppPreferences.saveUserInviteIncomeData(jsObject.getString("totalIncome"))
    }
}
