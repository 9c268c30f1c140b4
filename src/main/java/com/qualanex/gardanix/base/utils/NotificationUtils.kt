/*
 * Shows messages in two ways: as a system notification, or as an in-app banner view laid over an
 * Activity's content FrameLayout.
 */
package com.qualanex.gardanix.base.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.NotificationCompat
import com.gardanix.im.ConnectorOuterClass
import com.qualanex.gardanix.base.customview.BannerNotificationView

object NotificationUtils {

    fun notifyMessage(context: Context, title: String?, content: String?) {
        // The builder is given no channel id. Every call posts with notification id 0, so a new
        // message replaces the one already shown.
        val builder = NotificationCompat.Builder(context)
        builder.setSmallIcon(context.applicationInfo.icon)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setAutoCancel(true)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = builder.build()
        notificationManager.notify(0, notification)
    }

    fun showNotifyBanner(
        activity: Activity?,
        together: ConnectorOuterClass.LiveCallFansTogether?
    ) {
        if (activity == null || together == null) return
        // The banner is built and filled with data before the view lookup. Its notifyBannerView
        // call at the end runs even when attaching fails and the exception is only printed.
        val bannerNotificationView = BannerNotificationView(activity)
        bannerNotificationView.configBannerViewData(together)
        try {
            // If the content view is missing, `!!` throws, and the catch below handles it.
            val parentView = activity.window.decorView.rootView
                .findViewById<FrameLayout>(android.R.id.content)!!
            // Any view tagged "notify_banner" is removed first, so at most one tagged banner stays
            // in the content frame.
            val existsBannerView = parentView.findViewWithTag<View>("notify_banner")
            if (existsBannerView != null) {
                parentView.removeView(existsBannerView)
            }
            parentView.addView(bannerNotificationView, bannerLayoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bannerNotificationView.notifyBannerView()
    }

    /**
     * One LayoutParams object, full width and content height, is reused for every banner that is
     * added.
     */
    private val bannerLayoutParams =
        FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.FILL_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )


}
