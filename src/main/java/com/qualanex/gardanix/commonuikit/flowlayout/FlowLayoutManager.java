package com.qualanex.gardanix.commonuikit.flowlayout;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new row when the next one does not fit, like words
 * in a paragraph. The list scrolls vertically when the rows are taller than the view; with
 * wrap_content height it grows to fit all rows.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int verticalOffset = 0;
    private int contentHeight = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            contentHeight = 0;
            return;
        }
        int rowStart = getPaddingLeft();
        int rowEnd = getWidth() - getPaddingRight();
        int left = rowStart;
        int top = getPaddingTop();
        int rowHeight = 0;
        // All items are laid out: tag lists are short, so nothing is recycled while scrolling.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // An item wider than the row still gets a row of its own rather than none.
            if (left + width > rowEnd && left > rowStart) {
                left = rowStart;
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top - verticalOffset, left + width,
                    top + height - verticalOffset);
            left += width;
            rowHeight = Math.max(rowHeight, height);
        }
        contentHeight = top + rowHeight + getPaddingBottom();
        // After the data shrinks, the old offset may point past the end.
        int maxOffset = Math.max(0, contentHeight - getHeight());
        if (verticalOffset > maxOffset) {
            offsetChildrenVertical(verticalOffset - maxOffset);
            verticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(maxOffset, verticalOffset + dy));
        int consumed = target - verticalOffset;
        verticalOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
