package com.qualanex.gardanix.live.model

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.live.bean.ConfigBackgroundBean
import com.qualanex.gardanix.live.bean.LocalUploadBackgroundBean
import com.qualanex.gardanix.live.bean.RoomBackgroundBean
import com.qualanex.gardanix.live.bean.RoomBackgroundConfigBean
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.live.view.LiveRoomBackgroundConfigActivity
import retrofit2.Call
import unnamed.ActivityStackManager
import unnamed.ApiUrls
import unnamed.EventBus
import unnamed.EventMessage

/**
 * 房间背景配置 model. The list is: the upload button (a ConfigBackgroundBean, when the server sends
 * the custom background quota), the pictures being uploaded, the room's own pictures, then the
 * backgrounds everyone can pick.
 */
class LiveRoomBackgroundConfigModel : BYBaseModel() {

    val roomBackgroundList = ObservableArrayList<RoomBackgroundBean>()

    /**
     * The background the room will get; it starts as the room's current one.
     */
    val selectedRoomBg = ObservableField<RoomBackgroundBean>()

    /**
     * The custom background quota (v2 list only).
     */
    val roomBackgroundConfig = ObservableField<RoomBackgroundConfigBean>()

    /**
     * The room's seats in the preview: one tile each beside the owner's.
     */
    val previewPlayerList = ObservableArrayList<String>().apply { repeat(8) { add("") } }

    /**
     * The uploads under way, by their request's hash code (the local item's requestTag).
     */
    val currentUploadApiMap = HashMap<Int, Call<BYResponse<RoomBackgroundBean>>>()

    /**
     * Whether a picture is uploading. The view model sets it under this name; the screen reads
     * it as isUploadingCustomBackground.
     */
    @JvmField
    var uploadingCustomBackground = false
    val isUploadingCustomBackground: Boolean
        get() = uploadingCustomBackground

    /**
     * Whether the picked background is a picture still uploading; both names are the one flag.
     */
    @JvmField
    var selectedLocalUploading = false
    var isSelectedLocalUploading: Boolean
        get() = selectedLocalUploading
        set(value) {
            selectedLocalUploading = value
        }

    /**
     * Loads the v2 list (with the quota); the older v1 list, which has no quota and so no upload
     * button, stands in when v2 fails.
     */
    fun toLoadRoomBackgroundList() {
        val rid = LiveRoomModel.LIVE_ROOM_ID.toIntOrNull() ?: return
        requestApiNormal(ApiUrls.instance().fetchLiveRoomBackgroundListV2(rid))
            .onSuccess { _, bean, _ ->
                if (bean == null) return@onSuccess
                roomBackgroundConfig.set(bean.config)
                toFillRoomBackgroundList(bean.customList.orEmpty() + bean.list.orEmpty())
            }
            .onError { _, _, _ ->
                requestApiNormal(ApiUrls.instance().fetchLiveRoomBackgroundList(rid))
                    .onSuccess { _, bean, _ -> bean?.list?.let { toFillRoomBackgroundList(it) } }
                    .onError { _, _, message -> ToastUtils.showToast(message) }
            }
    }

    /**
     * The selection is the entry the server marks, else the one of the room's current background.
     */
    private fun toFillRoomBackgroundList(backgrounds: List<RoomBackgroundBean>) {
        roomBackgroundList.clear()
        if (roomBackgroundConfig.get() != null) {
            roomBackgroundList.add(ConfigBackgroundBean().apply { configInfo = roomBackgroundConfig })
        }
        roomBackgroundList.addAll(backgrounds)
        val currentId = selectedRoomBg.get()?.bgImageId
        val selected = backgrounds.firstOrNull { it.isSelected } ?: backgrounds.firstOrNull { it.bgImageId == currentId }
        backgrounds.forEach { it.isSelected = it === selected }
        if (selected != null) {
            selectedRoomBg.set(selected)
        }
    }

    fun toAddUploadMaxNum() {
        roomBackgroundConfig.get()?.let { it.usedNum = it.usedNum + 1 }
    }

    private fun toReduceUploadMaxNum() {
        roomBackgroundConfig.get()?.let { it.usedNum = (it.usedNum - 1).coerceAtLeast(0) }
    }

    /**
     * An upload is done: the server's background takes the place of its local item, and of the
     * selection if that was the local item.
     */
    fun toConfigDataToUploadItem(bean: RoomBackgroundBean) {
        val locals = roomBackgroundList.filterIsInstance<LocalUploadBackgroundBean>()
        val local = locals.firstOrNull { it.uploadProcess >= 1f } ?: locals.firstOrNull() ?: return
        currentUploadApiMap.remove(local.requestTag)
        bean.isSelected = local.isSelected
        roomBackgroundList[roomBackgroundList.indexOf(local)] = bean
        if (selectedRoomBg.get() === local) {
            selectedRoomBg.set(bean)
            selectedLocalUploading = false
        }
    }

    /**
     * A custom background was deleted on the server.
     */
    fun toConfigDataAfterDeleteItem(position: Int) {
        if (position < 0 || position >= roomBackgroundList.size) return
        toRemoveItem(roomBackgroundList[position])
    }

    /**
     * An upload failed or was cancelled.
     */
    fun toConfigDataAfterDeleteItem(bean: LocalUploadBackgroundBean) {
        currentUploadApiMap.remove(bean.requestTag)
        toRemoveItem(bean)
    }

    /**
     * A removed selection falls back to the first background everyone can pick, which the server
     * gives the room when its own picture goes.
     */
    private fun toRemoveItem(bean: RoomBackgroundBean) {
        if (!roomBackgroundList.remove(bean)) return
        if (bean.isCustomBackground) {
            toReduceUploadMaxNum()
        }
        if (selectedRoomBg.get() === bean) {
            selectedLocalUploading = false
            val fallback = roomBackgroundList.firstOrNull {
                it.businessType == RoomBackgroundBean.BUSINESS_NETWORK_SYNC && !it.isCustomBackground
            }
            fallback?.isSelected = true
            selectedRoomBg.set(fallback)
        }
    }

    /**
     * Gives the room the picked background, tells the room screen (event 1202) and closes the
     * background screen.
     */
    fun toModifyLiveRoomBackground() {
        val background = selectedRoomBg.get() ?: return
        val rid = LiveRoomModel.LIVE_ROOM_ID.toIntOrNull() ?: return
        // A picture still uploading has no id yet.
        if (background.bgImageId.isNullOrEmpty()) return
        requestApiNormal(ApiUrls.instance().toModifyLiveRoomBackground(background.bgImageId, rid))
            .onSuccess { _, bean, _ ->
                EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1202, bean ?: background))
                ActivityStackManager.getInstance().finishActivity(LiveRoomBackgroundConfigActivity::class.java)
            }
            .onError { _, _, message -> ToastUtils.showToast(message) }
    }
}
