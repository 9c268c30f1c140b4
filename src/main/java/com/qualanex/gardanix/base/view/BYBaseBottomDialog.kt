/*
 * A base for dialogs anchored to the bottom of the screen, whose content is one data-bound layout.
 * Building the dialog inflates the layout, sets it as the content and sizes the window. Each
 * onStart fills the title, message and button labels from overridable hooks, wires the clicks and
 * then calls the subclass's processLogic. Button taps pass BUSINESS_ID to an optional
 * OnButtonClickListener and then dismiss the dialog.
 */
package com.qualanex.gardanix.base.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import unnamed.PlainTextBinding

abstract class BYBaseBottomDialog(context: Context, val BUSINESS_ID: Int) :
    AppCompatDialog(context, R.style.BYBaseDialogStyle), View.OnClickListener {
    /**
     * First read in init() during construction; it is inflated without a parent and becomes the
     * dialog's whole content view.
     */
    val binding: PlainTextBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.dialog_base_bottom,
            null, false
        )
    }

    /**
     * Assigned in the init block before setLayout runs, because setLayout needs it to read the
     * screen width.
     */
    private val context: Context

    var onButtonClickListener: OnButtonClickListener? = null

    private fun configContent() {
        binding.subtitleText.setText(configDialogContent())
    }

    private fun configDialogUIModel() {
        configFunctionBtn()
        configContent()
        configTitle()
    }

    /**
     * valueText is the confirm button and titleText the cancel button; when isShowCancelBtn is
     * false the cancel view is GONE, so it takes no space and cannot be tapped.
     */
    private fun configFunctionBtn() {
        binding.valueText.setText(configDialogUIConfirmBtnText())
        binding.titleText.setText(configDialogUICancelBtnText())
        binding.titleText.visibility = if (isShowCancelBtn()) View.VISIBLE else View.GONE
    }

    private fun configTitle() {
        binding.actionText.setText(configDialogTitle())
    }

    private fun init() {
        setContentView(binding.root)
    }

    private fun setLayout() {
        window?.setGravity(Gravity.BOTTOM)

        window?.windowManager
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        // Width is the screen width times the hook's fraction, e.g. 1080 px × 0.9 = 972 px; the
        // default 1f gives the full width.
        layoutParams?.width = (ScreenUtils.getScreenWidth(context) * configDialogUIModelWidthPercent()).toInt()
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

        //Window.setAttributes()，这是一个很关键的函数，
        //系统会按照你的设置重新调整这个Window的参数。
        window?.attributes = layoutParams

        //点击屏幕或按返回键关闭效果  默认true, 当碰触对话框外的时候该对话框取消
        setCancelable(true)//如果为false, 按返回键也不可隐藏该对话框
    }

    private fun setOnClickListener() {
        binding.valueText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }

    init {
        //设置进入退出动画效果
        window?.setWindowAnimations(R.style.DialogBottomAnimStyle)

        this.context = context

        init()
        setLayout()
    }

    open fun configDialogContent(): String {
        return ""
    }

    open fun configDialogUICancelBtnText(): String {
        return ResourceUtils.getString(R.string.denied)
    }

    open fun configDialogUIConfirmBtnText(): String {
        return ResourceUtils.getString(R.string.ok)
    }

    open fun configDialogTitle(): String {
        return ""
    }

    open fun configDialogUIModelWidthPercent(): Float {
        return 1f
    }

    open fun isShowCancelBtn(): Boolean {
        return false
    }


    override fun onClick(v: View?) {
        if (v == binding.valueText) onClickOkButton()
        else if (v == binding.titleText) onClickCancelButton()
    }

    /**
     * Both button handlers notify the listener, if one is set, and then dismiss; an override that
     * skips super keeps the dialog open.
     */
    open fun onClickCancelButton() {
        onButtonClickListener?.onClickCancelButton(BUSINESS_ID)
        dismiss()
    }

    open fun onClickOkButton() {
        onButtonClickListener?.onClickOkButton(BUSINESS_ID)
        dismiss()
    }

    /**
     * Texts, click wiring and processLogic run again on every start, so hook values that change
     * between shows are picked up each time.
     */
    override fun onStart() {
        super.onStart()
        configDialogUIModel()
        setOnClickListener()
        processLogic()
    }

    abstract fun processLogic()

    interface OnButtonClickListener {
        fun onClickOkButton(businessId: Int)
        fun onClickCancelButton(businessId: Int)
    }
}
