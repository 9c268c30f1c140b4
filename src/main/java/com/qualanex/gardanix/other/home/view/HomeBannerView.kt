/*
 * A banner view that takes its page count from the adapter's realDataCount when the adapter is an
 * AdvertiseBannerAdapter, and always starts at index zero.
 */
package com.qualanex.gardanix.other.home.view

import android.content.Context
import android.util.AttributeSet
import com.qualanex.gardanix.commonuikit.BannerView
import com.qualanex.gardanix.other.home.adapter.AdvertiseBannerAdapter
import unnamed.BindingPagerAdapter

class HomeBannerView<ADP: BindingPagerAdapter<*>>(context: Context, attributeSet: AttributeSet) : BannerView<ADP>(context, attributeSet) {

    override fun fetchBannerCount(bannerAdapter: ADP): Int {
        // Any other adapter yields null here, so the elvis operator falls back to the adapter's
        // plain count.
        return if (bannerAdapter is AdvertiseBannerAdapter) {
            (bannerAdapter as AdvertiseBannerAdapter).realDataCount
        } else {
            null
        } ?: bannerAdapter.count
    }

    override fun configInitStartIndex(bannerAdapter: ADP): Int {
        return 0
    }

}
