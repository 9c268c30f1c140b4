package com.qualanex.gardanix.base.constant

/**
 * Each format carries an integer flag; unknown formats use 1000.
 */
enum class IMAGE_FORMAT(val flag: Int) {
    PNG_JPG(0), GIF(1), UNKONW_FORMAT(1000);
}
