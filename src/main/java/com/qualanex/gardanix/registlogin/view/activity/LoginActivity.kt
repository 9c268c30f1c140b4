/*
 * Runs the login screen that chooses between one-key login and phone-code login. processLogic
 * passes the view model's login to AuthPageHelper and turns three phrases of protocolText into
 * spans that open H5 pages in the system browser. Both buttons go through isSelectedUserProtocol,
 * so nothing proceeds until the agreement checkbox is ticked. switchPage toggles between the
 * choice layout and a container holding LoginPhoneCodeFragment. Event messages addressed to this
 * class can trigger that switch, finish the screen or start another activity, and
 * BLCTApplicationLike.isShowLoginAlready stays true from processLogic until onDestroy.
 */
package com.qualanex.gardanix.registlogin.view.activity

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.manager.BLCTApplicationLike
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.commonuikit.LabelClickableSpan
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.registlogin.view.fragment.LoginPhoneCodeFragment
import com.qualanex.gardanix.registlogin.viewmodel.LoginActivityViewModel

import unnamed.ApiUrls
import unnamed.AuthPageHelper
import unnamed.EventMessage
import unnamed.LoginProtocolBinding

/**
 * @Description: 登录页
 */
class LoginActivity : BYBaseActivity<LoginActivityViewModel, LoginProtocolBinding>() {


    companion object {

        /**
         * switchPage branches on the constant itself, and the code argument is not kept as a
         * property.
         */
        enum class PageType(code: Int) {
            LOGIN_BY_PHONE(0),
            CHOOSE_LOGIN_TYPE(2)
        }
    }


    /**
     * 初始化添加用户协议文字点击事件
     */
    val userProtocolClickSpan: LabelClickableSpan by lazy {
        // Tapping the user-agreement phrase opens its H5 page in the system browser; the span is
        // first created when processLogic asks for it.
        LabelClickableSpan(ResourceUtils.getColor(R.color.c_1BAAF6)) {
            skipToNativeBrowser(
                ApiUrls.fetchCompleteH5Url(
                    "userService?x_nav_show=true&x_nav_title=爆音用户服务协议"
                )
            )
        }
    }

