/*
 * Ties a MineTabModel repository to a BYBaseViewModel typed with HomeMenuBinding, adding nothing
 * but a new MineTabModel from createRepository.
 */
package com.qualanex.gardanix.other.mine.viewmodel

import android.app.Application
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.other.mine.model.MineTabModel
import unnamed.HomeMenuBinding

class MineTabViewModel(application: Application) : BYBaseViewModel<MineTabModel, HomeMenuBinding>(application) {

    override fun createRepository(): MineTabModel {
        return MineTabModel()
    }

}
