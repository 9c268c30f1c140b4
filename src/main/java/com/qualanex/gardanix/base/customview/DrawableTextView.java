/*
 * A centered TextView that draws up to four drawables around its text itself, instead of through
 * the built-in compound drawables. Each side's drawable, width and height come from styleable
 * attributes or the setters. onDraw first shifts the canvas so the text and drawables sit as one
 * block around the view's center, and lets the TextView draw its text. It then places each
 * drawable beside the text's measured width and font height, separated by the compound drawable
 * padding. The three arrays share the side index 0 left, 1 top, 2 right, 3 bottom.
 */
package com.qualanex.gardanix.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.qualanex.gardanix.R;

//通过onDraw()绘制复合图形
public class DrawableTextView extends AppCompatTextView {

    /**
     * A null entry means no drawable on that side. The stored sizes, not the drawable's intrinsic
     * size, set its bounds.
     */
    private Drawable[] drawables = new Drawable[4];
    private int[] drawableWidths = new int[4];
    private int[] drawableHeights = new int[4];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // 下标顺序：0左 1上 2右 3下
        drawables[0] = a.getDrawable(3);
        drawables[1] = a.getDrawable(9);
        drawables[2] = a.getDrawable(6);
        drawables[3] = a.getDrawable(0);

        // Sizes default to 0 when the attribute is absent, which gives that drawable empty bounds.
        drawableWidths[0] = a.getDimensionPixelSize(5, 0);
        drawableWidths[1] = a.getDimensionPixelSize(11, 0);
        drawableWidths[2] = a.getDimensionPixelSize(8, 0);
        drawableWidths[3] = a.getDimensionPixelSize(2, 0);

        drawableHeights[0] = a.getDimensionPixelSize(4, 0);
        drawableHeights[1] = a.getDimensionPixelSize(10, 0);
        drawableHeights[2] = a.getDimensionPixelSize(7, 0);
        drawableHeights[3] = a.getDimensionPixelSize(1, 0);
        a.recycle();
    }

    private void translateText(Canvas canvas, int padding) {
        // The text moves away from a lone drawable by half the space it takes. E.g. a 40 px left
        // drawable with 8 px padding shifts the text 24 px right. With drawables on both sides
        // only half their size difference counts, and integer division truncates.
        int xTranslate = 0;
        int yTranslate = 0;
        //水平移动中心点
        if (drawables[0] != null && drawables[2] != null) {
            //左右均有
            xTranslate = (drawableWidths[0] - drawableWidths[2]) / 2;
        } else if (drawables[0] != null) {
            //只有左
            xTranslate = (drawableWidths[0] + padding) / 2;
        } else if (drawables[2] != null) {
            //只有右
            xTranslate = -(drawableWidths[2] + padding) / 2;
        }
        //垂直移动中心点
        if (drawables[1] != null && drawables[3] != null) {
            //上下均有
            yTranslate = (drawableHeights[1] - drawableHeights[3]) / 2;
        } else if (drawables[1] != null) {
            //只有上
            yTranslate = (drawableHeights[1] + padding) / 2;
        } else if (drawables[3] != null) {
            //只有bottom
            yTranslate = -(drawableHeights[3] + padding) / 2;
        }
        // The translation is never undone, so the drawables drawn later in onDraw are shifted
        // along with the text.
        canvas.translate(xTranslate, yTranslate);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int gap = getCompoundDrawablePadding();
        // Must come before super.onDraw so the text itself is drawn at the shifted position.
        translateText(canvas, gap);

        super.onDraw(canvas);
        // x坐标的中心点：((getWidth() + getPaddingLeft() - getPaddingRight()) / 2)
        // y坐标的中心点：((getHeight() + getPaddingTop() - getPaddingBottom()) / 2)
        //普通view获取中心点的坐标
        float centerTextX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float centerTextY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        //获取文字的中心的右侧位置(获取文字的宽度)
        float textWidth = getPaint().measureText((getText().toString().isEmpty() ? (getHint() == null ? "" : getHint()) : getText()).toString());
        float textOffsetRight = textWidth / 2;
        //获取文字的高度
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();//获取画笔的字体参数类
        // The height from ascent to descent, without line spacing, stands for the text's vertical
        // extent.
        float textHeight = (fontMetrics.descent - fontMetrics.ascent);//字体高度
        float textOffsetBottom = textHeight / 2;

        //TextView可以设置四个drawable的left、top、right、bottom，需要分开进行处理
        if (drawables[0] != null) {
            // Ends gap pixels left of the text's edge; e.g. center 200, gap 8, text 100 wide and
            // drawable 40 gives left 102.
            int left = (int) (centerTextX - gap - textOffsetRight - drawableWidths[0]);
            // Uses 0.45 of the height rather than half, so the left drawable sits slightly lower
            // than the right one.
            int top = (int) (centerTextY - drawableHeights[0] * 0.45);
            drawables[0].setBounds(left, top, left + drawableWidths[0], top + drawableHeights[0]);
            canvas.save();
            drawables[0].draw(canvas);
            canvas.restore();
        }

        if (drawables[2] != null) {
            int left = (int) (centerTextX + textOffsetRight + gap);
            int top = (int) (centerTextY - drawableHeights[2] / 2);
            drawables[2].setBounds(left, top, left + drawableWidths[2], top + drawableHeights[2]);
            canvas.save();
            drawables[2].draw(canvas);
            canvas.restore();
        }

        if (drawables[1] != null) {
            int left = (int) (centerTextX - drawableWidths[1] / 2);
            // Ends gap pixels above the text's top, taking half the font height as the text's
            // upper extent.
            int top = (int) (centerTextY - textOffsetBottom - gap);
            top = top - drawableHeights[1];
            drawables[1].setBounds(left, top, left + drawableWidths[1], top + drawableHeights[1]);
            canvas.save();
            drawables[1].draw(canvas);
            canvas.restore();
        }

        if (drawables[3] != null) {
            int left = (int) (centerTextX - drawableWidths[3] / 2);
            int top = (int) (centerTextY + textOffsetBottom + gap);
            drawables[3].setBounds(left, top, left + drawableWidths[3], top + drawableHeights[3]);
            canvas.save();
            drawables[3].draw(canvas);
            canvas.restore();
        }
    }

    public void setDrawable(int position, Drawable drawable, int width, int height) {
        // position follows the same 0 to 3 side order, and any other index throws
        // ArrayIndexOutOfBoundsException. postInvalidate lets this be called off the main thread.
        drawables[position] = drawable;
        drawableWidths[position] = width;
        drawableHeights[position] = height;
        postInvalidate();
    }

    public void setDrawables(Drawable[] drawables, int[] widths, int[] heights) {
        // Null arrays or arrays shorter than 4 are ignored entirely. Accepted arrays are kept by
        // reference, so later changes to them appear on the next draw.
        if (drawables == null || drawables.length < 4 || widths == null || widths.length < 4 || heights == null || heights.length < 4) {
            return;
        }
        this.drawables = drawables;
        this.drawableWidths = widths;
        this.drawableHeights = heights;
        postInvalidate();
    }
}
