/*
 * SVGA callback for another user's shadow view: from frame 1 on it shows the view once and turns
 * on its main animation, and on finish it hides the view and tells the model the animation ended.
 */
package com.qualanex.gardanix.live.view

import android.view.View
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.opensource.svgaplayer.SVGACallback

class OtherSuperAnimPlayCallback(private val activity: LiveRoomActivity) : SVGACallback {
    override fun onPause() {

    }

    override fun onFinished() {
        activity.binding.shadowAnimViewOther.visibility = View.GONE
        (activity.mViewModel.repository as LiveRoomModel).onOtherSuperAnimFinished()
    }

    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {
        activity.run {
            if (frame > 0) {
                if (binding.shadowAnimViewOther.visibility != View.VISIBLE) {
                    binding.shadowAnimViewOther.visibility = View.VISIBLE
                    // This sits inside the visibility check, so it runs once per showing, not on
                    // every step.
                    binding.shadowAnimViewOther.setMainAnimVisible()
                }
            }
        }
    }
}
