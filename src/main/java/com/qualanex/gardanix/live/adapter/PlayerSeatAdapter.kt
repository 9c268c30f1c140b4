/*
 * Shows the room's seats as a grid, handing each PlayerSeatBean to the layout and labelling each
 * cell with its one-based seat number.
 */
package com.qualanex.gardanix.live.adapter

import android.content.Context

import androidx.databinding.ObservableList

import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.live.bean.PlayerSeatBean

import unnamed.BaseBindingAdapter
import unnamed.PlayerSeatBinding

class PlayerSeatAdapter(
    context: Context,
    items: ObservableList<PlayerSeatBean>?
) : BaseBindingAdapter<PlayerSeatBean, PlayerSeatBinding>(
    context, items
) {

    override fun getLayoutId(): Int = R.layout.item_seat_setting_grid
    override fun onBindItemWithData(
        binding: PlayerSeatBinding,
        position: Int,
        items: ObservableList<PlayerSeatBean>?
    ) {
        binding.playerSeat = items?.get(position)
        // The label uses position plus one, so the first cell (position 0) passes 1 into the
        // template_seat string.
        binding.nameText.text =
            ResourceUtils.getString(R.string.template_seat, position + 1)
    }
}
