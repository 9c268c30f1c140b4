package com.qualanex.gardanix.commonutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Status bar colour and icon mode, with the MIUI and Flyme ways for their older systems.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * A transparent status bar with the content laid out under it.
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setColorNoTranslucent(Activity activity, int color) {
        setColorNoTranslucent(activity, color, false);
    }

    /**
     * An opaque status bar of color; contentBelow also moves the content back below the bar.
     */
    public static void setColorNoTranslucent(Activity activity, int color, boolean contentBelow) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (contentBelow) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Dark status bar icons when dark (Android 6 and up); fullScreen also lays the content out
     * under the bar.
     */
    public static void StatusBarLightMode(Activity activity, boolean fullScreen, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * MIUI's dark-icon flag; false when the system is not MIUI.
     */
    public static boolean MIUISetStatusBarLightMode(Window window, boolean dark) {
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(null);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            setExtraFlags.invoke(window, dark ? darkFlag : 0, darkFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Flyme's dark-icon flag; false when the system is not Flyme.
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
