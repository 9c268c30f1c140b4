package com.qualanex.gardanix.other.home.model

import androidx.databinding.ObservableInt
import com.qualanex.gardanix.base.manager.AppInitManager
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.base.utils.AppPreferences
import unnamed.EventMessage

/**
 * 首页 model: the unread private message count shown on the bottom bar's message tab.
 */
class HomeModel : BYBaseModel() {

    /**
     * Bound to the bottom bar. The message tab's model posts the total (event 1102) whenever it
     * recounts the sessions' unread messages.
     */
    val unreadPrivateChatMsg: ObservableInt by lazy { ObservableInt() }

    /**
     * The home screen is the first screen after a login, so the IM long connection starts here
     * with the user's token. A second connect reuses the running connector.
     */
    init {
        AppInitManager.getInstance().initIMService(AppPreferences.getUserLoginToken())
    }

    override fun onPrivateChatUnreadMsgCountUpdate(msg: EventMessage<*>) {
        unreadPrivateChatMsg.set(msg.data as? Int ?: 0)
    }
}
