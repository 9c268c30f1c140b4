/*
 * Fetches colors, dimensions, drawables and strings through the application context held by
 * AppContextHolder, so every call needs that holder to have a context already. The getDimension
 * result is in pixels, scaled by the display metrics. In the varargs getString, the formatArgs
 * fill the format placeholders of the resource string.
 */
package com.qualanex.gardanix.commonutils;

import android.graphics.drawable.Drawable;

public class ResourceUtils {

    public static int getColor(int resId) {
        return AppContextHolder.getInstance().getContext().getResources().getColor(resId);
    }

    public static float getDimension(int resId) {
        return AppContextHolder.getInstance().getContext().getResources().getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        return AppContextHolder.getInstance().getContext().getResources().getDrawable(resId);
    }

    public static String getString(int resId) {
        return AppContextHolder.getInstance().getContext().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return AppContextHolder.getInstance().getContext().getString(resId, formatArgs);
    }
}
