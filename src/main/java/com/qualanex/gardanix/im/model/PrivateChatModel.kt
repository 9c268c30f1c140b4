package com.qualanex.gardanix.im.model

import android.graphics.BitmapFactory
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.gardanix.im.ChatOuterClass
import com.gardanix.im.ConnectorOuterClass
import com.google.protobuf.Any
import com.qualanex.gardanix.base.im.bean.IMMessage
import com.qualanex.gardanix.base.im.bean.IMSession
import com.qualanex.gardanix.base.im.biz.PrivateChatManager
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.im.view.PrivateChatActivity
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean
import kotlin.concurrent.thread
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.ImFacade

/**
 * 私聊 model: one conversation's messages, oldest first. Older history is put in front page by
 * page; new messages, sent or received, go to the end. A message of the current user shows its
 * state (MSG_SENDING, MSG_SENT, MSG_FAILED); the list shows a failed one with its status icon.
 */
class PrivateChatModel : BYBaseModel() {

    companion object {
        const val MSG_SENDING = 11
        const val MSG_SENT = 12
        const val MSG_FAILED = 13
    }

    val messageList = ObservableArrayList<IMMessage>()

    /**
     * The conversation. A chat opened from a profile with no session yet gets a session that only
     * this screen knows.
     */
    var currentSession: IMSession? = null
        private set

    /**
     * Bound before the intent is read, so the title follows it.
     */
    private val sessionName = ObservableField("")

    var hasEverSendChatMsg = false
        private set
    var hasEverReceiveChatMsg = false
        private set

    /**
     * The oldest loaded message's cursor; empty asks for the newest page.
     */
    private var historyCursorId = ""

    private val currentUserInfo: LoginResponseBean by lazy { AppPreferences.getUserInfo() }

    fun getSessionName(): ObservableField<String> = sessionName

    fun getSessionRelatedId(): Int = currentSession?.relatedId ?: 0

    /**
     * Opens a session of the IM cache (from the session list).
     *
     * @return true when the cache has no such session
     */
    fun checkSessionInfoFromIMGlobal(sessionId: String?): Boolean {
        val session = PrivateChatManager.getInstance().findSessionById(sessionId) ?: return true
        currentSession = session
        sessionName.set((session.extra as? ConnectorOuterClass.PrivateSessionInfo)?.name ?: "")
        toClearSessionUnreadCount()
        return false
    }

    /**
     * Opens the private session with a user (from a profile or a room), cached or not.
     */
    fun checkSessionInfoFromBaseParams(relatedId: Int, sessionName: String?) {
        val type = ConnectorOuterClass.SessionType.PRIVATE_SESSION_TYPE
        val sessionId = IMSession.getSessionIdByRelatedId(relatedId, type.number)
        currentSession = PrivateChatManager.getInstance().findSessionById(sessionId) ?: IMSession().apply {
            this.sessionId = sessionId
            this.sessionType = type
            this.relatedId = relatedId
        }
        this.sessionName.set(sessionName ?: "")
        toClearSessionUnreadCount()
    }

    /**
     * Reading the chat reads its unread messages: the count drops to 0 here and on the server,
     * and the unread badges are counted again.
     */
    private fun toClearSessionUnreadCount() {
        val session = currentSession ?: return
        session.unreadCount = 0
        ImFacade.sendPrivateClearUnreadNumMessage(
            ChatOuterClass.ClearSessionUnreadRequest.newBuilder()
                .setRelatedId(session.relatedId)
                .setSessionType(session.sessionType ?: ConnectorOuterClass.SessionType.PRIVATE_SESSION_TYPE)
                .build(), null
        )
        EventBus.post(EventMessage("base_common_event_msg", 1101, session.sessionId))
    }

    fun generateChatHistoryRequest(): ChatOuterClass.ChatHistoryRequest =
        ChatOuterClass.ChatHistoryRequest.newBuilder()
            .setRelatedId(getSessionRelatedId())
            .setSessionType(currentSession?.sessionType ?: ConnectorOuterClass.SessionType.PRIVATE_SESSION_TYPE)
            .setLastCursorId(historyCursorId)
            .build()

    /**
     * Puts one page of older messages in front. The first page scrolls the list to the newest
     * message.
     */
    fun toHandleChatHistoryResponse(response: ChatOuterClass.ChatHistoryResponse) {
        if (response.code != ChatOuterClass.ChatResponseCode.CHAT_CODE_SUCCESS || response.msgsCount == 0) return
        val isFirstPage = historyCursorId.isEmpty()
        val page = IMMessage.convertChatMsgToIMMessageWithTimeTag(
            response.msgsList, response.msgsList[0].timestamp, MSG_SENT
        )
        historyCursorId = response.lastCursorId
        messageList.addAll(0, page)
        if (isFirstPage) {
            scrollToNewestMsg()
        }
    }

