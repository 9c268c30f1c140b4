/*
 * Shows a centred, cancelable dialog holding one text body, sized to 80% of screen width and 55%
 * of screen height. Construction inflates the binding, sets the content, key and click handlers,
 * then sizes the window. Text is supplied afterwards through setLiveRoomGameRuleContent. The back
 * key or a click on binding.y dismisses it.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.qualanex.gardanix.commonutils.ScreenUtils
import unnamed.GameRuleBinding

class LiveRoomGameRuleDialog(val mContext: Context, themeResId: Int) : AppCompatDialog(
    mContext, themeResId
), View.OnClickListener {
    val binding: GameRuleBinding by lazy {
        GameRuleBinding.inflate(layoutInflater)
    }

    init {
        init();
        setLayout()
    }

    private fun init() {
        setContentView(binding.root);
        // Only the first back event (repeatCount 0) dismisses, so holding the key does not repeat
        // it; returning false leaves the event to default handling.
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0) {
                dismiss();
            }
            false;
        }
        binding.y.setOnClickListener(this)
    }

    private fun setLayout() {
        window?.setGravity(Gravity.CENTER);
        val display = window?.windowManager?.defaultDisplay
        val lp = window?.attributes;
        // A 1080-pixel-wide screen gives 1080 * 0.8 = 864; toInt() truncates any fraction.
        lp?.width = (ScreenUtils.getScreenWidth(mContext) * 0.8).toInt()
        lp?.height = (ScreenUtils.getScreenHight(mContext) * 0.55).toInt();
        window?.attributes = lp;
        setCancelable(true);
    }

    override fun onClick(v: View?) {
        if (v == binding.y) {
            dismiss()
        }
    }

    fun setLiveRoomGameRuleContent(string: String?): LiveRoomGameRuleDialog {
        // Null becomes an empty string, so earlier text is cleared; returning this allows chained
        // calls.
        binding.z.text = if (string == null) "" else string
        return this
    }
}
