package com.qualanex.gardanix.commonuikit.tablayout.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorInterpolator;
import unnamed.TabIndicator;

/**
 * Rounded line under the selected tab. While the pager scrolls, the line slides and stretches from
 * one tab to the next and its colour blends between the two tabs' colours.
 */
public class BYTabIndicator extends View implements TabIndicator {
    /** The line spans the whole tab. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the tab's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth long, centred under the tab. */
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final List<Rect> tabBounds = new ArrayList<>();
    private final List<Rect> contentBounds = new ArrayList<>();
    private int mode = MODE_EXACTLY;
    private float lineWidth;
    private final float lineHeight;
    private int[] colors = new int[0];

    public BYTabIndicator(Context context) {
        super(context);
        lineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Tab i uses colors[i % colors.length]; with no colour the line is not drawn.
     */
    public void setColors(int... colors) {
        this.colors = colors == null ? new int[0] : colors;
        invalidate();
    }

    /**
     * Where each tab and its text sit, in this view's coordinates.
     */
    public void setTabBounds(List<Rect> tabs, List<Rect> contents) {
        tabBounds.clear();
        tabBounds.addAll(tabs);
        contentBounds.clear();
        contentBounds.addAll(contents);
    }

    /**
     * positionOffset runs from 0 (tab position) to 1 (the next tab).
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (tabBounds.isEmpty() || colors.length == 0) {
            lineRect.setEmpty();
            invalidate();
            return;
        }
        int current = Math.max(0, Math.min(position, tabBounds.size() - 1));
        int next = Math.min(current + 1, tabBounds.size() - 1);
        float currentLeft = lineLeft(current);
        float currentRight = lineRight(current);
        float nextLeft = lineLeft(next);
        float nextRight = lineRight(next);
        lineRect.left = currentLeft + (nextLeft - currentLeft) * positionOffset;
        lineRect.right = currentRight + (nextRight - currentRight) * positionOffset;
        lineRect.bottom = getHeight() - getPaddingBottom();
        lineRect.top = lineRect.bottom - lineHeight;
        paint.setColor(ColorInterpolator.eval(positionOffset, colors[current % colors.length],
                colors[next % colors.length]));
        invalidate();
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }

    private float lineLeft(int index) {
        Rect tab = tabBounds.get(index);
        if (mode == MODE_WRAP_CONTENT) {
            return contentBounds.get(index).left;
        } else if (mode == MODE_EXACTLY) {
            return tab.left + (tab.width() - lineWidth) / 2f;
        }
        return tab.left;
    }

    private float lineRight(int index) {
        Rect tab = tabBounds.get(index);
        if (mode == MODE_WRAP_CONTENT) {
            return contentBounds.get(index).right;
        } else if (mode == MODE_EXACTLY) {
            return tab.left + (tab.width() + lineWidth) / 2f;
        }
        return tab.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!lineRect.isEmpty()) {
            canvas.drawRoundRect(lineRect, lineHeight / 2f, lineHeight / 2f, paint);
        }
    }
}
