/*
 * A reusable centered confirmation dialog with a title, a cancel control and a confirm control,
 * inflated through data binding. Either constructor inflates the layout, wires the two click
 * handlers and the back key, and then sizes the window. A caller sets BUSINESS_FLAG and the three
 * labels, registers a BYCommonDialogListener and shows the dialog. A tap on cancel or confirm
 * reports the flag to the listener and then dismisses. Every dismissal, whether from a button or
 * the back key, resets the flag to -1 and the labels to their defaults, so they must be set again
 * before each show.
 */
package com.qualanex.gardanix.base.view

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.base.utils.ResourceUtils
import com.qualanex.gardanix.base.utils.ScreenUtils2
import unnamed.DialogCommonBinding

//通用对话框：包含标题、取消和确认三个控件，点击按钮后把业务标识回调给监听者并关闭对话框
class BYCommonDialog : AppCompatDialog, View.OnClickListener {
    interface BYCommonDialogListener {
        //代表的是业务中可能的很多的流程对话框标识，根据不同流程的标识对话框在确定或者取消时做出相应的逻辑
        //而我们只需要判断businessFlag是多少就准确的给出对应确定或取消按钮点击时的处理逻辑，方便解耦和合理化的处理。
        fun onBYCommonDialogCancel(businessFlag: Int, dialog: BYCommonDialog?)
        fun onBYCommonDialogConfirm(businessFlag: Int, dialog: BYCommonDialog?)
    }

    //对话框的中枢点击事件监听者
    private var listener: BYCommonDialogListener? = null

    //对话框的关键点击控件代理类和业务判断标识数据
    private var binding: DialogCommonBinding? = null
    /**
     * Passed unchanged to the listener on each button tap; every dismiss sets it back to -1, so it
     * reads -1 unless it is set again after the last close.
     */
    var BUSINESS_FLAG: Int = -1

    //对话框窗口的3大控件的标识数据get、set方法
    var titleLabel: String? = ""
        set(value) {
            field = value
            // A null assignment is stored but leaves the shown text unchanged; the confirm and
            // cancel setters behave the same way.
            if (value != null)
                binding?.tvTitle?.text = titleLabel
        }
    var confirmLabel: String? = ""
        set(value) {
            field = value
            if (value != null)
                binding?.tvConfirm?.text = confirmLabel
        }
    var cancelLabel: String? = ""
        set(value) {
            field = value
            if (value != null)
                binding?.tvCancel?.text = cancelLabel
        }

    /************************************************  内部函数  ******************************************************/
    //AppCompatDialog的表面类构造，和Dialog类的构造一样
    constructor(context: Context) : super(context) {
        init()
        setLayout()
    }
    /**
     * Both constructors inflate the layout and size the window.
     */
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()//init是自定义的独有自己构造的过程，该部分没必要暴露给类的调用者使用，所以是私有的（private）
        setLayout()
    }

    private fun init() {
        //通过DataBinding加载布局文件
        binding = DataBindingUtil.inflate(layoutInflater, 2131427415, null, false)
        binding?.root?.let { setContentView(it) } //加载布局文件
        binding?.tvConfirm?.setOnClickListener(this) //确认按钮的事件监听
        binding?.tvCancel?.setOnClickListener(this) //取消按钮的事件监听
        //通过OnKeyListener实现物理按键的监听
        setOnKeyListener{ dialogInterface: DialogInterface, i: Int, keyEvent: KeyEvent ->
            if (i == KeyEvent.KEYCODE_BACK) { //返回键
                // Only the first event of a held back key dismisses. The listener returns false,
                // so the event is not consumed and the dialog's own key handling still runs.
                if (keyEvent.repeatCount == 0) { //忽略长按产生的重复事件
                    this@BYCommonDialog.dismiss()
                }
            }
            false
        }
    }

    private fun resetStatus() { //重置业务标识和各控件的文字
        BUSINESS_FLAG = -1
        titleLabel = ""
        // The button labels fall back to string resources rather than to empty text, unlike the
        // title.
        cancelLabel = ResourceUtils.getString(2131689526)
        confirmLabel = ResourceUtils.getString(2131689549)
    }

    /************************************************* 设置布局的属性 **************************************************************/
    private fun setLayout() { //设置对话框布局
        // Example: on a screen 1080 px wide the window becomes 648 px wide and 518 px high (648 ×
        // 0.8 = 518.4, truncated by toInt).
        val window = window

        //设置对话框中心显示
        window!!.setGravity(Gravity.CENTER)

        //获取显示整体信息的对象、用于窗口管理或者布局设置
        val wm = window.windowManager

        //读取默认的显示对象
        val display = wm.defaultDisplay

        //获取窗口的属性集合对象（WM.lp）、然后修改窗口属性（设置窗口的宽、高）
        val params = window.attributes

        //显示的对话框的宽度：设置为屏幕宽度的0.6
        params.width = (ScreenUtils2.getScreenWidth(context) * 0.6).toInt()

        //显示的对话框的高度：设置的对话框的高度和宽度的比为8/10
        params.height = (params.width * 0.8).toInt()

        //具体到窗口上设置对应的属性集合后，方便生效
        window.attributes = params
        // Being cancelable lets the back key cancel the dialog; cancelling also goes through the
        // overridden dismiss but never reaches the listener.
        setCancelable(true)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /******************************************************* 关键点击事件构造 ********************************************************************/

    //关闭对话框时重置内容
    override fun dismiss() {
        // The reset runs before the window closes, and onClick calls the listener before dismiss,
        // so the callbacks still see the flag and labels as the caller set them.
        resetStatus()
        super.dismiss()
    }

    override fun onClick(view: View?) {
        // A view that is neither control skips both callbacks and only dismisses.
        if (view == binding?.tvCancel) listener?.onBYCommonDialogCancel(BUSINESS_FLAG, this)
        else if (view == binding?.tvConfirm) listener?.onBYCommonDialogConfirm(BUSINESS_FLAG, this)
        dismiss()
    }

    fun getOnBYCommonDialogListener(): BYCommonDialogListener? {
        return listener
    }

    //设置该类的对话框点击中枢事件的监听者
    fun setOnBYCommonDialogListener(listener: BYCommonDialogListener?) {
        this.listener = listener
    }
}
