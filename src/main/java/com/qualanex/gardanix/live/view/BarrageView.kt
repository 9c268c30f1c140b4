/*
 * A view that shows one gift message at a time and runs it through an enter, stay and exit cycle,
 * with the phase tracked in animatorStatus. When the enter animation ends, the count animation and
 * a stay timer start. When the timer fires, the exit animation runs, and its end calls destroy,
 * which returns the view to NULL_ANIMATOR, hides the gift layout and drops the current message. A
 * new message with the same giftSequenceId as the current one extends the cycle. A message with a
 * different id cancels everything and starts the enter animation again.
 */
package com.qualanex.gardanix.live.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.gardanix.im.ConnectorOuterClass.LiveRoomGiftMsg
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.utils.DisposableHolder
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import unnamed.GiftMessageBinding
import io.reactivex.android.schedulers.AndroidSchedulers

class BarrageView : ConstraintLayout {

    enum class AnimatorStatus {
        ENTER_PLAYING,
        STAY_PLAYING,
        EXIT_PLAYING,
        NULL_ANIMATOR
    }

    val mContext: Context
    /**
     * Holds the pending stay timer, so cancelling or restarting the stay phase can drop it before
     * it triggers the exit.
     */
    private val disposables = DisposableHolder()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so init() runs exactly once per view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        init()
    }

    val binding: GiftMessageBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.gift_anim_tips_view_layout,
            null,
            false
        )
    }

    /**
     * Milliseconds a message stays fully shown after its latest count animation before the exit
     * starts.
     */
    private val stayDuration = 1600L
    private val animatorEnter: Animator by lazy {
        AnimatorInflater.loadAnimator(context, R.animator.gift_message_enter_animator).apply {
            setTarget(
                binding.root
            )
        }
    }

    private val animatorEnterListener: Animator.AnimatorListener by lazy {
        object : Animator.AnimatorListener {
            /**
             * An Android Animator calls onAnimationEnd after onAnimationCancel. Without this flag,
             * cancelling a running enter animation would still start the stay phase.
             */
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
                cancelled = false
                changeCurrentAnimatorStatus(AnimatorStatus.ENTER_PLAYING)
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) restartPlayStayAndCountAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
    }

    private val animatorExit: Animator by lazy {
        AnimatorInflater.loadAnimator(context, R.animator.gift_message_exit_animator).apply {
            setTarget(
                binding.root
            )
        }
    }
    private val animatorExitListener: Animator.AnimatorListener by lazy {
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                changeCurrentAnimatorStatus(AnimatorStatus.EXIT_PLAYING)
            }

            /**
             * This listener has no cancel flag, so cancelling a running exit animation in
             * cancelAllAnimator also lands here and resets the view to NULL_ANIMATOR.
             */
            override fun onAnimationEnd(animation: Animator) {
                destroy()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }
    }

    /**
     * Targets the inner container rather than the root, so it can replay without moving the whole
     * message.
     */
    private val animatorCount: Animator by lazy {
        AnimatorInflater.loadAnimator(context, R.animator.gift_message_count_animator)
            .apply { setTarget(binding.container) }
    }

    private var animatorStatus = AnimatorStatus.NULL_ANIMATOR
    var currentLiveRoomGiftMsg: LiveRoomGiftMsg? = null

    private fun changeCurrentAnimatorStatus(status: AnimatorStatus) {
        // Repeating the current status does nothing. For example, a second destroy() does not
        // reset and cancel again.
        if (animatorStatus == status) return
        animatorStatus = status
        when (animatorStatus) {
            AnimatorStatus.ENTER_PLAYING -> {
                binding.giftLayout.visibility = View.VISIBLE
            }
            // Hides the layout and clears the current message before stopping every animator and
            // the stay timer.
            AnimatorStatus.NULL_ANIMATOR -> {
                resetParamsAndUI()
                cancelAllAnimator()
            }
            else -> {
            }
        }
    }

    private fun cancelAllAnimator() {
        disposables.clear()
        animatorCount.cancel()
        animatorEnter.cancel()
        animatorExit.cancel()
    }

    private fun cancelAllAnimatorAndPlayEnterAnimation() {
        //将其余正在运行的动画移除
        cancelAllAnimator()
        playEnterAnimation()
    }

    private fun init() {
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        animatorEnter.addListener(animatorEnterListener)
        animatorExit.addListener(animatorExitListener)
    }

    /**
     * 播放动画
     * 1. 如果当前执行的动画状态为空
     * 1. 如果当前执行的动画状态为消失
     */

    fun toPlayGiftBarrageAnimator(liveRoomGiftMsg: LiveRoomGiftMsg) {
        // The binding is updated before any branch, so the newest message's data shows even when
        // only the count animation restarts.
        binding.msg = liveRoomGiftMsg
        // A matching sequence id continues the current cycle according to its phase; anything else
        // starts over from the enter animation.
        if (currentLiveRoomGiftMsg?.giftSequenceId == liveRoomGiftMsg.giftSequenceId) {
            playAnimationWithAnimatorStatus()
        } else {
            cancelAllAnimatorAndPlayEnterAnimation()
        }
        // Assigned last, because cancelling a running exit animation calls destroy, which clears
        // currentLiveRoomGiftMsg; setting it earlier would lose the new message.
        currentLiveRoomGiftMsg = liveRoomGiftMsg
    }

    private fun playAnimationWithAnimatorStatus() {
        when (animatorStatus) {
            AnimatorStatus.NULL_ANIMATOR -> {
                cancelAllAnimatorAndPlayEnterAnimation()
            }
            AnimatorStatus.EXIT_PLAYING -> {
                cancelAllAnimatorAndPlayEnterAnimation()
            }
            // During ENTER_PLAYING nothing is restarted, because the end of the enter animation
            // starts the stay phase anyway.
            AnimatorStatus.STAY_PLAYING -> restartPlayStayAndCountAnimation()
            else -> {
            }
        }
    }

    private fun playEnterAnimation() {
        animatorEnter.start()
    }

    private fun playExitAnimation() {
        animatorExit.start()
    }

    private fun playStayAnimation() {
        // Clearing first drops any earlier timer, so each repeat gets the full 1600 ms again
        // instead of exiting on the old schedule.
        disposables.clear()
        val disposable = Flowable.timer(stayDuration, TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            {
                playExitAnimation()
            },
            {
                // If the timer fails, the view is reset instead of waiting for an exit that will
                // not come.
                destroy()
            }
        )
        disposables.add(disposable)
    }

    private fun playCountAnimator() {
        // Cancelling first makes a repeat restart the count animation from its beginning, even
        // while it is still running.
        animatorCount.cancel()
        animatorCount.start()
    }

    private fun restartPlayStayAndCountAnimation() {
        changeCurrentAnimatorStatus(AnimatorStatus.STAY_PLAYING)
        playCountAnimator()
        playStayAnimation()
    }

    fun destroy() {
        changeCurrentAnimatorStatus(AnimatorStatus.NULL_ANIMATOR)
    }

    private fun resetParamsAndUI() {
        binding.giftLayout.visibility = View.GONE
        currentLiveRoomGiftMsg = null
    }
}
