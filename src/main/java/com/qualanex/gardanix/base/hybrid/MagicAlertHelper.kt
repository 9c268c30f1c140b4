/*
 * Keeps pending alert data per page id in BLCTApplicationLike.magicAlertDataMap and opens it in
 * BYWebViewActivity when the matching page checks in. The activity or fragment check compares the
 * target's PAGE_ID with the id, removes the entry and starts the web view with the data as its url
 * extra, so a stored entry is shown only on the first matching check.
 */
package com.qualanex.gardanix.base.hybrid

import android.content.Context
import android.content.Intent
import com.qualanex.gardanix.base.manager.BLCTApplicationLike
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.base.view.BYBaseFragment

object MagicAlertHelper {

    /**
     * Page id 0 and null or empty data are ignored, so id 0 never stores anything.
     */
    fun putMagicAlertData(pageId: Int, alertData: String?) {
        if (pageId == 0)
            return
        if (alertData.isNullOrEmpty()) {
            return
        }
        BLCTApplicationLike.magicAlertDataMap.put(pageId, alertData)
    }

    /**
     * 取出并清除对应页面的神奇数据
     */

    private fun getMagicAlertDataAndClearByKey(pageId: Int): String? {
        // Defaults to an empty string, which makes startBYWebViewActivity do nothing when no entry
        // exists.
        var result: String? = ""
        if (pageId == 0)
            return result
        if (BLCTApplicationLike.magicAlertDataMap.containsKey(pageId)) {
            result = BLCTApplicationLike.magicAlertDataMap.remove(pageId)
        }
        return result
    }

    fun checkMagicAlertByKeyAndStartAlert(target: BYBaseActivity<*, *>?, pageId: Int) {
        if (pageId == 0)
            return
        if (target == null)
            return
        if (target.PAGE_ID == pageId) {
            val magicData = getMagicAlertDataAndClearByKey(pageId)
            startBYWebViewActivity(target, magicData)
        }
    }

    fun checkMagicAlertByKeyAndStartAlert(target: BYBaseFragment<*, *>?, pageId: Int) {
        if (pageId == 0)
            return
        // A fragment that is not attached to an activity has no context to start from, so it is
        // skipped.
        if (target == null || target.activity == null)
            return
        if (target!!.PAGE_ID == pageId) {
            val magicData = getMagicAlertDataAndClearByKey(pageId)
            startBYWebViewActivity(target!!.activity, magicData)
        }
    }

    private fun startBYWebViewActivity(context: Context?, uriString: String?) {
        if (uriString.isNullOrEmpty()) {
            return
        }
        context?.startActivity(Intent(context, BYWebViewActivity::class.java).putExtra("url", uriString))
    }
}
