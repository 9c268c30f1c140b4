/*
 * A RecyclerView that fades only its right edge, over 100 dp. It has only the AttributeSet
 * constructor, so it is meant to be created from XML.
 */
package com.qualanex.gardanix.commonuikit

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.qualanex.gardanix.commonutils.ScreenUtils

/**
 * X轴滑动渐变的recyclerView，只在右侧显示渐变
 */
class FadeHorizontalRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        //左右滑动
        isHorizontalFadingEdgeEnabled = true
        //渐变长度
        setFadingEdgeLength(ScreenUtils.dip2px(100f))
    }

    override fun getRightFadingEdgeStrength(): Float {
        return super.getRightFadingEdgeStrength()
    }

    /**
     * Zero strength turns off the left fade while the right one keeps the default.
     */
    override fun getLeftFadingEdgeStrength(): Float {
        return 0f
    }
}
