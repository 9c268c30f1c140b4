/*
 * After the parent's H5 bridge setup, watches keyboard changes on commonContent and sends each one
 * as a toggle_keyboard call carrying only the keyboard height.
 */
package com.qualanex.gardanix.base.hybrid

import unnamed.KeyboardVisibilityWatcher

open class KeyboardEventFullScreenWebViewActivity : FullScreenWebViewActivity() {

    override fun registCommunicationMethodWithH5() {
        super.registCommunicationMethodWithH5()
        KeyboardVisibilityWatcher.create().registerView(commonContent, this).setKeyboardVisibleListener { visible, keyboardHeight ->
            callHandler("toggle_keyboard", "{keyboardHeight:$keyboardHeight}", null)
        }
    }
}
