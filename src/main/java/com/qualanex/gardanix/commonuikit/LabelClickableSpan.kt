/*
 * A clickable text span drawn in `labelColor` with no underline that runs `clickMethod` on tap.
 * The first tap also installs a long-click listener on the TextView. That listener reads
 * `mLongClick` when the long press happens, so a later `setLongClickMethod` call still takes
 * effect.
 */
package com.qualanex.gardanix.commonuikit

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class LabelClickableSpan(
    val labelColor: Int,
    private val clickMethod: () -> Unit
) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        (widget as? TextView)?.highlightColor = Color.TRANSPARENT
        clickMethod()
        if (widget is TextView) {
            widget.setOnLongClickListener {
                mLongClick?.invoke()
                true
            }
        }
    }

    private var mLongClick: (() -> Unit)? = null

    fun onLongClick(widget: TextView) {
        mLongClick?.invoke()
    }

    fun setLongClickMethod(onLongClick: () -> Unit) {
        mLongClick = onLongClick
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = labelColor
        ds.isUnderlineText = false
    }
}
