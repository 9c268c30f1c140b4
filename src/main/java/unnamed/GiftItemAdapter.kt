/*
 * Each GiftsBean in the observable list is bound to one R.layout.item_user_info_gift_wall_gridlist
 * cell through the giftItem variable of GiftItemBinding2.
 */
package unnamed

import android.content.Context
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.qualanex.gardanix.other.mine.bean.GiftsBean

/**
 * 用户资料页的礼物墙: each gift the user received, with its count.
 */
class GiftItemAdapter(context: Context, dataList: ObservableList<GiftsBean>?) :
    BaseBindingAdapter<GiftsBean, GiftItemBinding2>(context, dataList) {

    override fun getLayoutId(): Int = R.layout.item_user_info_gift_wall_gridlist

    override fun onBindItemWithData(binding: GiftItemBinding2, position: Int, dataList: ObservableList<GiftsBean>?) {
        // A null list binds a null item instead of failing.
        binding.giftItem = dataList?.get(position)
    }
}
