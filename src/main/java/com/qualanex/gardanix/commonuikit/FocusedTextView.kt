/*
 * A TextView that reports itself as focused at all times, so behavior that depends on focus, such
 * as a marquee, runs without real input focus.
 */
package com.qualanex.gardanix.commonuikit

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 始终视为已获得焦点的TextView，可用于跑马灯效果。
 * 重写了 {@link View#onFocusChanged(boolean, int, Rect)} 和
 * {@link View#isFocused()}
 */
class FocusedTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        // Passes true even when focus is lost, so the superclass handles every focus change as a
        // gain.
        super.onFocusChanged(true, direction, previouslyFocusedRect)
    }

    override fun isFocused(): Boolean{
        return true
    }
}
