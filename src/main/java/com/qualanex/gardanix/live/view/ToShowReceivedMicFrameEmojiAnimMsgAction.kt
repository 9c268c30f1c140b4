/*
 * Invoked as a callback, it shows a received mic emoji's result frame on the constructor's image
 * view, registers a task that clears and hides that view, then appends the message to the chat
 * list and scrolls the list to it.
 */
package com.qualanex.gardanix.live.view

import android.widget.ImageView
import com.gardanix.im.ConnectorOuterClass
import com.qualanex.gardanix.base.utils.DisposableHolder
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.live.utils.LoadFrameAnimUtils

/**
 * Shows the final frame of a received mic frame emoji, schedules its removal
 * and appends the message to the chat list.
 */
class ToShowReceivedMicFrameEmojiAnimMsgAction(
    private val targetImageView: ImageView?,
    private val frameEmojiAnimMsg: ConnectorOuterClass.LiveBuiltInMicAnimationMsg?,
    private val activity: LiveRoomActivity,
    private val liveMsg: ConnectorOuterClass.LiveMsg
) : (ImageView?, String?, DisposableHolder) -> Boolean {

    override fun invoke(view: ImageView?, url: String?, rxManage: DisposableHolder): Boolean {
        // Uses targetImageView rather than the view argument; a null message passes a null
        // animation id and a msg id of 0.
        targetImageView?.setImageResource(
            LoadFrameAnimUtils
                .fetchFrameEmojiResultImage(
                    frameEmojiAnimMsg?.animationId,
                    (frameEmojiAnimMsg?.msgId ?: 0L))
        )
        // The clear-and-hide task is added to rxManage, so that holder keeps the task.
        rxManage.add(
            LoadFrameAnimUtils.createClearAndGoneViewTask(imageView = targetImageView)
        )
        (activity.mViewModel.repository as LiveRoomModel).getLiveIMMsgList().add(liveMsg)
        activity.scrollChatMsgListToEnd()
        // Always reports true to the caller.
        return true
    }
}
