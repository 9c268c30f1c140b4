/*
 * Shows a combo button with a 3-second circular countdown that restarts on each click while the
 * button is visible. showAndResetProgress makes it visible and restarts the countdown without the
 * background animation. Each click, real or from simulateClickEvent, restarts both and reports the
 * count built up through hitCount() to the listener. When the countdown reaches zero, the listener
 * gets onCountDownStop, the button hides and the count goes back to 0, with the root's visibility
 * being the state every entry point checks.
 */
package com.qualanex.gardanix.live.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.R
import unnamed.ContinuousClickBinding

/**
 * 连击按钮
 */
class ContinuousClickButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, CircleTextProgressbar.OnCountdownProgressListener{

    var binding: ContinuousClickBinding? = null
    val TIME_COUNT = 3000L
    var hitCount = 0
    /**
     * Lazy, so the animator is loaded only after initView has created the binding, which gives it
     * bgLayout as its target.
     */
    val bgAnimator: Animator by lazy {
        AnimatorInflater.loadAnimator(this.context, R.animator.continuous_click_bg_btn_anim).apply {
            setTarget(binding?.bgLayout)
        }
    }
    val mContext: Context = context

    var continuousClickListener: ContinuousClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        val layoutInflater = LayoutInflater.from(mContext)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_continuous_click_button, null, false)
        addView(binding?.root)
        binding?.progressbar?.setProgressColor(mContext.resources.getColor(R.color.continuousClickProgressColor, mContext.theme))
        binding?.progressbar?.setOutLineColor(mContext.resources.getColor(R.color.continuousClickOutLineColor, mContext.theme))
        binding?.progressbar?.setTimeMillis(TIME_COUNT)
        // Registers for countdown callbacks under id 0; onProgress reacts only when the remaining
        // time reaches 0.
        binding?.progressbar?.setCountdownProgressListener(0, this)
        binding?.root?.setOnClickListener(this)
    }

    // 外部调用
    /**
     * 显示 并 重置进度条 到 0
     * { 重置一些必要的参数等 }
     */
    fun showAndResetProgress() {
        startProgressAndBgAnim(false)
    }

    /**
     * 停止 即 连击按钮隐藏 { isGone:true }
     */
    fun stop() {
        if (!isShowing) return

        cancelAnimationAndStopProgress()
        resetParamsAndUI()
    }

    /**
     * Only adds to the running count and restarts nothing: for example, hitCount() then
     * hitCount(3) makes 4, which is reported on the next click and cleared by stop().
     */
    fun hitCount(hitCount: Int = 1) {
        this.hitCount += hitCount
    }

    // 内部调用
    private fun resetParamsAndUI() {
        binding?.root?.visibility = View.GONE

        hitCount = 0
    }


    private fun cancelAnimationAndStopProgress() {
        binding?.progressbar?.stop()
        bgAnimator.cancel()
        // cancel() leaves animated values where they stopped, so the scale is put back to 1.
        resetBgParamsUI()
    }

    private fun resetBgParamsUI() {
        binding?.bgLayout?.scaleX = 1f
        binding?.bgLayout?.scaleY = 1f
    }

    private fun startProgressAndBgAnim(isClick: Boolean) {
        reStartProgressAnim()
        reStartBackgroundBtnAnim(isClick)

        if (binding?.root?.isVisible == false) binding?.root?.visibility = View.VISIBLE
    }


    private fun reStartProgressAnim() {
        binding?.progressbar?.reStart()
    }

    private fun reStartBackgroundBtnAnim(isClick: Boolean) {
        // Cancelled first so that a running animation starts over from its beginning; with isClick
        // false it only stops.
        bgAnimator.cancel()
        if (isClick) {
            bgAnimator.start()
        }
    }


    override fun onClick(view: View?) {
        when(view) {
            binding?.root -> {
            clickEvent()
            }
        }
    }

    fun simulateClickEvent() {
        if (!isShowing) return

        clickEvent()
    }

    private fun clickEvent() {
        if (!isShowing) return

        // reSet
        startProgressAndBgAnim(true)

        continuousClickListener?.onReClickListener(hitCount)
    }

    override fun onProgress(what: Int, time: Int) {
        // The listener is told before stop(), so it still sees the hit count before it is reset to
        // 0.
        if (time == 0) {
            continuousClickListener?.onCountDownStop()
            stop()
        }
    }



    val isShowing: Boolean
        get() = binding?.root?.visibility == View.VISIBLE

    interface ContinuousClickListener {
        fun onCountDownStop()
        fun onReClickListener(hitCount: Int)
    }
}
