/*
 * Holds the screen-level behaviour shared by activities built on BaseActivity. It provides a
 * loading dialog and a text progress dialog, both built on first use, along with portrait
 * orientation, full-screen and status-bar styling, and enter/exit transitions. It also manages a
 * floating window driven by LiveRoomModel.LIVE_ROOM_BEAN. initCommonUIConfig applies orientation
 * and window styling, and the same full-screen and status-bar steps run again each time the window
 * regains focus, with the open isPageFullScreen and isConfigStatusBar switches choosing which
 * steps run. On each resume where isShowFloatWindow is true, the float window is rebuilt from the
 * shared room data or closed if there is none; while a float view is attached the window keeps the
 * screen on.
 */
package com.qualanex.gardanix.base.view

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.customview.CommonProgress
import com.qualanex.gardanix.base.customview.DialogLoad
import com.qualanex.gardanix.base.utils.ScreenUtils2
import com.qualanex.gardanix.base.utils.StatusBarUtils
import com.qualanex.gardanix.base.utils.ToastUtils
import com.qualanex.gardanix.base.view.floatView.FloatViewListener
import com.qualanex.gardanix.base.view.floatView.FloatWindowManager
import com.qualanex.gardanix.base.viewmodel.BaseViewModel
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.other.home.bean.RoomsBean

abstract class UIBaseActivity<VM : BaseViewModel<*, VDB>, VDB : ViewDataBinding> : BaseActivity<VM, VDB>() {

    companion object {
        private val FAKE_STATUS_BAR_VIEW_ID = 0x7f08014a
    }

    /**
     * Created on first access with an empty message and cancelled at once, so showTextLoading
     * later only swaps the message and reshows this one instance.
     */
    private val dialogLabel by lazy {
        CommonProgress.show(context, "", true, null).apply { cancel() }
    }
    /**
     * On first access the animation view is sized to a square half the screen width; a
     * 1080-pixel-wide screen gives 540 by 540. Touching outside the dialog cancels it.
     */
    private val dialogLoad by lazy {
        DialogLoad(context).apply {
            setCanceledOnTouchOutside(true)
            val params = findViewById<View>(R.id.animation_view).layoutParams
            params.height = (0.5f * ScreenUtils2.getScreenWidth(this@UIBaseActivity)).toInt()
            params.width = (0.5f * ScreenUtils2.getScreenWidth(this@UIBaseActivity)).toInt()
        }
    }
    /**
     * One manager per activity, so showing, closing and the visibility check all act on the same
     * float window.
     */
    private val floatWindowManager: FloatWindowManager by lazy {
        FloatWindowManager()
    }

    /**
     * Both config methods return lambdas that call dismissLoading and showLoading, so whoever
     * invokes them reaches the same lazily built dialog as those public methods.
     */
    override fun configDismissLoadingMethod(): () -> Unit {
        return {
            dismissLoading()
        }
    }

    override fun configShowLoadingMethod(): () -> Unit {
        return {
            showLoading()
        }
    }

