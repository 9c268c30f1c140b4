/*
 * An image view that clips what it draws to a rounded rectangle, where each corner can have its
 * own radius. The radii come from XML attributes at construction, and onLayout records the view's
 * size. onDraw combines the two to build a clip path before the superclass draws the image. The
 * setters change the radii and then ask for a new layout pass.
 */
package com.qualanex.gardanix.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualanex.gardanix.R;

/**
 * 圆角ImageView
 */

public class RoundAngleImageView extends AppCompatImageView {

    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;
    /**
     * Zero also means "unset": a corner attribute that resolves to 0 takes the general riv_radius,
     * so a corner cannot be made square while riv_radius is nonzero.
     */
    private int defaultRadius = 0;
    /**
     * These stay 0 until the first onLayout, and while the height is 0 the size check in onDraw
     * fails, so nothing is clipped before layout.
     */
    float viewWidth, viewHeight;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context,
                               AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Path clipping is not hardware accelerated below API 18, so on those versions the view
        // falls back to a software layer.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
        // Every radius is read in pixels and falls back to defaultRadius when the attribute is
        // absent.
        radius = a.getDimensionPixelOffset(R.styleable.RoundAngleImageView_riv_radius, defaultRadius);
        topLeftRadius = a.getDimensionPixelOffset(R.styleable.RoundAngleImageView_riv_top_left_radius, defaultRadius);
        topRightRadius = a.getDimensionPixelOffset(R.styleable.RoundAngleImageView_riv_top_right_radius, defaultRadius);
        bottomRightRadius = a.getDimensionPixelOffset(R.styleable.RoundAngleImageView_riv_bottom_right_radius, defaultRadius);
        bottomLeftRadius = a.getDimensionPixelOffset(R.styleable.RoundAngleImageView_riv_bottom_left_radius, defaultRadius);

        // For example, with riv_radius 16px and riv_top_left_radius 8px, the top-left corner keeps
        // 8px and the other three corners become 16px.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        // The TypedArray must be recycled only after all five values have been read.
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Turns on anti-aliasing and bitmap filtering for everything drawn on this canvas,
        // including the clipped image.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        // This is the smallest width at which the left and right corners do not overlap. With left
        // radii 10 and 20 and right radii 5 and 15, it is 20 + 15 = 35.
        int width = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        int height = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        // Width is compared with >= but height with >, so a view exactly as tall as its two
        // corners together is drawn without clipping.
        if (viewWidth >= width && viewHeight > height) {
            // The path runs clockwise from the end of the top-left corner, and each corner is a
            // quadratic curve whose control point is the corner itself rather than a circular arc.
            Path path = new Path();
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);

            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);

            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);

            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);

            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip has to be set before super.onDraw so that the image is painted only inside
            // the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onDraw reads these cached sizes instead of calling getWidth and getHeight.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    /**
     * Sets all four corners at once but leaves the radius field unchanged.
     */
    public void setRadius(int radius) {
        this.topLeftRadius = radius;
        this.topRightRadius = radius;
        this.bottomLeftRadius = radius;
        this.bottomRightRadius = radius;
        requestLayout();
    }

    //设置顶部角的半径
    public void setTopRadius(int topleftRadius, int topRightRadius) {
        // The bottom corners keep their current radii.
        this.topLeftRadius = topleftRadius;
        this.topRightRadius = topRightRadius;
        requestLayout();
    }
}
