/*
 * Shows the charm ranking web page for the current live room and lets that page open a native user
 * profile. The URL is the parent's base URL plus listTab, a present-way flag and targetRid. On top
 * of the parent's bridge handlers it registers show_user_info, whose handler parses the JSON data
 * and starts UserInfoActivity with the uid.
 */
package com.qualanex.gardanix.live.view

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.other.mine.view.UserInfoActivity
import unnamed.BridgeHandler

/**
 * 魅力榜 activity
 */
class ContributeCharmListActivity: BYWebViewActivity() {

    override fun configUIModel(): Int {
        return 11
    }

    override fun configH5Url(): String {
        return "${super.configH5Url()}listTab?x_present_way=1&${generateOtherUrlParams()}"
    }

    private fun generateOtherUrlParams(): String {
        return "targetRid=${LiveRoomModel.LIVE_ROOM_ID}"
    }

    override fun isUseUrlFromIntent(): Boolean {
        return false
    }

    override fun isShowFloatWindow(): Boolean {
        return false
    }

    override fun configIsWebViewProgressBarShow(): Boolean {
        return false
    }

    override fun overridePageEnterExitAnim(enter: Boolean): Boolean {
        overridePendingTransition(R.anim.slide_pull_up_in, R.anim.slide_pull_down_out)
        return true
    }

    /**
     * overridePendingTransition must follow super.finish() to affect this closing transition;
     * slide_pull_down_out is used for both enter and exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_pull_down_out, R.anim.slide_pull_down_out)
    }

    override fun registCommunicationMethodWithH5() {
        super.registCommunicationMethodWithH5()

        registHandler("show_user_info", showUserInfoCallback)
    }

    private val showUserInfoCallback = BridgeHandler { data, _ ->
        run {
            if (data != null) {
                val jsonObject = JSON.parseObject(data)
                // Only data with a uid key opens the profile; null data or data without uid does
                // nothing, and the uid is passed as an Int extra.
                if (jsonObject.containsKey("uid")) {
                    val intent = Intent(this@ContributeCharmListActivity, UserInfoActivity::class.java)
                            .putExtra("uid", jsonObject.getIntValue("uid"))
                    startActivity(intent)
                }
            }
        }
    }
}
