package com.qualanex.gardanix.live.adapter

import android.view.View

import androidx.databinding.ObservableList

import com.qualanex.gardanix.R
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.trello.rxlifecycle3.components.support.RxFragmentActivity

import unnamed.BaseBindingAdapter
import unnamed.MicStatusBinding

/**
 * Rows are integer menu codes 200 to 209. Each code sets its own icon, title and tag, and a click
 * reports the code. A code outside that range leaves the row's views as they were last bound.
 */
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
            200 -> {
                binding.imageView.setImageResource(2131165468)
                binding.titleView.setText(2131755634)
                binding.tagView.visibility = View.GONE
            }
            201 -> {
                binding.imageView.setImageResource(2131165464)
                binding.titleView.setText(2131755635)
                binding.tagView.setText(2131755266)
                // For 201, the tag shows only while the joined room is locked. The join-room
                // response must already hold data when this row binds.
                binding.tagView.visibility =
                    if (repository.getJoinLiveRoomResonse().value?.data?.isIsLocked!!) View.VISIBLE else View.GONE
            }
            202 -> {
                binding.imageView.setImageResource(2131165466)
                binding.titleView.setText(2131755473)
                binding.tagView.setText(2131755239)
                // For 202, the tag shows only while the room allows going on mic freely. The same
                // loaded join-room response is required here.
                binding.tagView.visibility =
                    if (repository.getJoinLiveRoomResonse().value?.data?.isIsFreeOnMic!!) View.VISIBLE else View.GONE
            }
            203 -> {
                binding.imageView.setImageResource(2131165470)
                binding.titleView.setText(2131755090)
                binding.tagView.setText(2131755264)
                // For 203, the tag shows while the current user's voice is enabled.
                binding.tagView.visibility = if (LiveRoomModel.CURRENT_USER_VOICE_ENABLED.get()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            204 -> {
                binding.imageView.setImageResource(2131165465)
                binding.titleView.setText(2131755087)
                binding.tagView.setText(2131755264)
                // For 204 the test is inverted from 203: the tag shows while magic is disabled.
                binding.tagView.visibility = if (LiveRoomModel.CURRENT_USER_MAGIC_ENABLED.get()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            205 -> {
                binding.imageView.setImageResource(2131165469)
                binding.titleView.setText(2131755733)
                binding.tagView.visibility = View.GONE
            }
            206 -> {
                binding.imageView.setImageResource(2131165463)
                binding.titleView.setText(2131755124)
                binding.tagView.visibility = View.GONE
            }
            207 -> {
                binding.imageView.setImageResource(2131165461)
                binding.titleView.setText(2131755630)
                binding.tagView.visibility = View.GONE
            }
            208 -> {
                binding.imageView.setImageResource(2131165462)
                binding.titleView.setText(2131755625)
                binding.tagView.visibility = View.GONE
            }
            209 -> {
                binding.imageView.setImageResource(2131165467)
                binding.titleView.setText(2131755633)
                binding.tagView.visibility = View.GONE
            }
        }
        // The listener gets the code at the position captured at bind time. It gets 0 when the
        // list is null.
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
