/*
 * Drives the entry half of the gift announcement banner: the banner layout is attached when the
 * entry animation starts, and the exit set is scheduled when it ends.
 */
package com.qualanex.gardanix.live.view

import android.animation.Animator
import android.text.TextUtils

/**
 * 全局礼物公告进入动画监听
 */
class AnnouncementEnterAnimListener(private val activity: LiveRoomActivity) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // The banner stays fully shown for 4000 ms before the exit set runs.
        activity.animAnnouncementExitSet.startDelay = 4000
        activity.animAnnouncementExitSet.start()
        activity.giftAnnouncementAnimLayoutBinding.tvGiftAnnouncementContent.ellipsize = TextUtils.TruncateAt.MARQUEE
    }

    override fun onAnimationStart(animation: Animator) {
        // An index of -1 appends the banner as the last child, drawing it above the other
        // children.
        activity.binding.main.addView(
                activity.giftAnnouncementAnimLayoutBinding.root,
                -1,
                activity.giftAnnouncementAnimLayoutParams
        )
        // The marquee is turned off while sliding in and turned on only in onAnimationEnd.
        activity.giftAnnouncementAnimLayoutBinding.tvGiftAnnouncementContent.ellipsize = null
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
