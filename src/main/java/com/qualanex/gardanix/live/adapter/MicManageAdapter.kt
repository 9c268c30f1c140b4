/*
 * Lists the on-mic players inside a MicManageDialog. Each row is bound with the whole player list
 * and its own index, so the layout picks its player; the current user id and the role from
 * LiveRoomModel are bound alongside. Taps on the badge or score view go to
 * onClickMicManageListener, and the dialog is then closed.
 */
package com.qualanex.gardanix.live.adapter

import android.widget.ImageView

import androidx.databinding.ObservableList

import com.qualanex.gardanix.R
import com.qualanex.gardanix.live.bean.PlayersBean
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.live.view.MicManageDialog
import com.trello.rxlifecycle3.components.support.RxFragmentActivity

import unnamed.BaseBindingAdapter
import unnamed.PlayerListItemBinding

class MicManageAdapter(
    context: RxFragmentActivity,
    val dialog: MicManageDialog,
    items: ObservableList<PlayersBean>?,
    var currentUserId: Int
) : BaseBindingAdapter<PlayersBean, PlayerListItemBinding>(
    context,
    items
) {
    var onClickMicManageListener: MicManageListener? = null

    override fun getLayoutId(): Int {
        return R.layout.item_mic_manage_listitem
    }

    override fun onBindItemWithData(
        binding: PlayerListItemBinding,
        position: Int,
        players: ObservableList<PlayersBean>?
    ) {
        // currentUserId is read at bind time, so changing it affects only rows bound after the
        // change.
        binding.setCurrentUserId(currentUserId)
        binding.setCURRENTUSERROLE(LiveRoomModel.CURRENT_USER_ROLE)
        binding.setPlayerList(players)
        binding.setIndex(position)

        binding.badgeView.setOnClickListener {
            if (onClickMicManageListener != null) {
                // The player is looked up at tap time, not at bind time, so the listener gets what
                // the list holds at that position when clicked.
                onClickMicManageListener!!.onClickMicPhoneIcon(
                    binding.badgeView,
                    players?.get(position)
                )
            }
            // This runs whether or not a listener is set, so a tap always closes the dialog.
            dialog.dismiss()
        }
        binding.scoreView.setOnClickListener {
            if (onClickMicManageListener != null) {
                onClickMicManageListener!!.onClickMicManageButton(players?.get(position))
            }
            dialog.dismiss()
        }
    }

    interface MicManageListener {
        fun onClickMicManageButton(bean: PlayersBean?)
        fun onClickMicPhoneIcon(view: ImageView, bean: PlayersBean?)
    }
}
