/*
 * For each speaker at volume 90 or above, resolves the uid and plays one loop of an SVGA
 * animation. The owner's head adornment plays if the uid matches the room owner. Otherwise it
 * plays the seat_is_in_service view inside the player list row tagged with that uid. Animations
 * already running are not restarted.
 */
package com.qualanex.gardanix.live.viewmodel

import android.view.View
import com.qualanex.gardanix.R
import com.opensource.svgaplayer.SVGAImageView
import io.agora.rtc.IRtcEngineEventHandler

fun playPlayerAvatarCircleWaveAnim(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, viewModel: LiveRoomViewModel) {
    // speakers must not be null, because the !! throws on a null array.
    for (audioVolumeInfo in speakers!!) {
        if (audioVolumeInfo.volume < 90) {
            continue
        }
        if (audioVolumeInfo.uid == 0) { // If the uid is 0, it means your own uid
            // The uid is written back into the AudioVolumeInfo object itself.
            audioVolumeInfo.uid = viewModel.repository.getCurrentUserInfo().uid
        }
        // Uids above 100000000 are mapped back by subtracting that offset
        val tempUid = audioVolumeInfo.uid.let {
            // For example, 100000042 becomes 42, while exactly 100000000 is kept unchanged.
            if (it > 100000000) {
                return@let it - 100000000
            }
            return@let it
        }
        // The comparison uses the adjusted uid, so offset uids can still match the owner.
        if (tempUid == viewModel.repository.getOwner().value?.data?.uid) {
            if (viewModel.binding?.svgaRoomMasterHeadAdorn?.isAnimating == false) {
                viewModel.binding?.svgaRoomMasterHeadAdorn?.let {
                    it.loops = 1
                }
                viewModel.binding?.svgaRoomMasterHeadAdorn?.startAnimation()
            }
        } else {
            // If no row with this tag is currently in the list, item is null and nothing plays.
            val item =
                viewModel.binding?.rcvPlayersList?.findViewWithTag<View>(tempUid)
                    ?.findViewById<SVGAImageView>(R.id.seat_is_in_service)
            if (item?.isAnimating == false) {
                item.let {
                    it.loops = 1
                }
                item.startAnimation()
            }
        }
    }
}
