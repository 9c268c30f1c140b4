/*
 * Shows a four-character verification code. A hidden-cursor edit field takes the typing, and a
 * text watcher copies each character into one of four text views and reports to the listener.
 * inputContent always holds the field's latest text. Only the three-argument constructor, also
 * reached through the two-argument one, inflates the layout and fills textViews. With the
 * single-argument constructor, binding stays null and the field and view calls have no effect.
 */
package com.qualanex.gardanix.base.customview

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.base.utils.ResourceUtils
import unnamed.VerifyCodeViewBinding

class VerifyCodeView : RelativeLayout {

    interface InputCompleteListener{
        // 输入完成
        fun inputComplete(codeView: VerifyCodeView, content : String)
        // 输入不合法
        fun invalidContent(codeView: VerifyCodeView, content : String)
    }
    var inputContent: String = ""
    var inputCompleteListener: InputCompleteListener? = null

    /**
     * Holds the four character views in display order, so slot i shows character i; entries stay
     * null until the inflating constructor fills them.
     */
    private val textViews : Array<TextView?> by lazy { arrayOfNulls<TextView>(4) }
    private var binding: VerifyCodeViewBinding? = null

    // 仅此构造不加载布局
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, style: Int) : super(context, attributeSet, style) {

        // Inflates the layout and attaches it to this view, which makes the edit field, the four
        // text views and point children of it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131427538, this, true)
        binding?.let {
            it.editTextView.isCursorVisible = false
            textViews[0] = it.tv1
            textViews[1] = it.tv2
            textViews[2] = it.tv3
            textViews[3] = it.tv4

            it.editTextView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    inputContent = s.toString()
                    inputCompleteListener?.let {//输入完成回调
                        // This fires on every change, including deletions: length 4 or more counts
                        // as complete, and anything shorter, even empty, goes to invalidContent.
                        if (inputContent.length >= 4)
                            it.inputComplete(this@VerifyCodeView, inputContent)
                        else
                            it.invalidContent(this@VerifyCodeView, inputContent)
                    }
                    var count = 0
                    // Example: text "12" puts "1" and "2" in the first two views and clears the
                    // other two; a fifth character is never displayed.
                    textViews.forEach {
                        if (count < inputContent.length) {//显示输入的字符
                            it?.text = inputContent[count].toString()
                        } else {
                            it?.text = ""//其余的置空
                        }
                        count++
                    }

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })
        }
    }



    fun requestEditFocusAndShowSoftInput(activity: Activity) {
        binding?.editTextView?.isFocusable = true
        binding?.editTextView?.isFocusableInTouchMode = true
        binding?.editTextView?.requestFocus()

        // With a null binding there is no input manager and nothing is shown.
        val imm = binding?.editTextView?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(binding?.editTextView, 0)
    }

    /**
     * 重置
     */
    fun resetVerifyCodeView(){
        textViews.forEach {
            it?.text = ""
        }
        inputContent = ""
        // Clearing the field fires the watcher, so the listener receives invalidContent with an
        // empty string.
        binding?.editTextView?.setText("")
    }

    /**
     * 设置点状态提示背景色
     */
    fun setIndicatorColor(color: Int){
        binding?.point?.let {
            for (i in 0 until it.childCount) {
                val childAt = it.getChildAt(i)
                // Only children tagged divider are recoloured; other children of point keep their
                // background.
                if (childAt.tag =="divider"){
                    childAt.setBackgroundColor(ResourceUtils.getColor(color))
                }
            }
        }
    }

    /**
     * 验证码文字颜色
     */
    fun setVerifyNumTextColor(color:Int){
        textViews.forEach {
            it?.setTextColor(ResourceUtils.getColor(color))
        }
    }

    companion object

}
