/*
 * A RecyclerView that fades only its top edge, over ScreenUtils.dip2px(100f), by enabling vertical
 * fading edges and forcing the bottom edge strength to zero.
 */
package com.qualanex.gardanix.base.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.qualanex.gardanix.commonutils.ScreenUtils

class FadeVerticalRecyclerView(context: Context, attrs:AttributeSet) : RecyclerView(context, attrs) {

    init {
        this.isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(ScreenUtils.dip2px(100f))
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }
}
