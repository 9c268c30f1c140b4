package com.qualanex.gardanix.live.view

import com.qualanex.gardanix.commonutils.ResourceUtils

/**
 * The color is looked up through ResourceUtils on every call and is never cached.
 */
fun giftTopbarAnnouncementKeywordsColorInit(): Int {
    return ResourceUtils.getColor(2131034225)
}
