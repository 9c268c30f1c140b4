/*
 * A Glide transformation that crops the picture to its centred square and draws it as a circle
 * over a filled circle of the stored colour. The colour is its only setting. equals, hashCode and
 * the disk cache key are all derived from the colour, so Glide reuses a cached result only for the
 * same colour.
 */
package com.qualanex.gardanix.commonutils.picture.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Puts the picture, centre-cropped to a circle, on a round plate of one colour, so its
 * transparent parts show that colour.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private final int color;

    /**
     * context is not kept; only color is stored.
     */
    public GlideRoundTransform(Context context, int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The square's side is the shorter edge, e.g. 300x200 gives 200, cut from x 50, y 0.
        // outWidth and outHeight are not used, so the result's size follows the source.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap squared = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2,
                (toTransform.getHeight() - size) / 2, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Marked as having alpha so the corners outside the circle can stay see-through.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        float r = size / 2f;
        Paint plate = new Paint(Paint.ANTI_ALIAS_FLAG);
        plate.setColor(color);
        // The plate goes down first, so the picture drawn over it shows the colour through its
        // transparent pixels.
        canvas.drawCircle(r, r, r, plate);
        Paint picture = new Paint(Paint.ANTI_ALIAS_FLAG);
        picture.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawCircle(r, r, r, picture);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).color == color;
    }

    @Override
    public int hashCode() {
        return ("GlideRoundTransform" + color).hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("GlideRoundTransform" + color).getBytes(Charset.forName("UTF-8")));
    }
}
