/*
 * Binds each player row by handing the layout the whole player list and the row's index, so the
 * item layout itself picks out and shows its player.
 */
package com.qualanex.gardanix.live.adapter

import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.qualanex.gardanix.live.bean.PlayersBean
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.BaseBindingAdapter
import unnamed.PlayerItemBinding

class PlayerAdapter(context: RxFragmentActivity, players: ObservableList<PlayersBean>?): unnamed.BaseBindingAdapter<PlayersBean, PlayerItemBinding>(context, players) {

    override fun getLayoutId(): Int = R.layout.item_giftdialog_sendto_list

    override fun onBindItemWithData(binding: PlayerItemBinding, index: Int, beans: ObservableList<PlayersBean>?) {

        binding.players = beans
        binding.index = index
    }
}
