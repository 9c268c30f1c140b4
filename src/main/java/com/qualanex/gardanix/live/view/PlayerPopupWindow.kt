/*
 * Player action popup built on a confirm-dialog binding. The title text reports the kick-off
 * action, the button text reports cancel, and the message text only closes the popup. Both reports
 * reach the listener with code 1002 and the popup itself. The caller sets playerId, and every
 * dismissal resets it to 0.
 */
package com.qualanex.gardanix.live.view

import android.app.Activity
import android.view.View
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonuikit.SelectItemPopupWindow
import unnamed.BindingDataModelListener
import unnamed.ConfirmDialogBinding2

class PlayerPopupWindow(activity: Activity) :
    SelectItemPopupWindow<ConfirmDialogBinding2>(activity, R.layout.popup_user_info_menu_list) {

    companion object {
        const val ON_CLICKED_KICKED_OFF_BUTTON_ENUM_INDEX = 20
        const val ON_CLICKED_KICKED_OFF_CANCEL_ENUM_INDEX = 21
    }

    var onItemClickListener: BindingDataModelListener? = null
    var playerId = 0
    fun setOnClickItemListener(listener: BindingDataModelListener) {
        onItemClickListener = listener
    }

    override fun configDissmissListener(dismissListener: View.OnTouchListener) {
        binding.root.setOnTouchListener(dismissListener)
    }

    override fun configView(view: View) {
        binding.dialogTitleText.setOnClickListener(this)
        binding.dialogButtonText.setOnClickListener(this)
        binding.dialogMessageText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the binding's fields, not by id; any other view,
        // or null, is ignored.
        when (v) {
            binding.dialogTitleText -> {
                onItemClickListener?.onSelectPopupItemClicked(
                    ON_CLICKED_KICKED_OFF_BUTTON_ENUM_INDEX,
                    1002,
                    this@PlayerPopupWindow
                )
            }
            binding.dialogButtonText -> {
                onItemClickListener?.onSelectPopupItemClicked(
                    ON_CLICKED_KICKED_OFF_CANCEL_ENUM_INDEX,
                    1002,
                    this@PlayerPopupWindow
                )
            }
            binding.dialogMessageText -> {
                dismiss()
            }
            else -> {}
        }
    }

    override fun dismiss() {
        // Reset before the base dismissal, so a reopened popup holds 0 until the caller sets a new
        // player.
        playerId = 0
        super.dismiss()
    }
}
