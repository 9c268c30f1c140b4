/*
 * An edit text that keeps the caret after the last character and consumes touch-downs arriving too
 * soon after the previous one.
 */
package com.qualanex.gardanix.commonuikit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框
 *      1. 强制光标显示在末尾
 *      2. 忽略 500ms 内的连续按下
 */
class VerifyEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val text = text
        // Null text puts the caret at position 0.
        setSelection(text?.length ?: 0)
    }

    private var lastClickTime = 0L

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val curTime = System.currentTimeMillis()
            // Ignored downs also refresh `lastClickTime`, so steady fast tapping stays blocked:
            // downs at 0, 400 and 800 ms drop the last two because each gap is 400 ms.
            if (curTime - lastClickTime < 500) {
                lastClickTime = curTime
                // Returning true consumes the down, so `super` never moves focus or the caret for
                // it.
                return true
            }

            lastClickTime = curTime
        }
        return super.onTouchEvent(event)
    }
}
