/*
 * Fills a grid of room-management menu entries, each given as an integer code in the observed
 * list. Binding maps the code to an icon and a title. For codes 201 through 204 it also decides
 * whether a status tag shows, reading the room's join response from the repository or the current
 * user's flags on LiveRoomModel. A tap on any cell hands the code and the cell view to
 * onManageMenuListener, which decides the action.
 */
package com.qualanex.gardanix.live.adapter

import android.view.View

import androidx.databinding.ObservableList

import com.qualanex.gardanix.R
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.trello.rxlifecycle3.components.support.RxFragmentActivity

import unnamed.BaseBindingAdapter
import unnamed.MicStatusBinding

class MicStatusAdapter(
    context: RxFragmentActivity, items: ObservableList<Int>?, val repository: LiveRoomModel
) : BaseBindingAdapter<Int, MicStatusBinding>(context, items) {
    var onManageMenuListener: ManageMenuListener? = null

    override fun getLayoutId(): Int = R.layout.item_liveroom_manage_menu_grid
    override fun onBindItemWithData(
        binding: MicStatusBinding,
        position: Int,
        items: ObservableList<Int>?
    ) {
        // Each menu code picks the icon, the title and, for some codes, a tag shown by room or user state
        when (items?.get(position)) {
            // A null item or a code with no branch of its own leaves the icon, title and tag as
            // the layout or an earlier bind set them.
            200 -> {
                binding.imageView.setImageResource(R.drawable.icon_manage_menu_settings)
                binding.titleView.setText(R.string.room_settings)
                binding.tagView.visibility = View.GONE
            }
            201 -> {
                binding.imageView.setImageResource(R.drawable.icon_manage_menu_lock)
                binding.titleView.setText(R.string.room_to_lock)
                binding.tagView.setText(R.string.has_locked)
                // Reads the latest join response; a missing response, data or lock flag throws
                // through the double-bang, so this entry needs a loaded response.
                binding.tagView.visibility =
                    if (repository.getJoinLiveRoomResonse().value?.data?.isIsLocked!!) View.VISIBLE else View.GONE
            }
            202 -> {
                binding.imageView.setImageResource(R.drawable.icon_manage_menu_mic)
                binding.titleView.setText(R.string.online_mic_mode)
                binding.tagView.setText(R.string.free_mic)
                // Same rule as the lock entry: the tag shows only while the response's free-mic
                // flag is true.
                binding.tagView.visibility =
                    if (repository.getJoinLiveRoomResonse().value?.data?.isIsFreeOnMic!!) View.VISIBLE else View.GONE
            }
            203 -> {
                binding.imageView.setImageResource(R.drawable.icon_manage_menu_voice)
                binding.titleView.setText(R.string.close_voice)
                binding.tagView.setText(R.string.has_closed)
                // The flag is read once per bind, so a later change shows only after the row is
                // bound again, for example through notifyDataSetChanged.
                binding.tagView.visibility = if (LiveRoomModel.CURRENT_USER_VOICE_ENABLED.get()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            204 -> {
                binding.imageView.setImageResource(R.drawable.icon_manage_menu_magic)
                binding.titleView.setText(R.string.close_magic)
                binding.tagView.setText(R.string.has_closed)
                // The tag is shown while CURRENT_USER_MAGIC_ENABLED is false and hidden while it
                // is true.
                binding.tagView.visibility = if (LiveRoomModel.CURRENT_USER_MAGIC_ENABLED.get()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            205 -> {
                binding.imageView.setImageResource(R.drawable.icon_manage_menu_tipoff)
                binding.titleView.setText(R.string.tips_off_room)
                binding.tagView.visibility = View.GONE
            }
            206 -> {
                binding.imageView.setImageResource(R.drawable.icon_manage_menu_exit)
                binding.titleView.setText(R.string.exit_room)
                binding.tagView.visibility = View.GONE
            }
            207 -> {
                binding.imageView.setImageResource(R.drawable.icon_manage_menu_clear)
                binding.titleView.setText(R.string.room_clear_screen)
                binding.tagView.visibility = View.GONE
            }
            208 -> {
                binding.imageView.setImageResource(R.drawable.icon_manage_menu_detail)
                binding.titleView.setText(R.string.room_billing_details)
                binding.tagView.visibility = View.GONE
            }
            209 -> {
                binding.imageView.setImageResource(R.drawable.icon_manage_menu_seat)
                binding.titleView.setText(R.string.room_seat_manage)
                binding.tagView.visibility = View.GONE
            }
        }
        // The code is read from the list again at tap time; with a null list the listener receives
        // 0, which matches no branch above.
        binding.root.setOnClickListener {
            onManageMenuListener?.onManageMenuClicked(
                items?.get(position) ?: 0, binding.root
            )
        }
    }

    interface ManageMenuListener {
        fun onManageMenuClicked(type: Int, v: View)
    }
}
