/*
 * A reusable overlay that inflates a card with a title and content, adds it to a ViewGroup given
 * by the caller with an enter animation, and can remove it again. Construction applies the colour
 * hooks, the card's vertical bias and its width fraction. setTitle and setContent fill in the text
 * and return the view, so calls can be chained.
 */
package com.qualanex.gardanix.base.view

import android.animation.AnimatorInflater
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ResourceUtils
import unnamed.ConstraintItemBinding

abstract class BYBaseTopWindowView(context: Context) : ConstraintLayout(context, null, 0) {
    private val binding: ConstraintItemBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_request_permission_explain,
            null, false
        )
    }

    /**
     * Built once and aimed at the inflated root, so each showInto replays the same animator on the
     * same view.
     */
    private val animatorEnter by lazy {
        AnimatorInflater.loadAnimator(context, R.animator.top_in).apply {
            setTarget(binding.root)
        }
    }
    val mContext: Context = context

    private val rootLayoutParams: LayoutParams by lazy {
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    open fun configDialogUIModelVerticalBias (): Float {
        return 0.5f
    }

    open fun configDialogUIModelWidthPercent(): Float {
        return 0.9f
    }

    open fun configContentTextColor(): Int {
        return ResourceUtils.getColor(R.color.white)
    }

    open fun configTitleTextColor(): Int {
        return ResourceUtils.getColor(R.color.white)
    }

    private fun init() {
        configViewUIModel()
    }

    private fun configViewUIModel() {
        configTextModel()
        configUIContainerModel()
    }

    private fun configTextModel() {
        binding.subtitleView.setTextColor(configTitleTextColor())
        binding.titleView.setTextColor(configContentTextColor())
    }

    private fun configUIContainerModel() {
        // This cast needs rootLayout to sit in a ConstraintLayout; the defaults give a vertical
        // bias of 0.5, which centres the card, and a match-constraint width fraction of 0.9.
        var rootViewLayoutParams = binding.rootLayout.layoutParams as LayoutParams
        rootViewLayoutParams.verticalBias = configDialogUIModelVerticalBias()
        rootViewLayoutParams.matchConstraintPercentWidth = configDialogUIModelWidthPercent()
        binding.rootLayout.layoutParams = rootViewLayoutParams
    }

    /**
     * The title goes into subtitleView, which configTitleTextColor colours, and setContent fills
     * titleView.
     */
    fun setTitle(title: String): BYBaseTopWindowView {
        binding.subtitleView.text = title
        return this
    }

    fun setContent(content: String): BYBaseTopWindowView {
        binding.titleView.text = content
        return this
    }

    /**
     * Removing first lets repeated calls add the card again, since adding a view that already has
     * a parent throws; index -1 places it after, and so above, existing children.
     */
    fun showInto(rootView: ViewGroup) {
        removeFrom(rootView)
        rootView.addView(binding.root, -1, rootLayoutParams)
        animatorEnter.start()
    }

    fun removeFrom(rootView: ViewGroup) {
        rootView.removeView(binding.root)
    }

    init {
        init()
    }
}
