/*
 * Sizes a RecyclerView grid from its items wherever the parent does not fix a dimension. onMeasure
 * asks getChildDimension for each adapter position. Along the scroll axis it adds one item's size
 * per row, and across it it takes span count times the largest item. An axis whose spec mode is
 * EXACTLY keeps the parent's size, while AT_MOST and UNSPECIFIED both take the computed value.
 * Items that fail to bind or measure are logged and skipped, so they add nothing.
 */
package com.qualanex.gardanix.base.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 继承自GridLayoutManager重写onMeasure()方法，
 * 非EXACTLY模式下按item的尺寸（含外边距）计算宽高*/

public class ExpandableGridLayoutManager extends GridLayoutManager {

    public ExpandableGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //获取item的dimension
    private int[] getChildDimension(RecyclerView.Recycler recycler, int i) {
        // Returns {width, height} in pixels for the view at position i, measured with no used
        // space. Each size includes decoration insets and the item's layout margins. Any exception
        // is logged under the tag "LayoutManager" and becomes null, which onMeasure treats as a
        // skip.
        try {
            int[] dimensions = new int[2];
            View view = recycler.getViewForPosition(i);
            // Must run before the decorated sizes are read below, or they reflect no measurement
            // or a stale one.
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            dimensions[0] = getDecoratedMeasuredWidth(view) + layoutParams.leftMargin + layoutParams.rightMargin;
            dimensions[1] = getDecoratedMeasuredHeight(view) + layoutParams.bottomMargin + layoutParams.topMargin;
            return dimensions;
        } catch (Exception e) {
            Log.d("LayoutManager", e.toString());
        }
        return null;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // Mode and size are read per axis, so each axis decides on its own between the parent's
        // size and the content size computed below.
        int specModeW = View.MeasureSpec.getMode(widthSpec);
        int specModeH = View.MeasureSpec.getMode(heightSpec);
        int specSizeW = View.MeasureSpec.getSize(widthSpec);
        int specSizeH = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // With zero items both sizes stay 0, so a wrap_content grid measures as empty.
        int itemCount = getItemCount();
        int spanCount = getSpanCount();
        // Only the first item of each row (i % spanCount == 0) adds to the main-axis size, so each
        // row counts once and is sized by its first item. The cross axis gives every span the
        // largest item. E.g. vertical, spanCount 3, 7 items 50 px high: rows start at 0, 3 and 6,
        // so height is 150.
        for (int i = 0; i < itemCount; i++) {
            int[] dimension = getChildDimension(recycler, i);   //dimension有可能为空
            if (dimension == null) {
                continue;
            }
            if (getOrientation() == RecyclerView.HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + dimension[0];
                }
                // The cross size can only grow, so one wide item in any row widens the whole grid.
                height = Math.max(height, dimension[1] * spanCount);
            } else {
                if (i % spanCount == 0) {
                    height = height + dimension[1];
                }
                width = Math.max(width, dimension[0] * spanCount);
            }
        }

        // E.g. width EXACTLY 1080 and height AT_MOST 2000 with a computed height of 150 gives 1080
        // x 150. The AT_MOST limit is not applied to the computed value.
        setMeasuredDimension(specModeW == View.MeasureSpec.EXACTLY ? specSizeW : width,
                specModeH == View.MeasureSpec.EXACTLY ? specSizeH : height);
    }

    public ExpandableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public ExpandableGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
