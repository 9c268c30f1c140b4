/*
 * Backs a sex-selection screen. changeSexSelected stores the chosen index in the repository.
 * toSubmitSexSelectResult sends that index together with the cached name, birthday, description
 * and avatar to the user-info update call. A loading indicator is shown before enqueuing and
 * dismissed in onComplete. On success the cached sex is updated before the caller's navigation
 * callback runs; on error the message is shown as a toast.
 */
package com.qualanex.gardanix.registlogin.viewmodel

import android.app.Application
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.registlogin.model.PresetUserInfoModel
import retrofit2.Call
import unnamed.ApiUrls
import unnamed.SexSelectBinding

class PresetUserInfoViewModel(application: Application) : BYBaseViewModel<PresetUserInfoModel, SexSelectBinding>(application) {

    override fun createRepository(): PresetUserInfoModel {
        return PresetUserInfoModel()
    }

    fun changeSexSelected(index:Int) {
        // The index is stored unchecked; the submit call later reads it from this same observable.
        repository.selectedSex.set(index)
    }

    fun toSubmitSexSelectResult(startToHome:()->Unit) {
        showLoading?.invoke()
        // Only sex comes from the selection; every other field is resent from currentUserInfo as
        // it stands.
        ApiUrls.instance().toModifyUserBasicInfo(repository.currentUserInfo.name, repository.selectedSex.get(), repository.currentUserInfo.birthday,repository.currentUserInfo.descText, repository.currentUserInfo.avatar).enqueue(object : BusinessCallback<String>(0) {
            // The cache is updated first, so it already holds the new sex when startToHome runs.
            override fun onSuccess(code: Int, data: String?, response: BYResponse<String>) {
                //更新性别
                repository.toModifyUserSexInCache()
                //跳转到主页
                startToHome.invoke()
            }

            override fun onComplete(code: Int, call: Call<*>) {
                // The base handling runs before the loading indicator is dismissed.
                super.onComplete(code, call)
                dismissLoading?.invoke()
            }

            override fun onError(code: Int, type: Int, message: String?) {
                ToastUtils.showText(message)
            }
        })
    }
}
