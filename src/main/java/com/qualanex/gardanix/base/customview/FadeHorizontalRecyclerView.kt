/*
 * A RecyclerView that fades only its right edge, over ScreenUtils.dip2px(100f), by enabling
 * horizontal fading edges and forcing the left edge strength to zero.
 */
package com.qualanex.gardanix.base.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.qualanex.gardanix.commonutils.ScreenUtils

class FadeHorizontalRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    init {
        isHorizontalFadingEdgeEnabled = true
        setFadingEdgeLength(ScreenUtils.dip2px(100f))
    }

    override fun getRightFadingEdgeStrength(): Float {
        return super.getRightFadingEdgeStrength()
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return 0f
    }
}
