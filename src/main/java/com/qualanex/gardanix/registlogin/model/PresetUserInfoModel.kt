/*
 * Holds the sex picked on a preset user-info screen and writes it back into the user info cached
 * in AppPreferences.
 */
package com.qualanex.gardanix.registlogin.model

import androidx.databinding.ObservableInt

import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean

/**
 * @Description: 选择性别
 */
class PresetUserInfoModel : BYBaseModel() {

    //选中的性别
    val selectedSex: ObservableInt = ObservableInt(0)

    //本地缓存的用户信息
    val currentUserInfo: LoginResponseBean by lazy { AppPreferences.getUserInfo() }


    /**
     * 缓存修改的性别
     */
    fun toModifyUserSexInCache() {
        // The cached object is loaded once per model, so repeated calls update and resave that
        // same instance.
        currentUserInfo.sex = selectedSex.get()
        AppPreferences.saveUserInfo(currentUserInfo)
    }
}
