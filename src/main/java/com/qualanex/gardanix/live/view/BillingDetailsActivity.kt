/*
 * Opens the wallet billing-detail web page: the parent's base URL gets the accountDetail path,
 * navigation query parameters, and the current live room id as targetRid.
 */
package com.qualanex.gardanix.live.view

import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.live.model.LiveRoomModel

/**
 * 钱包中【流水明细】activity
 */
class BillingDetailsActivity: BYWebViewActivity() {

    override fun configH5Url(): String {
        return super.configH5Url() + "accountDetail?x_nav_show=true&x_nav_bg_color=#000000&x_nav_title=流水明细查询${generateOtherUrlParams()}"
    }

    private fun generateOtherUrlParams(): String {
        return "&targetRid=${LiveRoomModel.LIVE_ROOM_ID}"
    }

    override fun isUseUrlFromIntent(): Boolean {
        return false
    }
}
