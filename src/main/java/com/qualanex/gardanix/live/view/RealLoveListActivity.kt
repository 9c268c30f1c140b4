/*
 * Runs a full-screen web page for the userLovers list of one user in the current live room. The
 * uid comes from the launch intent, and the page closes at once when the uid is missing or empty.
 * The URL is not taken from the intent. It is built from the base H5 address plus fixed query
 * flags, the live room id and that uid. The page opens user profiles through show_user_info and
 * enters by sliding up from the bottom.
 */
package com.qualanex.gardanix.live.view

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.KeyboardEventFullScreenWebViewActivity
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.other.mine.view.UserInfoActivity
import unnamed.BridgeHandler

class RealLoveListActivity : KeyboardEventFullScreenWebViewActivity() {

    var uid: String? = ""

    override fun configH5Url(): String {
        // With room id 5 and uid "42", the text appended to the base URL is
        // userLovers?x_nav_show=false&x_present_way=1&targetRid=5&targetUid=42.
        return super.configH5Url() + "userLovers" + "?x_nav_show=false&x_present_way=1" + generateOtherUrlParams()
    }
    
    private fun generateOtherUrlParams(): String {
        return "&" + "targetRid" + "=" + LiveRoomModel.statics.LIVE_ROOM_ID + "&" + "targetUid" + "=" + uid
    }

    override fun isUseUrlFromIntent(): Boolean {
        return false
    }

    override fun configUIModel(): Int {
        return 11
    }

    override fun isShowFloatWindow(): Boolean {
        return false
    }

    override fun configIsWebViewProgressBarShow(): Boolean {
        return false
    }

    override fun registCommunicationMethodWithH5() {
        super.registCommunicationMethodWithH5()
        registHandler("show_user_info", showUserInfoCallback)
    }

    override fun intentWithNormal(intent: Intent, normal: Boolean) {
        super.intentWithNormal(intent, normal)
        // uid starts as an empty string, so both a missing extra and a null result from
        // getStringExtra lead to finish.
        if (intent.hasExtra("uid")) {
            uid = intent.getStringExtra("uid")
        }
        if (uid.isNullOrEmpty()) {
            finish()
        }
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
            // Null data or a missing uid key is ignored. Otherwise the uid is read as an int and
            // used to open the user profile screen.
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
