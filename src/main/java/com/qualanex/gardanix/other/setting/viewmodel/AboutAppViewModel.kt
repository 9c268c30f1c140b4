/*
 * Backs the about-app screen with an AboutAppModel repository and adds no behaviour beyond the
 * base view model.
 */
package com.qualanex.gardanix.other.setting.viewmodel

import android.app.Application
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.other.setting.model.AboutAppModel
import unnamed.AboutAppBinding

class AboutAppViewModel(application: Application) : BYBaseViewModel<AboutAppModel, AboutAppBinding>(application) {

    override fun createRepository(): AboutAppModel = AboutAppModel()

}
