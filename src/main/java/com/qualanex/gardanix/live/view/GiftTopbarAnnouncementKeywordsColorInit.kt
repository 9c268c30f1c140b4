/*
 * Returns the keyword color for gift announcements from the color resources.
 */
package com.qualanex.gardanix.live.view

import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ResourceUtils

fun giftTopbarAnnouncementKeywordsColorInit(): Int {
    return ResourceUtils.getColor(R.color.gift_announcement_keyword)
}
