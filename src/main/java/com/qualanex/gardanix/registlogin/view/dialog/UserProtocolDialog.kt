/*
 * Shows a centered, full-width dialog with protocol notice text in which two substrings become
 * clickable links that open a web page activity. The constructor inflates the layout, wires the
 * buttons and link spans, and then sizes the window. Agree and refuse taps go to
 * onProtocolClickListener before the dialog dismisses itself. The back key reports a refusal
 * instead.
 */
package com.qualanex.gardanix.registlogin.view.dialog

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.commonuikit.LabelClickableSpan
import com.qualanex.gardanix.commonutils.ResourceUtils
import unnamed.ApiUrls
import unnamed.StatsTextBinding

class UserProtocolDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId), View.OnClickListener {

    /**
     * Stays null until init() inflates the layout; every later access goes through safe calls.
     */
    private var binding: StatsTextBinding?=null
    /**
     * Created lazily on first use in setListener. A click opens BYWebViewActivity with a "url"
     * extra built by ApiUrls.fetchCompleteH5Url.
     */
    val userProtocolClickSpan: LabelClickableSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.by_text_purple)) {
            context.startActivity(Intent(context, BYWebViewActivity::class.java)
                .putExtra("url", ApiUrls.fetchCompleteH5Url("userService?x_nav_show=true&x_nav_title=爆音用户服务协议")))
        }
    }
    val privateProtocolClickSpan: LabelClickableSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.by_text_purple)) {
            context.startActivity(Intent(context, BYWebViewActivity::class.java)
                .putExtra("url", ApiUrls.fetchCompleteH5Url("userPrivacy?x_nav_show=true&x_nav_title=爆音隐私协议")))
        }
    }

    /**
     * Null by default, in which case a button tap only dismisses the dialog.
     */
    var onProtocolClickListener: ProtocolClickListener? = null

    init {
        // The content view must be set here before setLayout adjusts the window attributes.
        init()
        setLayout()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_user_protocol, null, false)
        setContentView(binding?.root ?: View(context))
        setListener()
    }

    /**
     * Wraps the first occurrence of content in the view's text with span. For example, "Read A and
     * B" with content "A" gives index 5 and a span over 5..6.
     */
    private fun loadNoticeContentClickSpan(content: String, view: TextView?, span: LabelClickableSpan?) {
        if (view == null) {
            return
        }

        // Empty text is replaced by a single space before the search.
        if (view.text.isEmpty()) view.text = " "
        val index = view.text.indexOf(content)
        // Without LinkMovementMethod, the span would not receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        // Rebuilds from the current text, which already carries the spans from earlier calls, so
        // both links survive.
        val spannable = SpannableStringBuilder(SpannableString(view.text))
        spannable.setSpan(span, index, index + content.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        view.text = spannable
    }

    private fun setLayout() {
        window?.setGravity(Gravity.CENTER)
        val windowManager = window?.windowManager
        val display = windowManager?.defaultDisplay
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT // 设置宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 设置高度
        window?.attributes = lp
        setCancelable(true)
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false)
    }

    private fun setListener() {
        binding?.tvAgree?.setOnClickListener(this)
        binding?.tvRefuse?.setOnClickListener(this)

        // Both links are applied in turn to the same tvNoticeContent.
        ResourceUtils.getString(R.string.user_protocol).apply {
            loadNoticeContentClickSpan(this, binding?.tvNoticeContent, userProtocolClickSpan)
        }
        ResourceUtils.getString(R.string.private_protocol).apply {
            loadNoticeContentClickSpan(this, binding?.tvNoticeContent, privateProtocolClickSpan)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding?.tvAgree -> {
                onProtocolClickListener?.onClickUserProtocolDialogAgree()
            }
            binding?.tvRefuse -> {
                onProtocolClickListener?.onClickUserProtocolDialogRefuse()
            }
        }
        // Runs for every click, after any listener callback.
        dismiss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onProtocolClickListener?.onClickUserProtocolDialogRefuse()
            // Consuming the key skips the default cancel, so this path does not dismiss the
            // dialog.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object

    interface ProtocolClickListener {
        fun onClickUserProtocolDialogAgree()
        fun onClickUserProtocolDialogRefuse()
    }
}
