/*
 * A RecyclerView that measures itself against an effectively unbounded height, so it takes the
 * full height of its content rather than the height its parent offers.
 */
package com.qualanex.gardanix.base.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxHeight(int maxHeight) {
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Shifting right by two gives the largest size that fits the 30-bit size field of a
        // MeasureSpec, whose top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthSpec, expandSpec);
    }


}
