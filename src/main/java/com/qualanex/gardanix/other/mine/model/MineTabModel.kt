/*
 * Exposes the cached user info and app update info as LiveData for the Mine tab, each wrapped in
 * DataHandler.
 */
package com.qualanex.gardanix.other.mine.model

import androidx.lifecycle.MutableLiveData
import com.qualanex.gardanix.base.bean.DataHandler
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.registlogin.bean.CheckVersionUpdateResponse
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean

class MineTabModel : BYBaseModel() {
    val mineInfo = MutableLiveData<DataHandler<LoginResponseBean>>()
    val mineAppConfig = MutableLiveData<DataHandler<CheckVersionUpdateResponse>>()

    init {
        // Both values are read from AppPreferences once, here. setValue must run on the main
        // thread, so the model must be built there.
        mineInfo.value = DataHandler(AppPreferences.getUserInfo())
        mineAppConfig.value = DataHandler(AppPreferences.getAppUpdateInfo())
    }
}
