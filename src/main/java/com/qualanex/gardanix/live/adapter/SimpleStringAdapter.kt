/*
 * Supplies the room-background preview layout for a list of strings; binding sets nothing per
 * item, so each row shows only what the layout itself contains.
 */
package com.qualanex.gardanix.live.adapter

import androidx.databinding.ObservableList

import com.qualanex.gardanix.R
import com.trello.rxlifecycle3.components.support.RxFragmentActivity

import unnamed.BaseBindingAdapter
import unnamed.ImageOnlyBinding

class SimpleStringAdapter(context: RxFragmentActivity, items: ObservableList<String>?) :
    BaseBindingAdapter<String, ImageOnlyBinding>(context, items) {
    override fun getLayoutId(): Int {
        return R.layout.item_preview_room_background_player_list
    }

    override fun onBindItemWithData(
        binding: ImageOnlyBinding,
        position: Int,
        items: ObservableList<String>?
    ) {
    }
}
