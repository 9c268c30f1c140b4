package com.qualanex.gardanix.other.home.model

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.live.bean.LiveRoomCategoryListBean.LiveCategory
import com.qualanex.gardanix.other.home.bean.AdvertiseBean

/**
 * 首页tab model: the live room categories, one page each, and the banner's advertisements.
 */
class HomeTabModel : BYBaseModel() {

    /**
     * The tabs that come before the server's categories: the rooms the user follows (category
     * "marked") and all open rooms (category "hot"), which the home tab opens on.
     */
    val fixedLiveListTab: List<LiveCategory> by lazy {
        listOf(
            LiveCategory(ResourceUtils.getString(R.string.follow), "marked"),
            LiveCategory(ResourceUtils.getString(R.string.home_tab_hot), "hot")
        )
    }

    /**
     * Set once per load: the fixed tabs plus the server's categories.
     */
    val liveRoomCategorys = MutableLiveData<List<LiveCategory>>()

    /**
     * Filled from the first page of the shown category's rooms.
     */
    val advertiseList = ObservableArrayList<AdvertiseBean>()
}
