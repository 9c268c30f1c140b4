/*
 * Lists gift grades, giving each row its grade bean and first and last position flags so the
 * layout can style the ends. Each row's grade tag image is sized by its width:height ratio and
 * loaded with Glide. Only the first row gets a 9dp rounded top-right corner, and only when there
 * is no fixed head item; every other row loads with no transformation.
 */
package com.qualanex.gardanix.live.adapter

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.bumptech.glide.Glide
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.picture.transform.RoundedCornersTransformation
import com.qualanex.gardanix.live.bean.GiftGrades
import com.bumptech.glide.request.RequestOptions
import unnamed.BaseBindingAdapter
import unnamed.GiftGradeItemBinding

/**
 * hasFixedHeadItem is read on each bind, so its current value decides the corner of row 0.
 */
class GiftGradeAdapter(context: Context, val hasFixedHeadItem: ObservableBoolean?, gradeList: ObservableList<GiftGrades>?) : BaseBindingAdapter<GiftGrades, GiftGradeItemBinding>(context, gradeList) {

    override fun getLayoutId(): Int {
        return R.layout.item_giftdialog_grade_selector_item
    }

    var onGiftGradeSelectListener: OnGiftGradeSelectListener? = null

    override fun onBindItemWithData(binding: GiftGradeItemBinding, position: Int, mBeans: ObservableList<GiftGrades>?) {

        binding.grade = mBeans?.get(position)
        binding.isTopItem = position == 0
        // With a single item, position 0 is both the top and the bottom item.
        binding.isBottomItem = position == itemCount - 1

        var w = mBeans?.get(position)?.width?.toFloat()?:0f
        var h = mBeans?.get(position)?.height?:1
        val radio = w / (h * 1f)

        // The ratio is applied only when there is a non-empty tag URL; for example, 90x30 gives
        // "3.0:1".
        if (mBeans?.get(position)?.angleUrl?.isNotEmpty() == true){
            // keep the grade tag at its width:height ratio
            var param = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
            param.dimensionRatio = "$radio:1"
        }
        Glide.with(binding.imageView).load(mBeans?.get(position)?.angleUrl).apply {
            when {
                // A null hasFixedHeadItem is not equal to false, so row 0 then gets no rounded
                // corner.
                hasFixedHeadItem?.get() == false && position == 0 -> {
                    transform(RoundedCornersTransformation(AppUtils2.getDp(9),0,RoundedCornersTransformation.CornerType.TOP_RIGHT, null))
                }
                else -> {
                    apply(RequestOptions.noTransformation())
                }
            }
        }.into(binding.imageView)
    }

    /**
     * Callback type for a chosen grade and its row view.
     */
    interface OnGiftGradeSelectListener{
        fun onGiftGradeSelected(grade: GiftGrades?, view: View)
    }

}
