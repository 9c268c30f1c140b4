/*
 * A base class for animation views that play through replaceable strategies. Each subclass binds
 * its data (bindViewWithData returns a Boolean), plays through the suspending start() and resets
 * its own state. The base adds helpers that detach the view from its parent and a listener that is
 * told which view finished.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 不同类型的动画策略的基类
 */
abstract class BaseStrategyAnimationView : ConstraintLayout {

    val mContext: Context
    var listener: AnimationEndListener? = null
    var isAnimPlaying = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
    }

    /**
     * Empties the whole parent, removing sibling views as well as this one. Does nothing when the
     * view is not attached to a ViewGroup.
     */
    fun removeAllViewsFromParent() {
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeAllViews()
        } else {
            return
        }
    }

    /**
     * By default this only detaches this view; subclasses can override it to release their own
     * resources as well.
     */
    open fun destroy() {
        removeFromParent()
    }

    fun removeFromParent() {
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        } else {
            return
        }
    }

    abstract fun bindViewWithData(data: Any?): Boolean

    abstract suspend fun start()

    abstract fun resetParams()


    interface AnimationEndListener {
        fun onAnimationEnd(animationView: BaseStrategyAnimationView)
    }
}
