/*
 * Decides how the splash screen continues after launch. The caller can first check for a cached
 * login token, then start an automatic login whose result is reported only through EventBus
 * messages tagged with SplashActivity's simple name. Success names HomeActivity as the
 * destination, and any error other than 401 names LoginActivity.
 */
package com.qualanex.gardanix.other.launch.viewmodel

import android.app.Application
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.other.home.view.HomeActivity
import com.qualanex.gardanix.other.launch.model.SplashModel
import com.qualanex.gardanix.other.launch.view.SplashActivity
import com.qualanex.gardanix.registlogin.utils.LoginPhoneUtil
import com.qualanex.gardanix.registlogin.view.activity.LoginActivity
import unnamed.ApiUrls
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.SimpleLayoutBinding

class SplashViewModel(application: Application) : BYBaseViewModel<SplashModel, SimpleLayoutBinding>(application) {
    override fun createRepository() = SplashModel()

    //检查用户缓存中是否存在用户登录后的token，并返回状态值。
    fun toCheckLoginStatus(): Boolean {
        // Only checks that a token is cached, not that the server still accepts it; an empty
        // string counts as logged out.
        return AppPreferences.getUserLoginToken().isNotEmpty()
    }

    fun toStartAutoLogin() {
        requestApiNormal(ApiUrls.instance().loginByAuto())
                .onSuccess { _, bean, _ ->
                    LoginPhoneUtil.parseLoginResult(bean)
                    // The login result is parsed before anything is posted, and the destination
                    // class is posted before the null-payload message.
                    EventBus.post(EventMessage(SplashActivity::class.java.simpleName, 1004, HomeActivity::class.java))
                    EventBus.post(EventMessage(SplashActivity::class.java.simpleName, 1003, null))
                }.onError { _, code, _ ->
                    if (code != 401) {
                        // A 401 error posts nothing, so this call sends the splash screen no
                        // destination.
                        EventBus.post(EventMessage(SplashActivity::class.java.simpleName, 1004, LoginActivity::class.java))
                        EventBus.post(EventMessage(SplashActivity::class.java.simpleName, 1003, null))
                    }
                }
    }
}
