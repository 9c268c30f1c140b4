/*
 * Holds the observable state a user profile page binds to, keyed by uid, plus the logged-in user's
 * cached info. Its one request adds uid to the blacklist and shows a toast only on success.
 */
package com.qualanex.gardanix.other.mine.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.live.bean.HonourBean
import com.qualanex.gardanix.other.mine.bean.GiftsBean
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean
import unnamed.ApiUrls

class UserInfoModel : BYBaseModel() {
    /**
     * Defaults to 0 and must be set before toAddIntoBlackList, which reads it when building the
     * request.
     */
    var uid = 0
    val isUserSelf = ObservableBoolean()
    val userInfoResponse: ObservableField<UserProfile> = ObservableField()
    /**
     * Read from AppPreferences on first access only, so later changes to the cached user are not
     * seen through this property.
     */
    val currentUserInfo: LoginResponseBean by lazy { AppPreferences.getUserInfo() }

    //  这里定义三个集合
    var badgeList: ObservableArrayList<HonourBean> = ObservableArrayList()
    var giftWallList: ObservableArrayList<GiftsBean> = ObservableArrayList()

    var intimateUrl: String = ""
    val intimateList: ObservableArrayList<String> by lazy { ObservableArrayList() }

    //  将该用户加入黑名单
    fun toAddIntoBlackList() {
        // Failures get no handling here, so the user sees nothing when the request fails.
        requestApiNormal(ApiUrls.instance().toAddUserIntoBlackList(uid)).onSuccess { actionCode, bean, _ ->
            ToastUtils.showToast(ResourceUtils.getString(R.string.usr_set_intimate_success))
        }
    }
}
