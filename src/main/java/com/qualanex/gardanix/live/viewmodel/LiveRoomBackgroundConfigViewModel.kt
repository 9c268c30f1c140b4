/*
 * Backs a live room's background settings: it loads the background list, tracks the selected
 * background, deletes entries and uploads a picked image as a new background. A picked image goes
 * from onSelectedPictureComplete through the path and format lookup into toUploadCustomBackground.
 * That method inserts a LocalUploadBackgroundBean placeholder at index 1 of the repository list
 * and stores the Retrofit Call in currentUploadApiMap under its hashCode. When the request ends,
 * the placeholder is either filled with the server's bean or removed. All shared state lives in
 * the repository: the list, the selected-background holder and the upload flags.
 */
package com.qualanex.gardanix.live.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.CommonConstants.IMAGE_FORMAT
import com.qualanex.gardanix.base.utils.PickerUtils
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.live.bean.LocalUploadBackgroundBean
import com.qualanex.gardanix.live.bean.RoomBackgroundBean
import com.qualanex.gardanix.live.model.LiveRoomBackgroundConfigModel
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import retrofit2.Call
import unnamed.ApiUrls
import unnamed.ProgressListener
import unnamed.ProgressRequestBody
import unnamed.RoomBackgroundBinding

/**
 *
 * 房间背景配置VM
 *
 */
