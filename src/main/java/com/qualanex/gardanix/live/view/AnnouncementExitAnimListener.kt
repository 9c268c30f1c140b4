/*
 * Ends a gift announcement: it removes the banner the entry listener added, clears the model's
 * playing flag, and then asks the model to check its queue for the next announcement.
 */
package com.qualanex.gardanix.live.view

import android.animation.Animator
import com.qualanex.gardanix.live.model.LiveRoomModel

/**
 * 全局礼物公告退出动画监听
 */
class AnnouncementExitAnimListener(private val activity: LiveRoomActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        activity.binding.main.removeView(activity.giftAnnouncementAnimLayoutBinding.root)
        (activity.mViewModel.repository as LiveRoomModel).setGiftAnnouncementAnimPlaying(false)
        (activity.mViewModel.repository as LiveRoomModel).checkGiftAnnouncementAnimQueue()
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
