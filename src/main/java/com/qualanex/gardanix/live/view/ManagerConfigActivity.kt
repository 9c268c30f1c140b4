/*
 * Opens the manageAdmin web page for the current room. It appends the path, x_present_way=1 and
 * targetRid to the base URL and ignores any URL in the intent. The screen slides in from the left,
 * with no page progress bar and no floating window.
 */
package com.qualanex.gardanix.live.view

import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.live.model.LiveRoomModel

class ManagerConfigActivity:BYWebViewActivity() {
   private fun generateOtherUrlParams():String{
       // A null room id is concatenated as the text "null".
       return "targetRid="+LiveRoomModel.statics.LIVE_ROOM_ID
   }

    override fun configH5Url(): String {
        // The path is joined to super's URL with no separator added; room id 12 gives a suffix of
        // manageAdmin?x_present_way=1&targetRid=12.
        return super.configH5Url()+"manageAdmin?x_present_way=1&"+generateOtherUrlParams()
    }

    override fun overridePageEnterExitAnim(revere:Boolean): Boolean {
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_static);
        return true;
    }

    override fun configIsWebViewProgressBarShow(): Boolean {
        return false;
    }

    override fun configUIModel(): Int {
       return 11;
    }

    override fun isShowFloatWindow(): Boolean {
        return  false
    }

    override fun isUseUrlFromIntent(): Boolean {
        return false
    }
}
