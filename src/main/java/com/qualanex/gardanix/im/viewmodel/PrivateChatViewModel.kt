/*
 * Drives a private chat over PrivateChatModel: it reads the session from the intent, sends text
 * and picked images, and fetches chat history through ImFacade. History replies are applied on the
 * UI thread, and then any given refresh layout is finished.
 */
package com.qualanex.gardanix.im.viewmodel

import android.app.Application
import android.content.Intent

import com.qualanex.gardanix.base.utils.PickerUtils
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.im.model.PrivateChatModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import unnamed.ImFacade
import unnamed.PrivateChatBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PrivateChatViewModel(application: Application) : BYBaseViewModel<PrivateChatModel, PrivateChatBinding>(application) {

    fun sendPrivateTextMsg(msg: String) {
        repository.sendPrivateTextMsg(msg)
    }

    override fun createRepository(): PrivateChatModel = PrivateChatModel()

    /**
     * 判断当前会话是否没有发生变更（根据是否发送或者接收过聊天消息来判断）
     */
    fun isCurrentSessionNoChange(): Boolean {
        return !(repository.hasEverSendChatMsg || repository.hasEverReceiveChatMsg)
    }

    /**
     * 请求同步历史聊天记录
     * @param refreshLayout 加载完成后结束刷新的布局，可为null
     */
    fun loadSessionHistoryMsgs(refreshLayout: RefreshLayout?) {
        // The request is built from the model's current state, and the reply is handled back on
        // the UI thread.
        ImFacade.sendPrivateFetchChatHistoryMessage(
            repository.generateChatHistoryRequest()
        ){ response ->
            // A null response is not handled, but the refresh layout is still finished.
            AppUtils2.ktxRunOnUi(this) {
                with(repository) {
                    response?.let { toHandleChatHistoryResponse(it) }
                    refreshLayout?.finishRefresh()
                }
            }
        }
    }

    fun onSelectedPictureComplete(data: Intent) {
        // Only the first selected item is used; an empty selection gives an empty path, and
        // nothing is sent.
        val sendImageUrl = getRealSelectImagePath(PictureSelector.obtainMultipleResult(data))
        if (sendImageUrl.isEmpty()) return
        repository.sendPrivateImageMsg(sendImageUrl)
    }

    private fun getRealSelectImagePath(list: List<LocalMedia>): String {
        if (list.isNullOrEmpty()) {
            return ""
        }
        val media = list[0]
        return PickerUtils.getPicPathByLocalMedia(media, true)
    }


    /**
     * A sessionId returns the global session check's result, and a relatedId alone sets up the
     * model from id and name (a missing id reads as 0) and returns false. An intent with neither
     * returns true.
     */
    fun parseIntentWithNormal(intent: Intent): Boolean = with(repository) {
        if (intent.hasExtra("sessionId")) {
            return checkSessionInfoFromIMGlobal(intent.getStringExtra("sessionId"))
        } else {
            if (intent.hasExtra("relatedId")) {
                checkSessionInfoFromBaseParams(
                    intent.getIntExtra("relatedId", 0),
                    intent.getStringExtra("sessionName")
                )
                return false
            }
        }
        return true
    }
    /**
     * Loading more reuses the history request, which finishes the layout once the reply is
     * handled.
     */
    fun toLoadMoreHistoryChatMsg(refreshLayout: RefreshLayout) {
        loadSessionHistoryMsgs(refreshLayout)
    }
}
