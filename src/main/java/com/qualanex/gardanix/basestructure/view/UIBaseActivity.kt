/*
 * Extends BaseActivity with shared screen chrome: portrait orientation, full-screen or status-bar
 * styling, two lazily built loading dialogs and a floating window driven through
 * FloatWindowManager. initCommonUIConfig applies orientation and bar settings, then clears the
 * orientation through reflection on Android 8.0 translucent or floating themes. The bar styling is
 * applied again each time the window regains focus. Showing a floating window keeps the screen on
 * until it is closed, and its click and close events go to overridable hooks. The loading methods
 * reach BaseActivity through configShowLoadingMethod and configDismissLoadingMethod.
 */
package com.qualanex.gardanix.basestructure.view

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
import com.qualanex.gardanix.basestructure.R
import com.qualanex.gardanix.basestructure.viewmodel.BaseViewModel
import com.qualanex.gardanix.commonuikit.CommonProgress
import com.qualanex.gardanix.commonuikit.DialogLoad
import com.qualanex.gardanix.commonuikit.floatView.FloatView
import com.qualanex.gardanix.commonuikit.floatView.FloatViewListener
import com.qualanex.gardanix.commonuikit.floatView.FloatWindowManager
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.commonutils.StatusBarUtils
import com.qualanex.gardanix.commonutils.ToastUtils

/**
 * 界面相关的基类
 *
 */
abstract class UIBaseActivity<VM : BaseViewModel<*, VDB>, VDB : ViewDataBinding> : BaseActivity<VM, VDB>() {

    /**
     * This flag is set inside the lazy initializer, so isTextDialogLoading can check the showing
     * state without forcing the dialog into existence.
     */
    private var dialogLabelCreated = false

    /**
     * Built on first access from showTextLoading or dismissTextLoading with an empty message;
     * showTextLoading replaces that message before showing.
     */
    private val dialogLabel: CommonProgress by lazy {
        dialogLabelCreated = true
        CommonProgress.show(context, "", true, null)
    }

    @Suppress("LeakingThis")
    private val dialogLoad: DialogLoad by lazy {
        DialogLoad(context).apply {
            this.setCanceledOnTouchOutside(true)
            // The layout must contain animation_view or the !! throws when the dialog is first
            // built.
            this.findViewById<View>(R.id.animation_view)!!.apply {
                layoutParams.let {
                    // Sizes the animation as a square half the screen width; for example, a 1080
                    // px wide screen gives 540 by 540.
                    val widthHeight = (ScreenUtils.getScreenWidth(this@UIBaseActivity) * 0.5f).toInt()
                    it.height = widthHeight
                    it.width = widthHeight
                }
            }
        }
    }


    private val floatWindowManager by lazy {
        FloatWindowManager()
    }

    /**
     * Does nothing when the manager holds no float view. Otherwise it keeps the screen on and
     * attaches the listener, so it has to run after showFloatWindow.
     */
    private fun addFloatWindowClickListener() {
        floatWindowManager.getFloatView()?.let { floatView ->
            this.keepScreenOn()
            floatView.setFloatViewListener(object : FloatViewListener {
                override fun onDoubleClick() {

                }

                override fun onClick() {
                    onFloatWindowClick(floatView.getFloatViewContentData())
                }

                // Clears the screen-on flag, dismisses the window, and only then notifies
                // subclasses.
                override fun onClose() {
                    toClearScreenOn()
                    toCloseFloatWindow()
                    onCloseFloatWindow()
                }
            })
        }
    }

    private fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun toClearScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    protected open fun onFloatWindowClick(content: Any?) {
        ToastUtils.showText("FloatWindow clicked")
    }

    protected open fun onFloatWindowCloseClicked() {

    }

    /**
     * 单独关闭悬浮窗的回调
     */
    protected open fun onCloseFloatWindow() {

    }

    protected open fun isShowFloatWindow(): Boolean {
        return true
    }


    /**
     * Closes any current window and resets the screen-on flag first; the listener is attached
     * after the new window is shown.
     */
    protected open fun <C, T : FloatView<C>> toShowFloatWindow(floatView: T) {
        toCloseFloatWindow()
        floatWindowManager.showFloatWindow(this, floatView)
        addFloatWindowClickListener()
    }

