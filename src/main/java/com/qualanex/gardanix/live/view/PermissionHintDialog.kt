/*
 * Shows a centered permission hint dialog. The dialog's text is picked by hintType, and its button
 * opens the system app details settings page for this package. Building the dialog inflates the
 * binding, sets the width to a share of the screen width, and fills in the text. Calling show then
 * starts a timer that dismisses the dialog after dismissDelayMillis. Each dismiss cancels that
 * timer through the shared DisposableHolder.
 */
package com.qualanex.gardanix.live.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.utils.DisposableHolder
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import unnamed.ButtonTextBinding
import io.reactivex.android.schedulers.AndroidSchedulers

class PermissionHintDialog(private val mContext: Context, private val hintType: Int) :
    Dialog(mContext, R.style.NobilityDialog),
    View.OnClickListener {

    private val dismissDelayMillis: Long = 3000

    /**
     * The binding is created on first use, which is the setContentView call made from the init
     * block.
     */
    val binding: ButtonTextBinding by lazy {
        ButtonTextBinding.inflate(LayoutInflater.from(context), null, false)
    }
    private val disposables = DisposableHolder()

    init {
        init()
        setLayout()
        configView()
    }

    private fun configView() {
        // Any hintType other than 1 or 2 keeps the text the layout was inflated with.
        when (hintType) {
            1 -> {
                binding.textView.text = ResourceUtils.getString(R.string.live_text_permission)
            }
            2 -> {
                binding.textView.text = ResourceUtils.getString(R.string.live_text_allow_permission)
            }
        }
    }

    private fun init() {
        setContentView(binding.root)
        binding.button.setOnClickListener(this)
    }

    private fun setLayout() {
        window?.setGravity(Gravity.CENTER)
        window?.windowManager //获取window管理器
        val layoutParams = window?.attributes //获取dialog当前的布局参数
        // On a 1080 px wide screen the width is 1080 * 0.70 = 756 px.
        layoutParams?.width = (ScreenUtils.getScreenWidth(mContext) * configDialogUIModelWidthPercent()).toInt()
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams //设置dialog布局
        setCancelable(true)
    }

    private fun startTimeDown() {
        // Clearing first means a repeated show restarts the countdown instead of stacking a second
        // timer.
        clearTimeDown()
        // The dialog is dismissed on the main thread whether the timer fires or reports an error.
        disposables.add(
            Flowable.timer(dismissDelayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dismiss() }, { dismiss() })
        )
    }

    private fun clearTimeDown() {
        disposables.clear()
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing after super.dismiss cancels any pending timer, so a manual or button dismiss is
        // not followed by a second dismiss from the timer.
        clearTimeDown()
    }

    fun getMContext(): Context {
        return this.mContext
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.button -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", mContext.packageName, null)
                intent.data = uri
                // If startActivity throws, the error is only logged and the dialog is still
                // dismissed below.
                try {
                    mContext.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                dismiss()
            }
            else -> {
            }
        }
    }

    override fun show() {
        super.show()
        startTimeDown()
    }

    fun configDialogUIModelWidthPercent(): Float {
        return 0.70f
    }
}
