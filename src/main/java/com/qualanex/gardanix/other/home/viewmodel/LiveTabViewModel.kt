/*
 * Pages through the live-room list for one category on the home live tab, keeping the page index,
 * room list and ads in LiveTabModel. initLoadPageData resets the model and then loads.
 * startToLoadPageData loads the page the model's index points at and moves the index forward when
 * more pages exist. The optional refresh layout is told when loading ends, and it loses load-more
 * once the server reports no further pages.
 */
package com.qualanex.gardanix.other.home.viewmodel

import android.app.Application

import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.live.bean.LiveRoomCategoryListBean
import com.qualanex.gardanix.other.home.bean.LiveRoomListResponse
import com.qualanex.gardanix.other.home.model.LiveTabModel

import unnamed.ApiUrls
import unnamed.FragmentLiveTabBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 *
 * 首页直播tab viewModel
 */
class LiveTabViewModel(application: Application) :
        BYBaseViewModel<LiveTabModel, FragmentLiveTabBinding>(application) {

    override fun createRepository(): LiveTabModel {
        return LiveTabModel()
    }

    /**
     * 直播tab 初始化页面数据
     *
     * @param refreshLayout  下拉刷新控件
     */
    fun initLoadPageData(refreshLayout: RefreshLayout?) {
        repository.resetPageDataAndParams()
        startToLoadPageData(refreshLayout)
    }

    /**
     * 直播tab 开始请求页面数据
     *
     * @param refreshLayout  下拉刷新控件
     */
    fun startToLoadPageData(refreshLayout: RefreshLayout?) {
        // The category is read from liveCategory on every call, so a null value sends a null
        // category.
        requestApiNormal(ApiUrls.instance().fetchLiveRoomListV2(repository.currentTabPageIndex,
                (repository.liveCategory.value as LiveRoomCategoryListBean.LiveCategory?)?.category))
                .onSuccess { _, response: LiveRoomListResponse?, _ ->
                    if (null == response) return@onSuccess
                    // 先处理广告, 再处理房间列表的数据
                    if (response.ads.size > 0) {
                        // Ads are replaced only when the response carries some, so an empty ad
                        // list keeps the previous ads.
                        repository.advertiseList.value = response.ads
                    }
                    // Page 1 replaces the list instead of appending to it, so a refresh does not
                    // duplicate rooms.
                    if (repository.currentTabPageIndex == 1) {
                        repository.liveRoomList.clear()
                    }
                    repository.liveRoomList.addAll(response.rooms)
                    if (response.isHasMore) {
                        repository.currentTabPageIndex++
                    } else {
                        // 如果没有下一页数据,直接禁用 上拉加载更多功能
                        refreshLayout?.setEnableLoadMore(false)
                    }
                }
                .onComplete { _, _ ->
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()
                }
    }
}
