/*
 * Makes a ViewPager as tall as its tallest child instead of using the height it was given.
 */
package com.qualanex.gardanix.base.customview

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * 自定义view，ViewPager的高度取所有子View测量高度中的最大值
 */

class HeightSelfAdaptionViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //下面遍历所拥有的子View，找到最高的一个
        var height = 0
        val childCount = childCount
        if (childCount > 0) {
            var i = 0
            while (i < childCount) {
                val child = getChildAt(i)
                // Measuring with an UNSPECIFIED zero-size spec lets each child report its natural
                // height; children of 120 and 300 px give 300.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val h = child.measuredHeight
                if (h > height)
                    height = h
                i++
            }
        }

        // With no children, or only zero-height ones, the size from super.onMeasure stays in
        // place.
        if (height > 0) {
//最后将高度设定给ViewPager
            setMeasuredDimension(measuredWidth, height)
        }
    }
}
