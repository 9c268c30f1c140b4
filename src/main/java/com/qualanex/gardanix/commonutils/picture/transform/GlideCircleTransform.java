/*
 * A Glide transformation that crops an image's centre square into a circle, optionally with a
 * border ring. The three-argument constructor builds the border paint, and transform passes the
 * work to circleCrop. updateDiskCacheKey adds the border width and colour to the cache key, so
 * bordered and plain results are cached apart.
 */
package com.qualanex.gardanix.commonutils.picture.transform;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideCircleTransform extends BitmapTransformation {
    private Paint strokePaint;
    private float strokeWidth;

    /**
     * Leaves strokePaint null and strokeWidth 0, so no border is drawn.
     */
    public GlideCircleTransform(Context context){
    }

    /**
     *
     * @param context
     * @param wDp 描边宽度
     * @param color 描边颜色
     */
    public GlideCircleTransform(Context context,int wDp,int color){
        // Converts dp to pixels with the system density, so 2 dp at density 3 gives 6 px.
        strokeWidth = Resources.getSystem().getDisplayMetrics().density * wDp;
        strokePaint = new Paint();
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(color);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        return circleCrop(pool, toTransform);
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((GlideCircleTransform.class.getName() + ";" + strokeWidth + ";"
                + (strokePaint != null ? String.valueOf(strokePaint.getColor()) : "none")).getBytes(CHARSET));
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // The side is the shorter edge minus half the stroke, truncated: 200x300 with a 6 px
        // stroke gives 197, with offsets x = 1 and y = 51 to centre the crop.
        int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (strokeWidth / 2));
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        //  先更具源文件 生成指定大小的矩形
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

        //  通过BitmapPool 获取内存复用
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            //  如果缓冲池中没有 就生成
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);

        //  生成上面矩形的遮罩层
        Paint paint = new Paint();

        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = size / 2f;

        //  在指定位置生成圆形
        canvas.drawCircle(r, r, r, paint);
        if(strokePaint != null){
            // The stroke is centred on its path, so the radius r minus strokeWidth/2 puts its
            // outer edge on the circle's edge: r = 98.5 with 6 px gives a band from 92.5 to 98.5.
            canvas.drawCircle(r,r, r - strokeWidth/2,strokePaint);
        }
        //  注意此处不要自己清理Bitmap 如果你要复用他 后续再获取他就会出现异常
        return result;
    }
}
