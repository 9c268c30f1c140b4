/*
 * Enter-room effect strategy of type 1. Given data, it asks the listener for a view, binds the
 * data to it and hands the view to the container. It keeps the view so that stop, end and playing
 * checks can act on it. Each start or destroy removes the held view and forgets it.
 */
package com.qualanex.gardanix.live.utils

import android.content.Context
import com.qualanex.gardanix.live.view.BaseStrategyAnimationView

class NormalEnterRoomEffectsStrategy(context: Context) : BaseAnimationStrategy(context) {

    override val TYPE_ID: Int = 1

    var normalStrategyAnimationView: BaseStrategyAnimationView? = null

    private fun resetParams() {
        normalStrategyAnimationView?.removeAllViewsFromParent()
        normalStrategyAnimationView = null
    }

    override fun bindViewWithData(data: Any?) {
        if (data == null) return
        // Goes ahead only when the listener approves; with no listener the check defaults to true.
        if (!isNeedIntercept()) return
        normalStrategyAnimationView = listener?.createView(TYPE_ID)
        // A view that rejects the data is not added to the container, but it stays held until the
        // next reset.
        if (normalStrategyAnimationView?.bindViewWithData(data) == false) return
        listener?.addViewToContainer(normalStrategyAnimationView, TYPE_ID)
    }

    override fun onAnimationEnd() {
        normalStrategyAnimationView?.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetParams()
    }

    override fun onStart() {
        super.onStart()
        resetParams()
    }

    override fun isNeedIntercept(): Boolean {
        return listener?.isNeedIntercept(TYPE_ID) ?: true
    }

    override fun stop() {
        normalStrategyAnimationView?.removeFromParent()
    }

    override fun isPlaying(): Boolean {
        return normalStrategyAnimationView?.isAnimPlaying ?: false
    }

}
