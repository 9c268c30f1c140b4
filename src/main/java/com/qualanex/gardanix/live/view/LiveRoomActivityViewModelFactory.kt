/*
 * Function object returning the activity's default ViewModel factory, read again on each invoke
 * rather than stored at construction.
 */
package com.qualanex.gardanix.live.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LiveRoomActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
