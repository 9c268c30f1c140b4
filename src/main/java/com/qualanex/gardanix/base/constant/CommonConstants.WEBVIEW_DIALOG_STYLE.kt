package com.qualanex.gardanix.base.constant

/**
 * NORMAL is flag 0; the dialog-like style is flag 1.
 */
enum class WEBVIEW_DIALOG_STYLE(val flag: Int) {
    NORMAL(0), WEBVIEW_STYLE_LIKE_DIALOG(1);
}
