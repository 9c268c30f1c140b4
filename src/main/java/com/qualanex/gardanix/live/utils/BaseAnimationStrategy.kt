/*
 * Base for lifecycle-driven animation strategies: once registered as an observer, start and
 * destroy events reach onStart and onDestroy. Subclasses ask the listener, keyed by their TYPE_ID,
 * to build a view, add it to a container and decide whether to intercept.
 */
package com.qualanex.gardanix.live.utils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.qualanex.gardanix.live.view.BaseStrategyAnimationView

abstract class BaseAnimationStrategy(val context: Context) :
    LifecycleEventObserver {
    /**
     * Only ON_START and ON_DESTROY are forwarded; every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    /**
     * Dropping the listener stops later calls from reaching the host after destroy, so overrides
     * should call super.
     */
    open fun onDestroy() {
        listener = null
    }

    abstract val TYPE_ID: Int

    abstract fun bindViewWithData(data: Any?)

    abstract fun isNeedIntercept(): Boolean

    open fun onStart() {}

    abstract fun stop()

    abstract fun onAnimationEnd()

    abstract fun isPlaying(): Boolean

    var listener: StrategyListener? = null

    interface StrategyListener {
        fun createView(type: Int): BaseStrategyAnimationView?

        fun addViewToContainer(view: BaseStrategyAnimationView?, type: Int)

        fun isNeedIntercept(type: Int): Boolean
    }
}
