/*
 * Renders one tab title as single-line, centered, end-ellipsized text and reports where that text
 * sits so an indicator can be drawn against it. The four content getters measure the current text
 * and font metrics and assume the text is centered in the view. onEnter and onLeave blend the text
 * color by the swipe fraction. onSelected and onDeselected apply the final color, weight and size.
 * The color and size fields start at zero and must be set before the selection callbacks run.
 */
package com.qualanex.gardanix.commonuikit.tablayout.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ColorInterpolator;
import unnamed.DensityUtil;
import unnamed.TabItemView;

public class BYTabTitleView extends AppCompatTextView implements TabItemView {

    /**
     * All four values stay 0 until their setters run; the sizes go to the one-argument
     * setTextSize, which reads them as sp.
     */
    protected int selectedColor;
    protected int normalColor;
    protected int selectedSize;
    protected int normalSize;

    private int horizontalPadding;

    public BYTabTitleView(Context context) {
        super(context, null);
        // The default side padding is 14dp converted to pixels; the other constructor uses its
        // value as pixels unchanged.
        horizontalPadding = DensityUtil.dip2px(context,14.0);
        init(context);
    }

    public BYTabTitleView(Context context, int horizontalPadding){
        super(context,null);
        this.horizontalPadding = horizontalPadding;
        init(context);
    }

    private void init(Context context){
        setGravity(Gravity.CENTER);
        setPadding(horizontalPadding,0,horizontalPadding,0);
        setSingleLine();
        // 15sp is only the starting size; the first onSelected or onDeselected call replaces it
        // with the configured size.
        setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public int getContentBottom() {

        Paint paint = getPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight=fm.bottom-fm.top;
        // The text is taken as vertically centered, so its bottom is half the view height (integer
        // division) plus half the font's top-to-bottom extent; height 45 and font height 20 give
        // 22 + 10 = 32. No getTop is added, so the value is measured from this view's own top.
        float textHeight=getHeight()/2+fontHeight/2;
        return (int) textHeight;
    }

    @Override
    public int getContentLeft() {
        int contentWidth = 0;
        Rect bounds = new Rect();
        TextPaint paint = getPaint();
        // getTextBounds gives the tight ink box of the current text. Left is the parent-space left
        // edge plus half the view width minus half the text width: left 100, width 120 and text 60
        // give 100 + 60 - 30 = 130.
        paint.getTextBounds(getText().toString(),0,getText().length(),bounds);
        contentWidth = bounds.width();
        return getLeft()+getWidth()/2-contentWidth/2;
    }

    @Override
    public int getContentRight() {
        int contentWidth = 0;
        Rect bounds = new Rect();
        TextPaint paint = getPaint();
        paint.getTextBounds(getText().toString(),0,getText().length(),bounds);
        contentWidth = bounds.width();

        // Mirrors getContentLeft but adds half the text width; with the same numbers, 100 + 60 +
        // 30 = 190.
        return getLeft()+getWidth()/2+contentWidth/2;
    }

    @Override
    public int getContentTop() {
        Paint paint = getPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight=fm.bottom-fm.top;
        float textHeight=getHeight()/2-fontHeight/2;
        return (int) textHeight;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getNormalSize() {
        return normalSize;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public int getSelectedSize() {
        return selectedSize;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        // defaultFromStyle replaces any custom typeface with the default family.
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        setTextSize(normalSize);

    }

    @Override
    public void onEnter(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Only the color moves during a swipe; weight and size change when onSelected or
        // onDeselected arrives. The fraction goes first, with normal as the start color and
        // selected as the end color.
        setTextColor(ColorInterpolator.eval(leavePercent,normalColor,selectedColor));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The same blend with the two colors swapped, so a leaving tab fades from selected back to
        // normal.
        setTextColor(ColorInterpolator.eval(leavePercent,selectedColor,normalColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        setTextSize(selectedSize);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setNormalSize(int normalSize){
        this.normalSize = normalSize;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedSize(int selectedSize){
        this.selectedSize = selectedSize;
    }
}
