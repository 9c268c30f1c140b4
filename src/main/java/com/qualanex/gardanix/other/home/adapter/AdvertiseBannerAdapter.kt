/*
 * Feeds advertise banners to a binding-based pager. Each page gets the whole list plus an index
 * taken modulo the list size. A click first logs an analytics event with the banner's aid. If the
 * banner has a link, the click then opens either the converted intent-scheme URI through
 * ACTION_VIEW, or BYWebViewActivity with the raw link when the conversion returns empty.
 */
package com.qualanex.gardanix.other.home.adapter

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.HttpSchemeConverter
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.other.home.bean.AdvertiseBean
import com.trello.rxlifecycle3.components.support.RxFragment
import org.json.JSONObject
import unnamed.AdvertiseBannerBinding
import unnamed.AnalyticsTracker
import unnamed.BindingPagerAdapter

class AdvertiseBannerAdapter(
    context: RxFragment,
    inflater: LayoutInflater,
    val advertiseList: ObservableArrayList<AdvertiseBean>
) : BindingPagerAdapter<AdvertiseBean>(
    context.context, context, inflater, advertiseList
) {
    override fun setItemLayoutId(): Int = R.layout.item_advertise_home_tab

    override fun getCount(): Int = advertiseList.size

    override fun toBindingData(binding: ViewDataBinding, position: Int) {
        if (binding is AdvertiseBannerBinding) {
            binding.advertiseList = advertiseList
            // The modulo wraps the pager position onto the list, for example size 3 and position 4
            // give index 1. The zero check keeps an empty list from dividing by zero.
            binding.index = if (realDataCount == 0) position else position % realDataCount
        }
        binding.root.setOnClickListener {
            val aid = advertiseList[position % realDataCount].aid
            recordVolceBannerClickEvent(aid)
            if (advertiseList[position % realDataCount].link.isNotEmpty()) {
                val link = HttpSchemeConverter.convertHttpUrlToIntentScheme(advertiseList[position % realDataCount].link)
                // An empty conversion result means the link has no intent-scheme form, so the
                // original link is loaded in the in-app web view instead.
                if (link.isEmpty()) {
                    context?.startActivity(
                        Intent(
                            context, BYWebViewActivity::class.java
                        ).putExtra("url", advertiseList[position % realDataCount].link)
                    )
                } else {
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
        }
    }

    /**
     * Wraps the id under the key "banner_id" in a fresh JSON object before passing it to the
     * tracker.
     */
    private fun recordVolceBannerClickEvent(id: String) {
        val messageData = JSONObject()
        messageData.put(
            "banner_id", id
        )
        AnalyticsTracker.recordVolceBannerClickEvent(messageData)
    }

    /**
     * Always equals getCount, since both read the size of advertiseList.
     */
    val realDataCount: Int
        get() = advertiseList.size
}
