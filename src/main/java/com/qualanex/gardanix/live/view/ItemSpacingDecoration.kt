/*
 * Gives every item except the one at layout position 0 a right offset of -10 pixels, so
 * neighbouring items overlap.
 */
package com.qualanex.gardanix.live.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Position 0 keeps the zeroed offsets that the super call leaves.
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.right = -10
        }
    }
}
