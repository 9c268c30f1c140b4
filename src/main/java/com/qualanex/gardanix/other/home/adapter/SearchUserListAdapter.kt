/*
 * Binds user rows in the search results. After a bounds check, it sets the binding data and the
 * level font. For rows that are not the bottom-end marker, it adjusts the ConstraintLayout params
 * of the honour image, the level background and the level anchor, based on the honour URL, the
 * consume level and the level background. A click opens UserInfoActivity with the row's uid. Later
 * layout steps can override margins set by earlier ones, so their order matters.
 */
package com.qualanex.gardanix.other.home.adapter

import android.content.Intent
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.im.bean.PersonBean
import com.qualanex.gardanix.other.mine.view.UserInfoActivity
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.BaseBindingAdapter
import unnamed.PersonListBindingBase

class SearchUserListAdapter(
    context: RxFragmentActivity, beans: ObservableList<PersonBean>
) : BaseBindingAdapter<PersonBean, PersonListBindingBase>(context, beans) {
    /**
     * The font is loaded from assets once, on first access, and then reused for every row this
     * adapter binds.
     */
    val levelTypeFace: Typeface by lazy {
        Typeface.createFromAsset(context.resources.assets, "BebasNeue-Regular.ttf")
    }

    override fun getLayoutId(): Int = R.layout.item_home_search_activity_user_tab

    override fun onBindItemWithData(
        binding: PersonListBindingBase, index: Int, beans: ObservableList<PersonBean>?
    ) {
        // The check on isNotEmpty() != true amounts to isEmpty(). An index outside the list
        // returns before any binding happens.
        if (beans == null || beans.isNotEmpty() != true || index < 0 || index >= beans.size) {
            return
        }

        binding.emptyStr = ""
        binding.personList = beans
        binding.index = index
        binding.levelText.typeface = levelTypeFace
        val personBean = beans[index]
        // End-marker rows get no listener and keep their layout params unchanged.
        if (personBean?.isBottomEndView == true) {
            binding.root.setOnClickListener(null)
        } else {
            val headLayoutParams =
                binding.honourImage.layoutParams as ConstraintLayout.LayoutParams
            val levelBgLayoutParams =
                binding.levelBgImage.layoutParams as ConstraintLayout.LayoutParams
            val levelParam = binding.levelAnchor.layoutParams as ConstraintLayout.LayoutParams

            // With an honour URL, a 0 by 0 size lets dimensionRatio drive the image. For example,
            // width 120 and height 40 give "3.0:1". A missing width or height counts as 1.
            if (!beans[index]?.honour?.honourUrl.isNullOrEmpty()) {
                headLayoutParams.height = 0
                headLayoutParams.width = 0
                levelBgLayoutParams.marginStart = ScreenUtils.dip2px(3.0f)
                headLayoutParams.dimensionRatio =
                    "${(beans[index]?.honour?.width ?: 1) / ((beans[index]?.honour?.height
                        ?: 1) * 1f)}:1"
            } else {
                headLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                headLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                levelBgLayoutParams.marginStart = 0
            }

            // Level 0 resets the background margin to 0, overriding the 3dp set for honour rows
            // just above.
            if (beans[index]?.consumeLevel?.level == 0) {
                levelParam.marginStart = 0
                levelBgLayoutParams.marginStart = 0
                levelBgLayoutParams.verticalBias = 0f
            } else {
                // Levels above 9, such as 12, get 5dp of end padding. Lower levels, including a
                // null level read as 0, get 7dp.
                binding.levelText.setPadding(
                    0,
                    0,
                    if ((beans[index]?.consumeLevel?.level ?: 0) > 9) ScreenUtils.dip2px(5.0f) else ScreenUtils.dip2px(7.0f),
                    0
                )
            }

            // This runs after the level step, so its levelParam.marginStart wins. An empty
            // background wraps its content with no anchor margin. Otherwise the background is
            // sized 0 by 0 with a 5dp anchor margin.
            if (beans[index]?.consumeLevel?.levelBg.isNullOrEmpty()) {
                levelBgLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                levelBgLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                levelParam.marginStart = 0
            } else {
                levelBgLayoutParams.height = 0
                levelBgLayoutParams.width = 0
                levelParam.marginStart = ScreenUtils.dip2px(5.0f)
            }

            binding.root.setOnClickListener {
                // The uid is read from the list at click time. A null bean puts a null "uid"
                // extra.
                val uid = beans[index]?.uid
                val intent = Intent(context, UserInfoActivity::class.java)
                intent.putExtra("uid", uid)
                context.startActivity(intent)
            }
        }
    }
}
