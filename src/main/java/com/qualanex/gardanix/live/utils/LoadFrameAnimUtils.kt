/*
 * Builds and plays three built-in frame emojis, keyed by the animationId strings "built_in_coin",
 * "built_in_guess_fist" and "built_in_seat_index". Each key maps to a looping AnimationDrawable, a
 * list of result images and a default EmojiBean. startEmojiAnimEvent loads the animation into an
 * ImageView, and after a delay a timeout callback decides whether to clear it. The timer task sits
 * in a new DisposableHolder that the caller receives. A result image is chosen by taking a seat
 * index modulo the size of its list.
 */
package com.qualanex.gardanix.live.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.utils.DisposableHolder
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.live.bean.EmojiBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 帧动画表情工具
 */
object LoadFrameAnimUtils {

    /**
     * 硬币表情结果图片
     */
    val coinEmojiResArr: List<Int> by lazy {
        // Order matters: the result index is pSeatIndex % 2, so even values give the first image
        // and odd values give the second.
        listOf(
            R.drawable.emoji_coin_1,
            R.drawable.emoji_coin_2
        )
    }

    /**
     * 石头剪刀布表情结果图片
     */
    val fingerGuessingEmojiResArr: List<Int> by lazy {
        // Indexed by pSeatIndex % 3; for example, 4 gives index 1, emoji_anim_12.
        listOf(
            R.drawable.emoji_anim_11,
            R.drawable.emoji_anim_12,
            R.drawable.emoji_anim_10
        )
    }

    /**
     * 轮盘表情结果图片
     */
    val turntableEmojiResArr: List<Int> by lazy {
        // Eight images indexed by pSeatIndex % 8; for example, 9 gives index 1,
        // emoji_seat_index_2.
        listOf(
            R.drawable.emoji_seat_index_1,
            R.drawable.emoji_seat_index_2,
            R.drawable.emoji_seat_index_3,
            R.drawable.emoji_seat_index_4,
            R.drawable.emoji_seat_index_5,
            R.drawable.emoji_seat_index_6,
            R.drawable.emoji_seat_index_7,
            R.drawable.emoji_seat_index_8
        )
    }


    /**
     * 清除view上的图片
     */
    private fun clearAndGoneView(imageView: ImageView?) {
        // Does nothing for a null view; only the image is cleared, and visibility is left
        // unchanged.
        imageView?.setImageDrawable(null)
        imageView?.setImageResource(-1)
    }

    /**
     * 创建view销毁任务
     */
    fun createClearAndGoneViewTask(delay: Long = 2000L, imageView: ImageView?): Disposable {
        // The returned Disposable is not kept here, so only the caller can cancel the pending
        // clear. The clear is observed on the main thread because it touches the view.
        return Flowable.timer(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                clearAndGoneView(imageView)
            }
    }

