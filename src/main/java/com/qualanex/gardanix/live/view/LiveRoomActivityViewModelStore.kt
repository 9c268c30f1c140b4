/*
 * Function object returning the activity's ViewModelStore, read on each invoke.
 */
package com.qualanex.gardanix.live.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LiveRoomActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
