/*
 * Shows the chat messages of a live room, one LiveMsg per row, and every message type uses the
 * same row layout. Each row's view type is the message's msgTypeValue. Binding a row does three
 * things in order. It chooses which of the three view groups is visible, clears the three text
 * views, and unpacks the message's extra payload into the matching protobuf message.
 * ChatMessageUtils then formats that message into the label. Most types also attach click and
 * long-click handlers that pass the sender's uid, avatar, name and sex back to ChatMessageUtils.
 * After each insertion the list smoothly scrolls to its last row.
 */
package com.qualanex.gardanix.live.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableList
import com.gardanix.im.ConnectorOuterClass.LiveBuiltInMicAnimationMsg
import com.gardanix.im.ConnectorOuterClass.LiveMicAnimationMsg
import com.gardanix.im.ConnectorOuterClass.LiveMsg
import com.gardanix.im.ConnectorOuterClass.LiveRoomCommonGiftNotificationMsg
import com.gardanix.im.ConnectorOuterClass.LiveRoomGiftMsg
import com.gardanix.im.ConnectorOuterClass.LiveRoomLuckyStarGiftMsg
import com.gardanix.im.ConnectorOuterClass.LiveSystemMsg
import com.gardanix.im.ConnectorOuterClass.LiveTextMsg
import com.gardanix.im.ConnectorOuterClass.LiveUserEnterMsg
import com.gardanix.im.ConnectorOuterClass.MsgType
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.utils.ChatMessageUtils
import com.qualanex.gardanix.live.utils.LoadFrameAnimUtils
import unnamed.BaseBindingAdapter
import unnamed.MsgListBinding

/**
 * 直播间消息列表适配器
 */
