/*
 * Shows and edits the user's basic profile: the layout binds to the repository's basicUserInfo,
 * and onClick routes each registered view to an action. An avatar tap passes a storage-permission
 * gate before the picture selector opens, and the picked image returns through onActivityResult to
 * the view model. Sex and birthday wheel choices go straight to repository modify calls. Incoming
 * intents are parsed on arrival and can close the screen.
 */
package com.qualanex.gardanix.other.mine.view

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.config.PictureSelectorConfig
import com.qualanex.gardanix.base.constant.CacheConfigs
import com.qualanex.gardanix.base.utils.WheelDialogs
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.live.utils.PermissionUtil
import com.qualanex.gardanix.other.mine.viewmodel.ConfigUserInfoViewModel
import unnamed.BasicUserInfoBinding
import unnamed.CacheManager
import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * 基本资料主页面
 */
class ConfigUserInfoActivity: BYBaseActivity<ConfigUserInfoViewModel, BasicUserInfoBinding>() {

    /**
     * The pattern comes from a string resource and must match the text the date wheel puts in
     * itemTitle, or parsing fails and no birthday is sent.
     */
    var birthdayFormat = SimpleDateFormat(ResourceUtils.getString(R.string.string_birthday_time_format))

    //region public methods
    /**
     * 点击头像item回调
     */
    fun onClickAvatarItem() {
        PictureSelectorConfig.initSinglePictureWithRectCropAndCameraConfig(this)
    }
    //endregion

    //region private methods
    private fun onClickAvatar() {
        // On the first denied attempt a user-cache flag is set and the permission-checked path
        // runs; each later attempt while permission is still missing only shows the storage hint
        // view.
        if (!PermissionUtil.hasStoragePermission(this)) {   //若申请的权限未授予，则先弹出权限提示
            val hasProcess = CacheManager.instance(CacheConfigs.userCacheOptions).get("has_process_storage_permission_in_app", false)
            if (hasProcess) {
                PermissionUtil.showStorageRequestHintView(this)
            } else {
                CacheManager.instance(CacheConfigs.userCacheOptions).put("has_process_storage_permission_in_app", true)
                onClickAvatarItemWithPermissionCheck()
            }
        } else {    // 跳转到选择图片界面
            onClickAvatarItem()
        }
    }

    private fun onClickSexItem() {
        WheelDialogs.showSexSelectDialog(this, 0.5f, 0.2f) { item, dialog -> mViewModel.repository.toModifyUserSex(item.itemId.toInt()) }
    }

    private fun onClickBirthdayItem() {
        WheelDialogs.showDateSelectDialog(this, 0.8f, 0.5f, 18) { item, dialog ->
            try {
                // Parsed milliseconds are divided by 1000 to send seconds, so 1000000000500 ms
                // becomes 1000000000 and the sub-second part is dropped.
                mViewModel.repository.toModifyUserBirthday(birthdayFormat.parse(item.itemTitle).time / 1000)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }
    //endregion

    //region override methods

    override fun getContentViewId(): Int {
        return R.layout.activity_config_user_info
    }

    override fun createViewModel(): ConfigUserInfoViewModel {
        return viewModels<ConfigUserInfoViewModel>().value
    }

    override fun bindingDataModel(binding: BasicUserInfoBinding?) {
        binding?.basicUserInfo = mViewModel.repository.basicUserInfo
    }

    override fun registViewOnClickEvent(): MutableList<View> {
        // A view added here does nothing unless onClick also has a branch for it.
        return mutableListOf(binding.imgUserAvatar, binding.bottomLayout, binding.headerLayout, binding.contentLayout, binding.sideLayout, binding.footerLayout, binding.tvUserName)
    }

    override fun processLogic() {
        mViewModel.initViewModelConfigs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 188 is forwarded, and a null data intent is ignored.
        if (RESULT_OK == resultCode && requestCode == 188) {
            data?.let { mViewModel.onSelectedPictureComplete(it) }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onClick(v: View?) {
        when(v) {
            // Tapping the avatar image closes the screen; picture picking starts from
            // bottomLayout.
            binding.imgUserAvatar -> finish()
            binding.bottomLayout -> onClickAvatar()
            binding.headerLayout -> mViewModel.onClickNicknameItem()
            binding.contentLayout -> onClickBirthdayItem()
            binding.sideLayout -> onClickSexItem()
            binding.footerLayout -> mViewModel.onClickDescItem()
            binding.tvUserName -> mViewModel.onClickTopbarConfirm()
        }
    }

    override fun intentWithNormal(intent: Intent, isRefresh: Boolean) {
        super.intentWithNormal(intent, isRefresh)
        // A true result from the view model's intent parsing finishes the activity at once.
        if(mViewModel.parseIntentParamsFromIntent(intent)) {
            finish()
        }
    }
    //endregion
}
