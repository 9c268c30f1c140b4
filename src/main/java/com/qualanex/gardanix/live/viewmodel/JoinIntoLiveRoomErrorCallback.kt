/*
 * Handles a failed room join by toasting the message, then, only when a password dialog exists,
 * acting on two error codes through that dialog.
 */
package com.qualanex.gardanix.live.viewmodel

import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.live.view.LivePasswordDialog

internal class JoinIntoLiveRoomErrorCallback(
    private val dialog: LivePasswordDialog?,
    private val viewModel: LiveRoomViewModel
) : Function3<Int, Int, String?, Unit> {

    override fun invoke(code: Int, errorCode: Int, message: String?) {
        // For errorCode -1002 the toast shows an empty string instead of the message.
        val msg = if (errorCode == -1002) "" else message
        ToastUtils.showToast(msg)
        when (errorCode) {
            403002 -> {
                // With no dialog, neither code does more than the toast; any other code stops
                // after the toast too.
                val handler = dialog ?: return
                ToastUtils.showText(R.string.please_input_password_tip)
                handler.clearVerifyContent()
            }

            // This code hands the dialog to the view model instead of clearing its input.
            403001 -> {
                val handler = dialog ?: return
                viewModel.onLiveRoomErrorCauseNeedPassword(handler)
            }
        }
    }
}
