/*
 * Loads the live-room categories for the home tabs and publishes them to the model's
 * liveRoomCategorys, with the model's fixed tabs first.
 */
package com.qualanex.gardanix.other.home.viewmodel

import android.app.Application

import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.live.bean.LiveRoomCategoryListBean
import com.qualanex.gardanix.other.home.model.HomeTabModel

import unnamed.HomeBannerBinding
import unnamed.ApiUrls

/**
 *
 * 首页tab viewModel
 */
class HomeTabViewModel(application: Application) :
        BYBaseViewModel<HomeTabModel, HomeBannerBinding>(application) {

    override fun createRepository(): HomeTabModel {
        return HomeTabModel()
    }

    /**
     * 加载页面数据
     * 加载直播tab
     */
    fun toLoadPageData() {
        requestApiNormal(ApiUrls.instance().fetchLiveRoomCategoryList())
                .onSuccess { _, bean: LiveRoomCategoryListBean?, _ ->
                    if (null == bean) return@onSuccess
                    // Fixed tabs come first, then the server categories in the order received. A
                    // null bean leaves the current value unchanged, and an error publishes the
                    // fixed tabs alone.
                    repository.liveRoomCategorys.value = repository.fixedLiveListTab + bean.list
                }
                .onError { _, _, _ ->
                    repository.liveRoomCategorys.value = repository.fixedLiveListTab
                }
    }
}
