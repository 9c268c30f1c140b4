/*
 * Sends a confirmed search query from the search page to HomeSearchModel, which loads the matching
 * result list; this view model keeps no search state of its own.
 */
package com.qualanex.gardanix.other.home.viewmodel

import android.app.Application

import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.other.home.model.HomeSearchModel

import unnamed.HomeSearchBinding

/**
 *
 * 首页  搜索热门搜索 viewModel
 */
class HomeSearchViewModel(application: Application) :
        BYBaseViewModel<HomeSearchModel, HomeSearchBinding>(application) {

    override fun createRepository(): HomeSearchModel {
        return HomeSearchModel()
    }

    /**
     * 处理 确认搜索的 查询
     *
     * @param keywords 关键字
     */
    fun onConfirmSearchKeywords(keywords: String) {
        // Only an empty string is skipped, so a query made only of spaces still triggers a load.
        if (keywords.isNotEmpty()) {
            repository.toLoadSearchKeywordsResultListData(keywords)
        }
    }
}
