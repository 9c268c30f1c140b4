/*
 * Shows one floating view at a time inside a host Activity by adding it to that Activity's content
 * FrameLayout, and removes it again while saving its last layout parameters. The Activity form of
 * showFloatWindow dismisses any current window and stores the activity. It then builds FloatParams
 * from screen metrics or the remembered position, hands them to the view and attaches it.
 * dismissFloatWindow reverses this and drops the view, layout and activity references. The showing
 * flag guards both paths, and the public entry points are synchronized on the manager.
 */
package com.qualanex.gardanix.commonuikit.floatView;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.qualanex.gardanix.commonutils.ScreenUtils;

public class FloatWindowManager {
    /**
     * Null when nothing is shown, after dismiss, or after a failed attach.
     */
    private IFloatView floatView;
    private WindowManager windowManager;
    private FrameLayout contentLayout;
    private boolean showing = false;
    /**
     * Host whose content view receives the float view; cleared on dismiss.
     */
    private Activity activity;
    private FloatParams params;//布局参数封装

    // 悬浮窗口位置信息记忆工具
    private FloatPositionStore positionStore = FloatPositionStore.getInstance();

    /**
     * Gives null for a null context instead of throwing.
     */
    public static WindowManager getWindowManager(Context context) {
        if (context == null) {
            return null;
        }

        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * 初始化公共的悬浮窗口
     */
    private <C, T extends FloatView<C>> void initCommonFloatView(Context context, T t) {
        // Both must be set; the public showFloatWindow stores activity before reaching here.
        if (activity == null || context == null) {
            return;
        }

        // 初始化Window以及Layout
        try {
            floatView = t;

            //addView到应用界面的根视图上
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            // android.R.id.content is the container of the Activity's layout, so the added view
            // draws above the page content.
            View contentView = decorView.getRootView().findViewById(android.R.id.content);
            contentLayout = (FrameLayout) contentView;
            contentLayout.addView(t);
        } catch (Exception e) {
            e.printStackTrace();
            // floatView is reset before rethrowing, so the caller's catch sees no half-attached
            // view and can clear showing.
            floatView = null;
            throw new RuntimeException(e);
        }
    }

    /**
     * Example with screenWidth 1080 and margin 45: gift_size = 360 + 45 = 405, top = (int)(405 *
     * 0.3) = 121, leftMargin 405, and right = 1080 - 405 = 675.
     */
    private FloatParams initFloatViewParams(Context context) {
        FloatParams floatParams = new FloatParams();
        int screenWidth = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHight(context);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        Log.d("dq", "screenWidth=" + screenWidth + ",screenHeight=" + screenHeight + ",statusBarHeight=" + statusBarHeight);
        int marginTop = statusBarHeight + ScreenUtils.dip2px(150);
        //按宽高比例确定默认大小
        int graphW = FloatPositionStore.getInstance().getWidth();
        int graphH = FloatPositionStore.getInstance().getHeight();
        int margin = ScreenUtils.dip2px(15);
        int leftMargin;
        int gift_size;
        int top;
        // With the store's fixed 640 by 960 this branch is taken, sizing the window from a third
        // of the screen width; the else branch would use half.
        if (graphW <= graphH) {
            gift_size = (int) (screenWidth * 1.0f * 1.0f / 3) + margin;
            top = (int) (gift_size * 0.3f);
            leftMargin = gift_size;
        } else {
            gift_size = (int) (screenWidth * 1.0f / 2) + margin;
            top = (int) (gift_size * 0.3f);
            leftMargin = gift_size;
        }
        //取上次配置，没有的话使用默认位置
        FloatParams lastParams = positionStore.getLastParams();
        // A remembered position replaces only left, top, right, bottom and width; size, margin and
        // the screen fields are still recomputed from the current screen.
        if (lastParams != null) {
            floatParams.left = lastParams.left;
            floatParams.top = lastParams.top;
            floatParams.right = lastParams.right;
            floatParams.bottom = lastParams.bottom;
            floatParams.width = lastParams.width;
        } else {
            floatParams.left = leftMargin;
            floatParams.top = top;
            floatParams.right = screenWidth - leftMargin;
            floatParams.bottom = screenHeight - top - marginTop;
            floatParams.width = gift_size;
        }
        floatParams.screenWidth = screenWidth;
        floatParams.screenHeight = screenHeight;
        floatParams.statusBarHeight = statusBarHeight;
        initTitleBarHeight(floatParams,statusBarHeight);
        floatParams.margin = margin;
        // For a 1080-wide screen with margin 45, this gives 540 + 45 = 585.
        floatParams.halfScreenWidth = screenWidth / 2 + margin;
        floatParams.size = gift_size;
        // Matches the 0.3 factor used above to derive top.
        floatParams.ratio = 0.3f;
        return floatParams;
    }

    /**
     * The title bar height is the content view's top minus the status bar, clamped at zero; with
     * no activity, the field is left untouched.
     */
    private void initTitleBarHeight(FloatParams floatParams, int statusBarHeight) {
        if (activity != null) {
            Window window = activity.getWindow();
            int top = window.findViewById(android.R.id.content).getTop();
            int titleBarHeight = top - statusBarHeight;
            if (titleBarHeight <= 0) {
                titleBarHeight = 0;
            }
            floatParams.titleBarHeight = titleBarHeight;
            Log.d("dq","titleBarHeight="+titleBarHeight);
        }
    }

    /**
     * 移除窗口
     */
    private void removeWindow() {
        if (windowManager != null && floatView != null) {
            windowManager.removeViewImmediate((View) floatView);
        }

    }

    /**
     * 隐藏浮窗
     */
    public synchronized void dismissFloatWindow() {
        // Dismissing while nothing is shown does nothing.
        if (!showing) {
            Log.d("dq", "dismissFloatWindow false");
            return;
        }
        try {
            // showing is cleared first, so the manager is marked hidden even if a later step
            // throws.
            this.showing = false;

            if (floatView != null) {
                //记录Params
                FloatParams params = floatView.getParams();
                positionStore.setLastParams(params);
            }
            removeWindow();

            if (contentLayout != null && floatView != null) {
                contentLayout.removeView((View) floatView);
            }
            // After this, a new show must supply the activity again.
            floatView = null;
            windowManager = null;
            contentLayout = null;

            activity = null;
        } catch (Exception e) {

        }
    }

    public IFloatView getFloatView() {
        return floatView;
    }

    public boolean isFloatWindowShowing() {
        return showing;
    }

    /**
     * 展示悬浮窗
     *
     * @param activity 宿主Activity
     * @param t        悬浮窗内容的View
     */
    public synchronized <C, T extends FloatView<C>> void showFloatWindow(Activity activity, T t) {
        // A null activity returns without changing any state.
        if (activity == null)
            return;
        // Replacing a shown view first dismisses it, which also saves its position.
        if (showing) {
            dismissFloatWindow();
        }
        this.activity = activity;
        // The application context serves only for screen metrics; the view is attached through the
        // stored activity's window.
        showFloatWindow(activity.getApplicationContext(), t);
    }


    private synchronized <C, T extends FloatView<C>> void showFloatWindow(Context context, T t) {
        if (context == null) {
            return;
        }

        if (t == null) {
            return;
        }

        try {
            // Failures in params setup, setFloatViewLayoutParams or attaching the view in
            // initCommonFloatView reach this catch.
            this.showing = true;
            // Params must reach the view before it is attached, so the view is sized and placed
            // from the start.
            params = initFloatViewParams(context);
            t.setFloatViewLayoutParams(params);
            initCommonFloatView(context, t);

            this.showing = true;
        } catch (Exception e) {
            // Any failure leaves showing false, so the next dismiss does nothing.
            e.printStackTrace();
            // 显示失败，直接将showing置为false
            this.showing = false;
        }
    }


}
