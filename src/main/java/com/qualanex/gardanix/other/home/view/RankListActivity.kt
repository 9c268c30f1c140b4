/*
 * Opens the weekly billboard H5 page, with its navigation bar hidden, inside the shared web view
 * activity. It registers a show_user_info bridge call so the page can open a user's profile
 * screen.
 */
package com.qualanex.gardanix.other.home.view

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.other.mine.view.UserInfoActivity
import unnamed.BridgeHandler

class RankListActivity:BYWebViewActivity() {

    override fun configH5Url(): String {
        // The page path and the x_nav_show=false flag are appended directly to the base URL from
        // the superclass.
        return super.configH5Url()+"weekBillboard?x_nav_show=false"
    }

    override fun registCommunicationMethodWithH5() {
        // Calling super first keeps the base class's bridge handlers and adds this one to them.
        super.registCommunicationMethodWithH5()
        //跳到个人信息页面
        registHandler("show_user_info", showUserInfoHandler)
    }

    /**
     * The JSON payload must carry a nonzero uid. For example, {"uid":42} opens UserInfoActivity
     * with extra uid=42. A null payload, a payload without uid, or uid 0 does nothing.
     */
    private val showUserInfoHandler = BridgeHandler { data, function ->
        data?.let {
            val data = JSON.parseObject(data)
            if (!data.containsKey("uid")) {
                return@BridgeHandler
            }

            val uid = data.getIntValue("uid")
            if (uid != 0) {
                startActivity(
                    Intent(this@RankListActivity, UserInfoActivity::class.java)
                        .putExtra("uid", data.getIntValue("uid"))
                )
            }
        }
    }

    override fun isUseUrlFromIntent(): Boolean {
        return false
    }

}