class LiveRoomBackgroundConfigViewModel(application: Application) :
    BYBaseViewModel<LiveRoomBackgroundConfigModel, RoomBackgroundBinding>(application) {

    override fun createRepository() = LiveRoomBackgroundConfigModel()

    fun loadRoomBackgroundListData() {
        repository.toLoadRoomBackgroundList()
    }

    /**
     * Type 11 marks a placeholder whose upload is still running. Deleting it only cancels the
     * stored Call, and the upload's onError removes the item. Any other item is deleted through
     * the server API.
     */
    fun onClickItemDelete(position: Int) {
        // 11：本地正在上传的item
        if (repository.roomBackgroundList[position].businessType == 11) {
            // 如果是本地上传的待删除item
            val apiCall =
                repository.currentUploadApiMap[(repository.roomBackgroundList[position] as? LocalUploadBackgroundBean)?.requestTag]
            // If no Call is stored under the item's requestTag, or the item is not a
            // LocalUploadBackgroundBean, nothing is cancelled.
            apiCall?.cancel()
        } else {
            val deleteItem = repository.roomBackgroundList[position]
            requestApiSuspend(
                ApiUrls.instance().toDeleteCustomRoomBackground(
                    Integer.parseInt(LiveRoomModel.LIVE_ROOM_ID),
                    deleteItem.bgImageId
                )
            )
                .onSuccess { _, _, _ ->
                    withContext(Dispatchers.Main) {
                        // The list may have shifted while the request ran, for example when an
                        // upload inserted a placeholder at index 1. So the item is found again by
                        // identity rather than by the old position, and if it is already gone (-1)
                        // nothing changes.
                        val currentPosition =
                            repository.roomBackgroundList.indexOfFirst { it === deleteItem }
                        if (currentPosition >= 0) {
                            repository.toConfigDataAfterDeleteItem(currentPosition)
                            binding?.roomBgList?.adapter?.notifyDataSetChanged()
                        }
                    }
                }
        }
    }

    /**
     * Only the first selected media is used. With an empty or null result, a null item is still
     * passed on to the path and format lookups.
     */
    fun onSelectedPictureComplete(data: Intent) {
        // 如果以配置完成，且有返回 对象集合
        val selectedList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
        val uploadImageItem = getRealUploadImageItem(selectedList)

        val uploadImagePath = getUploadImagePath(uploadImageItem)

        val file = File(uploadImagePath)

        val imageFormat = judgeUploadImageFormat(uploadImageItem)

        toUploadCustomBackground(file, imageFormat)
    }

    private fun getRealUploadImageItem(selectedList: List<LocalMedia>?): LocalMedia? {
        if (selectedList === null || selectedList.isEmpty()) {
            return null
        }

        return selectedList[0]
    }

    private fun getUploadImagePath(media: LocalMedia?): String {
        return PickerUtils.getPicPathByLocalMedia(media, true)
    }

    private fun judgeUploadImageFormat(media: LocalMedia?): IMAGE_FORMAT {
        return PickerUtils.judgePicFormatByLocalMedia(media)
    }

    /**
     * 从其他页面进来的时候，解析背景信息
     *
     * @return true 当没有数据的时候
     */
    fun parseIntentParamsFromIntent(intent: Intent): Boolean {
        // Returns true ("no data") when the extra is missing or is not a RoomBackgroundBean. It
        // returns false only after a bean has been stored as the selected background.
        if (intent.hasExtra("bgImage")) {
            val extra: Any? = intent.getSerializableExtra("bgImage")
            val roomBackgroundBean = extra as? RoomBackgroundBean
            if (roomBackgroundBean == null) {
                return true
            } else {
                // 设置选中的背景到外部
                repository.selectedRoomBg.set(roomBackgroundBean)
            }
            return false
        }
        return true
    }

    /**
     * Only the previously selected bean is unflagged before the new one is marked, so the
     * isSelected flags follow the selectedRoomBg holder.
     */
    fun toChangeSelectedItem(position: Int) {
        // 去掉原来的
        repository.selectedRoomBg.get()?.let {
            it.isSelected = false

        }

        // 设置现在的
        repository.roomBackgroundList[position].isSelected = true
        repository.selectedRoomBg.set(repository.roomBackgroundList[position])
        repository.selectedLocalUploading  = false
    }

    fun toModifyLiveRoomBackground() {
        repository.toModifyLiveRoomBackground()
    }

    private fun toUploadCustomBackground(file: File, imageFormat: IMAGE_FORMAT) {
        // Rejects a missing path or a directory before any repository state or list entry is
        // touched.
        if (!file.isFile || !file.exists()) {
            ToastUtils.showToast(R.string.upload_picture_failed)
            return
        }

        // 1. 设置正在上传，上传最大数量 + 1
        repository.uploadingCustomBackground = true
        // The uploading flag and the maximum count are raised before the placeholder is added or
        // the request starts.
        repository.toAddUploadMaxNum()
        // 2. 显示上传进度 和 本地文件
        // 2.1 上传进度 构造
        // 2.2 包装进度到request body
        val fileAvatarPart = ProgressRequestBody(
            file,
            object : ProgressListener {
                override fun onProgress(byteLength: Long, totalBytes: Long, done: Boolean) {
                    // The times 1.0f forces float division; Long/Long would truncate to 0. For
                    // example, 512 of 2048 bytes gives 0.25.
                    val uploadProcess: Float = byteLength / (totalBytes * 1.0f)
                    // The update goes to index 1, where the placeholder was inserted. If another
                    // item sits there now, the safe cast fails and the update is dropped.
                    viewModelScope.launch(Dispatchers.Main) {
                        // 调整上传进度
                        (repository.roomBackgroundList[1] as? LocalUploadBackgroundBean)?.uploadProcess =
                            uploadProcess
                    }
                }
            }
        )
        // 2.3 构造本地文件集合到item
        val localUploadBackgroundBean =
            LocalUploadBackgroundBean()
        localUploadBackgroundBean.localFilePath = file.absolutePath
        localUploadBackgroundBean.imageFormat = imageFormat.flag

        // 3. 添加第二项并上传封面
        repository.roomBackgroundList.add(1, localUploadBackgroundBean)

        val uploadApiCall: Call<BYResponse<RoomBackgroundBean>> =
            ApiUrls.instance().toUploadCustomRoomBackground(
                fileAvatarPart,
                Integer.parseInt(LiveRoomModel.LIVE_ROOM_ID)
            )

        // 记录其标识和请求
        localUploadBackgroundBean.requestTag = uploadApiCall.hashCode()
        // The same hashCode is stored on the bean and used as the map key, so onClickItemDelete
        // can find this Call from the list item.
        repository.currentUploadApiMap[uploadApiCall.hashCode()] = uploadApiCall

        requestApiSuspend(uploadApiCall, isCustomProcessError = true)
            .onSuccess { _, bean, _ ->
                // 添加成功后，补充数据
                if (bean != null) {
                    withContext(Dispatchers.Main) {
                        // Fills the placeholder with the server's bean on the main thread.
                        repository.toConfigDataToUploadItem(bean)
                    }
                }
            }
            .onComplete { _, _ ->
                // 设置当前没有上传
                repository.uploadingCustomBackground = false

                // Runs on success and on failure alike, so the uploading flag is always cleared.
                dismissLoading?.invoke()
            }
            .onError { _, errorCode, errorMsg ->
                // -1002：请求被取消，不提示
                if (errorCode != -1002) {
                    // Code -1002 means the request was cancelled (the delete path), so no toast is
                    // shown. The placeholder is removed either way.
                    ToastUtils.showToast(errorMsg)
                }
                // 删除本地上传的item
                repository.toConfigDataAfterDeleteItem(localUploadBackgroundBean)
            }
    }
}
