/*
 * Clips the image view's drawn content to a rounded rectangle, or to a shape whose corners are all
 * half the shorter side, by drawing a mask over the image with DST_IN blending. init() reads the
 * mode and corner radii from XML attributes and prepares the mask paint. onLayout() fills the
 * corner array and sizes the RoundRectShape whenever the bounds change, and onDraw() draws the
 * image and then the shape. The corner setters only store values, which take effect at the next
 * changed layout.
 */
package com.qualanex.gardanix.commonuikit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

public class RoundedImageView extends AppCompatImageView {
    //图形的模式
    private int shapeMode = 0;

    //圆角
    private float bottomLeft = 0;
    private float topLeft = 0;
    private float topRight = 0;
    private float bottomRight = 0;
    private float radius = 0;
    //圆半径
    private float circleRadius = 0;
    /**
     * Eight values hold an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left, as RoundRectShape expects.
     */
    private float[] cornerRadii = new float[8];

    private Paint paint;
    private Shape shape;

    public RoundedImageView(Context context) {
        super(context);
        init(null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet set){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // A hardware layer gives the view its own buffer, so DST_IN masks only this view's
            // pixels.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        if (null != set) {
            TypedArray array = getContext().obtainStyledAttributes(set, R.styleable.RoundedImageView);
            shapeMode = array.getInt(R.styleable.RoundedImageView_shape_mode, 1);

            bottomLeft = array.getDimension(R.styleable.RoundedImageView_bottomLeft, 0);
            topLeft = array.getDimension(R.styleable.RoundedImageView_topLeft, 0);
            topRight = array.getDimension(R.styleable.RoundedImageView_topRight, 0);
            bottomRight = array.getDimension(R.styleable.RoundedImageView_bottomRight, 0);
            radius = array.getDimension(R.styleable.RoundedImageView_radius, 0);

            array.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setColor(Color.BLACK);
        // DST_IN keeps the image only where the opaque mask is drawn, so pixels outside the shape
        // become transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The count is taken before save(), so restoreToCount undoes this save and any saves left
        // by super.onDraw.
        int count = canvas.getSaveCount();
        canvas.save();
        super.onDraw(canvas);
        if (shapeMode == 1 || shapeMode== 2) {
            if (null != shape) {
                shape.draw(canvas, paint);
            }
        }
        canvas.restoreToCount(count);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            if (shapeMode == 1) {
                // A nonzero radius overrides the four corner values. For example, radius 8 fills
                // all eight slots with 8.
                if (0 != radius) {
                    Arrays.fill(cornerRadii, radius);
                } else {
                    cornerRadii[0] = topLeft;
                    cornerRadii[1] = topLeft;

                    cornerRadii[2] = topRight;
                    cornerRadii[3] = topRight;

                    cornerRadii[4] = bottomRight;
                    cornerRadii[5] = bottomRight;

                    cornerRadii[6] = bottomLeft;
                    cornerRadii[7] = bottomLeft;
                }
            } else if (shapeMode == 2) {
                // For example, a 100x60 view gets radius 30 on every corner, which gives a full
                // circle only when the view is square.
                circleRadius = Math.min(getWidth(), getHeight())/2.0f;
                Arrays.fill(cornerRadii, circleRadius);
            }

            if (null == shape) {//当形状不为Rect， 必须radii不为null
                shape = new RoundRectShape(cornerRadii, null, null);
            }
            // Recomputes the outline for the new width and height.
            shape.resize(getWidth(), getHeight());
        }
    }

    /**
     * Stores the value only. It applies at the next changed layout in mode 1 while radius is 0,
     * and the same holds for the other corner setters.
     */
    public void setBottomLeft(int bottomLeft) {
        this.bottomLeft = bottomLeft;
    }

    public void setBottomRight(int bottomRight) {
        this.bottomRight = bottomRight;
    }

    public void setTopLeft(int topLeft) {
        this.topLeft = topLeft;
    }

    public void setTopRight(int topRight) {
        this.topRight = topRight;
    }
}
