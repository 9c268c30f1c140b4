/*
 * Builds the styled chat line for each kind of live-room message inside a TextView. Each public
 * format method clears the view, then calls private appenders in a fixed order: badge and level
 * placeholders whose images TagSpanUtils draws, the sender's nickname under a clickable span, then
 * message text with a colored span, and sometimes a trailing image. Each appender works out its
 * span range from the text the previous step left behind, so the order of calls matters. A single
 * lazily created tips color span is shared by every message. Tapping a nickname posts an
 * AudiencesBean to LiveRoomActivity through EventBus.
 */
package com.qualanex.gardanix.base.utils

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.widget.TextView
import com.gardanix.im.ConnectorOuterClass
import com.qualanex.gardanix.base.R
import com.qualanex.gardanix.base.constant.CommonConstants.SEX
import com.qualanex.gardanix.base.customview.TagSpanUtils
import com.qualanex.gardanix.commonuikit.LabelClickableSpan
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.live.bean.AudiencesBean
import com.qualanex.gardanix.live.view.LiveRoomActivity
import unnamed.EventBus
import unnamed.EventMessage

class ChatMessageUtils {
    /**
     * All members live in the companion, so callers use them as ChatMessageUtils.formatX(...) with
     * no instance.
     */
    companion object {
        
        /**
         * Created on first read of tipsLabelSpan, so the color resource is only looked up then;
         * after that, every gift and tips message reuses this one span object.
         */
        private val tipsLabelSpanLazy = lazy {
            ForegroundColorSpan(ResourceUtils.getColor(R.color.CC78E18))
        }

        /**
         * Joins the digits of both ids with no separator, for example uid 12 and view id 345 give
         * "12345". Badge, level and image requests for one message all share this tag.
         */
        private fun generateSpanTaskUniqueTag(uid: Int, viewId: Int): String{
            return "$uid$viewId"
        }

        /**
         * 在 textview 末尾追加两个空格，作为勋章 span 的占位
         */
        private fun loadBadgeToTextView(spanTaskUniqueTag: String, badge: ConnectorOuterClass.Honour, view:TextView) {
            // No badge is drawn unless both the id and the image URL are present; the text is then
            // left as it is.
            if (badge.honourId.isNullOrEmpty() || badge.honourUrl.isNullOrEmpty()) {
                return
            }

            view.apply {
                // On a freshly cleared view this leading space moves the anchor off index 0: " "
                // becomes "   ", and the badge is requested for range [1, 2).
                if (text.isEmpty()) {
                    text = " "
                }
                val spanStart = this.text.length
                text = "${this.text}  " // 占位符 anchor
                // Only the first of the two appended spaces is handed over as the anchor; the
                // second keeps a gap before whatever is appended next.
                TagSpanUtils.displayTagSpanIntoTextView(spanTaskUniqueTag, badge.honourUrl, "", this,  spanStart, spanStart+1)
            }
        }

        /**
         * 在 textview 末尾展示表情图片 span
         */
        private fun loadEmojiToImageSpan(
            spanTaskUniqueTag: String,
            emojiUrl: String?,
            view:TextView
        ) {

            if (emojiUrl.isNullOrEmpty()) {
                return
            }

            view.apply {
                if (text.isEmpty()) {
                    text = " "
                }
                // Building on a SpannableStringBuilder carries over the spans already in the text,
                // such as the nickname span set just before this call.
                val ssb = SpannableStringBuilder(this.text)
                val spanStart = ssb.length
                ssb.append("  ") // 占位符 anchor
                text = ssb
                TagSpanUtils.displayTagSpanIntoTextView(spanTaskUniqueTag, emojiUrl, "", this,  spanStart, spanStart+1, 3.5F, true)
            }
        }

        /**
         * 在 textview 末尾追加两个空格，作为等级 span 的占位
         */
        private fun loadLevelToImageSpan(spanTaskUniqueTag: String, level: ConnectorOuterClass.ConsumeLevel, view:TextView) {
            // Level 0 or a missing background image means no level icon and no placeholder.
            if (level.level == 0 || level.levelBg.isNullOrEmpty()) {
                return
            }

            view.apply {

                if (text.isEmpty()) {
                    text = " "
                }
                val spanStart = this.text.length
                text = "${this.text}  " // 占位符 anchor
                // The numeric level is passed as the label text along with the background URL, so
                // level 12 sends "12".
                TagSpanUtils.displayTagSpanIntoTextView(spanTaskUniqueTag, level.levelBg, level.level.toString(), this,  spanStart, spanStart+1)
            }
        }

        /**
         * 换行后，把缩放到 0.6 倍的本地图片作为 ImageSpan 追加到 textview
         */
        private fun loadLocalImageResourceToTextView(draw: Drawable?, view:TextView) {
            if (draw == null) {
                return
            }
            // The drawable is drawn at 60% of its intrinsic size, for example 100x50 becomes
            // 60x30, truncated by toInt().
            val intrinsicWidth = draw.intrinsicWidth
            val intrinsicHeight = draw.intrinsicHeight
            val scaleX = 0.6
            val scaleY = 0.6
            val scaleIntrinsicWidth = (intrinsicWidth * scaleX).toInt()
            val scaleIntrinsicHeight = (intrinsicHeight * scaleY).toInt()
            draw.setBounds(0, 0, scaleIntrinsicWidth, scaleIntrinsicHeight)
            view.apply {
                SpannableStringBuilder(this.text).apply {
                    // The newline puts the local image on a line of its own, below the nickname.
                    append('\n')
                    val spanStart = length
                    append(" ") // 占位符 anchor
                    append(" ") // 占位符 anchor
                    // The ImageSpan covers only the first of the two spaces and sits on the text
                    // baseline.
                    setSpan(ImageSpan(draw, ImageSpan.ALIGN_BASELINE), spanStart, spanStart+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    // Setting the builder with BufferType.SPANNABLE makes the view keep its text
                    // as a Spannable.
                    setText(this, TextView.BufferType.SPANNABLE)
                }
            }
        }

        /**
         * Unlike the other appenders, this one does not pad empty text. Callers only use it after
         * the nickname and gift text are already in place.
         */
        private fun loadImageToTextView(spanTaskUniqueTag: String, imageUrl: String, view:TextView) {
            if (imageUrl.isEmpty()) {
                return
            }
            view.apply {
                val ssb = SpannableStringBuilder(this.text)
                // This first space only separates the image from the preceding text; the anchor is
                // the next character.
                ssb.append(" ") // 空格 anchor
                val spanStart = ssb.length
                ssb.append(" ") // 占位符 anchor
                ssb.append(" ") // 占位符 anchor
                setText(ssb, TextView.BufferType.SPANNABLE)
                TagSpanUtils.displayTagSpanIntoTextView(spanTaskUniqueTag, imageUrl, "", this, spanStart, spanStart+1)
            }
        }

        val tipsLabelSpan by tipsLabelSpanLazy

        /**
         * Only the male flag gets the first color; any other value, including unknown ones, falls
         * through to the second.
         */
        private fun getClickableTextColorBySex(sex: Int): Int {
            return if (sex == SEX.SEX_MALE.flag) {
                ResourceUtils.getColor(R.color.c288CLA)
            } else { // 默认或者女性
                ResourceUtils.getColor(R.color.CEF3390)
            }
        }

        private fun loadNoticeLabelSpan(content: String, view:TextView, colorSpan: ForegroundColorSpan) {

            view.apply {
                if (text.isEmpty()) {
                    text = " "
                }
                val ssb = SpannableStringBuilder(this.text.toString())
                val spanStart = ssb.lastIndex
                ssb.append(content)
                ssb.setSpan(colorSpan, spanStart, spanStart + content.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                ssb.append(" ")
                text = ssb
            }
        }

        /**
         * Starting at lastIndex puts the span on the last existing character, usually a space: for
         * " " and "Ann" the text becomes " Ann " and the span covers [0, 4), which is " Ann"
         * without the trailing space.
         */
        private fun loadNameToForegroundColorSpan(nickName: String, uid: Int, view:TextView, clickableSpan: LabelClickableSpan) {
            view.apply {
                if (text.isEmpty()) {
                    text = " "
                }
                val start = text.lastIndex
                val ssb = SpannableStringBuilder(text.toString())
                ssb.append(nickName)
                ssb.append(" ")
                ssb.setSpan(clickableSpan, start, start+nickName.length+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                text = ssb
            }
        }

        /**
         * The clickable range is the character before the nickname plus the nickname itself. The
         * content after it stays unstyled: " " with "Ann:" and "hi" gives " Ann: hi ", and the
         * span covers [0, 5).
         */
        private fun loadNameAndContentToForegroundColorSpan(nickName: String, uid: Int, content: String, view:TextView, clickableSpan: LabelClickableSpan) {
            view.apply {
                if (text.isEmpty()) {
                    text = " "
                }
                val nickStart = text.lastIndex
                val ssb = SpannableStringBuilder(text.toString())
                ssb.append(nickName)
                ssb.append(" ")
                ssb.append(content)
                ssb.setSpan(clickableSpan, nickStart, nickStart + nickName.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                ssb.append(" ")
                text = ssb
            }
        }

        /**
         * The second colored range starts at the space after giftName. With " ", "Ann", "sent" and
         * "Rose" the text becomes " Ann sent Rose": the clickable span covers [0, 4) and
         * configSpan covers [8, 13), which is " Rose".
         */
        private fun loadNameTipsContentToForegroundColorSpan(view:TextView, nickName: String, clickableSpan: LabelClickableSpan,
                                                            giftName: String, content: String, configSpan:ForegroundColorSpan) {
            view.apply {
                if (text.isEmpty()) {
                    text = " "
                }
                val nickStart = text.lastIndex
                val ssb = SpannableStringBuilder(text.toString())
                ssb.append(nickName)
                ssb.append(" ")
                ssb.setSpan(clickableSpan, nickStart, nickStart + nickName.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                ssb.append(giftName)
                ssb.append(" ")
                val contentStart = ssb.lastIndex
                ssb.append(content)
                ssb.setSpan(configSpan, contentStart, contentStart + content.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                text = ssb
            }
        }

        /**
         * The nickname and countName stay plain apart from the clickable name. countNumber is
         * colored starting from the space before it: " Ann to Bo 2 Rose" colors the range that
         * begins at the space after "Bo".
         */
        private fun loadNameConentTipsIconToForegroundColorSpan(nickName: String, uid: Int, clickableSpan: LabelClickableSpan,
                                                                countName: String, view: TextView, countNumber:String, configSpan:ForegroundColorSpan, giftUrl: String) {

            view.apply {
                if (text.isEmpty()) {
                    text = " "
                }
                val nickStart = text.lastIndex
                val ssb = SpannableStringBuilder(text.toString())
                ssb.append(nickName)
                ssb.append(" ")
                ssb.append(countName)
                ssb.setSpan(clickableSpan, nickStart, nickStart + nickName.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                ssb.append(" ")
                val giftStart = ssb.lastIndex
                ssb.append(countNumber)
                ssb.setSpan(configSpan, giftStart, giftStart + countNumber.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                text = ssb
            }
        }

        fun formatLiveChatCommonGiftNotificationMsg(msg: ConnectorOuterClass.LiveRoomCommonGiftNotificationMsg, textView: TextView) {
            // Clearing first means the badge padding starts from a single space, so the span
            // indices stay valid when a recycled view is reused.
            textView.text = ""
            val uniqueTag = generateSpanTaskUniqueTag(msg.uid, textView.id)
            // 勋章 icon
            loadBadgeToTextView(uniqueTag, msg.fromUserInfo.honour, textView)
            // 等级 icon
            loadLevelToImageSpan(uniqueTag, msg.fromUserInfo.consumeLevel, textView)
             // 昵称
            val clickableSpan = LabelClickableSpan(getClickableTextColorBySex(msg.fromUserInfo.sex)) {
                onClickMsgSenderName(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
            }.also { span ->
                span.setLongClickMethod {
                    onLongClickMsgSenderName(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
                }
            }
            // Here msg.content fills the plain slot and msg.giftName fills the colored tips slot,
            // so the gift name is the part that gets tipsLabelSpan.
            loadNameTipsContentToForegroundColorSpan(textView, msg.fromUserInfo.name, clickableSpan, msg.content, msg.giftName, tipsLabelSpan)
        }

        /**
         * 格式化说话消息 - 最前面显示勋章和等级 icon，然后是 "昵称:" 和去掉首尾空白的消息内容
         */
        fun formatLiveChatTextMsg(msg: ConnectorOuterClass.LiveTextMsg, textView: TextView) {
            textView.text = ""
            val uniqueTag = generateSpanTaskUniqueTag(msg.fromUid, textView.id)
            // 勋章 icon
            loadBadgeToTextView(uniqueTag, msg.fromUserInfo.honour, textView)
            // 等级 icon
            loadLevelToImageSpan(uniqueTag, msg.fromUserInfo.consumeLevel, textView)
            // 昵称
            val clickableSpan = LabelClickableSpan(getClickableTextColorBySex(msg.fromUserInfo.sex)) {
                onClickMsgSenderName(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
            }.also { span ->
                span.setLongClickMethod {
                    onLongClickMsgSenderName(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
                }
            }
            // A colon is added to the nickname so it falls inside the clickable range. The message
            // body is trimmed of surrounding whitespace and left unstyled.
            loadNameAndContentToForegroundColorSpan(msg.fromUserInfo.name + ":", msg.fromUid, msg.content.trim(), textView, clickableSpan)
         }

        /**
         * 格式化进入直播间消息 - 最前面显示勋章和等级 icon，然后是昵称和进入直播间的文案
         */
        fun formatLiveChatEnterRoomMsg(msg: ConnectorOuterClass.LiveUserEnterMsg, textView: TextView) {
            textView.text = ""

            val uniqueTag = generateSpanTaskUniqueTag(msg.uid, textView.id)
            // 勋章 icon
            loadBadgeToTextView(uniqueTag, msg.fromUserInfo.honour, textView)
            // 等级 icon
            loadLevelToImageSpan(uniqueTag, msg.fromUserInfo.consumeLevel, textView)
            // 昵称
            val clickableSpan = LabelClickableSpan(getClickableTextColorBySex(msg.fromUserInfo.sex)) {
                onClickMsgSenderName(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
            }.also { span ->
                span.setLongClickMethod {
                    onLongClickMsgSenderName(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
                }
            }
            // The enter-room text comes from a string resource and follows the nickname, with no
            // color span of its own.
            loadNameAndContentToForegroundColorSpan(msg.fromUserInfo.name, msg.uid, ResourceUtils.getString(R.string.chat_msg_enter_live_room), textView, clickableSpan)
        }

        /**
         * 格式化送礼消息 - 最前面显示勋章和等级 icon，然后是昵称、送礼对象、礼物数量和名称，最后是礼物 icon
         */
        fun formatLiveChatGiftMsg(msg: ConnectorOuterClass.LiveRoomGiftMsg, textView: TextView) {
            textView.text = ""
            val uniqueTag = generateSpanTaskUniqueTag(msg.fromUid, textView.id)
            // 勋章 icon
            loadBadgeToTextView(uniqueTag, msg.fromUserInfo.honour, textView)
            // 等级 icon
            loadLevelToImageSpan(uniqueTag, msg.fromUserInfo.consumeLevel, textView)
            // 昵称
            val clickableSpan = LabelClickableSpan(getClickableTextColorBySex(msg.fromUserInfo.sex)) {
                onClickMsgSenderName(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
            }.also { span ->
                span.setLongClickMethod {
                    onLongClickMsgSenderName(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
                }
            }
            // countName is the "send to target" string built from the receiver's name. countNumber
            // is the count and gift name, which gets the shared tips color.
            loadNameConentTipsIconToForegroundColorSpan(msg.fromUserInfo.name, msg.fromUid, clickableSpan, ResourceUtils.getString(R.string.chat_msg_send_x, msg.targetUserInfo.name), textView, ResourceUtils.getString(R.string.x_num_x_gift, msg.count, msg.giftName), tipsLabelSpan, msg.giftUrl)
            // 礼物 icon
            loadImageToTextView(uniqueTag, msg.giftUrl, textView)
        }

        /**
         * The sender name here handles taps only, with no long-press handler. The local drawable,
         * if given, is placed on a new line below the name.
         */
        fun formatLiveChatMicSeatFrameEmojiAnimMsg(msg:ConnectorOuterClass.LiveBuiltInMicAnimationMsg, draw:Drawable?, textView: TextView) {
            textView.text = ""
            val uniqueTag = generateSpanTaskUniqueTag(msg.fromUid, textView.id)
            loadBadgeToTextView(uniqueTag, msg.fromUserInfo.honour, textView)
            // 等级 icon
            loadLevelToImageSpan(uniqueTag, msg.fromUserInfo.consumeLevel, textView)
            // 昵称
            val clickableSpan = LabelClickableSpan(getClickableTextColorBySex(msg.fromUserInfo.sex)) {
                onClickMsgSenderName(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
            }
            loadNameToForegroundColorSpan(msg.fromUserInfo.name, msg.fromUid, textView, clickableSpan)

            loadLocalImageResourceToTextView(draw, textView)
        }

        /**
         * The emoji is loaded from a URL and placed after the nickname on the same line. A null or
         * empty URL adds nothing.
         */
        fun formatLiveChatMicSeatAnimMsg(msg:ConnectorOuterClass.LiveMicAnimationMsg, url:String?, textView: TextView) {
            textView.text = ""
            val uniqueTag = generateSpanTaskUniqueTag(msg.fromUid, textView.id)
            loadBadgeToTextView(uniqueTag, msg.fromUserInfo.honour, textView)
            // 等级 icon
            loadLevelToImageSpan(uniqueTag, msg.fromUserInfo.consumeLevel, textView)
            // 昵称
            val clickableSpan = LabelClickableSpan(getClickableTextColorBySex(msg.fromUserInfo.sex)) {
                onClickMsgSenderName(msg.fromUid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
            }
            loadNameToForegroundColorSpan(msg.fromUserInfo.name, msg.fromUid, textView, clickableSpan)
            loadEmojiToImageSpan(uniqueTag, url, textView)
        }

        /**
         * The pick-gift format string sits in the plain slot, and the gift name is colored with
         * the shared tips span.
         */
        fun formatLiveChatLuckyStarGiftMsg(msg:ConnectorOuterClass.LiveRoomLuckyStarGiftMsg, textView: TextView) {
            textView.text = ""
            val uniqueTag = generateSpanTaskUniqueTag(msg.uid, textView.id)
            loadBadgeToTextView(uniqueTag, msg.fromUserInfo.honour, textView)
            // 等级 icon
            loadLevelToImageSpan(uniqueTag, msg.fromUserInfo.consumeLevel, textView)
            // 昵称
            val clickableSpan = LabelClickableSpan(getClickableTextColorBySex(msg.fromUserInfo.sex)) {
                onClickMsgSenderName(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
            }.also { span ->
                span.setLongClickMethod {
                    onLongClickMsgSenderName(msg.uid, msg.fromUserInfo.avatar, msg.fromUserInfo.name, msg.fromUserInfo.sex)
                }
            }
            loadNameTipsContentToForegroundColorSpan(textView, msg.fromUserInfo.name, clickableSpan, ResourceUtils.getString(R.string.pick_gift_msg_format), msg.giftName, tipsLabelSpan)
        }
        

        /**
         * Packs the sender fields that the name click handlers forward with the event.
         */
        fun createAudienceBean(uid: Int, avatar: String, name: String, sex: Int): AudiencesBean {
            val bean = AudiencesBean()
            bean.uid = uid
            bean.avatar = avatar
            bean.name = name
            bean.sex = sex
            return bean
        }

        /**
         * Posts to the LiveRoomActivity channel, addressed by its simple class name.
         */
        fun onClickMsgSenderName(uid: Int, avatar: String, name: String, sex: Int) {
            val bean = createAudienceBean(uid, avatar, name, sex)
            // 1006: 点击发送者昵称
            EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1006, bean))
        }

        /**
         * Same payload as a tap, but with a separate code so the receiver can tell a long press
         * from a tap.
         */
        fun onLongClickMsgSenderName(uid: Int, avatar: String, name: String, sex: Int) {
            val bean = createAudienceBean(uid, avatar, name, sex)
            // 1007: 长按发送者昵称
            EventBus.post(EventMessage(LiveRoomActivity::class.java.simpleName, 1007, bean))
        }

    }
}