    fun sendPrivateTextMsg(msg: String) {
        val session = currentSession ?: return
        val message = createLocalMessage(ConnectorOuterClass.MsgType.PRIVATE_TEXT_MSG).apply { content = msg }
        appendMessage(message)
        ImFacade.sendPrivateTextMessage(
            ChatOuterClass.PrivateTextMsgRequest.newBuilder()
                .setRelatedId(session.relatedId)
                .setContent(msg)
                .build()
        ) { response ->
            onSendResult(message, response?.code, response?.msgId ?: 0L, response?.message)
        }
    }

    /**
     * Sends a picture picked on this device. No API of the app's servers takes a chat picture,
     * so the message carries the picture itself in its link (a data: URL), which the IM server
     * keeps, giving the receiver its own link; this device shows it from its local path.
     */
    fun sendPrivateImageMsg(imagePath: String) {
        val session = currentSession ?: return
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        val image = ConnectorOuterClass.ChatImageMsgExtra.newBuilder()
            .setImageUrl(imagePath)
            .setImageThumbnailUrl(imagePath)
            .setImageWidth(bounds.outWidth.coerceAtLeast(0))
            .setImageHeight(bounds.outHeight.coerceAtLeast(0))
            .build()
        val message = createLocalMessage(ConnectorOuterClass.MsgType.PRIVATE_IMG_MSG).apply {
            content = ""
            extra = Any.pack(image)
            isLocalData = true
        }
        appendMessage(message)
        thread {
            val encoded = try {
                android.util.Base64.encodeToString(java.io.File(imagePath).readBytes(), android.util.Base64.NO_WRAP)
            } catch (e: Exception) {
                null
            } catch (e: OutOfMemoryError) {
                null
            }
            if (encoded == null) {
                onSendResult(message, null, 0L, null)
                return@thread
            }
            AppUtils2.ktxRunOnUi(this) {
                ImFacade.sendPrivateImageMessage(
                    ChatOuterClass.PrivateImageMsgRequest.newBuilder()
                        .setRelatedId(session.relatedId)
                        .setImage(image.toBuilder().setImageThumbnailUrl("").setImageUrl("data:${bounds.outMimeType ?: "image/*"};base64,"
                                + encoded))
                        .build()
                ) { response ->
                    onSendResult(message, response?.code, response?.msgId ?: 0L, response?.message)
                }
            }
        }
    }

    private fun createLocalMessage(type: ConnectorOuterClass.MsgType) = IMMessage().apply {
        fromUid = currentUserInfo.uid
        fromName = currentUserInfo.name ?: ""
        fromAvatar = currentUserInfo.avatar ?: ""
        sessionType = currentSession?.sessionType ?: ConnectorOuterClass.SessionType.PRIVATE_SESSION_TYPE
        relatedId = getSessionRelatedId()
        timestamp = System.currentTimeMillis()
        msgType = type
        messageStatus = MSG_SENDING
    }

    /**
     * Runs on the IM's worker thread; the message and the session change on the main thread.
     */
    private fun onSendResult(message: IMMessage, code: ChatOuterClass.ChatResponseCode?, msgId: Long, errorMessage: String?) {
        AppUtils2.ktxRunOnUi(this) {
            if (code == ChatOuterClass.ChatResponseCode.CHAT_CODE_SUCCESS) {
                message.msgId = msgId
                message.messageStatus = MSG_SENT
                hasEverSendChatMsg = true
                currentSession?.let {
                    it.sessionContent = message.content
                    it.timestamp = message.timestamp
                }
            } else {
                message.messageStatus = MSG_FAILED
                if (!errorMessage.isNullOrEmpty()) ToastUtils.showText(errorMessage)
            }
        }
    }

    /**
     * Shows the message's time when it comes a while after the one before it.
     */
    private fun appendMessage(message: IMMessage) {
        if (messageList.isEmpty()) {
            message.isShowMsgTime = true
        } else {
            IMMessage.judgeIMMessageIsShowTime(messageList[messageList.size - 1].timestamp, message)
        }
        messageList.add(message)
        scrollToNewestMsg()
    }

    private fun scrollToNewestMsg() {
        EventBus.post(EventMessage(PrivateChatActivity::class.java.simpleName, 1003, null))
    }

    /**
     * A pushed private message (event 2) of this conversation is added and read at once.
     */
    override fun handleReceiveEventMessage(msg: EventMessage<*>) {
        super.handleReceiveEventMessage(msg)
        if (msg.host != PrivateChatActivity::class.java.simpleName || msg.id != 2) return
        val chatMsg = msg.data as? ConnectorOuterClass.ChatMsg ?: return
        val session = currentSession ?: return
        if (IMSession.getSessionIdByRelatedId(chatMsg.relatedId, chatMsg.sessionTypeValue) != session.sessionId) return
        appendMessage(IMMessage.convertToIMMessage(chatMsg, MSG_SENT))
        hasEverReceiveChatMsg = true
        toClearSessionUnreadCount()
    }
}
