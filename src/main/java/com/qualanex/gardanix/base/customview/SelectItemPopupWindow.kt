/*
 * Base for data-binding popups that span the screen width, take focus and can dim their Activity
 * window while shown. The binding is inflated lazily, on its first access during construction.
 * Subclasses then configure the view and choose where to attach the touch listener that dismisses
 * the popup.
 */
package com.qualanex.gardanix.base.customview

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualanex.gardanix.R

abstract class SelectItemPopupWindow<V : ViewDataBinding>(val ctx: Context, layoutResID: Int) : PopupWindow(ctx), View.OnClickListener {
    protected val binding: V by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(ctx), layoutResID, null, false)
    }

    /**
     * Consumes every touch and dismisses on a release whose y, relative to the touched view, lies
     * above the top of the popup's root view.
     */
    val dismissTouchListener: View.OnTouchListener by lazy{
        object : View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                val popTop = binding.root!!.top.toFloat()
                val touchTop = event.y
                if (event.action == MotionEvent.ACTION_UP && touchTop < popTop) {
                    dismiss()
                }
                return true
            }
        }
    }

    /**
     * Must return a color resource id, not a color. Because it is called during construction,
     * overrides cannot rely on subclass fields.
     */
    open fun setBackgroundColor(): Int {
        return R.color.themeColor
    }

    open var needBackgroundChange = false

    /**
     * configView and configDissmissListener also run here, during superclass construction, before
     * the subclass's own property initializers.
     */
    init {
        val rootView = binding.root!!
        configView(rootView)

        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        val animationStyleId = R.style.popup_window_anim_style
        animationStyle = animationStyleId
        setBackgroundDrawable(ColorDrawable(this.ctx.resources.getColor(setBackgroundColor())))
        configDissmissListener(dismissTouchListener)
    }

    /**
     * Sets the host Activity window's alpha and the dim flag; does nothing when ctx is not an
     * Activity.
     */
    fun changeBackgroundToDarkAlpha(alpha:Float) {
        if (ctx is Activity) {
            val lp = ctx.window.attributes
            lp.alpha = alpha //0.0-1.0
            ctx.window.attributes = lp
            ctx.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * Restores full window alpha only when needBackgroundChange is true, undoing the 0.5 set in
     * showAsDropDown.
     */
    override fun dismiss() {
        super.dismiss()
        if (needBackgroundChange) {
            changeBackgroundToDarkAlpha(1F)
        }
    }

    override fun showAsDropDown(anchor: View?, ax: Int, ay: Int, gravity: Int) {
        super.showAsDropDown(anchor, ax, ay, gravity)
        if (needBackgroundChange) {
            changeBackgroundToDarkAlpha(0.5F)
        }
    }

    abstract fun configView(view: View)

    abstract fun configDissmissListener(configBackgroud: View.OnTouchListener)

}
