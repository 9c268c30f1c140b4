/*
 * Plays an entry banner when a user joins the live room, for effects whose type is 1.
 * bindViewWithData stores the effect in an ObservableField bound to the layout. start() runs an
 * inflated animator on the root and makes it visible, and the listener's end callback calls
 * destroy(), which hides the view. The background image loads once, on the first draw, so its
 * rounded-corner transform can use the measured text widths. isAnimPlaying, kept by the listener,
 * decides whether clear() does anything.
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
import com.qualanex.gardanix.commonutils.picture.transform.RoundedCornersTransformation
import com.qualanex.gardanix.commonutils.picture.transform.TargetSize
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.UserJoinEffectBinding

class NormalEnterRoomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseStrategyAnimationView(
    context, attrs, defStyleAttr
) {

    /**
     * Inflated lazily; the first access is in initView, called from the init block.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<UserJoinEffectBinding>(
            LayoutInflater.from(context), R.layout.layout_normal_enter_room_anim_view, null, false
        )
    }
    val binding: UserJoinEffectBinding by bindingLazy
    /**
     * Set on the first draw so the image loads only once; it is never reset.
     */
    private var preProcessed = false

    /**
     * Loaded on first use in start() or clear() and aimed at the binding root.
     */
    private val animatorEnterLazy = lazy {
        AnimatorInflater.loadAnimator(
            context,
            R.animator.user_join_effect_animation
        ).also { it.setTarget(binding.root) }
    }
    private val animatorEnter by animatorEnterLazy
    private val animatorEnterCallBackLazy = lazy {
        AnimatorEnterListener(
            this
        )
    }
    private val animatorEnterCallBack by animatorEnterCallBackLazy

    /**
     * Keeps isAnimPlaying in step with the animator; the end of the animation tears the view down
     * through destroy().
     */
    class AnimatorEnterListener(private val view: NormalEnterRoomView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            view.isAnimPlaying = true
        }

        override fun onAnimationEnd(animation: Animator) {
            view.destroy()
        }

        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {
            view.isAnimPlaying = false
        }

    }

    /**
     * Must be declared before the init block, because initView binds it to the layout during
     * construction.
     */
    private val effectInfo: ObservableField<LiveUserJoinRoomEffect?> = ObservableField()

    init {
        initView()
    }

    private fun initView() {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.normalData = effectInfo
        //预加载一波
        Glide.with(mContext).load(effectInfo.get()?.bgUrl).diskCacheStrategy(
            DiskCacheStrategy.RESOURCE
        ).preload()

        // Sizes are zero before layout, so the image load waits for a draw pass, by which time the
        // text views have been measured.
        viewTreeObserver.addOnDrawListener {
            if (!preProcessed) {
                toLoadImageWithPreProcess()
            }
        }
    }

    /**
     * 预加载图片并切圆角
     */
    private fun toLoadImageWithPreProcess() {
        preProcessed = true
        // The rounded background is sized to the two text widths side by side and the root height,
        // e.g. 120 px and 200 px of text over a 64 px root give a 320 by 64 target.
        Glide.with(mContext).load(effectInfo.get()?.bgUrl)
            .transform(
                RoundedCornersTransformation(
                    0, 0,
                    RoundedCornersTransformation.CornerType.LEFT_RIGHT_ROUND,
                    TargetSize(
                        binding.descText.width + binding.nameText.width, binding.root.height
                    )
                )
            ).into(binding.iconImage)
    }

    /**
     * Rejects null, other types and effects whose type isn't 1 by returning false; an accepted
     * effect updates the bound field and returns true.
     */
    override fun bindViewWithData(data: Any?): Boolean {
        data?.let {
            val it = (it as? LiveUserJoinRoomEffect) ?: return false
            if (it.type != 1) {
                return false
            }
            effectInfo.set(it)
            return true
        }
        return false
    }

    /**
     * Does nothing unless an animation is playing.
     */
    fun clear() {
        if (!isAnimPlaying) {
            return
        }
        // resetParams clears isAnimPlaying before cancel(); cancelling a running animator also
        // reports onAnimationEnd, which calls destroy() and so clear() again, and the cleared flag
        // makes that inner call return at once.
        resetParams()
        animatorEnter.cancel()
        // Removing the listeners lets the next start() add the callback again without duplicates.
        animatorEnter.removeAllListeners()
    }

    override fun resetParams() {
        isAnimPlaying = false
        binding.root.visibility = View.GONE
    }

    public override suspend fun start() {
        // The callback is added on every start; clear() removes it, including after a natural end
        // through destroy().
        animatorEnter.addListener(animatorEnterCallBack)
        animatorEnter.start()
        binding.root.visibility = View.VISIBLE
    }

    public override fun destroy() {
        clear()
        super.destroy()
    }
}
