/*
 * Binds live-room grid cells to a shared list and index. A click re-checks that index against the
 * current list and may stop at a real-name certification dialog. Otherwise it starts
 * LiveRoomActivity with the RoomsBean under "liveroom_roombean" and
 * FLAG_ACTIVITY_REORDER_TO_FRONT. Any inserted range triggers a full refresh instead of a ranged
 * update.
 */
package com.qualanex.gardanix.other.home.adapter

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.live.view.RealNameCertificationDialog
import com.qualanex.gardanix.other.home.bean.RoomsBean
import unnamed.BaseBindingAdapter
import unnamed.LiveRoomItemBinding

class LiveRoomListAdapter(
    context: Context, liveRooms: ObservableList<RoomsBean>?
) : BaseBindingAdapter<RoomsBean, LiveRoomItemBinding>(context, liveRooms) {
    override fun getLayoutId(): Int = R.layout.item_liveroom_gridlist

    override fun onBindItemWithData(
        binding: LiveRoomItemBinding, index: Int, liveRooms: ObservableList<RoomsBean>?
    ) {
        binding.liveRooms = liveRooms
        binding.index = index
        binding.root.setOnClickListener {
            // The listener captures the index at bind time, so the list is checked again when the
            // click happens, in case it has shrunk or been cleared since.
            if (liveRooms == null) {
                return@setOnClickListener
            }
            if (liveRooms.size > 0 && index >= 0 && index < liveRooms.size) {
                val roomsBean = liveRooms[index]
                if (roomsBean != null) {
                    // A true result means the dialog was shown, and the room is not opened.
                    if(checkRealNameCertification(roomsBean)){
                        return@setOnClickListener
                    }

                    (context as? BYBaseActivity<*, *>)?.startActivity(
                        Intent(
                            context, LiveRoomActivity::class.java
                        ).putExtra(
                            "liveroom_roombean", roomsBean
                        ).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    )
                }
            }
        }
    }

    /**
     * 没有实名认证，则弹窗告知
     */
    private fun checkRealNameCertification(roomsBean: RoomsBean): Boolean {
        // The dialog shows only when the room's rid equals the stored user's rid and certification
        // is not complete. Every other room passes straight through.
        if (roomsBean.rid == AppPreferences.getUserInfo().rid && !AppPreferences.isRealNameCertificationComplete()) {
            RealNameCertificationDialog(context, R.style.dialog).apply {
                setDialogTitleLabelSuffix(R.string.label_live)
                show()
            }
            return true
        }
        return false
    }

    /**
     * Inserted ranges of any size rebind every item.
     */
    override fun onItemRangeInserted2(liveRooms: ObservableList<RoomsBean>, index: Int, count: Int) {
        notifyDataSetChanged()
    }
}
