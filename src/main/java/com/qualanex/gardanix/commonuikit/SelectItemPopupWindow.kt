/*
 * Base popup window that shows a data-binding layout as full-width content. Subclasses set up the
 * view and attach the dismiss touch listener. When isNeedBackgroundChange is set, the host
 * Activity is dimmed: showAsDropDown dims it and dismiss restores it, so the two stay paired.
 */
package com.qualanex.gardanix.commonuikit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class SelectItemPopupWindow<V : ViewDataBinding>(val ctx: Context, @LayoutRes layoutResId: Int) : PopupWindow(ctx),
    View.OnClickListener {

    open var isNeedBackgroundChange = false

    /**
     * The binding is lazy, but the init block reads it first, so the layout is inflated during
     * construction.
     */
    protected val binding: V by lazy {
        DataBindingUtil.inflate<V>(LayoutInflater.from(ctx), layoutResId, null, false)
    }

    val dismissTouchListener: View.OnTouchListener by lazy {
        object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Event y is in the touched view's own coordinates, and top is the content root's
                // offset inside its parent. A release above that point dismisses the popup. Every
                // touch is consumed by returning true.
                val top = binding.root.top
                val y = event.y
                if (event.action == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss()
                    }
                }
                return true
            }
        }
    }

    /**
     * configView and configDissmissListener are called here, before a subclass's own properties
     * are initialized, so they must not depend on them.
     */
    init {
        configView(binding.root)
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        animationStyle = R.style.popupwindow_animation
        // setBackgroundColor returns a color resource id, which is resolved into the drawable's
        // color here.
        setBackgroundDrawable(ColorDrawable(ctx.resources.getColor(setBackgroundColor())))
        configDissmissListener(dismissTouchListener)
    }

    /**
     * 修改Activity窗口透明度
     */
    fun changeBackgroundToDarkAlpha(alpha: Float) {
        // Any context that is not an Activity is ignored, and no dimming happens.
        if (ctx is Activity) {
            val lp = ctx.window.attributes
            lp.alpha = alpha//设置屏幕透明度
            ctx.window.attributes = lp
            ctx.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun dismiss() {
        super.dismiss()
        if (isNeedBackgroundChange) {
            changeBackgroundToDarkAlpha(1.0f)
        }
    }

    open fun setBackgroundColor(): Int {
        return R.color.c_1c1c1c
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        if (isNeedBackgroundChange) {
            // Only this showAsDropDown overload dims the window; showAtLocation does not pass
            // through it.
            changeBackgroundToDarkAlpha(0.5f)
        }
    }

    abstract fun configView(view: View)

    abstract fun configDissmissListener(dismisstListener: View.OnTouchListener)
}
