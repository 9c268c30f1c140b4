/*
 * Shows the fans-call web page full screen, with the progress bar and float window turned off; its
 * URL is the parent's base URL plus callSupporter and fixed flags.
 */
package com.qualanex.gardanix.live.view

import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.FullScreenWebViewActivity

/**
 * 召集粉丝 activity
 */
class CallFansActivity: FullScreenWebViewActivity() {

    override fun configUIModel(): Int {
        return 11
    }

    override fun configH5Url(): String {
        return super.configH5Url() + "callSupporter?x_nav_show=false&x_present_way=1"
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
     * overridePendingTransition must follow super.finish() to affect this closing transition, and
     * slide_pull_down_out is passed as both the enter and the exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_pull_down_out, R.anim.slide_pull_down_out)
    }

}
