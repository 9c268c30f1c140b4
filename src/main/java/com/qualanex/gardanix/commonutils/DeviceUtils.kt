package com.qualanex.gardanix.commonutils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Device facts and small device actions; init runs from AppContextHolder.setApplicationContext.
 */
object DeviceUtils {
    private lateinit var appContext: Context

    @JvmField
    val model: String = Build.MODEL ?: ""

    @JvmField
    val osVersion: String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    /**
     * Screen width and height in pixels, as they are now (they swap on rotation).
     */
    @JvmStatic
    val width: Int
        get() = appContext.resources.displayMetrics.widthPixels

    @JvmStatic
    val height: Int
        get() = appContext.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val id = appContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) appContext.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun copyClipboard(text: String?) {
        val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
    }

    /**
     * Whether the screen point (x, y), raw coordinates, falls inside view; a null view holds no point.
     */
    @JvmStatic
    fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return x >= location[0] && x <= location[0] + view.measuredWidth &&
                y >= location[1] && y <= location[1] + view.measuredHeight
    }

    @JvmStatic
    fun hideSoftInputFromWindow(activity: Activity) {
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
