/*
 * A header bar that inflates its own bound layout and adds it as a full-size child. It then
 * applies title, subtitle, background colour, up to two right-side images and a right-side text
 * from XML attributes. Each text setter hides its view when the value is null or empty, and the
 * image setters act only on a non-zero resource id. Attributes are applied in a fixed order, so a
 * right text, when present, hides both images.
 */
package com.qualanex.gardanix.basestructure.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.basestructure.R
import unnamed.LayoutHeaderViewBinding

class BYHeaderView:ConstraintLayout {
    /**
     * Inflated without a parent and attached by init through addView; every later read of binding
     * returns this same instance.
     */
    private val lazyBinding:Lazy<LayoutHeaderViewBinding> =lazy { DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_header_view,null,false) }
    val binding:LayoutHeaderViewBinding
        get()=lazyBinding.value
    val mContext:Context

     constructor(context: Context):this(context,null)
     constructor(context: Context,attrs: AttributeSet?):this(context,attrs,0)
     /**
      * Both shorter constructors funnel here with defStyle 0, so init runs exactly once per view.
      */
     constructor(context: Context,attrs: AttributeSet?,defStyle:Int):super(context,attrs,defStyle){
         this.mContext=context
         init(attrs)
     }

    private fun init(attrs: AttributeSet?){
        // This runs from the constructor, so the first read of binding inflates the layout here.
        // getRoot(): the binding's field "root" is a view inside the layout, not the layout.
        addView(binding.getRoot(),LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)
        bindViewAttrsToView(attrs)
    }
    private fun bindViewAttrsToView(attributeSet: AttributeSet?){
        // Without attributes, or with an empty set, no styled values are read and the layout keeps
        // its own defaults.
        if (attributeSet !=null){
            if (attributeSet.attributeCount!=0){
                val styled:TypedArray= context.obtainStyledAttributes(attributeSet,R.styleable.BYHeaderView)
                setTitle(styled.getString(R.styleable.BYHeaderView_title))
                setSubtitle(styled.getString(R.styleable.BYHeaderView_subtitle))
                // A missing colour falls back to opaque black, and the colour is applied to this
                // layout itself, not to a child view.
                val backgroundColor=styled.getColor(R.styleable.BYHeaderView_title_background_color, Color.rgb(0,0,0))
                setBackgroundColor(backgroundColor)
                // getResourceId yields 0 when the attribute is absent, which the image setters
                // treat as leaving the image view untouched.
                setRightButton(styled.getResourceId(R.styleable.BYHeaderView_right_button_src,0))
                setRightButton2(styled.getResourceId(R.styleable.BYHeaderView_right_button2_src,0))
                setRightText(styled.getString(R.styleable.BYHeaderView_right_text))
                // Recycled only after the last read; styled must not be read after this call.
                styled.recycle()
            }
        }
    }

    /**
     * 设置头部标题文本
     */
    private fun setTitle(title:String?){
        if (title==null||title.isEmpty()){
            binding.titleText.visibility=View.GONE
        }else{
            binding.titleText.visibility=View.VISIBLE
            binding.titleText.text=title
        }
    }

    /**
     * 设置头部辅助标题文本
     */
    private fun setSubtitle(subtitle:String?){
        if (subtitle==null||subtitle.isEmpty()){
            binding.subtitleText.visibility=View.GONE
        }else{
            binding.subtitleText.visibility=View.VISIBLE
            binding.subtitleText.text=subtitle
        }
    }

    /**
     * 设置右侧按钮Image
     */
    private fun setRightButton(btn1:Int){
        if (btn1!=0){
            try{
                binding.imageRight.visibility=View.VISIBLE
                binding.imageRight.setImageResource(btn1)
            }catch (e:Exception){}
        }
    }
    private fun setRightButton2(btn2:Int){
        if (btn2!=0){
            try{
                binding.imageCenter.visibility=View.VISIBLE
                binding.imageCenter.setImageResource(btn2)
            }catch (e:Exception){}

        }
    }

    /**
     * 设置右侧按钮文本
     */
     private fun setRightText(title:String?){
         if(title==null||title.isEmpty()){
             binding.actionText.visibility=View.GONE
         }else{
             binding.actionText.visibility=View.VISIBLE
             // Because bindViewAttrsToView calls this last, a non-empty right text overrides any
             // images set just before it.
             binding.imageRight.visibility=View.GONE
             binding.imageCenter.visibility=View.GONE
             binding.actionText.text=title
         }
    }
}