    /**
     * Any exception while cancelling is printed and swallowed rather than thrown to the caller.
     */
    fun dismissLoading() {
        try {
            if (dialogLoad != null && dialogLoad.isShowing) {
                dialogLoad.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissTextLoading() {
        try {
            if (dialogLabel.isShowing) {
                dialogLabel.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns trimmed text for an EditText or TextView; both branches give the same result, and
     * any other view gives an empty string.
     */
    fun getStringByUI(view: View) = when (view) {
        is EditText -> view.text.toString().trim()
        is TextView -> view.text.toString().trim()
        else -> ""
    }

    /**
     * Full-screen pages always get setStatusBar. Non-full-screen pages get it only when
     * isConfigStatusBar is true. The orientation clean-up runs last.
     */
    protected fun initCommonUIConfig() {
        setScreenOrientation()
        if (isPageFullScreen()) {
            setFullScreen()
            setStatusBar()
        } else if (isConfigStatusBar()) {
            setStatusBar()
        }
        fixOrientationFilter()
    }

    /**
     * Reading this builds the loading dialog if it has not been built yet; isTextDialogLoading
     * does the same for the text dialog.
     */
    fun isDialogLoading() = if (dialogLoad == null) false else dialogLoad.isShowing

    protected fun isFloatWindowShowing() = floatWindowManager.isFloatWindowShowing()

    fun isTextDialogLoading() = dialogLabel.isShowing

    /**
     * Asks ToastUtils to cancel its toast once this activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ToastUtils.cancelToast()
    }

    /**
     * Runs on every resume, so room data set or cleared while another screen was on top is picked
     * up here: non-null data rebuilds the window, and null closes it.
     */
    override fun onResume() {
        super.onResume()
        if (!isShowFloatWindow()) {
            return
        }

        val liveData = LiveRoomModel.LIVE_ROOM_BEAN
        if (liveData != null) {
            showFloatWindow(liveData)
        } else {
            closeFloatWindow()
        }
    }

    /**
     * Puts the styling from initCommonUIConfig back each time the window regains focus; losing
     * focus changes nothing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) {
            return
        }
        if (isPageFullScreen()) {
            setFullScreen()
            setStatusBar()
        } else if (isConfigStatusBar()) {
            setStatusBar()
        }
    }

    /**
     * Both default hooks use the right-side slide pair, and subclasses may override them.
     */
    protected open fun pendingTransitionEnter() {
        transitionWithRightEnter()
    }

    protected open fun pendingTransitionExit() {
        transitionWithRightExit()
    }

    /**
     * 配置画面是否全屏
     */
    open fun isPageFullScreen(): Boolean = true

    /**
     * 配置是否透明状态栏
     */
    open fun isTransparentStatusBar(): Boolean = true

    /**
     * 底部上滑
     */
    protected fun transitionWithBottomEnter() {
        // Each transition helper passes an enter and an exit animation resource id as raw integers
        // to overridePendingTransition.
        overridePendingTransition(
            2130771980,
            2130771995
        )
    }

    /**
     * 底部下滑
     */
    protected fun transitionWithBottomExit() {
        overridePendingTransition(
            2130771995,
            2130771989
        )
    }

    /**
     * 淡入淡出
     */
    protected fun transitionWithFadeEnter() {
        overridePendingTransition(
            2130771981,
            2130771990
        )
    }

    /**
     * 淡入淡出
     */
    protected fun transitionWithFadeExit() {
        overridePendingTransition(
            2130771981,
            2130771990
        )
    }

    /**
     * 右进右出
     */
    protected fun transitionWithRightExit() {
        overridePendingTransition(
            2130771995,
            2130771993
        )
    }

    /**
     * 右进右出
     */
    protected fun transitionWithRightEnter() {
        overridePendingTransition(
            2130771987,
            2130771995
        )
    }

    /**
     * 配置是否显示浮窗
     */
    protected open fun isShowFloatWindow(): Boolean {
        return true
    }

    private fun addFloatWindowClickListener() {
        // With no float view, nothing is attached and the screen-on flag is not set. The flag is
        // cleared again whenever the float window is closed.
        val floatView = floatWindowManager.getFloatView() ?: return
        keepScreenOn()
        // A click passes on the room data held by the float view. Close clears keep-screen-on,
        // dismisses the window and then calls the onCloseFloatWindow hook. A double click does
        // nothing.
        floatView.setFloatViewListener(object : FloatViewListener {
            override fun onClick() {
                onFloatWindowClick(floatView.liveRoomData)
            }

            override fun onClose() {
                clearScreenOn()
                closeFloatWindow()
                onCloseFloatWindow()
            }

            override fun onDoubleClick() {

            }
        })
    }

    private fun clearScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 清除 mActivityInfo 中的屏幕方向
     * @return true -- 成功设置
     */
    private fun fixOrientation(): Boolean {
        try {
            // Reads the private mActivityInfo field of Activity by reflection and sets its
            // screenOrientation to unspecified; any failure, such as the field not being found,
            // prints the error and returns false.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * Acts only on API 26, and only when the window theme is translucent or floating.
     */
    private fun fixOrientationFilter() {
        if (isAndroidOTranslucentOrFloating()) {
            fixOrientation()
        }
    }

    private fun isAndroidOTranslucentOrFloating(): Boolean {
        return if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            isTranslucentOrFloating()
        } else {
            false
        }
    }

    /**
     * Builds a TypedArray from the internal Window styleable array and passes it to the hidden
     * static ActivityInfo.isTranslucentOrFloating through reflection. The array is recycled in
     * finally even if the call throws, and any failure leaves the result false.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            val styleableRClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableRClass.getField("Window")
            val ints = windowField.get(null) as IntArray
            val typedArray = obtainStyledAttributes(ints)

            try {
                val m = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
                m.isAccessible = true
                isTranslucentOrFloating = m.invoke(null, typedArray) as Boolean
                m.isAccessible = false
            } finally {
                typedArray.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isTranslucentOrFloating
    }

    private fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    protected open fun closeFloatWindow() {
        clearScreenOn()
        floatWindowManager.dismissFloatWindow()
    }

    protected open fun onCloseFloatWindow() {
        //do nothing
    }

    protected open fun onFloatWindowClick(liveRoomsBean: RoomsBean) {
        ToastUtils.showText("FloatWindow clicked")
    }

    /**
     * 初始化屏幕方向
     */
    protected fun setScreenOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * On API 26 the platform throws IllegalStateException when a translucent or floating activity
     * requests a fixed orientation. Such activities therefore drop every request here, including
     * the portrait one from setScreenOrientation.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        if (isAndroidOTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    open fun setFullScreen() {
        // From API 28 only the display-cutout mode is changed, so content may extend into
        // short-edge cutouts, and the method returns early. Below API 16 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
            return
        }
        // On API 16 to 18 both the navigation bar and the status bar are hidden, and the layout
        // extends behind them.
        if (Build.VERSION.SDK_INT in 16..18) {
            val decorView = window.decorView

            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= 28) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            } else {
                // On API 19 to 27 the same flags are used, plus LAYOUT_STABLE and
                // IMMERSIVE_STICKY, so bars swiped into view hide again by themselves.
                val decorView = window.decorView

                val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                decorView.systemUiVisibility = uiOptions
            }
        }
    }

    /**
     * 配置是否设置状态栏
     */
    open fun isConfigStatusBar(): Boolean = true

    /**
     * 设置状态栏颜色
     */
    fun setStatusBar() {
        // In transparent mode the bar is made transparent; otherwise it is painted solid white.
        // The light-mode call then receives the negated switch as its third argument.
        if (isTransparentStatusBar()) {
            StatusBarUtils.transparencyBar(this)
        } else {
            StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, android.R.color.white))
        }

        StatusBarUtils.StatusBarLightMode(this, false, !isTransparentStatusBar())

        // If the MIUI call returns false, the Flyme call is tried; if that also returns false, API
        // 21 and 22 get a dark gray bar instead.
        if (!StatusBarUtils.MIUISetStatusBarLightMode(window, false)) {
            if (!StatusBarUtils.FlymeSetStatusBarLightMode(window, false)) {
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP ||
                    Build.VERSION.SDK_INT == 22
                ) {
                    StatusBarUtils.setColorNoTranslucent(
                        this,
                        ContextCompat.getColor(context, android.R.color.darker_gray),
                        true
                    )
                }
            }
        }
    }

    private fun configFakeStatusBarHolderView() {
    }

    /**
     * Closing first keeps at most one float view. The listener is attached after showing so that
     * getFloatView returns the newly created view.
     */
    protected open fun showFloatWindow(liveRoomsBean: RoomsBean) {
        closeFloatWindow()
        floatWindowManager.showFloatWindow(this, liveRoomsBean)
        addFloatWindowClickListener()
    }

    protected open fun onFloatWindowCloseClicked() {
        //do nothing
    }

    fun showLoading() {
        try {
            dialogLoad.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The message is set before showing, outside the try, on the single shared instance.
     */
    fun showTextLoading(loadingText: String) {
        dialogLabel.setMessage(loadingText)
        try {
            dialogLabel.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
