/*
 * Plays a senior enter-room effect. bindViewWithData stores an effect of type 2 in an observable
 * field that the inflated layout reads. A draw listener loads the background image once the
 * background area has a size. start then loads the SVGA and runs an inflated animator on the
 * layout root. The animator's listener keeps isAnimPlaying in step, and its end callback calls
 * destroy, which goes through clear to hide the root, notify the base listener and drop the
 * animator listeners. Bind an effect before start, because start reads the bound effect.
 */
package com.qualanex.gardanix.live.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect
import com.qualanex.gardanix.R
import com.bumptech.glide.Glide
import com.qualanex.gardanix.base.utils.SVGAEffectAnimUtil
import com.qualanex.gardanix.commonutils.picture.transform.RoundedCornersTransformation
import com.qualanex.gardanix.commonutils.picture.transform.ViewTransformation
import unnamed.SeniorEnterRoomBinding

/**
 * 以 view 形式实现的进房动画类
 */
class SeniorEnterRoomView : BaseStrategyAnimationView {

    val binding: SeniorEnterRoomBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_senior_enter_room_anim_view,
            null,
            false
        )
    }

    private val effectData: ObservableField<LiveUserJoinRoomEffect> = ObservableField()

    /**
     * Set true by toLoadImageWithPreProcess and set back to false by bindViewWithData, so the
     * background loads once for each bound effect.
     */
    private var imageLoadStarted: Boolean = false // 图片预加载是否已开始

    private val animatorEnter by lazy {
        AnimatorInflater.loadAnimator(context, R.animator.shadow_senior_enter_animator).apply {
            setTarget(binding.root)
        }
    }

    private val animatorEnterCallBack by lazy {
        EnterAnimatorListener(this)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * 处理进房动画的预加载
     */
    private fun initView() {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.seniorData = effectData
        // This runs on every draw, so the flag is what keeps the load to a single call. Waiting
        // for a non-zero size means the transformation reads a measured area.
        viewTreeObserver.addOnDrawListener {
            if (!imageLoadStarted) {
                // 如果 binding.viewSeniorBgArea 的 width 和 height 至少有一个为0则没加载完，进行等待
                if (binding.viewSeniorBgArea.width != 0 && binding.viewSeniorBgArea.height != 0) {
                    // 加载完毕，开始预加载进房图片
                    toLoadImageWithPreProcess()
                }
            }
        }
    }

    private fun toLoadImageWithPreProcess() {
        imageLoadStarted = true
        Glide.with(mContext)
            .load(effectData.get()?.bgUrl)
            // 按 viewSeniorBgArea 的尺寸对图片进行变换
            .transform(
                RoundedCornersTransformation(
                    0,
                    0,
                    RoundedCornersTransformation.CornerType.LEFT_ROUND,
                    ViewTransformation(binding.viewSeniorBgArea)
                )
            )
            .into(binding.ivSeniorBg)
    }

    override fun destroy() {
        clear()
        super.destroy()
    }

    override fun bindViewWithData(data: Any?): Boolean {
        // Null input or a non-effect returns false and leaves the current effect unchanged. An
        // effect of type 1, for example, passes this cast but is rejected at the next check.
        val tempEffectData = data as? LiveUserJoinRoomEffect ?: return false
        if (tempEffectData.type != 2) {
            return false
        }
        effectData.set(tempEffectData)
        // The background is loaded again, at the next draw, for the effect now bound.
        imageLoadStarted = false
        return true
    }

    /**
     * 清除动画状态
     */
    fun clear() {
        // Returns early unless the view is playing. This also stops re-entry: cancel on a running
        // animator reaches onAnimationEnd, which calls destroy and so clear again, but by then
        // resetParams has already set isAnimPlaying to false.
        if (!isAnimPlaying) return
        resetParams()
        animatorEnter.cancel()
        listener?.onAnimationEnd(this)
        // start adds the callback on every play, so removing it here keeps callbacks from piling
        // up across plays.
        animatorEnter.removeAllListeners()
    }

    override fun resetParams() {
        isAnimPlaying = false
        binding.root.visibility = View.GONE
    }

    /**
     * The SVGA load is awaited before the animator starts. The listener is added before start so
     * onAnimationStart can mark the view as playing. The root is made visible last, which undoes
     * the GONE set by resetParams.
     */
    override suspend fun start() {
        SVGAEffectAnimUtil.loadSVGAUrlFromNetAndReplaceSource(
            binding.sivSenior,
            effectData.get()?.url,
            effectData.get()?.avatar,
            effectData.get()?.avatarReplaceKey
        )
        animatorEnter.addListener(animatorEnterCallBack)
        animatorEnter.start()
        binding.root.visibility = View.VISIBLE
    }

    private class EnterAnimatorListener(
        private val view: SeniorEnterRoomView
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            // A finished animation goes through destroy, so it gets the same teardown that clear
            // gives a cancelled one.
            view.destroy()
        }

        override fun onAnimationCancel(animation: Animator) {
            view.isAnimPlaying = false
        }

        override fun onAnimationStart(animation: Animator) {
            view.isAnimPlaying = true
        }
    }
}
