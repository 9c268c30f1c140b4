/*
 * A Glide transformation that fills a bitmap of the chosen output size with the centre-cropped
 * picture, clipped to a rounded rectangle inset by margin. transform picks the size, builds a
 * shader whose matrix does the crop, and then picks per-corner radii from cornerType. id() puts
 * every setting into one string, which backs equals, hashCode and the disk cache key, so instances
 * with equal settings share cached results.
 */
package com.qualanex.gardanix.commonutils.picture.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the picture to the target size (Glide's, or targetSize when given) and rounds the
 * corners of cornerType, inset by margin. A radius of 0 on the LEFT_ROUND and LEFT_RIGHT_ROUND
 * types means half the height, a full half circle at that end.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP_RIGHT, LEFT_ROUND, LEFT_RIGHT_ROUND
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;
    private final TargetSize targetSize;

    public RoundedCornersTransformation(int radius, int margin, TargetSize targetSize) {
        this(radius, margin, CornerType.ALL, targetSize);
    }

    /**
     * A null cornerType becomes ALL. A null targetSize leaves Glide's size in charge.
     */
    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType, TargetSize targetSize) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType == null ? CornerType.ALL : cornerType;
        this.targetSize = targetSize;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = outWidth;
        int height = outHeight;
        // targetSize is used only when both of its sides are positive. A ViewTransformation whose
        // view has not been laid out reports 0 and so falls back to outWidth x outHeight.
        if (targetSize != null && targetSize.getWidth() > 0 && targetSize.getHeight() > 0) {
            width = targetSize.getWidth();
            height = targetSize.getHeight();
        }
        // If neither source gives a positive size, the picture's own size is used.
        if (width <= 0 || height <= 0) {
            width = toTransform.getWidth();
            height = toTransform.getHeight();
        }
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        // centre-crop: scale to cover the output, then centre
        float scale = Math.max(width / (float) toTransform.getWidth(), height / (float) toTransform.getHeight());
        // e.g. a 400x200 source into 100x100 scales by max(0.25, 0.5) = 0.5 to 200x100, then
        // shifts x by (100 - 200) / 2 = -50 to centre it.
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - toTransform.getWidth() * scale) / 2f, (height - toTransform.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        // margin insets all four sides, and only this rect is painted.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        float r = radius;
        // A radius of 0 or below on the two LEFT types becomes half the inset height, e.g. height
        // 100 with margin 10 gives r = 40.
        if (r <= 0 && (cornerType == CornerType.LEFT_ROUND || cornerType == CornerType.LEFT_RIGHT_ROUND)) {
            r = rect.height() / 2f;
        }
        float[] radii;
        // radii holds x,y pairs clockwise from top-left. LEFT_RIGHT_ROUND takes ALL's branch and
        // rounds every corner, so both ends become half circles when r is half the height.
        switch (cornerType) {
            case TOP_RIGHT:
                radii = new float[]{0, 0, r, r, 0, 0, 0, 0};
                break;
            case LEFT_ROUND:
                radii = new float[]{r, r, 0, 0, 0, 0, r, r};
                break;
            default:
                radii = new float[]{r, r, r, r, r, r, r, r};
                break;
        }
        Path path = new Path();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    /**
     * The size part reads targetSize at call time, so a ViewTransformation's key changes with its
     * view's size.
     */
    private String id() {
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ", cornerType="
                + cornerType.name() + ", size=" + (targetSize == null ? "" : targetSize.getWidth() + "x" + targetSize.getHeight()) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).id().equals(id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(id().getBytes(Charset.forName("UTF-8")));
    }
}
