/*
 * Keeps the caret of a code-entry field pinned after its last character, and swallows any
 * touch-down that comes within 500 ms of the previous one.
 */
package com.qualanex.gardanix.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框
 */
class VerifyEditText: AppCompatEditText {
    /**
     * Construct with context
     */
    constructor(context: Context): super(context)
    /**
     * Construct with context and attrs
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    /**
     * Construct with context,attrs,defStyleAttr
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr:Int): super(context, attrs, defStyleAttr)

    /**
     * Time of the last touch-down in milliseconds; because it starts at 0, the first touch always
     * passes.
     */
    private var lastTouchTime: Long = 0
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Any selection change, including a tap or drag by the user, is overridden so the caret
        // sits after the last character.
        setSelection(text?.length ?: 0)
    }
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN){
            val currentTime = System.currentTimeMillis()
            val spaceTime = currentTime - lastTouchTime
            // A repeat touch-down under 500 ms is consumed without reaching the base class. It
            // still updates lastTouchTime, so a steady stream of fast taps stays blocked.
            if (spaceTime < 500){
                lastTouchTime = currentTime
                return true
            }
            lastTouchTime = currentTime
        }
        return super.onTouchEvent(event)
    }
}
