/*
 * Serves a refresh list from a MessageTabModel handed in through msgTabModel.
 */
package com.qualanex.gardanix.im.viewmodel

import android.app.Application

import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.im.model.MessageTabModel

import unnamed.RefreshListBinding2

class MessageSubTabFansViewModel(application: Application) : BYBaseViewModel<MessageTabModel, RefreshListBinding2>(application) {

    var msgTabModel: MessageTabModel? = null

    override fun createRepository(): MessageTabModel {
        // Throws if msgTabModel is still null when this is called.
        return msgTabModel!!
    }
}
