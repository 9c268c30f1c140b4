/*
 * Asks PlayerSeatUtil whether the seat row at a position should be visible, passing the
 * repository's player list.
 */
package com.qualanex.gardanix.live.viewmodel

import com.qualanex.gardanix.live.utils.PlayerSeatUtil

suspend fun checkPlayerSeatRowVisibility(position: Int, viewModel: LiveRoomViewModel) {
    PlayerSeatUtil.checkPlayerSeatRowVisibleModel(
        position,
        viewModel.repository.getPlayerList()
    )
}