    /**
     * 初始化添加隐私协议文字点击事件
     */
    val privateProtocolClickSpan: LabelClickableSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.c_1BAAF6)) {
            skipToNativeBrowser(
                ApiUrls.fetchCompleteH5Url(
                    "userPrivacy?x_nav_show=true&x_nav_title=爆音隐私协议"
                )
            )
        }
    }

    /**
     * 初始化添加儿童隐私保护协议文字点击事件
     */
    val childPrivateProtocolClickSpan: LabelClickableSpan by lazy {
        LabelClickableSpan(ResourceUtils.getColor(R.color.c_1BAAF6)) {
            skipToNativeBrowser(
                ApiUrls.fetchCompleteH5Url(
                    "safeguardChildren?x_nav_show=true&x_nav_title=儿童隐私协议"
                )
            )
        }
    }


    //手机号-验证码，输入界面
    private val loginFragment: LoginPhoneCodeFragment by lazy { LoginPhoneCodeFragment() }


    override fun pendingTransitionEnter() {
        transitionWithFadeEnter()
    }

    override fun pendingTransitionExit() {
        transitionWithFadeExit()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_login
    }

    override fun isShowFloatWindow(): Boolean {
        return false
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun createViewModel(): LoginActivityViewModel {
        // The viewModels delegate resolves through the activity's ViewModelStore, so every call
        // yields the same view model for this activity.
        return viewModels<LoginActivityViewModel>().value
    }

    override fun bindingDataModel(binding: LoginProtocolBinding?) {
        // Lets the layout decide from the view model whether one-key login is offered.
        binding?.isSupportOneKeyLogin = mViewModel.isSupportOneKeyLogin()
    }

    override fun processLogic() {
        BLCTApplicationLike.isShowLoginAlready = true

        //配置授权页
        AuthPageHelper.configAuthPage(this, mViewModel.login)

        //给协议文字添加点击事件，跳转到指定的H5页面
        loadNoticeContentClickSpan(
            ResourceUtils.getString(R.string.user_protocol),
            binding.protocolText, userProtocolClickSpan
        )
        // Each call rebuilds the text that already carries the previous call's span, so all three
        // links accumulate on protocolText.
        loadNoticeContentClickSpan(
            ResourceUtils.getString(R.string.private_protocol),
            binding.protocolText, privateProtocolClickSpan
        )
        loadNoticeContentClickSpan(
            ResourceUtils.getString(R.string.child_private_protocol),
            binding.protocolText, childPrivateProtocolClickSpan
        )


    }

    override fun onDestroy() {
        super.onDestroy()

        BLCTApplicationLike.isShowLoginAlready = false
    }

    override fun registViewOnClickEvent(): MutableList<View> {
        return mutableListOf(
            binding.cancelButton,
            binding.confirmButton
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.cancelButton -> {
                // Both buttons are gated by the agreement checkbox; when it is unchecked a toast
                // is shown and nothing else happens.
                if (isSelectedUserProtocol()) {
                    switchPage(PageType.LOGIN_BY_PHONE)
                }
            }
            binding.confirmButton -> {
                if (isSelectedUserProtocol()) {
                    mViewModel.startToOneKeyLogin()
                }
            }
        }
    }

    override fun handleReceiveEventMessage(message: EventMessage<*>) {
        super.handleReceiveEventMessage(message)

        // Only messages whose host equals this class's simple name are handled here; others get
        // only the base handling above.
        if (message.host != null && message.host == LoginActivity::class.java.simpleName) {
            when (message.id) {
                1001 -> {
                    //切换到手机号登录页面
                    switchPage(PageType.LOGIN_BY_PHONE)
                }
                //关闭当前页面
                1003 -> {
                    finish()
                }
                //打开指定页面
                1004 -> {
                    // data must be a Class, since any other value makes the cast throw; CLEAR_TASK
                    // with NEW_TASK clears the existing task, this screen included, before the
                    // target starts.
                    val targetClass = message.data as Class<*>
                    startActivity(Intent(this, targetClass).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }
    }


    /**
     * 是否选中用户协议
     */
    private fun isSelectedUserProtocol(): Boolean {
        // Toasts only when unchecked and returns the same checkbox state to the caller.
        if (!binding.checkBox.isChecked) {
            AppUtils2.toastShort(ResourceUtils.getString(R.string.text_please_selected_read_protocol))
        }
        return binding.checkBox.isChecked
    }


    /**
     * 加载带点击事件的文本信息
     */
    private fun loadNoticeContentClickSpan(
        targetText: String, view: TextView, clickableSpan: LabelClickableSpan
    ) {
        if (view.text.isEmpty())
            view.text = " "

        // Example: text "Read A and B" with target "A" gives startIndex 5, so the span covers 5
        // until 6; the target must occur in the text, because -1 is rejected by setSpan.
        val startIndex = view.text.indexOf(targetText)
        // LinkMovementMethod dispatches taps on the TextView to its clickable spans.
        view.movementMethod = LinkMovementMethod.getInstance()
        // SpannableString copies the spans of a Spanned source, so links set by earlier calls
        // survive this rebuild.
        val sp = SpannableStringBuilder(SpannableString(view.text))
        // INCLUSIVE_INCLUSIVE would stretch the span over text inserted at either end, but this
        // text is only ever replaced whole.
        sp.setSpan(
            clickableSpan,
            startIndex, startIndex + targetText.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        view.text = sp
    }


    /**
     * 跳转至原生系统浏览器
     */
    internal fun skipToNativeBrowser(url: String) {
        // ACTION_VIEW on the parsed URL lets the system pick an app that can show it, and
        // transitionWithRightEnter then sets the screen animation.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
        transitionWithRightEnter()
    }


    /**
     * 切换登录页面类型
     */
    fun switchPage(type: PageType) {
        when (type) {
            PageType.LOGIN_BY_PHONE -> {
                //隐藏协议选中框
                binding.checkBox.visibility = View.GONE
                //隐藏手机号登录按钮
                binding.cancelButton.visibility = View.GONE
                //显示手机号登录页面容器
                binding.container.visibility = View.VISIBLE
                //添加手机登录页面到容器中
                replaceFragmentByTag(
                    binding.container.id, loginFragment, loginFragment.javaClass.simpleName
                )
            }
            // Only visibility changes here; the phone-code fragment stays in the hidden container,
            // and a later LOGIN_BY_PHONE replaces it with the same lazily created instance under
            // the same tag.
            PageType.CHOOSE_LOGIN_TYPE -> {
                binding.container.visibility = View.GONE
                binding.checkBox.visibility = View.VISIBLE
                binding.cancelButton.visibility = View.VISIBLE
            }
        }
    }


}
