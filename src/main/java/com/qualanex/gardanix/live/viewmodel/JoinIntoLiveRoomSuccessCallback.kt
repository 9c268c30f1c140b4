/*
 * On a successful join, dismisses the password dialog and passes the response through the view
 * model and repository in a fixed sequence: room info, message sync, data source, seat visibility,
 * RTC engine setup, join effect, join event recording, then the call-fans hint flag.
 */
package com.qualanex.gardanix.live.viewmodel

import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.live.bean.JoinLiveRoomResponse
import com.qualanex.gardanix.live.view.LivePasswordDialog

internal class JoinIntoLiveRoomSuccessCallback(
    private val dialog: LivePasswordDialog?,
    private val viewModel: LiveRoomViewModel
) : Function3<Int, JoinLiveRoomResponse?, BYResponse<JoinLiveRoomResponse>, Unit> {

    override fun invoke(
        code: Int,
        response: JoinLiveRoomResponse?,
        byResponse: BYResponse<JoinLiveRoomResponse>
    ) {
        // A null response returns early, so the dialog stays open and no state changes.
        val handler = response ?: return
        dialog?.dismiss()
        viewModel.toUpdateRoomBeanInfo(handler)
        viewModel.toSyncLiveRoomMessage()
        viewModel.repository.setDataToDataSource(handler)
        viewModel.checkPlayerSeatListVisibility()
        viewModel.initializeAgoraEngine()

        viewModel.repository.generateJoinRoomEffectMsgAndSendEvent(handler.joinRoomEffect)
        viewModel.repository.recordVolceRoomJoinEvent()
        // The hint icon is shown only when the repository reports the user has entered their own
        // room.
        viewModel.binding?.isShowCallFansHintIcon = viewModel.repository.judgeHasEnteredSelfRoom()
    }
}
