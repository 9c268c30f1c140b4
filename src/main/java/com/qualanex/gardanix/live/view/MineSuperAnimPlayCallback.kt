/*
 * SVGA callback for the current user's shadow view: the view is made visible once playback passes
 * frame 0 and hidden when playback finishes.
 */
package com.qualanex.gardanix.live.view

import android.view.View
import com.opensource.svgaplayer.SVGACallback

class MineSuperAnimPlayCallback(private val activity: LiveRoomActivity) : SVGACallback {
    override fun onPause() {

    }

    override fun onFinished() {
        activity.binding.shadowAnimViewMine.visibility = View.GONE
    }

    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {
        // Frame 0 is skipped; the visibility check keeps later steps from setting it again on
        // every frame.
        if (frame > 0) {
            if (activity.binding.shadowAnimViewMine.visibility != View.VISIBLE) {
                activity.binding.shadowAnimViewMine.visibility = View.VISIBLE
            }
        }
    }
}
