/*
 * Backs the tab pager with its own new MessageTabModel, unlike the sub-tab view models, which are
 * handed one.
 */
package com.qualanex.gardanix.im.viewmodel

import android.app.Application

import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.im.model.MessageTabModel

import unnamed.ViewPagerTabBinding

class MessageTabViewModel(application: Application):BYBaseViewModel<MessageTabModel, ViewPagerTabBinding>(application){

    override fun createRepository(): MessageTabModel = MessageTabModel()

}