class LiveMessageAdapter(context: Context, dataList: ObservableList<LiveMsg>?) :
    BaseBindingAdapter<LiveMsg, MsgListBinding>(context, dataList) {

    /**
     * Gift, mic animation, text and user-enter messages all show only thirdGroup, while system
     * messages show only firstGroup. For any other type the groups keep whatever visibility the
     * recycled row last had.
     */
    private fun changeItemViewLayoutByDataType(position: Int, binding: MsgListBinding) {
        when (getItemViewType(position)) {
            MsgType.LIVE_ROOM_GIFT_MSG_VALUE,
            MsgType.LIVE_LUCKY_STAR_GIFT_MSG_VALUE,
            MsgType.LIVE_BUILT_IN_MIC_ANIMATION_MSG_VALUE,
            MsgType.LIVE_COMMON_GIFT_NOTIFICATION_MSG_VALUE -> {
                binding.thirdGroup.visibility = View.VISIBLE
                binding.firstGroup.visibility = View.GONE
                binding.secondGroup.visibility = View.GONE
            }
            MsgType.LIVE_USER_ENTER_MSG_VALUE,
            MsgType.LIVE_MIC_ANIMATION_MSG_VALUE,
            MsgType.LIVE_TEXT_MSG_VALUE -> {
                binding.thirdGroup.visibility = View.VISIBLE
                binding.firstGroup.visibility = View.GONE
                binding.secondGroup.visibility = View.GONE
            }
            MsgType.LIVE_SYSTEM_MSG_VALUE -> {
                binding.firstGroup.visibility = View.VISIBLE
                binding.thirdGroup.visibility = View.GONE
                binding.secondGroup.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * Setting a listener replaces the one a recycled row carried, so a tap reports the sender of
     * the message bound now. The sender's values are captured when the row is bound.
     */
    private fun setTextMsgClickListener(uid: Int, avatar: String, name: String, sex: Int, view: TextView) {
        view.setOnClickListener {
            ChatMessageUtils.onClickMsgSenderName(uid, avatar, name, sex)
        }
    }

    /**
     * Returning true consumes the long press, so no click is delivered after it.
     */
    private fun setTextMsgLongClickListener(uid: Int, avatar: String, name: String, sex: Int, view: TextView) {
        view.setOnLongClickListener {
            ChatMessageUtils.onLongClickMsgSenderName(uid, avatar, name, sex)
            true
        }
    }

    /**
     * The scroll target comes from the full itemCount, not from positionStart or count, so it is
     * always the last row. For example, 5 items scroll to 4. With 1 or 0 items the target is 0,
     * because 1 - 1 is not greater than 0. Nothing scrolls while no RecyclerView is attached.
     */
    override fun onItemRangeInserted2(dataList: ObservableList<LiveMsg>, positionStart: Int, count: Int) {
        super.onItemRangeInserted2(dataList, positionStart, count)
        var position = itemCount
        recyclerView?.let {
            position = if (position.minus(1) > 0) position.minus(1) else 0
            it.smoothScrollToPosition(position)
        }
    }

    /**
     * A null source list or a null item gives -1. That value matches no MsgType branch, so such a
     * row gets no layout change and no content.
     */
    override fun getItemViewType(position: Int): Int {
        return getDataSourceList()?.get(position)?.msgTypeValue ?: -1
    }

    override fun onBindItemWithData(binding: MsgListBinding, position: Int, dataList: ObservableList<LiveMsg>?) {
        changeItemViewLayoutByDataType(position, binding)
        // The texts are cleared before the type switch. A row left by an early return or an
        // unknown type therefore shows blank text, not the previous message's text.
        binding.tvChatTextMsgLabel.text = ""
        binding.emptyText.text = ""
        binding.tips.text = ""
        when (getItemViewType(position)) {
            MsgType.LIVE_TEXT_MSG_VALUE -> {
                // The elvis return covers a null list, a null item and a null extra. When it
                // fires, the row stays with the visibility already set and the texts already
                // cleared.
                val msg = dataList?.get(position)?.extra?.unpack(LiveTextMsg::class.java) ?: return
                ChatMessageUtils.formatLiveChatTextMsg(msg, binding.tvChatTextMsgLabel)
                setTextMsgClickListener(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
                setTextMsgLongClickListener(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
            }
            MsgType.LIVE_MIC_ANIMATION_MSG_VALUE -> {
                val msg = dataList?.get(position)?.extra?.unpack(LiveMicAnimationMsg::class.java) ?: return
                ChatMessageUtils.formatLiveChatMicSeatAnimMsg(msg, msg.staticUrl, binding.tvChatTextMsgLabel)
                setTextMsgClickListener(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
                setTextMsgLongClickListener(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
            }
            MsgType.LIVE_BUILT_IN_MIC_ANIMATION_MSG_VALUE -> {
                val msg = dataList?.get(position)?.extra?.unpack(LiveBuiltInMicAnimationMsg::class.java) ?: return
                // The frame-emoji drawable is fetched by animation id and message id, using the
                // label's current font metrics. It is then handed to the formatter as the span
                // resource.
                val spanResource = LoadFrameAnimUtils.fetchFrameEmojiResultDrawable(context, msg.animationId, msg.msgId,
                    binding.tvChatTextMsgLabel.paint.fontMetrics)
                ChatMessageUtils.formatLiveChatMicSeatFrameEmojiAnimMsg(msg, spanResource, binding.tvChatTextMsgLabel)
                setTextMsgClickListener(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
                setTextMsgLongClickListener(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
            }
            MsgType.LIVE_SYSTEM_MSG_VALUE -> {
                // System messages only fill tips and attach no sender listeners.
                val msg = dataList?.get(position)?.extra?.unpack(LiveSystemMsg::class.java) ?: return
                binding.tips.text = msg.content
            }
            // User-enter, lucky-star and common-gift messages take the sender id from uid. Text,
            // mic animation and room gift messages take it from fromUid.
            MsgType.LIVE_USER_ENTER_MSG_VALUE -> {
                val msg = dataList?.get(position)?.extra?.unpack(LiveUserEnterMsg::class.java) ?: return
                ChatMessageUtils.formatLiveChatEnterRoomMsg(msg, binding.tvChatTextMsgLabel)
                setTextMsgClickListener(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
                setTextMsgLongClickListener(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
            }
            MsgType.LIVE_LUCKY_STAR_GIFT_MSG_VALUE -> {
                val msg = dataList?.get(position)?.extra?.unpack(LiveRoomLuckyStarGiftMsg::class.java) ?: return
                ChatMessageUtils.formatLiveChatLuckyStarGiftMsg(msg, binding.tvChatTextMsgLabel)
                setTextMsgClickListener(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
                setTextMsgLongClickListener(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
            }
            MsgType.LIVE_ROOM_GIFT_MSG_VALUE -> {
                val msg = dataList?.get(position)?.extra?.unpack(LiveRoomGiftMsg::class.java) ?: return
                ChatMessageUtils.formatLiveChatGiftMsg(msg, binding.tvChatTextMsgLabel)
                setTextMsgClickListener(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
                setTextMsgLongClickListener(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
            }
            MsgType.LIVE_COMMON_GIFT_NOTIFICATION_MSG_VALUE -> {
                val msg = dataList?.get(position)?.extra?.unpack(LiveRoomCommonGiftNotificationMsg::class.java) ?: return
                ChatMessageUtils.formatLiveChatCommonGiftNotificationMsg(msg, binding.tvChatTextMsgLabel)
                setTextMsgClickListener(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
                setTextMsgLongClickListener(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex, binding.tvChatTextMsgLabel)
            }
            else -> {
            }
        }
    }

    /**
     * Every view type inflates this one layout. Distinct view types only keep rows in separate
     * recycling pools; the group visibility set at bind time is what makes rows look different.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_chat_messages_list
    }
}
