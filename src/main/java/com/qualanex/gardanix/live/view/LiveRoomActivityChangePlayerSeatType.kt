/*
 * Sets the bean's seat type, doing nothing if the type or the bean is null.
 */
package com.qualanex.gardanix.live.view

import com.qualanex.gardanix.live.bean.PlayerSeatBean

fun LiveRoomActivity.changePlayerSeatType(type: Int?, playerSeatBean: PlayerSeatBean?) {
    if (type == null) return
    playerSeatBean?.seatType = type
}
