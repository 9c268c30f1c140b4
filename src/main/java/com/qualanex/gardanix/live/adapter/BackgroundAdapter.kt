/*
 * Binds room background entries into list rows and picks, from each entry's businessType, which
 * typed bean the layout receives. Each bind also stores that type in the row's tag and wires the
 * delete button to itemEventListener with the row's position. Inserts into and removals from the
 * observed list redraw every row, so the positions captured by earlier delete handlers are
 * refreshed.
 */
package com.qualanex.gardanix.live.adapter

import androidx.databinding.ObservableList

import com.qualanex.gardanix.R
import com.qualanex.gardanix.live.bean.ConfigBackgroundBean
import com.qualanex.gardanix.live.bean.LocalUploadBackgroundBean
import com.qualanex.gardanix.live.bean.RoomBackgroundBean
import com.trello.rxlifecycle3.components.support.RxFragmentActivity

import unnamed.BackgroundBindingBase
import unnamed.BaseBindingAdapter

class BackgroundAdapter(
    context: RxFragmentActivity,
    items: ObservableList<RoomBackgroundBean>?
) : BaseBindingAdapter<RoomBackgroundBean, BackgroundBindingBase>(
    context, items
) {

    override fun getLayoutId(): Int = R.layout.item_room_background_list_item
    override fun onBindItemWithData(
        binding: BackgroundBindingBase,
        position: Int,
        items: ObservableList<RoomBackgroundBean>?
    ) {
        // This line needs a non-null list and item; the double-bang throws if the item has no
        // observable type.
        binding.businessType = items?.get(position)
            ?.observableBusinessType!!
        binding.setNormalItem(items[position])
        // 11 marks a locally uploaded background, 12 a configured one
        when (items[position]?.businessType) {
            // The safe cast gives null instead of throwing when the item's subclass does not match
            // its type code; any other code sets neither typed item.
            11 -> binding.setUploadItem(items[position] as? LocalUploadBackgroundBean)
            12 -> binding.setConfigItem(items[position] as? ConfigBackgroundBean)
        }
        binding.root.tag = items[position]?.businessType!!
        // The position is captured at bind time, so the listener gets the index from the last
        // bind.
        binding.deleteView.setOnClickListener { itemEventListener?.onClickItemDelete(position) }
    }

    override fun onItemRangeInserted2(
        items: ObservableList<RoomBackgroundBean>,
        positionStart: Int,
        itemCount: Int
    ) {
        // Redraws all rows, not just the inserted range, so every row's captured position and tag
        // are bound again.
        notifyDataSetChanged()
    }

    override fun onItemRangeRemoved2(
        items: ObservableList<RoomBackgroundBean>,
        positionStart: Int,
        itemCount: Int
    ) {
        notifyDataSetChanged()
    }

    var itemEventListener: ItemEventListener? = null

    interface ItemEventListener {
        fun onClickItemDelete(position: Int)
    }
}
