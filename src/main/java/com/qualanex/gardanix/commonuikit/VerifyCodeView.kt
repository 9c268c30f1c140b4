/*
 * Four-character code input. A hidden-cursor EditText takes the typing, and a TextWatcher copies
 * each character into one of four TextViews and tells the listener whether the input is complete.
 * inputContent is updated on every text change. The reset, focus and color methods work through
 * the binding, so they act only when a constructor that takes an AttributeSet has inflated the
 * layout.
 */
package com.qualanex.gardanix.commonuikit

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.commonutils.ResourceUtils
import unnamed.ViewVerifyCodeBinding

class VerifyCodeView : RelativeLayout {
    companion object {
    }

    var inputCompleteListener: InputCompleteListener? = null
    /**
     * Slot i shows character i of the input, and the array has a fixed size of four.
     */
    private val textViews: Array<TextView?> by lazy { arrayOfNulls<TextView>(4) }
    private var binding: ViewVerifyCodeBinding? = null
    var inputContent = ""

    /**
     * Builds no layout here, so binding stays null, textViews stays all null, and the methods
     * below do nothing on a view made this way.
     */
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attributeSet: AttributeSet, _default: Int) : super(
        context,
        attributeSet,
        _default
    ) {
        binding = DataBindingUtil.inflate<ViewVerifyCodeBinding>(LayoutInflater.from(context), R.layout.view_verify_code, this, true)
        binding?.run {
            editTextView.isCursorVisible = false
            textViews[0] = titleText
            textViews[1] = subtitleText
            textViews[2] = countdownText
            textViews[3] = errorText

            editTextView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs on every edit, including deletions and setText. For example, "12" calls
                    // invalidContent and shows 1, 2, blank, blank. "12345" calls inputComplete
                    // with all five characters but shows only the first four.
                    inputContent = s.toString()
                    inputCompleteListener?.let {
                        if (inputContent.length >= 4) {
                            it.inputComplete(this@VerifyCodeView, inputContent)
                        } else {
                            it.invalidContent(this@VerifyCodeView, inputContent)
                        }
                    }
                    textViews.forEachIndexed { index, textView ->
                        if (index < inputContent.length) {
                            textView?.text = "${inputContent[index]}"
                        } else {
                            textView?.text = ""
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }

    }

    /**
     * Delegates to the three-argument constructor, so views inflated from XML get the layout and
     * the watcher.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    fun requestEditFocusAndShowSoftInput(activity: Activity) {
        binding?.editTextView?.isFocusable = true
        binding?.editTextView?.isFocusableInTouchMode = true
        binding?.editTextView?.requestFocus()
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        val inputManager = binding?.editTextView?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputManager?.showSoftInput(binding?.editTextView, 0)
    }

    fun resetVerifyCodeView() {
        textViews.forEach {
            it?.text = ""
        }
        inputContent = ""
        // Clearing the EditText fires the watcher, which calls invalidContent with an empty
        // string.
        binding?.editTextView?.setText("")
    }

    fun setIndicatorColor(@ColorRes color: Int) {
        // Recolors only direct children of container tagged "divider". The color resource id is
        // resolved through ResourceUtils.getColor.
        binding?.container?.let {
            for (i in 0 until it.childCount) {
                val view = it.getChildAt(i)
                if (view.tag == "divider") {
                    view.setBackgroundColor(ResourceUtils.getColor(color))
                }
            }
        }
    }

    fun setVerifyNumTextColor(@ColorRes color: Int) {
        textViews.forEach {
            it?.setTextColor(ResourceUtils.getColor(color))
        }
    }

    interface InputCompleteListener {
        fun inputComplete(verifyCodeView: VerifyCodeView, content: String)
        fun invalidContent(verifyCodeView: VerifyCodeView, content: String)
    }
}
