/*
 * Each invocation returns a new MutableLiveData starting at 0.
 */
package com.qualanex.gardanix.live.viewmodel

import androidx.lifecycle.MutableLiveData

internal object SendGiftHitCountFactory : Function0<MutableLiveData<Int?>> {

    override fun invoke(): MutableLiveData<Int?> {
        return MutableLiveData<Int?>(0)
    }
}
