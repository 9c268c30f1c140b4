/*
 * Suspending extension that only starts the given strategy animation view.
 */
package com.qualanex.gardanix.live.view

suspend fun LiveRoomActivity.playStrategyViewAnim(view: BaseStrategyAnimationView) {
    view.start()
}
