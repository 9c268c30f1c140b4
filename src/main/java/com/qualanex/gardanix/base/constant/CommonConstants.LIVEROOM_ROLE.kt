package com.qualanex.gardanix.base.constant

/**
 * Each live room role carries an integer flag from 0 to 2.
 */
enum class LIVEROOM_ROLE(val flag: Int) {
    AUDIENCE(0), MASTER(1), MANAGER(2)
}
