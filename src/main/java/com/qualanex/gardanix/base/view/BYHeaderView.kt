/*
 * A header bar built as a ConstraintLayout that inflates its own layout and fills itself with it.
 * At construction the init block inflates the binding and adds its root at full size. When XML
 * attributes are present, it reads the BYHeaderView styleable to set the title, subtitle,
 * background color, two right buttons and right text. Each setter hides its view when given
 * nothing, and the right text, applied last, hides both right buttons. The binding stays public so
 * callers can reach the child views after construction.
 */
package com.qualanex.gardanix.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.R
import unnamed.HeaderViewBinding

//标题栏控件：标题、副标题、背景色、右侧两个按钮和右侧文字都可通过xml属性配置
class BYHeaderView constructor(
    val mContext: Context, attrs: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(mContext, attrs, defStyleAttr) {
    /**
     * Inflated on first access, which happens in the init block during construction, so binding is
     * ready once the constructor returns.
     */
    private val bindingLazy = lazy {
                                    DataBindingUtil.inflate<HeaderViewBinding>(LayoutInflater.from(context), 2131427456, null, false)
                            }
    val binding
        get() = bindingLazy.value

    /**
     * Without an AttributeSet no attributes are applied, and every child view keeps the visibility
     * from its layout file.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /********************************************结构设计*********************************************/
    private fun init(attrs: AttributeSet?) {
        val binding = binding
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        bindViewAttrsToView(attrs)
    }
    /***************************************事件设计***********************************************/
    //标题设计（文本）
    private fun setTitle(title:String?) {
        // Null and empty strings both hide the label rather than leaving blank space.
        if (title == null || title.length == 0) {
            binding.tvTitleBarTitleLabel.visibility = View.GONE
        } else {
            binding.tvTitleBarTitleLabel.visibility = View.VISIBLE
            binding.tvTitleBarTitleLabel.text = title
        }
    }

    //副标题设计
    private fun setSubtitle(subtitle:String?) {
        if (subtitle == null || subtitle.length == 0) {
            binding.tvTitleBarSubtitleLabel.visibility = View.GONE
        } else {
            binding.tvTitleBarSubtitleLabel.visibility = View.VISIBLE
            binding.tvTitleBarSubtitleLabel.text = subtitle
        }
    }
    //右侧 文本区 设计，显示文字时隐藏右侧按钮
    private fun setRightText(rightText:String?) {
        if (rightText == null || rightText.length == 0) {
            binding.tvTitleBarRightText.visibility = View.GONE
        } else {
            binding.tvTitleBarRightText.visibility = View.VISIBLE
            // Hiding both buttons here overrides setRightButton and setRightButton2, which run
            // earlier in bindViewAttrsToView.
            binding.ivTitleBarRightButton1.visibility = View.GONE
            binding.ivTitleBarRightButton2.visibility = View.GONE
            binding.tvTitleBarRightText.text = rightText
        }
    }

    //右侧 按钮区 设计
    private fun setRightButton(drawableId:Int) {
        // A resource id of 0 is the value returned for an absent attribute, so in that case the
        // button keeps its layout visibility.
        if (drawableId != 0) {
            try {
                binding.ivTitleBarRightButton1.visibility = View.VISIBLE
                binding.ivTitleBarRightButton1.setImageResource(drawableId)
            } catch (e: Exception) { }
        }
    }
    private fun setRightButton2(drawableId:Int) {
        if (drawableId != 0) {
            try {
                binding.ivTitleBarRightButton2.visibility = View.VISIBLE
                binding.ivTitleBarRightButton2.setImageResource(drawableId)
            } catch (e: Exception) { }
        }
    }

    //把xml属性绑定到当前View
    private fun bindViewAttrsToView(attrs: AttributeSet?) {
        // With no attributes nothing is read, so the background color is also left as it was.
        if (attrs == null || attrs.attributeCount == 0) {
            return
        }
        //获取属性的具体值的集合
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BYHeaderView)
        //设置标题
        setTitle(typedArray.getString(4))
        //设置子标题
        setSubtitle(typedArray.getString(3))
        //设置背景色
        val bgColor: Int = typedArray.getColor(
            5,
            Color.rgb(0, 0, 0)
        )
        // When the color attribute is missing, the header is painted with Color.rgb(0, 0, 0)
        // rather than being left transparent.
        setBackgroundColor(bgColor)
        //设置右侧按钮
        val rightButton1 = typedArray.getResourceId(1, 0)
        setRightButton(rightButton1)
        val rightButton2 = typedArray.getResourceId(0, 0)
        setRightButton2(rightButton2)
        //设置右侧文字
        val rightText = typedArray.getString(2)

        // This call must stay after both button calls; moving it earlier would let a configured
        // button show next to the text.
        setRightText(rightText)
        //回收TypedArray
        typedArray.recycle()
    }

    init {
        init(attrs)
    }
}
