/*
 * Badge grid adapter: each row inflates R.layout.item_user_info_badge_gridlist and receives the
 * HonourBean at its position.
 */
package unnamed

import android.content.Context
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.qualanex.gardanix.live.bean.HonourBean

/**
 * 用户资料页的勋章墙: one badge icon per honour.
 */
class BadgeAdapter(context: Context, dataList: ObservableList<HonourBean>?) :
    BaseBindingAdapter<HonourBean, BadgeItemBinding>(context, dataList) {

    override fun getLayoutId(): Int = R.layout.item_user_info_badge_gridlist

    override fun onBindItemWithData(binding: BadgeItemBinding, position: Int, dataList: ObservableList<HonourBean>?) {
        // A null list leaves badgeItem null, and a position outside the list throws from get.
        binding.badgeItem = dataList?.get(position)
    }
}
