package com.qualanex.gardanix.base.constant

/**
 * Flags shared by the app: sex, image format, live room role and web view dialog style.
 */
object CommonConstants {
    /**
     * Flags start at 1, so no value here maps to 0.
     */
    enum class SEX(val flag: Int) {
        SEX_MALE(1), SEX_FEMALE(2);
    }

    /**
     * Each format carries an integer flag; unknown formats use 1000.
     */
    enum class IMAGE_FORMAT(val flag: Int) {
        PNG_JPG(0), GIF(1), UNKONW_FORMAT(1000);
    }

    /**
     * Each live room role carries an integer flag from 0 to 2.
     */
    enum class LIVEROOM_ROLE(val flag: Int) {
        AUDIENCE(0), MASTER(1), MANAGER(2)
    }

    /**
     * NORMAL is flag 0; the dialog-like style is flag 1.
     */
    enum class WEBVIEW_DIALOG_STYLE(val flag: Int) {
        NORMAL(0), WEBVIEW_STYLE_LIKE_DIALOG(1);
    }
}
