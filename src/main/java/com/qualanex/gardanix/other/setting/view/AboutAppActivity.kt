/*
 * Shows the about screen, where four labels in the notice TextView open in-app web pages and the
 * header back arrow closes the screen. processLogic links the labels one at a time through
 * loadNoticeContentClickSpan, which re-wraps the view's current text so spans from earlier calls
 * are kept. It then calls changeUpdateHintText on the repository. bindingDataModel copies the
 * version name and update hint from that repository into the layout binding.
 */
package com.qualanex.gardanix.other.setting.view

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.commonuikit.LabelClickableSpan
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.other.setting.model.AboutAppModel
import com.qualanex.gardanix.other.setting.viewmodel.AboutAppViewModel
import unnamed.ApiUrls
import unnamed.AboutAppBinding

class AboutAppActivity : BYBaseActivity<AboutAppViewModel, AboutAppBinding>() {
    /**
     * Each span is built lazily on first use in processLogic. Its tap handler starts the web
     * activity with a full H5 URL built from a relative path whose query sets the nav bar and
     * title.
     */
    val userProtocolClickSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.color_00b5f0), {
            startActivity(Intent(this, BYWebViewActivity::class.java)
                    .putExtra("url", ApiUrls.fetchCompleteH5Url("userService?x_nav_show=true&x_nav_title=爆音用户服务协议")))
        })
    }
    val privateProtocolClickSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.color_00b5f0), {
            startActivity(Intent(this, BYWebViewActivity::class.java)
                    .putExtra("url", ApiUrls.fetchCompleteH5Url("userPrivacy?x_nav_show=true&x_nav_title=爆音隐私协议")))
        })
    }
    val childPrivateProtocolClickSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.color_00b5f0), {
            startActivity(Intent(this, BYWebViewActivity::class.java)
                    .putExtra("url", ApiUrls.fetchCompleteH5Url("safeguardChildren?x_nav_show=true&x_nav_title=儿童隐私协议")))
        })
    }

    /**
     * Unlike the other three, this one puts an absolute URL straight into the intent instead of
     * building it through ApiUrls.
     */
    val managerStandardClickSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.color_00b5f0), {
            startActivity(Intent(this, BYWebViewActivity::class.java).putExtra("url", "https://h5.example/userManager?x_nav_show=true&x_nav_title=爆音用户管理协议"))
        })
    }

    /**
     * The label must occur in labelView's text; otherwise indexOf yields -1 and setSpan rejects
     * the range. Only the first occurrence gets the span. For example, text "See A and B" with
     * label "A" gives start 4 and end 5.
     */
    private fun loadNoticeContentClickSpan(label: String, labelView: TextView, clickSpan: LabelClickableSpan) {
        if (labelView.text.isEmpty()) {
            labelView.text = " "
        }
        val labelStartIndex = labelView.text.indexOf(label)
        // LinkMovementMethod lets clickable spans in the text react to taps.
        labelView.movementMethod = LinkMovementMethod.getInstance()
        // Copying from the current text keeps spans set by earlier calls, so the four calls in
        // processLogic add up on one view.
        val spanBuilder = SpannableStringBuilder(SpannableString(labelView.text))
        spanBuilder.setSpan(clickSpan, labelStartIndex, labelStartIndex + label.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        labelView.text = spanBuilder
    }

    override fun getContentViewId() = R.layout.activity_about_app

    override fun onClick(v: View) {
        when (v) {
            binding.byhvAboutHeader.binding.imageLeft -> {
                finish()
            }
        }
    }

    override fun processLogic() {
        // 处理协议样式和点击事件
        loadNoticeContentClickSpan(ResourceUtils.getString(R.string.user_protocol), binding.tvAboutNoticeOptionLabel, userProtocolClickSpan)
        loadNoticeContentClickSpan(ResourceUtils.getString(R.string.private_protocol), binding.tvAboutNoticeOptionLabel, privateProtocolClickSpan)
        loadNoticeContentClickSpan(ResourceUtils.getString(R.string.child_private_protocol), binding.tvAboutNoticeOptionLabel, childPrivateProtocolClickSpan)
        loadNoticeContentClickSpan(ResourceUtils.getString(R.string.manager_standard), binding.tvAboutNoticeOptionLabel, managerStandardClickSpan)
        mViewModel.repository.changeUpdateHintText()
    }

    override fun registViewOnClickEvent(): MutableList<View> {
        return mutableListOf(
                binding.clAboutVersionUpdateContainer,
                binding.byhvAboutHeader.binding.imageLeft,
        )
    }

    override fun bindingDataModel(binding: AboutAppBinding?) {
        // Both lines cast repository to AboutAppModel, so any other repository type throws
        // ClassCastException. versionName is read once through value, while updateHintText is
        // handed over as is.
        binding?.versionName = (mViewModel.repository as AboutAppModel).versionName.value
        binding?.updateHintText = (mViewModel.repository as AboutAppModel).updateHintText
    }

    override fun createViewModel(): AboutAppViewModel  = viewModels<AboutAppViewModel>().value
}
