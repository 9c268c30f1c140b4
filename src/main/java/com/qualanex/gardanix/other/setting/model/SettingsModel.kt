/*
 * Settings screen state whose userAuthName is filled once at construction from the stored user
 * info; aliRealPersonVerifyInfo starts null.
 */
package com.qualanex.gardanix.other.setting.model

import androidx.databinding.ObservableField
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.other.mine.bean.AliRealPersonVerifyResponse

class SettingsModel : BYBaseModel() {

    val userAuthName = ObservableField<String>()

    var aliRealPersonVerifyInfo: AliRealPersonVerifyResponse? = null

    init {
        val name = AppPreferences.getUserInfo().authName
        // A null or empty authName falls back to the default no-account text.
        if (name != null && name.isNotEmpty()) {
            userAuthName.set(AppPreferences.getUserInfo().authName)
        } else {
            userAuthName.set(ResourceUtils.getString(R.string.default_no_account_text))
        }
    }
}
