/*
 * Queues incoming LiveUserJoinRoomEffect messages and plays them one at a time through a single
 * BaseStrategyAnimationView. bindViewWithData enqueues an effect and triggers
 * checkSeniorEnterEffList, which asks the listener for a view, binds the next effect and adds the
 * view to the container. When the view reports its end through onAnimationEnd(view), the view is
 * released and the next effect is tried. onStart and onDestroy both drop the queue and the current
 * view.
 */
package com.qualanex.gardanix.live.utils

import android.content.Context

import com.gardanix.im.ConnectorOuterClass.LiveUserJoinRoomEffect
import com.qualanex.gardanix.live.view.BaseStrategyAnimationView

import java.util.concurrent.LinkedBlockingQueue

class SeniorEnterRoomEffectsStrategy constructor(context: Context): BaseAnimationStrategy(context),
    BaseStrategyAnimationView.AnimationEndListener {

    override val TYPE_ID: Int get() {
        return 2
    }

    override fun isNeedIntercept(): Boolean {
        return false
    }

    val seniorJoinRoomEffectQueue: LinkedBlockingQueue<LiveUserJoinRoomEffect> = LinkedBlockingQueue<LiveUserJoinRoomEffect>()
    var seniorStrategyAnimationView: BaseStrategyAnimationView?  = null

    private fun checkSeniorEnterEffList() {
        // Playback stays serial: nothing starts while the queue is empty, an animation runs, or a
        // view is still held.
        if (seniorJoinRoomEffectQueue.isEmpty()) {
            return
        }
        if (isPlaying()) {
            return
        }
        if (seniorStrategyAnimationView != null) {
            return
        }

        seniorStrategyAnimationView = listener?.createView(TYPE_ID)
        seniorStrategyAnimationView?.listener = this
        val joinRoomEffect = seniorJoinRoomEffectQueue.take()
        // A failed bind discards that effect and recurses to the next; each attempt removes one
        // item, so two failing effects ahead of a good one mean two recursive calls before a view
        // is shown.
        if (seniorStrategyAnimationView?.bindViewWithData(joinRoomEffect) == false) {
            resetSeniorStrategyViewParams()
            checkSeniorEnterEffList()
        } else {
            listener?.addViewToContainer(seniorStrategyAnimationView, TYPE_ID)
        }
    }

    override fun bindViewWithData(data: Any?) {
        // Null or data of any other type is ignored.
        val joinRoomEffect = data?.let { it as? LiveUserJoinRoomEffect } ?: return
        seniorJoinRoomEffectQueue.add(joinRoomEffect)
        checkSeniorEnterEffList()
    }

    override fun isPlaying(): Boolean {
        return seniorStrategyAnimationView?.isAnimPlaying ?: false
    }

    override fun onAnimationEnd() {
        seniorStrategyAnimationView?.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseParams()
    }

    override fun onStart() {
        super.onStart()
        releaseParams()
    }

    override fun stop() {
        seniorStrategyAnimationView?.removeFromParent()
    }

    private fun releaseParams() {
        seniorJoinRoomEffectQueue.clear()
        resetSeniorStrategyViewParams()
    }

    private fun resetSeniorStrategyViewParams() {
        seniorStrategyAnimationView?.removeAllViewsFromParent()
        seniorStrategyAnimationView?.listener = null
        seniorStrategyAnimationView = null
    }

    override fun onAnimationEnd(view: BaseStrategyAnimationView) {
        resetSeniorStrategyViewParams()
        checkSeniorEnterEffList()
    }
}
