/*
 * A dialog listener that only dismisses on the confirm button, and only if the dialog is non-null;
 * OK and cancel are ignored.
 */
package com.qualanex.gardanix.live.view

import com.qualanex.gardanix.commonuikit.CommonDialog

class DismissDialogListener : CommonDialog.CommonDialogListener {

    override fun onClickCommonDialogOk(which: Int, dialog: CommonDialog?) {
    }

    override fun onClickCommonDialogConfirm(which: Int, dialog: CommonDialog?) {
        dialog?.dismiss()
    }

    override fun onClickCommonDialogCancel(which: Int, dialog: CommonDialog?) {
    }
}