    protected fun isFloatWindowShowing(): Boolean {
        return floatWindowManager.isFloatWindowShowing()
    }

    /**
     * The close listener also calls this, so an override that skips super leaves both the flag and
     * the window in place.
     */
    protected open fun toCloseFloatWindow() {
        toClearScreenOn()
        floatWindowManager.dismissFloatWindow()
    }


    /**
     * 在android8.0 上Theme是Translucent或者Float时不设置屏幕方向
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 with a translucent or floating theme, the request is dropped entirely, because
        // that platform release throws when such activities request an orientation.
        if (isAndroidOTranslucentOrFloating()) return
        super.setRequestedOrientation(requestedOrientation)
    }

    private fun fixOrientationFilter() {
        if (isAndroidOTranslucentOrFloating()) {
            fixOrientation()
        }
    }

    /**
     * 判断是否是Android O版本，并Theme是Translucent或者Float
     *
     * @return
     */
    private fun isAndroidOTranslucentOrFloating(): Boolean {
        var result = false
        // Only SDK 26 exactly is checked; every other level returns false without any reflection.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            result = isTranslucentOrFloating()
        }
        return result
    }

    /**
     * 通过反射获取Theme是Translucent或者Float
     *
     * @return
     */
    private fun isTranslucentOrFloating(): Boolean {
        var result = false
        try {
            // Reads the hidden Window styleable array and calls
            // ActivityInfo.isTranslucentOrFloating on this theme's attributes. Any reflection
            // failure is logged and treated as not translucent.
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val ws = styleableClass.getField("Window").get(null) as IntArray
            val obtainStyledAttributes = obtainStyledAttributes(ws)
            val m = ActivityInfo::class.java
                    .getMethod("isTranslucentOrFloating", TypedArray::class.java)
            m.isAccessible = true
            result = m.invoke(null, obtainStyledAttributes) as Boolean
            obtainStyledAttributes.recycle()
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 通过反射清除Theme是Translucent或者Float的orientation
     *
     * @return
     */
    private fun fixOrientation(): Boolean {
        try {
            // Overwrites the orientation held in the activity's private ActivityInfo with
            // UNSPECIFIED; returns false if the field cannot be reached.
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
     * Orientation is set first and the reflection fix runs last. On the affected API the setter
     * returns early, and the fix then clears the orientation stored for the activity.
     */
    protected fun initCommonUIConfig() {
        setScreenOrientation()
        configFakeStatusBarHolderView()

        // Full-screen pages always get status-bar styling; otherwise isConfigStatusBar decides.
        // onWindowFocusChanged repeats this same branch.
        if (isPageFullScreen()) {
            setFullScreen()
            setStatusBar()
        } else {
            if (isConfigStatusBar()) {
                setStatusBar()
            }
        }
        fixOrientationFilter()
    }


    /**
     * Returns bound references, so the loading dialog is built only when BaseActivity invokes
     * them.
     */
    override fun configShowLoadingMethod(): () -> Unit {
        return ::showLoading
    }

    override fun configDismissLoadingMethod(): () -> Unit {
        return ::dismissLoading
    }

    /**
     * Exceptions from show, such as an invalid window token after the activity finishes, are
     * logged instead of crashing.
     */
    fun showLoading() {
        try {
            dialogLoad.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showTextLoading(loadingText: String) {
        // Calling this before the dialog exists builds it through the lazy delegate, then sets the
        // message before showing.
        dialogLabel.setMessage(loadingText)
        try {
            dialogLabel.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissTextLoading() {
        try {
            if (dialogLabel.isShowing()) {
                dialogLabel.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isTextDialogLoading(): Boolean {
        // Short-circuits on the flag, so querying never builds the dialog; it returns false until
        // showTextLoading or dismissTextLoading has first used it.
        return dialogLabelCreated && dialogLabel.isShowing()
    }

    fun isDialogLoading(): Boolean {
        return if (dialogLoad == null) {
            false
        } else dialogLoad.isShowing
    }

    fun dismissLoading() {
        try {
            // Reading dialogLoad here builds it if it was never shown; cancel runs only while it
            // is showing, so repeated calls do nothing.
            if (dialogLoad != null && dialogLoad.isShowing) {
                dialogLoad.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configFakeStatusBarHolderView() {
    }

    /**
     * The default true makes every subclass full screen unless it overrides this.
     */
    open fun isPageFullScreen(): Boolean {
        return true
    }

    open fun isConfigStatusBar(): Boolean {
        return true
    }

    /**
     * 是否对状态栏进行透明修改,默认值为true
     *
     * @return
     */
    open fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        ToastUtils.cancelToast()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus matters. Hidden-bar flags can be cleared by the system after user
        // interaction, so they are reapplied here.
        if (!hasFocus) {
            return
        }
        if (isPageFullScreen()) {
            setFullScreen()
            setStatusBar()
        } else {
            if (isConfigStatusBar()) {
                setStatusBar()
            }
        }
    }

    /**
     * 页面全屏的显示
     * 本方法于onWindowFocusChanged方法调用，来钳固全屏显示。
     */
    open fun setFullScreen() {
        //安卓刘海屏适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 only the cutout mode is set, letting content extend into the short-edge
            // cutout area; no system UI visibility flags are set on these versions.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            //实现全屏效果，隐藏底部的虚拟按键
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = window.attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = lp
            } else {
                // API 19 to 27 hide both bars in sticky immersive mode, so bars swiped into view
                // hide again on their own.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
    }

    protected open fun pendingTransitionEnter() {
        transitionWithRightEnter()
    }

    protected open fun pendingTransitionExit() {
        transitionWithRightExit()
    }


    protected fun transitionWithRightEnter() {
        // The new activity slides in from the right while the current one plays the standby
        // animation; transitionWithRightExit reverses this.
        overridePendingTransition(R.anim.activity_enter_right, R.anim.activity_standby)
    }

    protected fun transitionWithRightExit() {
        overridePendingTransition(R.anim.activity_standby, R.anim.activity_exit_right)
    }

    protected fun transitionWithBottomEnter() {
        overridePendingTransition(R.anim.activity_enter_bottom, R.anim.activity_standby)
    }

    protected fun transitionWithBottomExit() {
        overridePendingTransition(R.anim.activity_standby, R.anim.activity_exit_bottom)
    }

    protected fun transitionWithFadeEnter() {
        overridePendingTransition(R.anim.activity_enter_fade, R.anim.activity_exit_fade)
    }

    protected fun transitionWithFadeExit() {
        overridePendingTransition(R.anim.activity_enter_fade, R.anim.activity_exit_fade)
    }

    protected fun setScreenOrientation() {
        // Goes through the overridden setRequestedOrientation, so it is ignored on API 26 with
        // translucent or floating themes.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    fun setStatusBar() {
        // isTransparentStatusBar picks a transparent or an opaque white bar. Its negation is
        // passed as the last light-mode argument, so the two cases get opposite values.
        if (isTransparentStatusBar()) {
            StatusBarUtils.transparencyBar(this)
        } else {
            StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(this, android.R.color.white))
        }
        StatusBarUtils.StatusBarLightMode(this, false, !isTransparentStatusBar())

        // When both StatusBarUtils setters named here return false, API 21 and 22 fall back to a
        // dark gray bar.
        if (!StatusBarUtils.MIUISetStatusBarLightMode(window, false) && !StatusBarUtils.FlymeSetStatusBarLightMode(window, false)) {
            //不支持修改状态栏字体颜色时，在5.x上设置灰色状态栏
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                StatusBarUtils.setColorNoTranslucent(this, ContextCompat.getColor(context, android.R.color.darker_gray), true)
            }
        }
    }

    fun getStringByUI(view: View): String {
        var result = ""
        // EditText is a TextView subclass, so both branches trim the same way; any other view
        // yields an empty string.
        when (view) {
            is EditText -> {
                result = view.text.toString().trim()
            }
            is TextView -> {
                result = view.text.toString().trim()
            }
            else -> {
            }
        }
        return result
    }

    companion object {
        private val FAKE_STATUS_BAR_VIEW_ID = R.id.fake_status_bar_view

    }
}
