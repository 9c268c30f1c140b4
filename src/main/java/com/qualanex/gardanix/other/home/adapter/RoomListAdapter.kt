/*
 * Binds room rows in the search results. Each row gets the full list and its index. A row flagged
 * isBottomEndView has its click listener removed. Any other row opens LiveRoomActivity with its
 * RoomsBean under "liveroom_roombean", reordering an existing instance to the front.
 */
package com.qualanex.gardanix.other.home.adapter

import android.content.Intent
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.other.home.bean.RoomsBean
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.BaseBindingAdapter
import unnamed.RoomListBinding

class RoomListAdapter(
    context: RxFragmentActivity, beans: ObservableList<RoomsBean>
) : BaseBindingAdapter<RoomsBean, RoomListBinding>(context, beans) {
    override fun getLayoutId(): Int = R.layout.item_home_search_activity_room_tab

    override fun onBindItemWithData(
        binding: RoomListBinding, index: Int, beans: ObservableList<RoomsBean>?
    ) {
        binding.emptyStr = ""
        binding.roomList = beans
        binding.index = index
        // A null list or bean fails this check, so such a row still gets the opening listener.
        if (beans?.get(index)?.isBottomEndView == true) {
            // Clearing the listener explicitly removes any listener set on this view before, so
            // the end-marker row stays inert.
            binding.root.setOnClickListener(null)
        }else{
            binding.root.setOnClickListener {
                // The bean is read from the list at click time, and a null bean makes the click a
                // no-op.
                val roomBean = beans?.get(index)
                roomBean?.let {
                    context.startActivity(
                        Intent(
                            context, LiveRoomActivity::class.java
                        ).putExtra("liveroom_roombean", it)
                            .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    )
                }
            }
        }
    }
}
