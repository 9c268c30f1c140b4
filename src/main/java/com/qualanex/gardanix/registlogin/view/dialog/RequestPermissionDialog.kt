/*
 * Bottom dialog that tells the user which permissions the app must have, with a confirm button and
 * no cancel button. processLogic stops it from closing on an outside touch or the back key.
 */
package com.qualanex.gardanix.registlogin.view.dialog

import android.content.Context
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseBottomDialog
import com.qualanex.gardanix.commonutils.ResourceUtils

class RequestPermissionDialog(context: Context) :
    BYBaseBottomDialog(context, 15) {

    override fun isShowCancelBtn(): Boolean {
        return false
    }

    override fun configDialogTitle(): String {
        return ResourceUtils.getString(R.string.precheck_app_must_permissions_tips_title)
    }

    override fun configDialogContent(): String {
        return ResourceUtils.getString(R.string.precheck_app_must_permissions_tips_content)
    }

    override fun configDialogUIConfirmBtnText(): String {
        return ResourceUtils.getString(R.string.go_accredit)
    }

    override fun processLogic() {
        // Both settings are needed: the first covers outside touches and the second covers the
        // back key.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
