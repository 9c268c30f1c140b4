/*
 * Dispatches notification messages by their numeric type. Only the user magic popup type is
 * handled: its extra payload is unpacked as a UserMagicPopup, and the position number and url go
 * to MagicAlertHelper. A null message, a null payload or any other type does nothing.
 */
package com.qualanex.gardanix.base.im.biz

import com.gardanix.im.ConnectorOuterClass
import com.qualanex.gardanix.base.hybrid.MagicAlertHelper
import com.google.protobuf.InvalidProtocolBufferException

/**
 * <p>
 * 描述: 处理业务相关的NotificationMsg
 */
object NotificationMsgHandler {

    /**
     * 收到用户魔法消息弹窗
     *
     * @param magicPopup 魔法消息
     */
    private fun onReceiveMagicPopMsg(magicPopup: ConnectorOuterClass.UserMagicPopup?) {
        magicPopup ?:return
        MagicAlertHelper.putMagicAlertData(magicPopup.position.number,magicPopup.url)
    }

    /**
     * 预处理通知型消息
     *
     * @param msg {@link NotificationMsg}
     * @throws InvalidProtocolBufferException
     */
    @Throws(InvalidProtocolBufferException::class)
    fun pretreatNotificationMsg(msg: ConnectorOuterClass.NotificationMsg?) {
        msg?.msgTypeValue?.let {
            // 35: 用户魔法消息弹窗
            if (it == ConnectorOuterClass.MsgType.USER_MAGIC_POPUP_MSG_VALUE) {
                // Protobuf unpack throws InvalidProtocolBufferException when the extra holds a
                // different message type, and the exception reaches the caller as the @Throws
                // declares.
                onReceiveMagicPopMsg(msg.extra?.unpack(ConnectorOuterClass.UserMagicPopup::class.java))
            }
        }
    }
}
