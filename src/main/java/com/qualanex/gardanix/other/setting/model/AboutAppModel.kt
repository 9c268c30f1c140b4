/*
 * Holds the About screen's LiveData: the app version name, read once at construction, and an
 * update hint chosen from the stored app update info.
 */
package com.qualanex.gardanix.other.setting.model

import androidx.lifecycle.MutableLiveData
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.manager.BLCTApplicationLike
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.utils.AppUtils
import com.qualanex.gardanix.commonutils.ResourceUtils

class AboutAppModel : BYBaseModel() {

    val versionName = MutableLiveData<String>()
    val updateHintText = MutableLiveData<String>()

    init {
        versionName.value = AppUtils.getVersionName(BLCTApplicationLike.appContext)
    }

    fun changeUpdateHintText() {

        val appUpdateInfo = AppPreferences.getAppUpdateInfo() ?: return
        appUpdateInfo.appUpdate ?: return

        // Type 0 gives the no-update text and 1 the update text; any other type leaves the
        // previous hint, as does missing stored info.
        when (appUpdateInfo.appUpdate?.type) {
            0 -> {
                updateHintText.value = ResourceUtils.getString(R.string.update_hint_no_update)
            }

            1 -> {
                updateHintText.value = ResourceUtils.getString(R.string.about_app_update_text)
            }
        }
    }
}
