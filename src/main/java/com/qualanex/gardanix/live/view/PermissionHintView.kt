/*
 * Overrides the two layout hooks of the base top-window view, returning a width percent of 0.936
 * and a vertical bias of 0.08.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import com.qualanex.gardanix.base.view.BYBaseTopWindowView

class PermissionHintView(context: Context) : BYBaseTopWindowView(context) {
    override fun configDialogUIModelWidthPercent(): Float {
        return 0.936f
    }

    override fun configDialogUIModelVerticalBias(): Float {
        return 0.08f
    }

}
