/*
 * A bottom menu dialog with a single delete entry that removes the chat session whose id the
 * caller set beforehand. Tapping the entry sends a delete request through PrivateChatManager and
 * closes the dialog immediately. The reply is handled later on the UI thread: a success code
 * removes the session from the local cache, and the server's message is shown as a toast either
 * way.
 */
package com.qualanex.gardanix.im.view

import android.content.Context
import android.view.View
import com.gardanix.im.ChatOuterClass
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.im.biz.PrivateChatManager
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ktxRunOnUi
import com.qualanex.gardanix.commonutils.toastShort
import unnamed.BottomMenuListItemBinding

class MessageListItemManageDialog(context: Context, themeResId: Int) : BYBottomMenuDialog(context, themeResId) {

    companion object {
        /**
         * The map key that onItemClicked matches against the taskId it receives.
         */
        const val MENU_ID_DELETE_MESSAGE_ITEM = 10001
    }

    var mCurrentItemSessionId: String? = null

    fun setCurrentItemSessionId(sessionId: String) {
        mCurrentItemSessionId = sessionId
    }

    override fun menuItemTextMapList(): LinkedHashMap<Int, String> {
        return LinkedHashMap<Int, String>().apply {
            put(MENU_ID_DELETE_MESSAGE_ITEM, ResourceUtils.getString(R.string.message_delete_item))
        }
    }

    override fun configDialogUIModelMarginBottomDp(): Float {
        // Lifts the dialog 50 dp above the bottom edge; the base class reads this during
        // construction.
        return 50F
    }

    /**
     * The dialog closes right after the request is sent, without waiting for the reply; any other
     * taskId does nothing.
     */
    override fun onItemClicked(position: Int, v: View, bindItem: BottomMenuListItemBinding?, taskId: Int) {
        when(taskId) {
            MENU_ID_DELETE_MESSAGE_ITEM -> {
                deleteCurrentItemSession()
                dismiss()
            }
        }
    }

    /**
     * 删除当前 item 所代表的会话
     */
    private fun deleteCurrentItemSession() {
        // With no session id set, no request is made, but the caller above still closes the
        // dialog.
        val currSessionId = mCurrentItemSessionId ?: return
        val session = PrivateChatManager.getInstance().findSessionById(currSessionId)
        // The request carries the related id and session type of the cached session found for the
        // stored id.
        val builder = ChatOuterClass.DeleteSessionRequest.newBuilder().apply {
            setRelatedId(session.relatedId)
            setSessionType(session.sessionType)
        }
        PrivateChatManager.getInstance().sendPrivateDeleteChatSessionMsg(builder.build()) {
            // A null reply is dropped, so the cache is left unchanged and no toast appears.
            if(it == null) {
                return@sendPrivateDeleteChatSessionMsg
            }
            it.ktxRunOnUi {
                if(it.code == ChatOuterClass.ChatResponseCode.CHAT_CODE_SUCCESS) {
                    PrivateChatManager.getInstance().deleteIMSessionFromCache(session.sessionId)
                }
                // Runs for every non-null reply, so failure messages are shown too.
                it.message.toastShort()
            }
        }
    }

}
