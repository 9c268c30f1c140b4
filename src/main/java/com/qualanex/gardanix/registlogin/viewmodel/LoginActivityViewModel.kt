/*
 * Manages one-key phone-number login through PhoneNumberAuthHelper, but only when the app config
 * enables it. Construction checks the environment, and a supporting result in the token listener
 * raises supportOneKeyLoginFlag and preloads the authorization page. startToOneKeyLogin then asks
 * for a token, and its success code hands the token to toStartOneKeyLoginTokenValidate. That
 * method validates the token on the server, posts navigation events tagged for LoginActivity and
 * closes the page, while onCleared detaches the listener.
 */
package com.qualanex.gardanix.registlogin.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.base.bean.AppConfig
import com.qualanex.gardanix.base.constant.CommonConstants
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.basestructure.model.CommonModel
import com.qualanex.gardanix.other.home.view.HomeActivity
import com.qualanex.gardanix.registlogin.utils.LoginPhoneUtil
import com.qualanex.gardanix.registlogin.view.activity.LoginActivity
import com.qualanex.gardanix.registlogin.view.activity.PresetUserInfoActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import unnamed.ApiUrls
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.LoginProtocolBinding

class LoginActivityViewModel(application: Application) : BYBaseViewModel<CommonModel, LoginProtocolBinding>(application) {
    override fun createRepository(): CommonModel {
        return CommonModel()
    }

    private val appConfig by lazy { AppConfig.getConfig() }
    /**
     * Starts false and is only set true by the token listener. Nothing here resets it, and
     * isSupportOneKeyLogin hands out this same instance.
     */
    private val supportOneKeyLoginFlag = ObservableBoolean(false)
    private val oneKeyLoginTokenResultListener: TokenResultListener by lazy {
        object : TokenResultListener {
            override fun onTokenSuccess(tokenResult: String?) {
                tokenResult?.run {
                    // A null result skips the block through the safe call and an empty one returns
                    // here, so only non-empty JSON reaches the parse into TokenRet.
                    if (isEmpty()) return
                    val tokenRet: TokenRet = JSON.parseObject(this, TokenRet::class.java)
                    when (tokenRet.code) {
                        "600024" -> {
                            //支持一键登录，预加载授权页
                            supportOneKeyLoginFlag.set(true)
                            login.accelerateLoginPage(60000, preLoginResultListener)
                        }

                        "600000" -> {
                            //[获取token成功]
                            toStartOneKeyLoginTokenValidate(tokenRet.token)
                        }

                        "600001" -> {
                        }

                        else -> {}
                    }
                }
            }

            override fun onTokenFailed(msg: String?) {
                //退出全屏授权页
                login.quitLoginPage()
            }
        }
    }
    internal val preLoginResultListener by lazy {
        object : PreLoginResultListener {
            override fun onTokenSuccess(token: String?) {
            }

            override fun onTokenFailed(errorCode: String?, errorMessage: String?) {
            }
        }
    }
    /**
     * Built lazily with the token listener bound at creation, so nothing touches the SDK until
     * this is first read.
     */
    val login: PhoneNumberAuthHelper by lazy {
        PhoneNumberAuthHelper
            .getInstance(getApplication(), oneKeyLoginTokenResultListener).apply {
                setAuthSDKInfo(
                    appConfig.ONE_KEY_LOGIN_BUSINESS_ID.toString()
                )
                checkEnvAvailable(2)
            }
    }

    init {
        // Reading login here is what builds the helper, so with one-key login disabled it is never
        // created.
        if (appConfig.isEnableOneKeyLogin) {
            login.checkEnvAvailable(2)
        }
    }

    override fun onCleared() {
        // Same guard as init: without it, clearing a view model whose helper was never built would
        // create one only to detach its listener.
        if (appConfig.isEnableOneKeyLogin) {
            login.setAuthListener(null)
        }
        super.onCleared()
    }

    fun isSupportOneKeyLogin(): ObservableBoolean {
        return supportOneKeyLoginFlag
    }

    fun startToOneKeyLogin() {
        if (!appConfig.isEnableOneKeyLogin) return
        // Does nothing until the listener has reported support; the token comes back through
        // oneKeyLoginTokenResultListener, not as a return value.
        if (supportOneKeyLoginFlag.get()) login.getLoginToken(getApplication(), 5000)
    }

    fun toStartOneKeyLoginTokenValidate(oneKeyToken: String) {
        if (!appConfig.isEnableOneKeyLogin) return
        requestApiNormal(ApiUrls.instance().loginByOneKeyLogin(oneKeyToken))
            .onSuccess { _, bean, _ ->
                LoginPhoneUtil.parseLoginResult(bean)
                EventBus.post(
                    EventMessage(
                        LoginActivity::class.java.simpleName,
                        1004,
                        when (bean?.sex) {
                            // Either sex flag routes to HomeActivity; any other value routes to
                            // PresetUserInfoActivity, e.g. a null bean gives sex null and so
                            // PresetUserInfoActivity.
                            CommonConstants.SEX.SEX_MALE.flag, CommonConstants.SEX.SEX_FEMALE.flag -> HomeActivity::class.java
                            else -> PresetUserInfoActivity::class.java
                        }
                    )
                )
                EventBus.post(
                    EventMessage(
                        LoginActivity::class.java.simpleName,
                        1003, null
                    )
                )
            }
            .onComplete { _, _ ->
                login.hideLoginLoading()
                // The authorization page is closed from the completion handler rather than from
                // onSuccess.
                login.quitLoginPage()
            }
    }
}
