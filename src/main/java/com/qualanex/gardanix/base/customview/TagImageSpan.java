/*
 * An ImageSpan that draws its drawable at the text position and then paints a short label on top
 * of it with its own gray paint and a font loaded from assets. getSize rescales the drawable's own
 * bounds to fit the line's font metrics times a scale factor, and rewrites the line metrics to
 * match. draw then reads those changed bounds to place both the image and the label, so the layout
 * must measure the span with getSize before drawing it.
 */
package com.qualanex.gardanix.base.customview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.qualanex.gardanix.R;
import com.qualanex.gardanix.base.utils.Range;
import com.qualanex.gardanix.commonutils.ResourceUtils;
import com.qualanex.gardanix.commonutils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于设置标签,绘制文字到imageSpan上
 */

public class TagImageSpan extends ImageSpan {
    private Paint textPaint;
    private String text = "";
    private float scale = 1;
    private float textWidth = 0;

    public TagImageSpan(Resources resources, Drawable drawable, String text, float scale) {
        super(drawable, ALIGN_BASELINE);
        this.text = text;
        // A zero or negative scale is replaced by 1.
        this.scale = scale > 0 ? scale : 1;

        //初始化text部分绘制工具
        textPaint = new Paint();
        textPaint.setColor(ResourceUtils.getColor(R.color.medium_gray_color));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(ScreenUtils.dp2sp(8.0F));
        textPaint.setTypeface(Typeface.createFromAsset(resources.getAssets(), "BebasNeue-Regular.ttf"));
        // The label width is measured once here and used later in draw to center the label
        // horizontally.
        textWidth = textPaint.measureText(this.text);
    }

    /**
     * 绘制drawable的上面
     *
     * @param text        充当占位符的纯文本
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The drawable's bounds were already resized by getSize.
        Drawable drawable = getDrawable();
        canvas.save();

        /** 获取绘制文字的度量内容对象 */
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        /** 文字和图片是否错位排序 */
        float drawableHeight = drawable.getBounds().bottom - drawable.getBounds().top;
        float fontHeight = fm.bottom - fm.top;
        int directTransY = y + drawable.getBounds().top;
        // When the image is taller than the font, the offset uses integer division. For example,
        // y=40, bottom=48 and a font height of 20 give 8/20 = 0, so the image is shifted to 40 - 0
        // - 10 = 30.
        if (drawableHeight > fontHeight) {
            directTransY = y - (bottom - y) / (fm.bottom - fm.top) - 10;
        } else {
            // Otherwise the offset starts from y plus the top of the bounds, adds the leading,
            // subtracts fm.top and adds the height difference, which is zero or negative here.
            directTransY += fm.leading;
            directTransY = (int) (directTransY - fm.top + drawableHeight - fontHeight);
        }
        canvas.translate(x, directTransY);
        drawable.draw(canvas);

        /** 绘制文字部分 */
        //文字绘制的高度基准点
        float baseLineY = drawable.getBounds().bottom - (drawable.getBounds().bottom - drawable.getBounds().top) * 0.325F;
        //处理布局抗锯齿
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        // This is the width left after taking away a square as tall as the drawable from 85% of
        // its width. For left=0, width 100 and height 40, it is 85 - 40 = 45.
        float textWRegion = drawable.getBounds().left + (drawable.getBounds().right - drawable.getBounds().left) * 0.85f -
                (drawable.getBounds().bottom - drawable.getBounds().top);
        // Continuing that example, the label is centered between x=40 and x=85: 40 + 22.5 -
        // textWidth/2.
        float baseLineX = (drawable.getBounds().bottom - drawable.getBounds().top) + textWRegion / 2 - textWidth / 2;
        canvas.drawText(this.text, baseLineX, baseLineY, textPaint);

        // Restoring the canvas undoes both the translation and the draw filter, so text drawn
        // after this span is not shifted.
        canvas.restore();
    }

    public Bitmap drawableToBitamp(Drawable drawable) {
        // Works only for a BitmapDrawable; any other drawable makes this cast throw
        // ClassCastException.
        BitmapDrawable bd = (BitmapDrawable) drawable;
        return bd.getBitmap();
    }

    public List<Range> getRangeList(int end) {
        List<Range> rangeList = new ArrayList<>();
        Range range;
        range = new Range();
        rangeList.add(range);
        return rangeList;
    }

    /**
     * 获取该Span的大小，大小通过该span对应的Drawable的大小决定。
     * @param paint - 纯文本中占位符的尺寸测量画笔
     * @param spanText - 用于占位的文字，可以是""等占位短语或“placeholder”等单词。
     * @param start - span在这段文字中的起始位置
     * @param end - span在这段文字中的终止位置
     * @param fm - 用于规定 在文字绘制时用于帮助绘制文字的度量内容对象
     * @return - 该span 所对应的drawable的右边界
     */
    @Override
    public int getSize(Paint paint, CharSequence spanText, int start, int end, Paint.FontMetricsInt fm) {
        //获取真实的Drawable的大小和文字的大小
        Paint.FontMetricsInt fontFontMetricsInt = paint.getFontMetricsInt();
        // getBounds returns the drawable's own Rect, so every write below changes the bounds that
        // draw will use.
        Rect rect = getDrawable().getBounds();

        //获取Drawable的高度
        float realDrawH = rect.bottom - rect.top;

        //同时计算出后续隐藏文字的高度
        rect.top = fontFontMetricsInt.ascent + (fontFontMetricsInt.ascent - fontFontMetricsInt.top);
        // The bottom moves above the descent by the gap between descent and bottom, giving 7 - 2 =
        // 5 in the same example, so the target height is 25.
        rect.bottom = fontFontMetricsInt.descent - (fontFontMetricsInt.bottom - fontFontMetricsInt.descent);
        // With a drawable 50px tall and scale 1, drawScale is 25 / 50 = 0.5.
        float drawScale = (rect.bottom - rect.top) / realDrawH * scale;

        //重新计算出缩放后的bounds内容，重要！会影响后续draw的绘制
        rect.bottom = (int) (rect.top + realDrawH * drawScale);
        // A 120px-wide drawable then becomes left + 60. The returned size is the right edge, which
        // equals the width only when left is 0.
        rect.right = (int) (rect.left + (rect.right - rect.left) * drawScale);
        int size = rect.right;

        // fm is null when only the width is measured. Otherwise the line's metrics are set to the
        // image's bounds so that the line height fits the image.
        if (fm != null) {
            fm.ascent = rect.top;
            fm.descent = rect.bottom;
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return size;

    }

}
