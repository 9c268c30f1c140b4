/*
 * Gives dialog-fragment screens a shared loading layer: an animation dialog, a text progress
 * dialog, an activity enter-animation helper and a trimmed-text reader. initCommonUIConfig must
 * run before showLoading, since it creates and sizes the animation dialog. The text dialog is
 * built on its first showTextLoading call and reused afterwards. Dismiss and query methods check
 * the lateinit fields first, so before setup they do nothing or return false.
 */
package com.qualanex.gardanix.basestructure.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.qualanex.gardanix.basestructure.R
import com.qualanex.gardanix.commonuikit.CommonProgress
import com.qualanex.gardanix.commonuikit.DialogLoad
import com.qualanex.gardanix.commonutils.ScreenUtils

/**
 * UI统一模版
 */
abstract class UIBaseDialogFragment<VDB : ViewDataBinding> : LifecycleDialogFragment<VDB>(){


    /**
     *  应用界面过度动画
     */
    protected fun applyEnterTransition(): Unit? {
        return applyActivityEnterTransition()
    }

    /**
     *  在Activity中应用界面过度动画
     */
    protected fun applyActivityEnterTransition(): Unit? {
        // Yields null without running the transition when the fragment has no activity.
        return activity?.run {
            overridePendingTransition(
                R.anim.activity_enter_right,
                R.anim.activity_standby
            )
        }
    }

    /**
     * 通用获取界面信息
     */
    fun getStringByUI(view: View): String {
        var result = ""

        // EditText extends TextView, so both branches read the text the same way, and "  ab "
        // becomes "ab"; any other view leaves the empty string.
        when (view) {
            is EditText -> result = view.text.toString().trim()
            is TextView -> result = view.text.toString().trim()
        }
        return result
    }


    /**
     * 隐藏loading动画
     */
    fun dismissLoading() {
        try {
            // The isInitialized check lets dismissal run before any dialog was created without
            // throwing.
            if (::dialogLoad.isInitialized && dialogLoad.isShowing) {
                dialogLoad.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun dismissTextLoading() {
        try {
            if (::dialogLabel.isInitialized && dialogLabel.isShowing) {
                dialogLabel.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否加载对话
     */
    fun isDialogLoading(): Boolean {
        return ::dialogLoad.isInitialized && dialogLoad.isShowing
    }

    fun isTextDialogLoading(): Boolean {
        return ::dialogLabel.isInitialized && dialogLabel.isShowing
    }

    /**
     * 自定义加载动画布局
     */
    private lateinit var dialogLoad: DialogLoad

    private lateinit var dialogLabel: CommonProgress

    fun initCommonUIConfig() {
        dialogLoad = DialogLoad(context)

        // The !! makes a dialog layout without animation_view fail here.
        dialogLoad.findViewById<View>(R.id.animation_view)!!.apply {
            val params = layoutParams
            // 动画区域为屏幕宽度的一半
            val imageSize = (ScreenUtils.getScreenWidth(this@UIBaseDialogFragment.context) * 0.5f).toInt()
            params.height = imageSize
            params.width = imageSize

            dialogLoad.findViewById<View>(R.id.animation_view)!!.layoutParams = params
        }

        dialogLoad.setCanceledOnTouchOutside(true)
    }

    /**
     * 展示loading动画
     */
    fun showLoading() {
        try {
            // Before initCommonUIConfig the lateinit access throws, so only a stack trace is
            // printed and nothing shows.
            dialogLoad.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showTextLoading(loadingText:String) {
        // The first call creates the dialog; later calls keep it and only swap the message.
        if (!::dialogLabel.isInitialized){
            dialogLabel = CommonProgress.show(context,loadingText,true,null)
        }else{
            dialogLabel.setMessage(loadingText)
        }
        try {
            dialogLabel.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
