/*
 * A reusable two-button dialog: each constructor inflates the bound layout, sizes the window and
 * wires two clickable text views plus the back key. Callers set the label properties and
 * BUSINESS_FLAG before showing. A click reports the flag to the listener, then dismisses. Every
 * dismiss runs resetStatus, so the same instance comes back with default labels and flag -1.
 */
package com.qualanex.gardanix.basestructure.view

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.basestructure.R
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import unnamed.DialogAppCommonBinding

class BYCommonDialog : AppCompatDialog,View.OnClickListener {
    /**
     * Handed unchanged to both listener callbacks, so a caller can tell which request opened the
     * dialog.
     */
    var BUSINESS_FLAG:Int=-1;
    var titleLabel:String?=""
        set(value) {
            field=value
            if (value!=null){
                // The title is written into the confirmText view; null leaves the shown text
                // unchanged.
                binding?.confirmText?.text=field
            }
        }
    var confirmLabel:String?=""
        set(value) {
            field=value
            if (value!=null){
                // Goes into messageText, the view that onClick reports as confirm.
                binding?.messageText?.text=field
            }
        }
    var cancelLabel:String?=""
        set(value) {
            field=value
            if (value!=null){
                // Goes into titleText, the view that onClick reports as cancel.
                binding?.titleText?.text=field
            }
        }

    private var binding:DialogAppCommonBinding?=null;
    private var listener:BYCommonDialogListener?=null;

    private fun init(){
        binding=DataBindingUtil.inflate<DialogAppCommonBinding>(layoutInflater, R.layout.dialog_app_common, null, false)
        binding?.root?.let { setContentView(it) }
        binding?.messageText?.setOnClickListener(this)
        binding?.titleText?.setOnClickListener(this)
        setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, keyEvent ->
            if (keyCode==KeyEvent.KEYCODE_BACK){
                // Only the first event of a held back key dismisses. Returning false leaves the
                // key unconsumed, so default handling still sees it.
                if (keyEvent.repeatCount==0){
                    dismiss()
                }

            }
            return@OnKeyListener  false
        })
    }
    private fun resetStatus(){
        BUSINESS_FLAG=-1
        titleLabel=""
        cancelLabel=ResourceUtils.getString(R.string.cancel)
        confirmLabel=ResourceUtils.getString(R.string.confirm)

    }
    private fun setLayout(){
        val w=window!!
        w.setGravity(Gravity.CENTER)
        val m=w.windowManager
        val d=m.defaultDisplay
        val p=w.attributes
        // Width is 60% of the screen width and height is 80% of that width. For example, a screen
        // width of 1080 gives 648 by 518 (518.4 truncated).
        p.width=(ScreenUtils.getScreenWidth(context).toDouble()*0.6).toInt()
        p.height=(p.width.toDouble()*0.8).toInt()
        w.attributes=p
        setCancelable(true)
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }
    constructor(context: Context):super(context){
        init()
        setLayout()
    }
    constructor(context: Context, theme:Int):super(context,theme){
        init()
        setLayout()
    }

    override fun onClick(view: View?) {
        if (view==binding?.titleText){
            // The listener runs before dismiss, so it still sees the current flag and labels that
            // resetStatus then clears.
            listener?.onBYCommonDialogCancel(BUSINESS_FLAG,this)
        }else if(view==binding?.messageText){
            listener?.onBYCommonDialogConfirm(BUSINESS_FLAG,this)
        }
        dismiss()
    }

    override fun dismiss() {
        resetStatus()
        super.dismiss()
    }

    fun getOnBYCommonDialogListener(): BYCommonDialogListener? {
        return listener
    }

    fun setOnBYCommonDialogListener(listener: BYCommonDialogListener?) {
        this.listener = listener
    }

    interface BYCommonDialogListener{
        fun onBYCommonDialogCancel(businessFlag:Int,dialog: BYCommonDialog)
        fun onBYCommonDialogConfirm(businessFlag:Int,dialog: BYCommonDialog)
    }
}
