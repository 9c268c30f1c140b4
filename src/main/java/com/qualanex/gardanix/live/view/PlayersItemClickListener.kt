/*
 * Routes taps on the player seat list by the current role and the seat's state. On an occupied
 * seat, the tap opens the info dialog if the seat holds the current user, and otherwise the gift
 * dialog aimed at that player. On an empty seat, an audience member is sent to the mic permission
 * request, while others get the mic seat menu. The player list is read from the model again at
 * each step.
 */
package com.qualanex.gardanix.live.view

import android.view.View
import com.qualanex.gardanix.base.constant.CommonConstants
import com.qualanex.gardanix.live.model.LiveRoomModel
import unnamed.BaseBindingAdapter

class PlayersItemClickListener(private val activity: LiveRoomActivity) : BaseBindingAdapter.ItemClickCallback {
    override fun onItemClicked(position: Int, v: View) {
        activity.run {
            // Positions outside 0 to size minus 1 are dropped, so an empty list or a stale
            // position does nothing; with 8 seats, position 8 is ignored.
            if ((mViewModel.repository as LiveRoomModel).getPlayerList().size > 0 && (0 <= position && position < (mViewModel.repository as LiveRoomModel).getPlayerList().size)) {
                //如果是观众
                if (LiveRoomModel.CURRENT_USER_ROLE.get() == CommonConstants.LIVEROOM_ROLE.AUDIENCE.flag) {
                    if ((mViewModel.repository as LiveRoomModel).getPlayerList()[position].isIsOccupied) {
                        // Matching by uid decides whether the tapped seat holds the current user.
                        if ((mViewModel.repository as LiveRoomModel).getPlayerList()[position].uid == (mViewModel.repository as LiveRoomModel).getCurrentUserInfo().uid) {
                            showPlayerInfoDialog((mViewModel.repository as LiveRoomModel).getPlayerList()[position])
                        } else
                            showGiftDialogSendPlayer((mViewModel.repository as LiveRoomModel).getPlayerList()[position])
                    } else {
                        toRequestMicPermission(201, position, null, null)
                    }
                } else { //否则是玩家
                    // Occupied seats are handled the same way for both roles; only the empty-seat
                    // branch differs.
                    if ((mViewModel.repository as LiveRoomModel).getPlayerList()[position].isIsOccupied) {
                        if ((mViewModel.repository as LiveRoomModel).getPlayerList()[position].uid == (mViewModel.repository as LiveRoomModel).getCurrentUserInfo().uid) {
                            showPlayerInfoDialog((mViewModel.repository as LiveRoomModel).getPlayerList()[position])
                        } else showGiftDialogSendPlayer((mViewModel.repository as LiveRoomModel).getPlayerList()[position])
                    } else {
                        // Non-audience users get the seat menu for an empty seat instead of a
                        // permission request.
                        showMicSeatItemDialog(position)
                    }
                }
            }
        }
    }
}
