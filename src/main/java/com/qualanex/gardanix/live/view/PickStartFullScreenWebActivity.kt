/*
 * Runs a full-screen web page that adds a show_user_info bridge handler on top of the base page's
 * handlers. That handler opens the user profile screen for a uid sent by the page. The page enters
 * by sliding up from the bottom and closes with no animation.
 */
package com.qualanex.gardanix.live.view

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.KeyboardEventFullScreenWebViewActivity
import com.qualanex.gardanix.other.mine.view.UserInfoActivity
import unnamed.BridgeHandler

class PickStartFullScreenWebActivity: KeyboardEventFullScreenWebViewActivity() {

    override fun registCommunicationMethodWithH5() {
        super.registCommunicationMethodWithH5()
        // Calling super first keeps the handlers that the base page registers.
        registHandler("show_user_info", showUserInfoCallback)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_none, R.anim.activity_none)
    }

    override fun overridePageEnterExitAnim(enter: Boolean): Boolean {
        overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_none)
        return true
    }

    private val showUserInfoCallback: BridgeHandler = BridgeHandler { data, callback ->
        if (null != data) {
            // The handler ignores null data and messages without a uid key. Otherwise it reads the
            // uid as an int and passes it as the profile screen's uid extra.
            val jsonData: JSONObject = JSON.parseObject(data)
            if (!jsonData.containsKey("uid")) {
                return@BridgeHandler
            }
            val targetUid = jsonData.getIntValue("uid")
            startActivity(Intent(this, UserInfoActivity::class.java).putExtra("uid", targetUid))
        } else {
            return@BridgeHandler
        }
    }

}
