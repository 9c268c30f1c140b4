/*
 * Binds rank rows from a list of strings. Each row receives the whole list and its own index, so
 * the layout's binding expressions pick the row's entry.
 */
package com.qualanex.gardanix.live.adapter

import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.BaseBindingAdapter
import unnamed.RankItemBinding

/**
 * 排行榜适配器
 */
class RankListAdapter(context: RxFragmentActivity, dataList: ObservableList<String>?) :
    BaseBindingAdapter<String, RankItemBinding>(context, dataList) {

    override fun onBindItemWithData(binding: RankItemBinding, position: Int, dataList: ObservableList<String>?) {
        binding.rankList = dataList
        binding.index = position
    }

    override fun getLayoutId(): Int {
        return R.layout.item_live_room_rank_list
    }
}
