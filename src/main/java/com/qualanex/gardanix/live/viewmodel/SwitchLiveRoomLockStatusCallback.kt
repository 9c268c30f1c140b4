/*
 * When invoked, dismisses the password dialog if one was given, without examining the code or
 * call.
 */
package com.qualanex.gardanix.live.viewmodel

import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.live.view.LivePasswordDialog
import retrofit2.Call

internal class SwitchLiveRoomLockStatusCallback(private val dialog: LivePasswordDialog?) :
    Function2<Int, Call<BYResponse<String?>>?, Unit> {

    override fun invoke(code: Int, call: Call<BYResponse<String?>>?) {
        dialog?.dismiss()
    }
}
