/*
 * Binds gift rows from an observable list, giving each row its gift bean and an optional corner
 * mark sized by its ratio. Each row's click handler flags the gift as selected before notifying an
 * optional listener. Any data change redraws every row through onDataChanged.
 */
package com.qualanex.gardanix.live.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import com.qualanex.gardanix.R
import com.qualanex.gardanix.live.bean.GiftBean
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.BaseBindingAdapter
import unnamed.GiftItemBinding

class GiftAdapter(context: RxFragmentActivity, gifts:ObservableList<GiftBean>?):BaseBindingAdapter<GiftBean, GiftItemBinding>(context,gifts) {

    var onGiftSelectListener: OnGiftSelectListener?=null

    override fun getLayoutId(): Int {
        return R.layout.gift_item
    }

    // redraw every item whenever the data changes
    override fun onDataChanged() {
        // Base handling runs first, then the whole list is redrawn.
        super.onDataChanged()
        notifyDataSetChanged()
    }

    override fun onBindItemWithData(binding: GiftItemBinding, index: Int, gifts:ObservableList<GiftBean>?) {
        binding.giftItem=gifts?.get(index)

        val angleMark = gifts?.get(index)?.angleMark
        angleMark?.let {

            // A missing width gives ratio 0 and a missing height counts as 1, while a 60x30 mark
            // yields "2.0:1".
            var w = it.width?.toFloat()?:0f
            var h = it.height?:1
            val radio = w / (h * 1f)

            // keep the angle mark at its width:height ratio
            if (it.angleMarkUrl?.isNotEmpty() == true) {
                // Type 1 sizes the static image view and type 2 the GIF view; any other type
                // leaves both layouts unchanged.
                when (it.angleMarkType) {
                    1 -> {

                        val param = binding.angleMarkImage.layoutParams as ConstraintLayout.LayoutParams
                        param.dimensionRatio = "$radio:1"
                    }
                    2 -> {
                        val param = binding.angleMarkGif.layoutParams as ConstraintLayout.LayoutParams
                        param.dimensionRatio = "$radio:1"
                    }
                }
            }
        }

        binding.root.setOnClickListener {
            // Only this gift is flagged here; this adapter does not touch other gifts' isSelected
            // values.
            gifts?.get(index)?.isSelected = true
            onGiftSelectListener?.onGiftSelected(gifts?.get(index), it)
        }

    }

    /**
     * Gets the tapped gift, possibly null, and the row view.
     */
    interface OnGiftSelectListener{
        fun onGiftSelected(gift: GiftBean?, view: View)
    }
}
