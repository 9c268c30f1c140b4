/*
 * Replaces LinearLayoutManager's smooth scroll with one reused scroller that moves at a fixed pace
 * per inch and lands the target item at the start.
 */
package com.qualanex.gardanix.base.config

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 重写LinearLayoutManager 使其滚动速度适中
 */
class SmoothScrollLinearLayoutManager(val context: Context) : LinearLayoutManager(context) {

    /**
     * Created once and retargeted on each call rather than rebuilt.
     */
    private var smoothScroller: LinearSmoothScroller = FixedSpeedSmoothScroller(context)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    class FixedSpeedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // The result is 250 ms per inch: at 480 dpi each pixel takes about 0.52 ms, so 1000 px
            // take about 520 ms.
            return 250f / displayMetrics?.densityDpi!!
        }
    }
}
