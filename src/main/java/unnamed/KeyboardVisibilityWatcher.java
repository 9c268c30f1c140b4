/*
 * Detects the soft keyboard showing or hiding by comparing the display height with the window's
 * visible frame on each global layout pass of a view, and reports only changes of state to an
 * optional listener. A watcher comes from create(), is attached with registerView and gets its
 * listener from setKeyboardVisibleListener; both return the watcher so calls can chain. The
 * listener is read on every pass, so it may be set before or after registration.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.qualanex.gardanix.commonutils.DeviceUtils;
import com.qualanex.gardanix.commonutils.ScreenUtils;

public class KeyboardVisibilityWatcher {

    //键盘是否显示
    boolean keyboardVisible = false;

    //键盘监听器
    private KeyboardVisibleListener keyboardListener;

    private KeyboardVisibilityWatcher() {
    }

    public static KeyboardVisibilityWatcher create() {
        return new KeyboardVisibilityWatcher();
    }

    /**
     * 注册视图
     */
    public KeyboardVisibilityWatcher registerView(final View view, final Activity activity) {

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                // The hidden part is the display height minus the visible frame's height, so it
                // includes anything else the frame excludes, not only the keyboard.
                int windowHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
                //键盘高度
                int keyboardHeight = windowHeight - (r.bottom - r.top);
                // The threshold is status bar height plus 80 dp. For example, a 2340 px display
                // with a 1400 px visible frame gives 940 px, which exceeds the threshold and
                // counts as shown.
                if (keyboardHeight > DeviceUtils.getStatusBarHeight() + ScreenUtils.dip2px(80.0F)) {
                    if (!keyboardVisible) {
                        keyboardVisible = true;
                        if (keyboardListener != null)
                            keyboardListener.onKeyboardVisibleChanged(true, keyboardHeight);
                    }
                } else if (keyboardVisible) {
                    // A hide is always reported with height 0, not the last measured gap.
                    keyboardVisible = false;
                    if (keyboardListener != null)
                        keyboardListener.onKeyboardVisibleChanged(false, 0);
                }
            }
        });

        return this;
    }

    /**
     * 设置键盘显示或隐藏的监听器
     */
    public KeyboardVisibilityWatcher setKeyboardVisibleListener(KeyboardVisibleListener listener) {
        keyboardListener = listener;
        return this;
    }


    /**
     * 键盘监听器
     */
    public interface KeyboardVisibleListener {
        /**
         * 键盘状态回调
         *
         * @param visible        是否显示
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardVisibleChanged(boolean visible, int keyboardHeight);
    }
}
