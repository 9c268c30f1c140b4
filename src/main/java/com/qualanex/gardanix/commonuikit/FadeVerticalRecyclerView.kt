/*
 * A RecyclerView that fades only its top edge, over 100 dp. It has only the AttributeSet
 * constructor, so it is meant to be created from XML.
 */
package com.qualanex.gardanix.commonuikit

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.qualanex.gardanix.commonutils.ScreenUtils

/**
 * Y轴滑动渐变的recyclerView，只在顶部显示渐变
 */
class FadeVerticalRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        //上下滑动
        isVerticalFadingEdgeEnabled = true
        //渐变长度
        setFadingEdgeLength(ScreenUtils.dip2px(100f))
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    /**
     * Zero strength turns off the bottom fade while the top one keeps the default.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }
}
