/*
 * Bottom dialog showing the user agreement with agree and disagree buttons. On processLogic, three
 * labels inside the subtitle text become tappable links. Each link builds a full page URL from a
 * relative path through ApiUrls and opens it in an external app with ACTION_VIEW. The back key is
 * handled like the disagree button.
 */
package com.qualanex.gardanix.registlogin.view.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.widget.TextView
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseBottomDialog
import com.qualanex.gardanix.commonuikit.LabelClickableSpan
import com.qualanex.gardanix.commonutils.ResourceUtils
import unnamed.ApiUrls

class UserProtocolBottomDialog(context: Context) :
    BYBaseBottomDialog(context, 16) {

    /**
     * The lazy span is built once on first use and colored with the link color. Its click handler
     * resolves a relative path and query string into a complete URL.
     */
    val userProtocolClickSpan: LabelClickableSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.color_4DA6FF)) {
            val noticeContentTempUrl =
                ApiUrls.fetchCompleteH5Url("userService?x_nav_show=true&x_nav_title=爆音用户服务协议")
            skipToNativeBrowser(noticeContentTempUrl)
        }
    }

    val privateProtocolClickSpan: LabelClickableSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.color_4DA6FF)) {
            val noticeContentTempUrl =
                ApiUrls.fetchCompleteH5Url("userPrivacy?x_nav_show=true&x_nav_title=爆音隐私协议")
            skipToNativeBrowser(noticeContentTempUrl)
        }
    }

    val childPrivateProtocolClickSpan: LabelClickableSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.color_4DA6FF)) {
            val noticeContentTempUrl =
                ApiUrls.fetchCompleteH5Url("safeguardChildren?x_nav_show=true&x_nav_title=儿童隐私协议")
            skipToNativeBrowser(noticeContentTempUrl)
        }
    }

    override fun isShowCancelBtn(): Boolean {
        return true
    }

    override fun configDialogTitle(): String {
        return ResourceUtils.getString(R.string.user_protocol_text)
    }

    override fun configDialogContent(): String {
        return ResourceUtils.getString(R.string.user_protocol_detail)
    }

    override fun configDialogUICancelBtnText(): String {
        return ResourceUtils.getString(R.string.user_protocol_not_agree)
    }

    override fun configDialogUIConfirmBtnText(): String {
        return ResourceUtils.getString(R.string.agree)
    }

    override fun processLogic() {
        loadNoticeContent()
    }

    private fun loadNoticeContent() {
        val userProtocolText =
            ResourceUtils.getString(R.string.user_protocol)
        // The subtitle text is re-read on each call. Because SpannableString copies the spans of
        // Spanned input, links added by earlier calls are kept as later ones are added.
        loadNoticeContentClickSpan(userProtocolText, binding.subtitleText, userProtocolClickSpan)

        val privateProtocolText =
            ResourceUtils.getString(R.string.private_protocol)
        loadNoticeContentClickSpan(privateProtocolText, binding.subtitleText, privateProtocolClickSpan)

        val childPrivateProtocolText =
            ResourceUtils.getString(R.string.child_private_protocol)
        loadNoticeContentClickSpan(
            childPrivateProtocolText,
            binding.subtitleText,
            childPrivateProtocolClickSpan
        )
    }

    private fun loadNoticeContentClickSpan(
        clickString: String,
        targetTextView: TextView?,
        span: LabelClickableSpan
    ) {
        if (targetTextView == null) {
            return
        }

        if (targetTextView.text.isEmpty()) {
            targetTextView.text = " "
        }
        // Only the first occurrence is linked. If the label appears twice, the second stays plain
        // text.
        val index = targetTextView.text.indexOf(clickString)

        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        targetTextView.movementMethod = LinkMovementMethod.getInstance()
        val style = SpannableStringBuilder(SpannableString(targetTextView.text))
        style.setSpan(
            span,
            index,
            index + clickString.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        targetTextView.text = style
    }

    internal fun skipToNativeBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The dialog's context starts the viewer activity.
        context.startActivity(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is treated as declining the agreement. Returning true consumes the event so the
            // default back handling does not also run.
            onClickCancelButton()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
