/*
 * Measures a RecyclerView grid from the sizes of its items, so the list can take the size of its
 * content. onMeasure walks every adapter position and has getChildDimension bind and measure each
 * one through the recycler, including decorations and margins. Along the scrolling axis it adds
 * the size of the first item in each span group; across it, it keeps the largest item times the
 * span count. A dimension whose spec is EXACTLY keeps the parent's size, while AT_MOST and
 * UNSPECIFIED both take the computed content size.
 */
package com.qualanex.gardanix.commonuikit;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持自动扩充的表格布局
 */
public class ExpandableGridLayoutManager extends GridLayoutManager {

    /**
     * Used when the layout manager is named in XML; GridLayoutManager reads span count,
     * orientation and reverse layout from the RecyclerView's attributes.
     */
    public ExpandableGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Vertical, not reversed, with the given number of spans.
     */
    public ExpandableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    public ExpandableGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        // spanCount：想显示的列数
        // orientation：滚动的方向
        // reverseLayout:是否让顺序倒置
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * 获取Child测量出的尺寸
     *
     * @param recycler
     * @param index
     * @return 宽和高，测量失败时为null
     */
    private int[] getChildDimension(RecyclerView.Recycler recycler, int index) {
        int[] size = null;
        try {
            // Any exception from binding or measuring below is logged, and null is returned
            // instead of a partly filled array.
            size = new int[2];
            // getViewForPosition hands back a recycled or new view already bound by the adapter,
            // so this runs the adapter's bind for that position.
            View child = recycler.getViewForPosition(index);
            // 通知recyclerView对child进行测量
            measureChildWithMargins(child, 0, 0);
            // The decorated size already holds item-decoration insets, and margins are added on
            // top: a 100 px child with 8 px insets per side and 4 px margins per side gives 100 +
            // 16 + 8 = 124.
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childWidth = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
            int childHeight = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;
            size[0] = childWidth;
            size[1] = childHeight;
        } catch (Exception e) {
            Log.d("LayoutManager", e.toString());
            return null;
        }
        return size;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        // The adapter's full count, so each measure pass binds every item and not just the ones on
        // screen; the cost grows with the list.
        int itemCount = getItemCount();
        int columns = getSpanCount();

        // 设置宽和高
        int width = 0;
        int height = 0;
        //index表示第几个
        for (int i = 0; i < itemCount; i++) {
            int[] size = getChildDimension(recycler, i);
            // Only the first item of each span group adds to the scrolling dimension; the cross
            // dimension gives every span the largest item. Example: 5 items, 2 spans, every item
            // 100 wide, horizontal: i = 0, 2, 4 add, so width = 300.
            if (getOrientation() == HORIZONTAL) {
                if (i % columns == 0) {
                    width += size[0];
                }
                // Worked cross size: items 40 and 60 tall in 3 spans give max(120, 180) = 180.
                height = Math.max(height, size[1] * columns);
            } else {
                if (i % columns == 0) {
                    height += size[1];
                }
                width = Math.max(width, size[0] * columns);
            }
        }
        // Only EXACTLY replaces the computed size; under AT_MOST or UNSPECIFIED the content size
        // from the loop is what gets set.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }


}
