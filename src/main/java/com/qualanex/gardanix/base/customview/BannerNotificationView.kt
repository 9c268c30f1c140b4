package com.qualanex.gardanix.base.customview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.gardanix.im.ConnectorOuterClass
import com.qualanex.gardanix.base.R
import com.qualanex.gardanix.live.view.LiveRoomActivity

/**
 * 顶部横幅通知: a host calls fans to a room. The banner slides in at the top of the screen, stays
 * a few seconds and slides out; tapping it opens the room. It is tagged "notify_banner" so a newer
 * banner can replace it.
 */
class BannerNotificationView(context: Context) : FrameLayout(context) {

    private val messageText = TextView(context)
    private var rid = 0

    init {
        tag = "notify_banner"
        val padding = dp(12f)
        messageText.setTextColor(Color.WHITE)
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        messageText.gravity = Gravity.CENTER_VERTICAL
        messageText.setPadding(padding, padding, padding, padding)
        messageText.background = GradientDrawable().apply {
            cornerRadius = dp(8f).toFloat()
            setColor(0xE6333333.toInt())
        }
        addView(messageText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(padding, padding, padding, 0)
        })
        setOnClickListener { openRoom() }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    fun configBannerViewData(together: ConnectorOuterClass.LiveCallFansTogether) {
        rid = together.rid
        messageText.text = context.getString(R.string.banner_notification_call_fans, rid)
    }

    /**
     * Slides the banner in once it has a height, then out again after SHOW_MILLIS.
     */
    fun notifyBannerView() {
        post {
            translationY = -height.toFloat()
            animate().translationY(0f).setDuration(ANIM_MILLIS).start()
            postDelayed({ dismiss() }, SHOW_MILLIS)
        }
    }

    private fun dismiss() {
        animate().translationY(-height.toFloat()).setDuration(ANIM_MILLIS)
            .withEndAction { (parent as? ViewGroup)?.removeView(this) }
            .start()
    }

    private fun openRoom() {
        // REORDER_TO_FRONT brings a running LiveRoomActivity forward instead of stacking another.
        context.startActivity(
            Intent(context, LiveRoomActivity::class.java)
                .putExtra("rid", rid.toString())
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
        dismiss()
    }

    companion object {
        private const val ANIM_MILLIS = 300L
        private const val SHOW_MILLIS = 5000L
    }
}
