/*
 * Binds each private chat message row by choosing views according to who sent it and whether it is
 * text or an image. For each row, onBindItemWithData sets the binding variables, then
 * configItemUIVisibilityWithMsgType shows and anchors the views. It then calls a type-specific
 * sizer, for text width or for image size and loading. The lazily computed width caps come from
 * the screen width, and the current user's uid is read once and reused for every row to decide the
 * sides.
 */
package com.qualanex.gardanix.im.adapter

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableList
import com.gardanix.im.ConnectorOuterClass
import com.qualanex.gardanix.R
import com.bumptech.glide.Glide
import com.qualanex.gardanix.base.im.bean.IMMessage
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.commonutils.DateUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.commonutils.picture.transform.RoundedCornersTransformation
import com.qualanex.gardanix.im.view.PreviewPictureActivity
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean
import com.google.protobuf.Any
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import java.io.File
import java.util.Date
import unnamed.BaseBindingAdapter
import unnamed.ChatMessageBinding

class PrivateMsgListAdapter(context: RxFragmentActivity, beans: ObservableList<IMMessage>) : BaseBindingAdapter<IMMessage, ChatMessageBinding>(context, beans) {
/**
 * Read from preferences on first bind and kept for the adapter's lifetime, so a uid change
 * afterwards is not picked up.
 */
val currentUserInfo: LoginResponseBean by lazy { AppPreferences.getUserInfo() }
/**
 * Cap on text bubble width: for example, a 1080 px screen gives 1080 × 0.65 = 702 px.
 */
val itemContentMaxWidth: Int by lazy {
    (ScreenUtils.getScreenWidth(context) * 0.65f).toInt()
}
val itemImageMaxWidthWH: Int by lazy {
    (ScreenUtils.getScreenWidth(context) * 0.37f).toInt()
}
val itemImageMaxWidthHW: Int by lazy {
    (ScreenUtils.getScreenWidth(context) * 0.25f).toInt()
}
val itemImageMaxWidthH2W: Int by lazy {
    (ScreenUtils.getScreenWidth(context) * 0.15f).toInt()
}
// Landscape images get the widest cap, images at least twice as tall as wide the narrowest
private fun calculateImageMsgMaxWidth(imageWidth: Int, imageHeight: Int): Int {
    // Branch order matters: a 0×0 image takes the first branch, and the width == 0 test runs
    // before the division, so there is no division by zero. The ratio uses integer division:
    // 100×250 gives 2 and the narrowest cap, while 100×199 gives 1 and the middle cap.
    return when {
        imageWidth >= imageHeight -> itemImageMaxWidthWH
        imageWidth == 0 || (imageHeight / imageWidth).toInt() >= 2 -> itemImageMaxWidthH2W
        else -> itemImageMaxWidthHW
    }
}
/**
 * Acts only when extra is a protobuf Any holding the image extra. Otherwise the row's image view
 * keeps whatever size it had before.
 */
private fun configImageMsgUISizeAndLoadContent(binding: ChatMessageBinding, msg: IMMessage?, isCurrentUser: Boolean, position: Int, beans: ObservableList<IMMessage>?) {
    if (msg != null && msg.extra != null) {
    (msg.extra as? Any)?.unpack(ConnectorOuterClass.ChatImageMsgExtra::class.java)?.let { imageExtra ->
        val imageMaxWidth = calculateImageMsgMaxWidth(imageExtra.imageWidth.toInt(), imageExtra.imageHeight.toInt())
        // The current user's image goes in imgStatus and others' in imgContent, matching the
        // visibility set earlier. Each branch applies the same sizing.
        if (isCurrentUser) {
            (binding.imgStatus.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = imageMaxWidth
            // Width is the natural pixel width unless it exceeds the cap. On a 1080 px screen, an
            // 800×600 image is capped at 399 px, and its height follows from the ratio at about
            // 299 px.
            if (imageExtra.imageWidth <= imageMaxWidth) {
                (binding.imgStatus.layoutParams as ConstraintLayout.LayoutParams).width = imageExtra.imageWidth.toInt()
            } else {
                (binding.imgStatus.layoutParams as ConstraintLayout.LayoutParams).width = imageMaxWidth
            }
            (binding.imgStatus.layoutParams as ConstraintLayout.LayoutParams).height = 0
            (binding.imgStatus.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${imageExtra.imageWidth}:${imageExtra.imageHeight}"
        } else {
            (binding.imgContent.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = imageMaxWidth
            if (imageExtra.imageWidth <= imageMaxWidth) {
                (binding.imgContent.layoutParams as ConstraintLayout.LayoutParams).width = imageExtra.imageWidth.toInt()
            } else {
                (binding.imgContent.layoutParams as ConstraintLayout.LayoutParams).width = imageMaxWidth
            }
            (binding.imgContent.layoutParams as ConstraintLayout.LayoutParams).height = 0
            (binding.imgContent.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${imageExtra.imageWidth}:${imageExtra.imageHeight}"
        }
        // Rows show the thumbnail: a local message's value is treated as a file path, otherwise as
        // a URL. The full image is passed only to the preview.
        Glide.with(context)
                .load(if (msg.isLocalData) File(imageExtra.imageThumbnailUrl) else imageExtra.imageThumbnailUrl)
                .transform(RoundedCornersTransformation(ScreenUtils.dip2px(5.0f), 0, null))
                .into(if (isCurrentUser) binding.imgStatus else binding.imgContent)
        (if (isCurrentUser) binding.imgStatus else binding.imgContent)?.setOnClickListener {
            // The preview receives the full image URL, whether it is local, and the original
            // dimensions.
            context.startActivity(Intent(context, PreviewPictureActivity::class.java)
                    .putExtra("previewPictureUrl", imageExtra.imageUrl)
                    .putExtra("previewIsLocalFile", msg.isLocalData)
                    .putExtra("previewPictureWidth", imageExtra.imageWidth)
                    .putExtra("previewPictureHeight", imageExtra.imageHeight))
        }
    }
    }
}
private fun configItemUIVisibilityWithMsgType(binding: ChatMessageBinding, msg: IMMessage?, isCurrentUser: Boolean) {
    msg?.msgType?.let {
        // Rows are recycled, so every listed type sets the visibility of all four content views.
        // Other types change only the avatars below.
        when (it) {
            ConnectorOuterClass.MsgType.PRIVATE_TEXT_MSG -> {
                // For the current user, text is shown in txtMsg; for others, it is shown in
                // txtName.
                binding.txtMsg.visibility = if (isCurrentUser) View.VISIBLE else View.GONE
                binding.txtName.visibility = if (isCurrentUser) View.GONE else View.VISIBLE
                if (isCurrentUser) {
                    // Horizontal padding is applied to the text view and later removed for image
                    // rows, so a recycled row doesn't keep the wrong padding. The icon is anchored
                    // to the left of the visible content view.
                    binding.txtMsg.setPadding(ScreenUtils.dip2px(15.0f), binding.txtMsg.paddingTop, ScreenUtils.dip2px(11.5f), binding.txtMsg.paddingBottom)
                    (binding.imgIcon.layoutParams as ConstraintLayout.LayoutParams).rightToLeft = binding.txtMsg.id
                } else {
                    binding.txtName.setPadding(ScreenUtils.dip2px(15.0f), binding.txtName.paddingTop, ScreenUtils.dip2px(11.5f), binding.txtName.paddingBottom)
                }
                binding.imgStatus.visibility = View.GONE
                binding.imgContent.visibility = View.GONE
            }
            ConnectorOuterClass.MsgType.PRIVATE_IMG_MSG -> {
                // Both text views are hidden and their padding zeroed, and the icon is anchored to
                // imgStatus instead.
                binding.txtMsg.visibility = View.GONE
                binding.txtName.visibility = View.GONE
                if (isCurrentUser) {
                    binding.txtMsg.setPadding(0, binding.txtMsg.paddingTop, 0, binding.txtMsg.paddingBottom)
                    (binding.imgIcon.layoutParams as ConstraintLayout.LayoutParams).rightToLeft = binding.imgStatus.id
                } else {
                    binding.txtName.setPadding(0, binding.txtName.paddingTop, 0, binding.txtName.paddingBottom)
                }
                binding.imgStatus.visibility = if (isCurrentUser) View.VISIBLE else View.GONE
                binding.imgContent.visibility = if (isCurrentUser) View.GONE else View.VISIBLE
            }
            else -> {}
        }
    }
    // The avatar side depends only on the sender, not on the message type.
    binding.imgLeftAvatar.visibility = if (isCurrentUser) View.GONE else View.VISIBLE
    binding.imgRightAvatar.visibility = if (isCurrentUser) View.VISIBLE else View.GONE
}
private fun configTextMsgUISizeAndLoadContent(binding: ChatMessageBinding, isCurrentUser: Boolean) {
    // Caps the width of whichever text view is visible for this sender.
    if (isCurrentUser) {
        (binding.txtMsg.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = itemContentMaxWidth
    } else {
        (binding.txtName.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth = itemContentMaxWidth
    }
}
override fun onBindItemWithData(binding: ChatMessageBinding, position: Int, beans: ObservableList<IMMessage>?) {
    val msg = beans?.get(position)
    val uid = currentUserInfo.uid
    // The sender is the current user exactly when fromUid equals the stored uid.
    binding.isCurrentUser = (msg?.fromUid == uid)
    binding.msg = beans?.get(position)
    // Rows that don't show a time get an empty string, so a recycled row doesn't keep a stale
    // time.
    binding.msgTime = if (msg?.isShowMsgTime == true) DateUtils.getIMChatTimeString(Date(msg?.timestamp!!), true) else ""
    // Visibility and anchors are set before the type-specific sizing, so the sizer works on the
    // views that are actually shown.
    configItemUIVisibilityWithMsgType(binding, beans?.get(position), beans?.get(position)?.fromUid == uid)
    when(beans?.get(position)?.msgType) {
        ConnectorOuterClass.MsgType.PRIVATE_IMG_MSG -> configImageMsgUISizeAndLoadContent(binding, beans!![position], beans[position]?.fromUid == uid, position, beans)
        ConnectorOuterClass.MsgType.PRIVATE_TEXT_MSG -> configTextMsgUISizeAndLoadContent(binding, beans?.get(position)?.fromUid == uid)
        else -> {}
    }
}
/**
 * Every row inflates this layout into a ChatMessageBinding.
 */
override fun getLayoutId(): Int = R.layout.item_private_chat_msg_list
}
