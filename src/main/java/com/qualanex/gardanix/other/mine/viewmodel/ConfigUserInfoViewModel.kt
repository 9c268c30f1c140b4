/*
 * Backs the user-info editing screen: it loads the starting BasicUserInfo from the launching
 * Intent into the repository, uploads a newly picked avatar and submits the edited fields. A
 * picked picture goes from the selector result to a path, then to a File that is checked and sent
 * as a multipart part, and the returned avatar URL goes to the repository. Submitting reads each
 * field from repository.basicUserInfo. On success it copies them into the stored user info and
 * posts an event. Loading is shown before each request and dismissed in its onComplete handler.
 */
package com.qualanex.gardanix.other.mine.viewmodel

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.CommonConstants
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.utils.PickerUtils
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.commonutils.BitmapUtils
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.StorageUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.other.mine.bean.BasicUserInfo
import com.qualanex.gardanix.other.mine.model.ConfigUserInfoModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import unnamed.ApiUrls
import unnamed.BasicUserInfoBinding
import unnamed.EventBus
import unnamed.EventMessage

class ConfigUserInfoViewModel(application: Application) : BYBaseViewModel<ConfigUserInfoModel, BasicUserInfoBinding>(application) {

    override fun createRepository(): ConfigUserInfoModel {
        return ConfigUserInfoModel()
    }

    fun initViewModelConfigs() {
        // 初始化存储相关配置
        StorageUtils.checkAndInit()
    }

    /**
     * 从 [PictureSelector.obtainMultipleResult] 的结果集中获取需要上传的图片路径
     */
    private fun getUploadImgPath(selectedList: MutableList<LocalMedia>): String {
        // An empty list gives "", which becomes File("") in onSelectedPictureComplete and fails
        // the isFile check, so the user sees file_not_exist.
        if (selectedList.isNullOrEmpty()) {
            return ""
        }
        // 上传的文件路径
        return PickerUtils.getPicPathByLocalMedia(selectedList[0], true)
    }

    /**
     * 压缩图片
     */
    private fun toCompressPicture(picturePath: String): String {
        if (TextUtils.isEmpty(picturePath)) {
            return ""
        }

        // 源头文件
        val file = File(picturePath)

        if (file.exists() && file.isFile) {
            // 生成缓存文件路径
            val generatedCacheFilePath = StorageUtils.generateCacheImageFilePath(file.name)

            if (TextUtils.isEmpty(generatedCacheFilePath)) return ""
            // 调用图片压缩工具类
            BitmapUtils.compressByQualityAndSize(picturePath, generatedCacheFilePath, 1024, 1000, 1000)
            return generatedCacheFilePath
        }

        return ""
    }

    /**
     * 提交修改后的用户信息
     */
    fun onClickTopbarConfirm() {
        // showLoading and dismissLoading are optional callbacks; when they are unset, the request
        // still runs with no indicator.
        showLoading?.invoke()
        val name = repository.basicUserInfo.get()?.name?.trim()
        // A missing sex falls back to the male flag and a missing birthday to 0. The name is
        // trimmed, and the other fields may be sent as null.
        val sex = repository.basicUserInfo.get()?.sex ?: CommonConstants.SEX.SEX_MALE.flag
        val birthday = repository.basicUserInfo.get()?.birthday ?: 0L
        val descText = repository.basicUserInfo.get()?.descText
        val avatar: String? = repository.basicUserInfo.get()?.avatar

        requestApiNormal(ApiUrls.instance().toModifyUserBasicInfo(name, sex, birthday, descText, avatar))
                .onSuccess { _, _, _ ->
                    // 提示修改用户信息成功
                    ToastUtils.showText(ResourceUtils.getString(R.string.edit_user_info_success))
                    // 更新本地用户信息
                    updateUserInfo()
                }
                .onComplete { _, _ ->
                    dismissLoading?.invoke()
                }
    }

    /**
     * 更新本地用户信息
     */
    fun updateUserInfo() {
        // Starts from the stored user info so its other fields survive. Sex and birthday keep
        // their stored values when the edit has null, while name, avatar and descText are
        // overwritten even with null.
        val userInfo = AppPreferences.getUserInfo()
        userInfo.name = repository.basicUserInfo.get()?.name?.trim()
        userInfo.avatar = repository.basicUserInfo.get()?.avatar
        userInfo.sex = repository.basicUserInfo.get()?.sex ?: userInfo.sex
        userInfo.birthday = repository.basicUserInfo.get()?.birthday ?: userInfo.birthday
        userInfo.descText = repository.basicUserInfo.get()?.descText
        AppPreferences.saveUserInfo(userInfo)

        // Posts an EventMessage built from "base_common_event_msg", 1007 and null only after the
        // local save has been written.
        EventBus.post(EventMessage("base_common_event_msg", 1007, null))
    }

    fun onClickNicknameItem() {

    }

    fun onClickDescItem() {

    }

    /**
     * [PictureSelector.obtainMultipleResult] 获取选择结果
     */
    fun onSelectedPictureComplete(data: Intent) {
        val selectList = PictureSelector.obtainMultipleResult(data)
        val uploadPath = getUploadImgPath(selectList)
        val uploadFile = File(uploadPath)
        toUploadUserAvatar(uploadFile)
    }

    /**
     * 上传自己的头像
     */
    private fun toUploadUserAvatar(uploadFile: File) {
        // The file is checked before loading is shown, so a rejected file never leaves a loading
        // indicator open.
        if (!uploadFile.isFile || !uploadFile.exists()) {
            ToastUtils.showToast(R.string.file_not_exist)
            return
        }

        showLoading?.invoke()

        // 创建 RequestBody，用于封装构建RequestBody
        val requestFile = uploadFile.asRequestBody("image/*".toMediaTypeOrNull())

        // MultipartBody.Part，这里的partName是用file
        val body = MultipartBody.Part.createFormData("file", uploadFile.name, requestFile)

        // The response data is expected to be a JSON string. If it is empty or has no "avatar" key
        // nothing changes, and onComplete still dismisses loading.
        requestApiNormal(ApiUrls.instance().toUploadUserAvatar(body))
                .onSuccess { _, data, _ ->
                    if (data.isNullOrEmpty()) {
                        return@onSuccess
                    }

                    JSON.parseObject(data)?.apply {
                        if (containsKey("avatar")) {
                            val avatarUrl = getString("avatar")
                            // 更新头像
                            repository.toModifyUserAvatar(avatarUrl)
                        }
                    }
                }
                .onComplete { _, _ ->
                    dismissLoading?.invoke()
                }
    }

    /**
     * 用于接收 [ConfigUserInfoActivity] 跳转过来时携带的参数
     * @return true 表示参数错误  false 表示解析参数成功
     */
    fun parseIntentParamsFromIntent(intent: Intent): Boolean {
        // The result is inverted: true means failure. A missing extra returns true, but an extra
        // that is null or not a BasicUserInfo makes the cast below throw instead.
        if (!intent.hasExtra("basicUserInfo")) return true
        val userInfo = intent.getSerializableExtra("basicUserInfo")
        repository.replaceBasicUserInfo(userInfo as BasicUserInfo)
        return false
    }
}
