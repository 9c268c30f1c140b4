package com.qualanex.gardanix.base.constant

/**
 * Flags start at 1, so no value here maps to 0.
 */
enum class SEX(val flag: Int) {
    SEX_MALE(1), SEX_FEMALE(2);
}
