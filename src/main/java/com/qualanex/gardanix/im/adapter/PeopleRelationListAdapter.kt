/*
 * Binds each PersonBean row of an observable list into a shared list-item layout. Each bind sets a
 * bundled font on the level text and passes the whole list plus the row index to the binding. It
 * then widens the honour image to match its aspect ratio and opens the person's profile on tap,
 * except on the bottom end row.
 */
package com.qualanex.gardanix.im.adapter

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.qualanex.gardanix.im.bean.PersonBean
import com.qualanex.gardanix.other.mine.view.UserInfoActivity
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.BaseBindingAdapter
import unnamed.BaseDataBinding

/**
 * 关系列表adapter
 * */
class PeopleRelationListAdapter(
    context: RxFragmentActivity,
    beans: ObservableList<PersonBean>
) : BaseBindingAdapter<PersonBean, BaseDataBinding>(context, beans) {
    /**
     * Loaded from assets on first use, then reused for every row.
     */
    val levelTypeFace: Typeface by lazy {
        Typeface.createFromAsset(
            this.context.resources.assets,
            "BebasNeue-Regular.ttf"
        )
    }

    override fun getLayoutId(): Int = R.layout.item_message_tab_friend_attention_fans_listitem

    override fun onBindItemWithData(
        binding: BaseDataBinding,
        position: Int,
        dataList: ObservableList<PersonBean>?
    ) {
        // A null list still passes, because null differs from 0; the later lookups then give null.
        if (dataList?.size != 0 && position >= 0) {
            binding.tvLevel.typeface = levelTypeFace
            binding.emptyStr = ""
            binding.personList = dataList
            binding.index = position
            if (dataList?.get(position)?.isBottomEndView == true) {
                // Removes any listener set by an earlier bind of this view.
                binding.root.setOnClickListener(null)
                return
            }
            if (!TextUtils.isEmpty(dataList?.get(position)?.honour?.honourUrl)) {
                val honourWidth =
                    dataList?.get(position)?.honour?.width?.toFloat() ?: 1f
                val honourHeight =
                    dataList?.get(position)?.honour?.height ?: 1
                // Width 120 and height 40 give a ratio of 3, so a 20 px tall image becomes 61 px
                // wide; a missing size counts as 1.
                val honourWHRatio = honourWidth * 1.0f / honourHeight
                (binding.ivHonour.layoutParams as ConstraintLayout.LayoutParams).width =
                    (honourWHRatio * ((binding.ivHonour.layoutParams as ConstraintLayout.LayoutParams).height)).toInt() + 1
            }
            binding.root.setOnClickListener {
                context.startActivity(Intent(context, UserInfoActivity::class.java).apply {
                    // The uid comes from the row at this bound position.
                    putExtra("uid", dataList?.get(position)?.uid)
                })
            }
        }
    }
}
