/*
 * Keeps the session list in step with a MessageTabModel injected through msgTabModel: a session
 * change updates the model, redraws the list and reports loading state.
 */
package com.qualanex.gardanix.im.viewmodel

import android.app.Application

import androidx.recyclerview.widget.RecyclerView

import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.im.model.MessageTabModel

import unnamed.LoadingRefreshBinding

class MessageSubTabMsgViewModel(application: Application) :
    BYBaseViewModel<MessageTabModel, LoadingRefreshBinding>(application) {

    var msgTabModel: MessageTabModel? = null

    /**
     * 检测 sid 对应的会话项是否需要更新
     */
    fun checkSessionListIsNeedUpdate(sid: String?) {
        // A null sid skips every step, including the list redraw and the loading notice.
        sid?.let {
            repository.toCheckSessionIsNeedInsert(it)
            // sid的更新了 则需要重新计算未读消息数量
            repository.toRecalculateAllSessionUnreadPrivateMsgCount()
            // The whole list is redrawn, since the check may have inserted a row.
            binding?.recyclerView?.adapter?.notifyDataSetChanged()
            repository.notifyMsgLoadingStatus()
        }
    }

    fun deleteMessageItemBySessionId(sid: String?) {
        repository.deleteMessageItemBySessionId(sid)
        // Loading status is reported even for a null sid, which is passed on to the repository.
        repository.notifyMsgLoadingStatus()
    }

    override fun createRepository(): MessageTabModel {
        return msgTabModel!!
    }
}