    /**
     * 创建硬币动画
     */
    private fun fetchCoinEmojiAnim(): AnimationDrawable {
        // Eight frames of 100 ms give an 800 ms loop; with isOneShot false it repeats until it is
        // stopped or replaced.
        return AnimationDrawable().apply {
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_02), 100)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_03), 100)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_04), 100)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_05), 100)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_06), 100)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_07), 100)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_08), 100)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_09), 100)
            isOneShot = false
        }
    }

    /**
     * 创建石头剪刀布动画
     */
    private fun fetchFingerGuessingEmojiAnim(): AnimationDrawable {
        // Three frames of 200 ms give a 600 ms loop, using the same images as
        // fingerGuessingEmojiResArr.
        return AnimationDrawable().apply {
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_11), 200)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_12), 200)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_10), 200)
            isOneShot = false
        }
    }

    /**
     * 创建轮盘动画
     */
    private fun fetchTurntableEmojiAnim(): AnimationDrawable {
        // Four frames of 150 ms give a 600 ms loop.
        return AnimationDrawable().apply {
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_13), 150)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_14), 150)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_15), 150)
            addFrame(ResourceUtils.getDrawable(R.drawable.emoji_anim_16), 150)
            isOneShot = false
        }
    }

    /**
     * 默认的硬币表情
     */
    fun createCoinEmojiBean(): EmojiBean {
        // The animationId must match the keys used in fetchFrameEmojiDrawableWithAnimationId and
        // fetchFrameEmojiResultImage, or neither finds an animation or a result; the same holds
        // for the two beans below.
        return EmojiBean().apply {
            animationId = "built_in_coin"
            name = ResourceUtils.getString(R.string.emoji_coin_name)
            staticFrameEmojiIconResId = R.drawable.emoji_coin_default
            isStaticFrameEmoji = true
        }
    }

    /**
     * 默认的石头剪刀布表情
     */
    fun createFingerGuessingEmojiBean(): EmojiBean {
        return EmojiBean().apply {
            animationId = "built_in_guess_fist"
            name = ResourceUtils.getString(R.string.emoji_guess_fist_name)
            staticFrameEmojiIconResId = R.drawable.emoji_guess_fist_default
            isStaticFrameEmoji = true
        }
    }

    /**
     * 默认的轮盘表情
     */
    fun createTurntableEmojiBean(): EmojiBean {
        return EmojiBean().apply {
            animationId = "built_in_seat_index"
            name = ResourceUtils.getString(R.string.emoji_seat_index_name)
            staticFrameEmojiIconResId = R.drawable.emoji_seat_index_default
            isStaticFrameEmoji = true
        }
    }

    /**
     * 获取帧表情动画
     */
    fun fetchFrameEmojiDrawableWithAnimationId(animationId: String?): AnimationDrawable? {
        // Each call builds a new AnimationDrawable with freshly loaded frames; a null or unknown
        // id gives null.
        return when (animationId) {
            "built_in_coin" -> fetchCoinEmojiAnim()
            "built_in_guess_fist" -> fetchFingerGuessingEmojiAnim()
            "built_in_seat_index" -> fetchTurntableEmojiAnim()
            else -> null
        }
    }

    /**
     * 获取帧表情结果图片
     */
    fun fetchFrameEmojiResultImage(
        emojiId: String?,
        pSeatIndex: Long
    ): Int {
        // A null or unknown emojiId leaves the list null, which leads to -1 below.
        val emojiResImgArr = when (emojiId) {
            "built_in_coin" -> coinEmojiResArr
            "built_in_guess_fist" -> fingerGuessingEmojiResArr
            "built_in_seat_index" -> turntableEmojiResArr
            else -> null
        }

        // Returns -1 when the id is unknown or the index is negative. Example: guess fist with
        // pSeatIndex 5 gives 5 % 3 = 2, which is emoji_anim_10.
        return if (!emojiResImgArr.isNullOrEmpty() && pSeatIndex >= 0) {
            emojiResImgArr[(pSeatIndex % emojiResImgArr.size).toInt()]
        } else {
            -1
        }
    }

    /**
     * 获取帧表情结果图片实例
     */
    fun fetchFrameEmojiResultDrawable(
        context: Context, emojiId: String?, pSeatIndex: Long,
        fontMetrics: Paint.FontMetrics?
    ): Drawable {
        val imgId = fetchFrameEmojiResultImage(emojiId, pSeatIndex)
        val resultDrawable = context.resources.getDrawable(imgId, context.theme)
        // Scales the image so that its height is 1.25 times the text height (bottom minus top),
        // keeping the aspect ratio. Example: a 40 px text height and an 80 px intrinsic height
        // give 0.5 * 1.25 = 0.625, so an 80x80 image gets 50x50 bounds. Without fontMetrics the
        // bounds are left unchanged.
        fontMetrics?.let { metrics ->
            resultDrawable?.let {
                //按基准文字高度放大25%
                val multNumber =
                    ((metrics.bottom - metrics.top) / it.intrinsicHeight).toDouble() * 1.25
                resultDrawable.setBounds(
                    0, 0, (it.intrinsicWidth * multNumber).toInt(),
                    (it.intrinsicHeight * multNumber).toInt()
                )
            }

        }
        return resultDrawable
    }

    /**
     * 加载帧动画到图像
     */
    fun loadFrameAnimIntoImageView(
        imgView: ImageView?,
        animationDrawable: AnimationDrawable?
    ) {
        // The view is made visible first. start runs only when the view now holds an
        // AnimationDrawable, so a null drawable just clears the image.
        imgView?.visibility = View.VISIBLE
        imgView?.setImageDrawable(animationDrawable)
        (imgView?.drawable as? AnimationDrawable)?.start()
    }

    /**
     * Default timeout handler: it clears the image and returns false, so startEmojiAnimEvent also
     * clears the view and the holder.
     */
    fun onEventTimeoutComplete(
        imgView: ImageView?,
        animationId: String?,
        rxManager: DisposableHolder
    ): Boolean {
        clearAndGoneView(imgView)
        return false
    }

    /**
     * 开始异步动画
     * onTimeoutComplete 返回 false 时清除view并执行rxManager.clear()
     */
    fun startEmojiAnimEvent(
        imgView: ImageView?,
        animationId: String? = "",
        animationDrawable: AnimationDrawable? = fetchFrameEmojiDrawableWithAnimationId(
            animationId
        ),
        delay: Long = 2000L,
        onStart: (() -> Unit)? = null,
        onHandleEvent: (Disposable, DisposableHolder) -> Unit,
        onTimeoutComplete:
            ((ImageView?, String?, DisposableHolder) -> Boolean)? =
            { imgViewParams, animationIdParams, rxManagerParams ->
                onEventTimeoutComplete(
                    imgViewParams,
                    animationIdParams,
                    rxManagerParams
                )
            },
        onError:
            ((ImageView?) -> Unit)? =
            {
                clearAndGoneView(it)
            }
    ) {
        // A new holder for each call, so clearing it cancels only this call's timer and whatever
        // onHandleEvent adds to it.
        val mRxManager = DisposableHolder()
        onStart?.invoke()
        loadFrameAnimIntoImageView(imgView, animationDrawable)
        // After delay ms, on the main thread, onTimeoutComplete decides the outcome. A result of
        // false clears the view and the holder; true, or a null callback, leaves the animation
        // running for the caller to end.
        val task: Disposable = Flowable.timer(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val onEvent = onTimeoutComplete?.invoke(imgView, animationId, mRxManager)
                if (onEvent == false) {
                    clearAndGoneView(imgView)
                    mRxManager.clear()
                }
            }, {
                // On a timer error the onError hook runs first, then the holder is cleared.
                onError?.invoke(imgView)
                mRxManager.clear()
            })
        // The caller receives the task and the holder before the task is added to it, so it can
        // keep the holder to cancel early or add its own disposables.
        onHandleEvent.invoke(task, mRxManager)
        mRxManager.add(task)
    }

}
