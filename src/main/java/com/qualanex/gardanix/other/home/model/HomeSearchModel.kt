package com.qualanex.gardanix.other.home.model

import androidx.databinding.ObservableArrayList
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.im.bean.PersonBean
import com.qualanex.gardanix.other.home.bean.HomeSearchResponse
import com.qualanex.gardanix.other.home.bean.RoomsBean
import unnamed.ApiUrls

/**
 * 首页搜索 model: the users and rooms found for a keyword.
 */
class HomeSearchModel : BYBaseModel() {

    val tabUserDataList = ObservableArrayList<PersonBean>()

    val tabRoomDataList = ObservableArrayList<RoomsBean>()

    /**
     * Each answer replaces both lists; a failed search leaves the last results shown.
     */
    fun toLoadSearchKeywordsResultListData(keywords: String) {
        requestApiNormal(ApiUrls.instance().toSearchKeywordsOfHomeTab(keywords))
            .onSuccess { _, bean: HomeSearchResponse?, _ ->
                tabUserDataList.clear()
                tabRoomDataList.clear()
                bean?.users?.let { tabUserDataList.addAll(it) }
                bean?.rooms?.let { tabRoomDataList.addAll(it) }
            }
    }
}
