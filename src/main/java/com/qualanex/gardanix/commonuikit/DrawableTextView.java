/*
 * Draws up to four drawables (left, top, right, bottom) at fixed sizes beside the text, and shifts
 * the text so that text and icons together sit centered. Drawables and sizes come from the
 * DrawableTextView styled attributes or from setDrawable and setDrawables. onDraw shifts the
 * canvas with translateText and lets AppCompatTextView draw the text. It then positions each
 * drawable around the view center using the measured text width and font height.
 */
package com.qualanex.gardanix.commonuikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义TextView 增加了对四个方向Drawable 以及间距的处理
 */
public class DrawableTextView extends AppCompatTextView {
    //分别对应 左-上-右-下
    private Drawable[] drawables = new Drawable[4];
    /**
     * Indexed like drawables. A drawable without a size attribute gets 0 and so is drawn with
     * zero-sized bounds.
     */
    private int[] widths = new int[4];
    private int[] heights = new int[4];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DrawableTextView);
        drawables[0] = a.getDrawable(R.styleable.DrawableTextView_leftDrawable);
        drawables[1] = a.getDrawable(R.styleable.DrawableTextView_topDrawable);
        drawables[2] = a.getDrawable(R.styleable.DrawableTextView_rightDrawable);
        drawables[3] = a.getDrawable(R.styleable.DrawableTextView_bottomDrawable);
        widths[0] = a.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableWidth, 0);
        widths[1] = a.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableWidth, 0);
        widths[2] = a.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableWidth, 0);
        widths[3] = a.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableWidth, 0);
        heights[0] = a.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableHeight, 0);
        heights[1] = a.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableHeight, 0);
        heights[2] = a.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableHeight, 0);
        heights[3] = a.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableHeight, 0);
        a.recycle();
    }

    //closely same to text align
    private void translateText(Canvas canvas, int drawablePadding) {
        // Shifts by half the extra space so the group stays centered. With only a left icon 40
        // wide and padding 10, the text moves right by 25.
        int translateX = 0;
        int translateY = 0;
        if (drawables[0] != null && drawables[2] != null) {
            // With icons on both sides the padding cancels out and only the width difference
            // counts: widths 40 and 20 give a shift of 10.
            translateX = (widths[0] - widths[2]) / 2;
        } else if (drawables[0] != null) {
            translateX = (widths[0] + drawablePadding) / 2;
        } else if (drawables[2] != null) {
            translateX = -(widths[2] + drawablePadding) / 2;
        }
        if (drawables[1] != null && drawables[3] != null) {
            translateY = (heights[1] - heights[3]) / 2;
        } else if (drawables[1] != null) {
            translateY = (heights[1] + drawablePadding) / 2;
        } else if (drawables[3] != null) {
            translateY = -(heights[3] + drawablePadding) / 2;
        }
        // The translation is not undone in onDraw, so the drawables placed afterwards move by the
        // same amount as the text.
        canvas.translate(translateX, translateY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int drawablePadding = getCompoundDrawablePadding();
        translateText(canvas, drawablePadding);
        super.onDraw(canvas);
        //公用
        float centerHorizontal = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float centerVertical = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        // Falls back to the hint when the text is empty, so the icons hug the visible hint instead
        // of collapsing onto the center.
        CharSequence measuredText = getText().toString().isEmpty() ? getHint() : getText();
        // Half sizes are used because every position is measured outward from the center point.
        float textWidth = getPaint().measureText(measuredText == null ? "" : measuredText.toString()) / 2;
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float textHeight = (fontMetrics.descent - fontMetrics.ascent) / 2;
        //left
        if (drawables[0] != null) {
            // Example: a view 200 wide with no padding, text 60 wide, a left icon 40 wide and
            // drawable padding 10 give left = 100 - 10 - 30 - 40 = 20. After the shift of 25 the
            // icon is drawn at 45, leaving a 10-pixel gap before the text at 95.
            int left = (int) (centerHorizontal - drawablePadding - textWidth - widths[0]);
            //此处减去可以让图标更贴近文字
            int top = (int) (centerVertical - heights[0] * 0.45);
            drawables[0].setBounds(left, top, left + widths[0], top + heights[0]);
            canvas.save();
            drawables[0].draw(canvas);
            canvas.restore();
        }
        //right
        if (drawables[2] != null) {
            int left = (int) (centerHorizontal + textWidth + drawablePadding);
            int top = (int) (centerVertical - heights[2] / 2);
            drawables[2].setBounds(left, top, left + widths[2], top + heights[2]);
            canvas.save();
            drawables[2].draw(canvas);
            canvas.restore();
        }
        //top
        if (drawables[1] != null) {
            int left = (int) (centerHorizontal - widths[1] / 2);
            int top = (int) (centerVertical - textHeight - drawablePadding);
            // The icon's bottom edge sits drawablePadding above the top of the text line, which is
            // taken as half the ascent-to-descent span above center.
            drawables[1].setBounds(left, top - heights[1], left + widths[1], top);
            canvas.save();
            drawables[1].draw(canvas);
            canvas.restore();
        }
        //bottom
        if (drawables[3] != null) {
            int left = (int) (centerHorizontal - widths[3] / 2);
            // Mirrors the top case: the icon's top edge sits drawablePadding below the bottom of
            // the text line.
            int top = (int) (centerVertical + textHeight + drawablePadding);
            drawables[3].setBounds(left, top, left + widths[3], top + heights[3]);
            canvas.save();
            drawables[3].draw(canvas);
            canvas.restore();
        }
    }

    public void setDrawable(int index, Drawable d, int width, int height) {
        // Index 0 to 3 means left, top, right, bottom. postInvalidate lets this be called off the
        // UI thread.
        drawables[index] = d;
        widths[index] = width;
        heights[index] = height;
        postInvalidate();
    }

    public void setDrawables(Drawable[] drawables, int[] widths, int[] heights) {
        // Any null array, or one shorter than 4, leaves the current drawables unchanged.
        if (drawables == null || drawables.length < 4 || widths == null || widths.length < 4 || heights == null || heights.length < 4) {
            return;
        }
        this.drawables = drawables;
        this.widths = widths;
        this.heights = heights;
        postInvalidate();
    }
}
