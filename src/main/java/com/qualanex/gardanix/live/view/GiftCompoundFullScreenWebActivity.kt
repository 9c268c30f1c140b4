/*
 * A full-screen web page for gift compounding that only customizes transitions: it slides in on
 * open, and on finish it uses no enter animation and slide_pull_down_out as the exit.
 */
package com.qualanex.gardanix.live.view

import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.KeyboardEventFullScreenWebViewActivity

/**
 * 礼物合成 activity
 */
class GiftCompoundFullScreenWebActivity: KeyboardEventFullScreenWebViewActivity() {

    override fun overridePageEnterExitAnim(enter: Boolean): Boolean {
        overridePendingTransition(R.anim.slide_pull_up_in, R.anim.slide_pull_down_out)
        return true
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_pull_down_out)
    }

}
