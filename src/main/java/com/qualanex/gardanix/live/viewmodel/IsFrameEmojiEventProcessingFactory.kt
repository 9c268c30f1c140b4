/*
 * Each invocation returns a new MutableLiveData starting at false, never a shared instance.
 */
package com.qualanex.gardanix.live.viewmodel

import androidx.lifecycle.MutableLiveData

internal object IsFrameEmojiEventProcessingFactory : Function0<MutableLiveData<Boolean?>> {

    override fun invoke(): MutableLiveData<Boolean?> {
        return MutableLiveData<Boolean?>(false)
    }
}
