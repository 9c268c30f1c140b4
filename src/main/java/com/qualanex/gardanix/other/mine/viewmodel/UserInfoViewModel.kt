/*
 * Backs the user profile screen: the uid comes from the launching Intent, toLoadUserDetailInfo
 * fetches that user's detail, and configUserInfoData spreads it into the UserInfoModel
 * repository's observable fields and lists and into the binding.
 */
package com.qualanex.gardanix.other.mine.viewmodel

import android.app.Application
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.commonnetwork.response.NormalCallBackKt
import com.qualanex.gardanix.other.mine.model.UserInfoModel
import com.qualanex.gardanix.other.mine.model.UserProfile
import unnamed.ApiUrls
import unnamed.ActivityUserInfoBinding

class UserInfoViewModel(application: Application): BYBaseViewModel<UserInfoModel, ActivityUserInfoBinding>(application) {

    private fun configUserInfoData(data: UserProfile?) {
        data ?: return

        repository.userInfoResponse.set(data)

        // Shown only when the viewed user sits in a room with a nonzero rid and is not the
        // signed-in user.
        binding?.setIsShowOneKeyEnterRoom(data.currentRoom != null && data.currentRoom!!.rid != 0L && data.uid != repository.currentUserInfo.uid)

        // Must be set before the authStatus check below, which reads it.
        repository.isUserSelf.set(data.uid == repository.currentUserInfo.uid)

        // Lists are replaced only when the response carries them; a null field keeps the old
        // contents.
        data.honours?.let {
            repository.badgeList.clear()
            repository.badgeList.addAll(it)
        }

        data.gifts?.let {
            repository.giftWallList.clear()
            repository.giftWallList.addAll(it)
        }

        if (repository.isUserSelf.get()) {
            // 用户查看其他人的信息时，不更新认证标识的状态
            AppPreferences.setRealNameCertificationState(data.authStatus.toString())
        }

        data.intimacyInfo?.let {info->
            repository.intimateList.clear()
            // Kept in reverse of the response's order.
            repository.intimateList.addAll(info.rank.reversed())
            repository.intimateUrl = info.url
        }
    }

    // Sets the badge image's aspect ratio from the current honour's width and height
    private fun toAdjustBadgeImageViewRatio() {
        binding?.badgeImageView?.layoutParams.apply {
            this as ConstraintLayout.LayoutParams
            // Float division of honour width by height, each defaulting to 1 when absent; for
            // example, 300 wide and 100 high gives "3.0:1".
            this.dimensionRatio = "${(repository.userInfoResponse.get()?.currentHonour?.width ?: 1) * 1f / (repository.userInfoResponse.get()?.currentHonour?.height ?: 1) * 1f}:1"
        }
    }

    /**
     * False once the uid extra is stored, true when the Intent has none.
     */
    fun parseIntentParamsFromIntent(intent: Intent) = when {
        intent.hasExtra("uid") -> {
            repository.uid = intent.getIntExtra("uid", 0)
            false
        }

        else -> true
    }

    fun parseIntentParamsFromOnNewIntent(intent: Intent) = true

    fun toLoadUserDetailInfo(): NormalCallBackKt<UserProfile> = requestApiNormal(
        ApiUrls.instance().fetchUserDetailInfo(repository.uid)
    ).onSuccess { code, data, _ ->
        data ?: return@onSuccess

        configUserInfoData(data)
    }

    /**
     * Asks to follow when the cached flag is false or no profile is loaded, then inverts that flag
     * on success, so a false flag sends true and ends as true.
     */
    fun toFollowCurrentUser() {
        requestApiNormal(
            ApiUrls.instance().toFllowUser(repository.uid, repository.userInfoResponse.get()?.isFollowed != true)
        ).onSuccess { code, data, _ ->
            repository.userInfoResponse.get()?.apply {
                isFollowed = !isFollowed
            }
        }
    }

    override fun createRepository() = UserInfoModel()

    fun onClickUserInfoMenuIntoBlackList() {
        repository.toAddIntoBlackList()
    }
}
