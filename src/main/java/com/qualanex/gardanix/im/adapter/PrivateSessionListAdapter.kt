/*
 * Binds IM session rows into a data-bound message list item, filling in the session, index,
 * formatted time and optional private-session extra for each position. A placeholder row marked
 * isBottomEndView stops early with no click listener and tag -1. Other rows get a badge icon whose
 * width is scaled to the image's aspect ratio, an empty click listener and the session id as the
 * view tag.
 */
package com.qualanex.gardanix.im.adapter

import android.graphics.Typeface
import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import com.gardanix.im.ConnectorOuterClass.PrivateSessionInfo
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.im.bean.IMSession
import com.qualanex.gardanix.commonutils.DateUtils
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import java.util.Date
import unnamed.BaseBindingAdapter
import unnamed.MessageItemBinding

class PrivateSessionListAdapter(
    context: RxFragmentActivity,
    beans: ObservableList<IMSession>
) : BaseBindingAdapter<IMSession, MessageItemBinding>(context, beans) {
    /**
     * Loaded from assets once per adapter on first bind and reused for every row's count text.
     */
    private val typefaceLazy by lazy {
        Typeface.createFromAsset(context.resources.assets, "BebasNeue-Regular.ttf")
    }
    val levelTypeFace: Typeface
        get() = typefaceLazy

    override fun onBindItemWithData(
        binding: MessageItemBinding,
        position: Int,
        beans: ObservableList<IMSession>?
    ) {
        binding.countText.typeface = levelTypeFace

        binding.emptyStr = ""
        binding.index = position
        binding.msgItem = beans?.get(position)
        // A missing timestamp falls back to 0, the epoch.
        binding.msgTime =
            DateUtils.getIMChatTimeString(Date(beans?.get(position)?.timestamp ?: 0), false)
        // Only an extra of type PrivateSessionInfo is bound; any other type or null clears
        // msgExtra, so a recycled row doesn't keep an earlier session's data.
        if (beans?.get(position)?.extra != null && beans.get(position).extra is PrivateSessionInfo)
            binding.msgExtra = beans.get(position).extra as PrivateSessionInfo
        else
            binding.msgExtra = null

        // End placeholder rows get no click handling, are tagged -1 and skip the medal sizing below.
        if (beans?.get(position)?.isBottomEndView == true) {
            binding.root.setOnClickListener(null)
            binding.root.tag = -1
            return
        }

        //medal适配
        if (!TextUtils.isEmpty(binding.msgExtra?.honour?.honourUrl) == true) {
            // Width over height of the honour image, each defaulting to 1; a 60x20 image gives 3,
            // so an icon 18 tall becomes 54 + 1 = 55 wide.
            val proportion =
                (binding.msgExtra?.honour?.width ?: 1L).toFloat() / (binding.msgExtra?.honour?.height ?: 1L).toFloat()
            val params = binding.secondIcon.layoutParams as ConstraintLayout.LayoutParams
            params.width = (params.height * proportion).toInt() + 1//这里向上取整，解决宽度等于0
        }

        // Replaces any listener left on a recycled view with one that does nothing.
        binding.root.setOnClickListener {}

        //IM 关键词底部添加view占位,显示文字
        if (beans?.get(position)?.isBottomEndView == null) return
        if (beans.get(position).isBottomEndView == true) {
            binding.root.tag = -1
        } else {
            // Normal rows carry their sessionId as the view tag.
            binding.root.tag = beans.get(position)?.sessionId
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.item_message_tab_msg_listitem
    }

}
