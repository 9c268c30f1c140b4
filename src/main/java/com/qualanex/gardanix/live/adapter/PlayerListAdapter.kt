package com.qualanex.gardanix.live.adapter

import android.content.Intent
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.live.bean.PlayersBean
import com.qualanex.gardanix.live.view.RealLoveListActivity
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.BaseBindingAdapter
import unnamed.PlayerCardBinding

/**
 * 玩家（麦位）列表适配器
 */
class PlayerListAdapter(context: RxFragmentActivity, dataList: ObservableList<PlayersBean>?) :
    BaseBindingAdapter<PlayersBean, PlayerCardBinding>(context, dataList) {

    private fun openRealLoveActivity(uid: String) {
        context.startActivity(Intent(context, RealLoveListActivity::class.java).putExtra("uid", uid))
    }

    override fun onBindItemWithData(binding: PlayerCardBinding, position: Int, dataList: ObservableList<PlayersBean>?) {
        // An empty seat gets a 1-based label written into the bean itself, so position 0 becomes
        // seat 1. The !! throws if the list or the item is null.
        if (dataList?.get(position)?.isIsOccupied!!.not()) {
            dataList[position].name = ResourceUtils.getString(R.string.mic_seat, position.plus(1))
        }
        binding.player = dataList[position]
        // Only occupied seats get listeners. They open RealLoveListActivity with the seat's uid as
        // a string extra under "uid". A reused row of an empty seat drops them, so a tap reaches
        // the row and takes the seat.
        if (dataList[position].isIsOccupied) {
            binding.nameText.setOnClickListener {
                openRealLoveActivity(dataList[position].uid.toString())
            }
            binding.background.setOnClickListener {
                openRealLoveActivity(dataList[position].uid.toString())
            }
        } else {
            binding.nameText.setOnClickListener(null)
            binding.nameText.isClickable = false
            binding.background.setOnClickListener(null)
            binding.background.isClickable = false
        }
        // The row's root view is tagged with the seat's uid.
        binding.root.tag = dataList[position].uid
    }

    override fun getLayoutId(): Int {
        return R.layout.item_live_room_player_list
    }


}
