package unnamed

import android.content.Context
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R

/**
 * 用户资料页的亲密榜: the avatar of each user on the intimacy list, by its url.
 */
class RankUrlAdapter(context: Context, dataList: ObservableList<String>?) :
    BaseBindingAdapter<String, RankItemBinding3>(context, dataList) {

    override fun getLayoutId(): Int = R.layout.item_user_info_intimate_list

    override fun onBindItemWithData(binding: RankItemBinding3, position: Int, dataList: ObservableList<String>?) {
        binding.rankUrl = dataList?.get(position)
    }
}
