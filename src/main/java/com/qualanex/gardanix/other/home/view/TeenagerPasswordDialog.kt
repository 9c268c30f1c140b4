/*
 * Password dialog for closing teenager mode. The code typed into a VerifyCodeView enables the
 * confirm button once it is complete. Confirm sends the code through ApiUrls.toCloseTeenagerModel.
 * On success the dialog dismisses, and on error the server message is shown as a toast and the
 * dialog stays open. The dialog cannot be cancelled by Back or outside touches. show raises the
 * keyboard, and dismiss hides it and clears the code so the next showing starts empty. The
 * forget-password link opens an H5 page.
 */
package com.qualanex.gardanix.other.home.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonuikit.VerifyCodeView
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import unnamed.ApiUrls
import unnamed.VerifyCodeBindingBase

class TeenagerPasswordDialog(val mContext: Context, theme: Int) : AppCompatDialog(mContext, theme),
    VerifyCodeView.InputCompleteListener, View.OnClickListener {
    private var binding: VerifyCodeBindingBase? = null
    private var inputMethodManager: InputMethodManager? = null

    init {
        init()
        setLayout()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialog_config_teenager_model_password, null, false
        )
        // Kept in a field so dismiss can hide the keyboard later.
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        setContentView(binding?.root ?: View(context))
        binding?.verifyCodeView?.setIndicatorColor(R.color.default_blue)
        binding?.verifyCodeView?.setVerifyNumTextColor(R.color.default_blue)
        binding?.verifyCodeView?.inputCompleteListener = this
        binding?.tvConfirm?.setOnClickListener(this)
        binding?.tvForgetPassword?.setOnClickListener(this)
    }

    private fun onClickToCloseTeenagerModel() {
        // Sends the code as currently entered in the view, which inputComplete has reported as
        // full once confirm is enabled.
        ApiUrls.instance().toCloseTeenagerModel(binding?.verifyCodeView?.inputContent).enqueue(object :
                BusinessCallback<String>(0) {
            // The entered code stays in place after an error so the user can correct it.
            override fun onError(code: Int, subCode: Int, message: String?) {
                ToastUtils.showText(message)
            }

            override fun onSuccess(code: Int, desc: String?, body: BYResponse<String>?) {
                dismiss()
            }
        })
    }

    private fun setLayout() {
        // The dialog is 80% of the screen wide and 35% of it high, e.g. 1080×1920 gives 864×672
        // px.
        window!!.apply {
            setGravity(Gravity.CENTER)
            windowManager.defaultDisplay
            attributes.apply {
                width = (ScreenUtils.getScreenWidth(context) * 0.8).toInt()
                height = (ScreenUtils.getScreenHight(context) * 0.35).toInt()
            }.also {
                attributes = it
            }
        }
        // Because Back and outside touches are disabled, the dialog closes only after a successful
        // request or an explicit dismiss call.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun dismiss() {
        // The keyboard is hidden first, while the view still has a window token. Then the code is
        // reset before the window goes away.
        inputMethodManager?.hideSoftInputFromWindow(binding?.verifyCodeView?.windowToken, 0)
        binding?.verifyCodeView?.resetVerifyCodeView()
        super.dismiss()
    }

    override fun show() {
        super.show()
        // Runs after super.show so the view is attached. mContext must be an Activity, or this
        // cast throws.
        binding?.verifyCodeView?.requestEditFocusAndShowSoftInput(mContext as Activity)
    }

    override fun inputComplete(view: VerifyCodeView, inputContent: String) {
        // Confirm is enabled only by a complete input and disabled again by invalid content, so a
        // partial code cannot be sent.
        binding?.tvConfirm?.isEnabled = true
    }

    override fun invalidContent(view: VerifyCodeView, inputContent: String) {
        binding?.tvConfirm?.isEnabled = false
        //输入异常
    }

    override fun onClick(v: View?) {
        if (v == binding?.tvConfirm) {
            onClickToCloseTeenagerModel()
        } else if (v == binding?.tvForgetPassword) {
            // Opens the forget-password page in the shared web view with a black navigation bar, a
            // title and white title text. This dialog stays open behind it.
            context.startActivity(
                Intent(
                    context, BYWebViewActivity::class.java
                ).putExtra(
                    "url", ApiUrls.getBaseH5Url()
                            + "forgetTeenPwd?x_nav_show=true" + "&x_nav_bg_color=#000000" + "&x_nav_title=忘记青少年密码" + "&x_nav_title_color=#ffffff"
                )
            )
        }
    }
}
