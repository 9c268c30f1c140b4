/*
 * Binds one audience row per list entry, handing the layout the whole list plus the row index so
 * data binding does most of the display. Each bind also puts a shared asset font on the first-name
 * text and sets its right padding by consume level. It then sizes the honour image through a
 * ConstraintLayout dimension ratio.
 */
package com.qualanex.gardanix.live.adapter

import android.graphics.Typeface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.live.bean.AudiencesBean
import com.qualanex.gardanix.live.view.AudienceListDialog
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.AudienceListBinding
import unnamed.BaseBindingAdapter

class AudienceListAdapter(context: RxFragmentActivity, val dialog: AudienceListDialog, beans: ObservableList<AudiencesBean>) : BaseBindingAdapter<AudiencesBean, AudienceListBinding>(context, beans) {
    override fun getLayoutId(): Int = R.layout.item_liveroom_audience_listitem

    /**
     * Loaded from assets once, on first access, and then reused by every row this adapter binds.
     */
    val levelTypeFace by lazy {
        Typeface.createFromAsset(context.resources.assets, "BebasNeue-Regular.ttf")
    }

    override fun onBindItemWithData(binding: AudienceListBinding, index: Int, beans: ObservableList<AudiencesBean>?) {
        binding.emptyStr = ""

        binding.audienceList = beans
        binding.index = index
        binding.firstNameText.typeface = levelTypeFace

        // Elvis binds tighter than the comparison, so a missing level counts as 0: level 12 gets
        // 5dp right padding, while level 3 or no level gets 7dp.
        if (beans?.get(index)?.consumeLevel?.level ?: 0 > 9) {
            binding.firstNameText.setPadding(0, 0, ScreenUtils.dip2px(5F), 0)
        } else {
            binding.firstNameText.setPadding(0, 0, ScreenUtils.dip2px(7F), 0)
        }

        // These defaults give a 1:1 ratio when the row has no honour or its size fields are null.
        var w = 1F
        var h = 1
        beans?.get(index)?.honour?.let {
            w = it.width?.toFloat() ?: 1F
            h = it.height ?: 1
        }
        val radio = w / (h * 1.0f)
        // keep the honour image at its width:height ratio
        var param = binding.secondAvatar.layoutParams as ConstraintLayout.LayoutParams
        // The ratio is written as "W:1", so a 120x40 honour gives "3.0:1".
        param.dimensionRatio = "$radio:1"
    }
}
