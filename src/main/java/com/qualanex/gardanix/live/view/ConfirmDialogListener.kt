/*
 * Bridges a CommonDialog to a suspended coroutine: OK resumes it with true and cancel with false,
 * each then dismissing the dialog; confirm does nothing and leaves it waiting.
 */
package com.qualanex.gardanix.live.view

import com.qualanex.gardanix.commonuikit.CommonDialog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ConfirmDialogListener(private val continuation: CancellableContinuation<Boolean>) : CommonDialog.CommonDialogListener {
    override fun onClickCommonDialogOk(which: Int, dialog: CommonDialog) {
        // A continuation can be resumed only once, and a second resume throws, so each dialog may
        // deliver at most one of OK or cancel.
        continuation.resume(true)
        dialog.dismiss()
    }

    override fun onClickCommonDialogConfirm(which: Int, dialog: CommonDialog?) {
    }

    override fun onClickCommonDialogCancel(which: Int, dialog: CommonDialog) {
        continuation.resume(false)
        dialog.dismiss()
    }
}
