/*
 * Suspending extension that passes both URLs and the image key unchanged to the view's minor
 * shadow playback.
 */
package com.qualanex.gardanix.live.view

suspend fun LiveRoomActivity.playShadowAnim(
    shadowAnimView: ShadowAnimView,
    shadowBottomUrl: String?,
    shadowSourceReplaceUrl: String?,
    imageKey: String?
) {
    shadowAnimView.showShadowAnimInMinor(
        shadowBottomUrl,
        shadowSourceReplaceUrl,
        imageKey
    )
}
