/*
 * Runs the settings screen's network and verification work. Real-name verification is a chain: an
 * environment check, then a request for a verification token, then RPVerify.start with that token,
 * and on a passed audit a report request whose reply updates the stored user info. The fetched
 * verification info is kept in the repository between these steps so the report can send its
 * bizId. Logout wraps one request in the shared loading callbacks.
 */
package com.qualanex.gardanix.other.setting.viewmodel

import android.app.Application
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.alibaba.security.realidentity.RPVerifyCheckEnvException
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.manager.AppInitManager
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.commonnetwork.response.NormalCallBackKt
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.other.mine.bean.AliRealPersonVerifyResponse
import com.qualanex.gardanix.other.setting.model.SettingsModel
import unnamed.AnalyticsTracker
import unnamed.ApiUrls
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.UserVerifyBinding

/**
 * 设置页面
 */
class SettingsViewModel(application: Application) :
    BYBaseViewModel<SettingsModel, UserVerifyBinding>(application) {

    /**
     * Only AUDIT_PASS leads to the server report. AUDIT_FAIL and AUDIT_NOT mark certification as
     * not done ("0") and show the SDK message. Any other result, including null, is ignored.
     */
    private inner class AliRealPersonVerifyListener : RPEventListener() {
        override fun onFinish(result: RPResult?, code: String?, message: String?) {
            when (result) {
                RPResult.AUDIT_PASS -> {
                    toReportRealPersonVerifyPass()
                }
                RPResult.AUDIT_FAIL, RPResult.AUDIT_NOT -> {
                    AppPreferences.setRealNameCertificationState("0")
                    ToastUtils.showText(ResourceUtils.getString(R.string.byapp_verify_face_fail) + "：" + (message ?: ""))
                }
                else -> {
                }
            }
        }
    }

    private val aliRealPersonVerifyListener by lazy {
        AliRealPersonVerifyListener()
    }

    override fun createRepository(): SettingsModel = SettingsModel()

    fun onClickItemRealnameCertification() {
        if (!AppPreferences.isRealNameCertificationComplete()) {
            try {
                // Throws RPVerifyCheckEnvException when the device cannot run verification; that
                // skips the token fetch and shows the module error toast instead.
                RPVerify.checkEnvironment(getApplication<Application>())
                ToastUtils.showText(ResourceUtils.getString(R.string.byapp_verify_face_tips))
                fetchAliRealPersonVerifyInfo()
            } catch (e: RPVerifyCheckEnvException) {
                ToastUtils.showText(ResourceUtils.getString(R.string.byapp_verify_face_module_error))
                e.printStackTrace()
            }
        }
    }

    fun onClickLogout(startActivity: (Intent) -> Unit) {
        showLoading?.invoke()
        // Local logout and the analytics event are tied to onSuccess, while the loading dismissal
        // sits in onComplete, apart from the success path.
        requestApiNormal(ApiUrls.instance().toLogoutAccount())
            .onSuccess { _, _, _ ->
                AppInitManager.getInstance().logOutApp()
                //退出登录的埋点
                AnalyticsTracker.recordVolceLogoutEvent()
            }.onComplete { _, _ ->
                dismissLoading?.invoke()
            }
    }

    private fun fetchAliRealPersonVerifyInfo(): NormalCallBackKt<AliRealPersonVerifyResponse> {
        return requestApiNormal(ApiUrls.instance().fetchAliRealPersonVerifyInfo()).onSuccess { _, item, _ ->
            item?.run {
                // Stored before the SDK starts because toReportRealPersonVerifyPass later reads
                // bizId from it; a null item stops the chain here.
                repository.aliRealPersonVerifyInfo = this
                toStartAliRealPersonVerify(this)
            }
        }
    }

    fun toReportRealPersonVerifyPass(): NormalCallBackKt<String> {
        // bizId is null if no verification info has been stored yet.
        return requestApiNormal(ApiUrls.instance().toRealNameCertification(repository.aliRealPersonVerifyInfo?.bizId ))
                .onSuccess { _, item, _ ->
                    item?.run {
                        updateUserInfo(this)
                    }
                    // Marked as certified ("1") on any success, even when the reply body is null
                    // and the user info is left unchanged.
                    AppPreferences.setRealNameCertificationState("1")
                    ToastUtils.showText(ResourceUtils.getString(R.string.byapp_verify_face_success))
                }.onError { _, _, msg ->
                    AppPreferences.setRealNameCertificationState("0")
                    ToastUtils.showText(ResourceUtils.getString(R.string.byapp_verify_face_fail) + "：" + msg)
                }
    }

    fun toStartAliRealPersonVerify(bean: AliRealPersonVerifyResponse) {
        RPVerify.start(getApplication<Application>(), bean.token, aliRealPersonVerifyListener)
    }

    fun updateUserInfo(it: String) {
        // Only keys present in the reply overwrite the stored user. The record is saved and the
        // event message posted even when neither key is there.
        val json = JSON.parseObject(it)
        AppPreferences.getUserInfo().apply {
            if(json.containsKey("rid")) {
                this.rid = json.getIntValue("rid")
            }
            if(json.containsKey("authName")) {
                this.authName = json.getString("authName")
                // Pushes the new name into the repository field that SettingsActivity binds to its
                // layout.
                repository.userAuthName.set(this.authName)
            }
            AppPreferences.saveUserInfo(this)
            EventBus.post(EventMessage("base_common_event_msg", 1007, null))
        }
    }

}
