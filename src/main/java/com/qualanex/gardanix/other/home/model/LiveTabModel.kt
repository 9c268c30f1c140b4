package com.qualanex.gardanix.other.home.model

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.live.bean.LiveRoomCategoryListBean.LiveCategory
import com.qualanex.gardanix.other.home.bean.AdvertiseBean
import com.qualanex.gardanix.other.home.bean.RoomsBean

/**
 * 首页直播tab model: the rooms of one category, loaded page by page.
 */
class LiveTabModel : BYBaseModel() {

    /**
     * The category this tab lists; the page requests send its category key.
     */
    val liveCategory = MutableLiveData<LiveCategory?>()

    /**
     * The next page to request. Pages count from 1, and page 1 replaces the list.
     */
    var currentTabPageIndex = 1

    val liveRoomList = ObservableArrayList<RoomsBean>()

    /**
     * The advertisements of the last first page that had any; the home tab's banner shows them.
     */
    val advertiseList = MutableLiveData<List<AdvertiseBean>>()

    /**
     * Starts paging again from page 1. The rooms shown stay until that page arrives.
     */
    fun resetPageDataAndParams() {
        currentTabPageIndex = 1
    }
}
