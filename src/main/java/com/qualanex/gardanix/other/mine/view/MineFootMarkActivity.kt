/*
 * Shows the browsing-history web page and lets it open live rooms. The page URL is the base H5 URL
 * plus the myBrowsed path and nav-bar query parameters, and the intent's URL is not used. The page
 * calls the enter_room handler with JSON carrying rid, and the handler checks real-name status
 * before launching the live room through a scheme URI.
 */
package com.qualanex.gardanix.other.mine.view

import android.content.Intent
import android.net.Uri
import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.HttpSchemeConverter
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.live.view.RealNameCertificationDialog
import unnamed.BridgeHandler

/**
 * 我的足迹
 */
class MineFootMarkActivity: BYWebViewActivity() {

    override fun isUseUrlFromIntent(): Boolean {
        return false
    }

    override fun configH5Url(): String {
        return super.configH5Url() + "myBrowsed?x_nav_show=true&x_nav_bg_color=#000000&x_nav_title=我的足迹&x_nav_title_color=#ffffff"
    }

    override fun registCommunicationMethodWithH5() {
        super.registCommunicationMethodWithH5()
        registHandler("enter_room", enterRoomCallback)
    }

    private val enterRoomCallback = BridgeHandler { data, callback ->
        data?.let {
            val jsObject = JSON.parseObject(it)
            // Data without an rid key is ignored.
            if (!jsObject.containsKey("rid")) return@BridgeHandler
            val liveRoomId = jsObject.getString("rid")
            // Stops here when the certification dialog has been shown.
            if (checkRealNameCertification(liveRoomId)) return@BridgeHandler
            val url = HttpSchemeConverter.createUriWithParams(LiveRoomActivity::class.java.simpleName, mapOf("rid" to jsObject.getString("rid")))
            // REORDER_TO_FRONT brings an already running instance of the target activity forward
            // instead of stacking a new one.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    /**
     * 实名认证检查，不通过弹出实名认证提示
     */
    private fun checkRealNameCertification(liveRoomId: String): Boolean {
        // Only the user's own room is blocked: a user rid of 1024 matches "1024" from the page,
        // and if certification is incomplete the dialog shows and true is returned; any other room
        // returns false.
        if (liveRoomId == AppPreferences.getUserInfo().rid.toString() && !AppPreferences.isRealNameCertificationComplete()) {
            val dialog = RealNameCertificationDialog(this, R.style.DialogStyleSlideFromBottom)
            dialog.setDialogTitleLabelSuffix(R.string.string_live_room)
            dialog.show()
            return true
        }
        return false
    }
}
