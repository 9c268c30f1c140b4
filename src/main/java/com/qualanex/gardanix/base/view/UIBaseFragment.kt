/*
 * Gives fragments the same helpers as the activity base: a loading dialog and a text progress
 * dialog kept in nullable fields, trimmed text from views, and a right-side slide transition
 * applied on the host activity. The loading dialog exists only after initCommonUIConfig, so
 * showLoading called earlier hits a null-pointer exception that is printed and swallowed. The text
 * dialog is created by the first showTextLoading and reused after that. The dismiss and query
 * methods return quietly when their dialog does not exist.
 */
package com.qualanex.gardanix.base.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.customview.CommonProgress
import com.qualanex.gardanix.base.customview.DialogLoad
import com.qualanex.gardanix.base.utils.ScreenUtils2
import com.qualanex.gardanix.base.viewmodel.BaseViewModel

abstract class UIBaseFragment<VM : BaseViewModel<*, VDB>, VDB : ViewDataBinding> : BaseFragment<VM, VDB>() {

    private var dialogLoad: DialogLoad? = null
    private var dialogLabel: CommonProgress? = null

    fun dismissLoading() {
        try {
            val dialogLoad = dialogLoad ?: return
            if (dialogLoad.isShowing) {
                dialogLoad.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissTextLoading() {
        try {
            val dialogLabel = dialogLabel ?: return
            if (dialogLabel.isShowing) {
                dialogLabel.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs through the host activity; when the fragment is not attached, the safe call skips the
     * transition.
     */
    protected fun pendingTransitionEnter() = transitionWithRightEnter()

    /**
     * 右进右出
     */
    protected fun transitionWithRightEnter() = activity?.overridePendingTransition(
        2130771987,
        2130771995
    )

    fun getStringByUI(view: View) = when (view) {
        is EditText -> view.text.toString().trim()
        is TextView -> view.text.toString().trim()
        else -> ""
    }


    /**
     * Needs an attached context. It sizes the animation view to a square half the screen width,
     * for example 360 by 360 on a 720-pixel-wide screen, writes the params back, and lets a touch
     * outside cancel the dialog.
     */
    fun initCommonUIConfig() {
        dialogLoad = DialogLoad(context)
        var params = dialogLoad!!.findViewById<View>(R.id.animation_view).layoutParams
        params.height = (0.5f * ScreenUtils2.getScreenWidth(context)).toInt()
        params.width = (0.5f * ScreenUtils2.getScreenWidth(context)).toInt()
        dialogLoad!!.findViewById<View>(R.id.animation_view).layoutParams = params
        dialogLoad!!.setCanceledOnTouchOutside(true)
    }

    fun isDialogLoading() = if (dialogLoad == null) false else dialogLoad!!.isShowing

    fun isTextDialogLoading() = if (dialogLabel == null) false else dialogLabel!!.isShowing

    fun showLoading() {
        try {
            dialogLoad!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first call creates the dialog with the given text; later calls only change its message
     * before showing it again.
     */
    fun showTextLoading(loadingText: String) {
        if (dialogLabel == null) {
            dialogLabel = CommonProgress.show(context, loadingText, true, null)
        } else {
            dialogLabel!!.setMessage(loadingText)
        }

        try {
            dialogLabel!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
