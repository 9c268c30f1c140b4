/*
 * Drives a phone-number and verification-code login screen. Callbacks registered in init watch the
 * repository's phone number and code and recompute whether the login button is enabled.
 * toFetchVerifyCode requests a code and, on success, starts a lazily created 60-second countdown.
 * The countdown keeps the fetch-code text disabled, relabels it every second, and re-enables it at
 * the end. toStartVerifyCodeLogin submits phone and code and parses the result. It then posts two
 * events tagged with the LoginActivity simple name: first one carrying the next screen class
 * chosen from the returned sex, then one with no payload.
 */
package com.qualanex.gardanix.registlogin.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.databinding.Observable
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.CommonConstants
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.other.home.view.HomeActivity
import com.qualanex.gardanix.registlogin.model.LoginModel
import com.qualanex.gardanix.registlogin.utils.LoginPhoneUtil
import com.qualanex.gardanix.registlogin.view.activity.LoginActivity
import com.qualanex.gardanix.registlogin.view.activity.PresetUserInfoActivity
import unnamed.ApiUrls
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.LoginBinding

class LoginViewModel(applicationContext: Application) : BYBaseViewModel<LoginModel, LoginBinding>(applicationContext) {

    /**
     * Blocks overlapping code requests; set just before the request and cleared in its onComplete
     * handler.
     */
    var isFetchVerifyCodeRunning = false

    private val verifyCodeCountDownTimer by lazy {
        // Created on first use with the binding as it is at that moment; the timer keeps that
        // reference. It runs 60 000 ms and ticks every 1000 ms.
        VerifyCodeCountDownTimer(binding, 1000L * 60, 1000)
    }

    override fun createRepository(): LoginModel {
        return LoginModel()
    }

    init {
        //添加观察者
        repository.phoneNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                //检测登录按钮是否可点击
                checkLoginButtonIsCanEnable()
            }
        })
        repository.verifyCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                //检测登录按钮是否可点击
                checkLoginButtonIsCanEnable()
            }
        })
    }

    fun checkLoginButtonIsCanEnable() {
        // Elvis binds tighter than the comparison, so a null field counts as length 0. For
        // example, phone "138" with an empty code gives false; both fields must be non-empty.
        binding?.button?.isEnabled = repository.phoneNumber.get()?.length ?: 0 > 0 && repository.verifyCode.get()?.length ?: 0 > 0
    }

    fun startVerifyTimeCounter() {
        binding?.textView?.isEnabled = false
        verifyCodeCountDownTimer.start()
    }

    /**
     * Countdown that writes the remaining whole seconds into the binding's text view, then
     * restores the original label and clickability when it finishes.
     */
    class VerifyCodeCountDownTimer(val binding: LoginBinding?, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture,
        countDownInterval) {

        init {
            //点击之后就禁用，防止重复
            binding?.textView?.isEnabled = false
        }

        override fun onFinish() {
            //恢复点击
            binding?.textView?.text = ResourceUtils.getString(R.string.fetch_verify_code)
            binding?.textView?.isEnabled = true
        }

        /**
         * Integer division truncates, so 59 999 ms remaining shows 59.
         */
        override fun onTick(millisUntilFinished: Long) {
            //更改文案
            binding?.textView?.text = ResourceUtils.getString(R.string.verify_code_with_resend, millisUntilFinished / 1000)
        }
    }

    fun toFetchVerifyCode() {
        if (!isFetchVerifyCodeRunning) {
            isFetchVerifyCodeRunning = true
            // Spaces are stripped before sending, so "138 0000 0000" is sent as "13800000000". The
            // countdown starts only on success.
            requestApiNormal(ApiUrls.instance().getVerifyCode(repository.phoneNumber.get().toString().replace(" ", "")))
                .onSuccess { _, _, _ ->
                    //获取验证码成功开始计时
                    startVerifyTimeCounter()
                }.onComplete { _, _ ->
                    //完成来允许下一次重新网络请求
                    isFetchVerifyCodeRunning = false
                }
        }
    }

    fun toStartVerifyCodeLogin() {
        // Uses the same space stripping as toFetchVerifyCode; the verification code is sent
        // exactly as stored.
        requestApiNormal(ApiUrls.instance().loginByVerifyCode(repository.phoneNumber.get().toString().replace(" ", ""), repository.verifyCode.get()))
            .onSuccess { code, data, response ->
                LoginPhoneUtil.parseLoginResult(data)
                // Either recognised sex flag routes to HomeActivity; any other value, including
                // null data or a null sex, routes to PresetUserInfoActivity.
                val to = when (data?.sex) {
                    CommonConstants.SEX.SEX_MALE.flag, CommonConstants.SEX.SEX_FEMALE.flag -> {
                        HomeActivity::class.java
                    }
                    else -> {
                        PresetUserInfoActivity::class.java
                    }
                }
                //跳转
                LoginActivity::class.java.simpleName.let {
                    // Posted before the payload-free event, so the chosen target class is
                    // delivered first under the same tag.
                    EventBus.post(EventMessage(
                        it,
                        1004,
                        to
                    ))
                }
                //关闭自己
                LoginActivity::class.java.simpleName.let {
                    EventBus.post(EventMessage(
                        it,
                        1003,
                        null
                    ))
                }
            }
    }
}
