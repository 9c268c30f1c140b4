/*
 * Binds the home screen to a fresh HomeModel and adds no behaviour beyond creating that model.
 */
package com.qualanex.gardanix.other.home.viewmodel

import android.app.Application

import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.other.home.model.HomeModel

import unnamed.HomeBinding

/**
 *
 * 首页界面相关viewModel
 */
class HomeViewModel(application: Application) :
        BYBaseViewModel<HomeModel, HomeBinding>(application) {

    override fun createRepository(): HomeModel {
        return HomeModel()
    }
}
