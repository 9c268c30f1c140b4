/*
 * Centered tips dialog, 80% of the screen wide, with two text buttons. The first button only
 * closes the dialog. The second calls configModelListener and then closes it. The constructor
 * inflates the content and then sizes the window, and the Back key also closes the dialog.
 */
package com.qualanex.gardanix.other.home.view

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ScreenUtils
import unnamed.DualTextBinding

class TeenagerModelDialog(context: Context, theme: Int) : AppCompatDialog(context, theme),
    View.OnClickListener {
    private var binding: DualTextBinding? = null
    var configModelListener: OnTeenagerModelClickListener? = null

    init {
        init()
        setLayout()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_teenager_model_tips, null, false
        )
        // If inflation yields no binding, an empty View is used so the dialog still has content,
        // but then neither button exists.
        setContentView(binding?.root ?: View(context))
        setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the first key event of a Back press dismisses, so holding Back does not
                // call dismiss repeatedly. Returning false leaves the event unconsumed for default
                // handling.
                if (event.repeatCount == 0) {
                    dismiss()
                }
            }
            false
        })
        binding?.textViewFirst?.setOnClickListener(this)
        binding?.textViewSecond?.setOnClickListener(this)
    }

    /**
     * 设置对话框的宽高
     */
    private fun setLayout() {
        val win = window
        win!!.setGravity(Gravity.CENTER)
        val display = win.windowManager.defaultDisplay
        val lp = win.attributes
        // Width is 80% of screen width, e.g. 1080 px gives 864 px, and height wraps the content.
        lp.width = (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        win.attributes = lp
        setCancelable(true)
    }

    override fun onClick(v: View?) {

        if (v == binding?.textViewFirst) {
            this.dismiss()
        } else if (v == binding?.textViewSecond) {
            // The listener is notified before the dialog closes. With no listener set, this button
            // behaves like the first one.
            configModelListener?.onClickToConfigTeenagerModel()
            this.dismiss()
        }
    }

    /**
     * Implemented by the caller to be told when the user chooses to configure teenager mode.
     */
    interface OnTeenagerModelClickListener {
        fun onClickToConfigTeenagerModel()
    }
}
