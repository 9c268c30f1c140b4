/*
 * Converts between dp, sp and px using the display metrics of the app context, and reads the
 * screen size and status bar height. Screen width, height and status bar height are cached in
 * static fields where -1 means not yet read. After the first successful read, the cached value is
 * reused for the life of the process and never refreshed, for example after a rotation.
 */
package com.qualanex.gardanix.commonutils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class ScreenUtils {
  private static int screenWidth = -1;

  private static int screenHeight = -1;

  private static int statusBarHeight = -1;

  public static int dip2px(float dipValue) {
    float pixelValue = dp2Px(dipValue);
    // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10dp at
    // density 1.5 → 15.0 → 15, and 3dp at 2.75 → 8.25 → 8. A missing context gives -1.0 → -0.5 →
    // 0.
    return (int) (pixelValue + 0.5F);
  }

  public static float dp2Px(float dpValue) {
    Context ct = AppContextHolder.getInstance().getContext();
    if (ct == null) {
      return -1.0F;
    }
    float scale = ct.getResources().getDisplayMetrics().density;
    return dpValue * scale;
  }

  public static int dp2sp(float dpValue) {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this returns pixels for dpValue dp, truncated
    // toward zero.
    return (int) TypedValue.applyDimension(1, dpValue, AppContextHolder.getInstance().getContext().getResources().getDisplayMetrics());
  }

  private static DisplayMetrics getDisplayMetrics(Context context) {
    DisplayMetrics metric = new DisplayMetrics();
    // "window" is the value of Context.WINDOW_SERVICE.
    WindowManager wm = (WindowManager) context.getSystemService("window");
    wm.getDefaultDisplay().getMetrics(metric);
    return metric;
  }

  public static int getScreenHight(Context context) {
    // The first caller's context fills the cache, and later calls ignore their context.
    if (screenHeight < 0)
      screenHeight = getDisplayMetrics(context).heightPixels;
    return screenHeight;
  }

  public static int getScreenWidth(Context context) {
    if (screenWidth < 0)
      screenWidth = getDisplayMetrics(context).widthPixels;
    return screenWidth;
  }

  // Reads the internal status_bar_height dimension id via reflection; falls back to 0.
  public static int getStatusBarHeight(Context context) {
    int result = 0;
    // One attempt, whether it succeeds or fails, sets statusBarHeight to 0 or more, so the
    // reflection never runs again.
    if (statusBarHeight < 0) {
      try {
        Class<?> clazz = Class.forName("com.android.internal.R$dimen");
        Object object = clazz.newInstance();
        Field field = clazz.getField("status_bar_height");
        int id = Integer.parseInt(field.get(object).toString());
        result = context.getResources().getDimensionPixelSize(id);
        statusBarHeight = result;
      } catch (Exception e) {
        statusBarHeight = 0;
      }
    }
    return statusBarHeight;
  }

  public static float px2Dp(float pixelValue) {
    Context ct = AppContextHolder.getInstance().getContext();
    if (ct == null) {
      return -1.0F;
    }
    float scale = ct.getResources().getDisplayMetrics().density;
    return pixelValue / scale;
  }

  public static int px2DpCeilInt(float pxValue) {
    float dpValue = px2Dp(pxValue);
    // Adds 0.5 and truncates, which rounds positive values to the nearest integer, e.g. 3px at
    // density 2 → 1.5 → 2.0 → 2.
    return (int) (dpValue + 0.5F);
  }

  public static int px2Sp(float pxValue) {
    Context ct = AppContextHolder.getInstance().getContext();
    if (ct == null) {
      return -1;
    }
    // Unit 0 is COMPLEX_UNIT_PX, which applyDimension returns unchanged, so the result is pxValue
    // truncated toward zero whatever the density.
    return (int) TypedValue.applyDimension(0, pxValue, ct.getResources().getDisplayMetrics());
  }

  public static int sp2dp(float spValue) {
    // Unit 2 is COMPLEX_UNIT_SP, scaled by the font scale in the display metrics; the result is
    // pixels, truncated.
    return (int) TypedValue.applyDimension(2, spValue, AppContextHolder.getInstance().getContext().getResources().getDisplayMetrics());
  }
}
