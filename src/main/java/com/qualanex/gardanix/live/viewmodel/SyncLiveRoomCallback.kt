/*
 * Handles a live-sync response from ImFacade. When the response carries messages, it appends them
 * to the LiveRoomModel's live IM message list and then posts an EventBus message with code 1003
 * addressed to LiveRoomActivity.
 */
package com.qualanex.gardanix.live.viewmodel

import com.gardanix.im.LiveChatOuterClass
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.live.view.LiveRoomActivity
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.ImFacade

class SyncLiveRoomCallback(private val viewModel: LiveRoomViewModel) : ImFacade.LiveSyncCallback {
    override fun onFinish(response: LiveChatOuterClass.LiveSyncMsgResponse?) {
        // A null response counts as zero messages, so it returns early without touching the list
        // or posting the event.
        if ((response?.messagesCount ?: 0) == 0) {
            return
        }

        // The append and the post run in one block, so the event goes out only after the list
        // already holds the new messages.
        AppUtils2.ktxRunOnUi(this) {
            response?.messagesList?.toList()?.let {
                (viewModel.repository as LiveRoomModel).getLiveIMMsgList().addAll(it)
            }
            EventBus.post(
                EventMessage(
                    LiveRoomActivity::class.java.simpleName, 1003, null
                )
            )
        }
    }
}
