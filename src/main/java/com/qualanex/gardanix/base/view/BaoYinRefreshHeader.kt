/*
 * Pull-to-refresh header for SmartRefreshLayout whose view is a data-bound layout holding a label
 * and an animation view. Label texts are read lazily from string resources. The refresh layout
 * drives the header through state changes and the finish callback.
 */
package com.qualanex.gardanix.base.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import unnamed.LottieBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class BaoYinRefreshHeader(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    val textRefreshNormal: String by lazy { ResourceUtils.getString(R.string.common_header_label_normal) }
    val textRefreshFailed: String by lazy { ResourceUtils.getString(R.string.common_header_label_failed) }
    val textRefreshInRefreshing: String by lazy { ResourceUtils.getString(R.string.common_header_label_refreshing) }
    /**
     * Inflated lazily with no parent, so the layout is created on first access, such as the
     * layout's getView call.
     */
    val binding: LottieBinding by lazy { DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.header_baoyin_common_refreshlayout, null, false) }


    override fun getView(): View {
        return binding.root
    }

    /**
     * Only a failure changes the label; on success the refreshing text stays. The base class's
     * return value is passed through unchanged.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (!success) {
            binding.label.text = textRefreshFailed
        }
        return super.onFinish(refreshLayout, success)
    }

    lateinit var refreshAnim: AnimationDrawable

    /**
     * PullDownToRefresh shows the normal text, and Refreshing shows the refreshing text and starts
     * the animation; every other state leaves the label and animation as they are.
     */
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when (newState) {
            RefreshState.PullDownToRefresh -> binding.label.text = textRefreshNormal
            RefreshState.Refreshing -> {
                binding.label.text = textRefreshInRefreshing
                binding. animationView.playAnimation()
            }
            else -> {
            }
        }
    }

    /**
     * Horizontal dragging of the header is disabled.
     */
    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

}
