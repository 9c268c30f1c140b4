/*
 * Dismisses the given MasterManagePopupList when invoked and ignores both the code and the call,
 * so the popup closes on any outcome.
 */
package com.qualanex.gardanix.live.viewmodel

import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.live.view.MasterManagePopupList
import retrofit2.Call

internal class ClearPlayerLikesCallback(private val list: MasterManagePopupList) :
    Function2<Int, Call<BYResponse<String?>>?, Unit> {

    override fun invoke(code: Int, call: Call<BYResponse<String?>>?) {
        // This runs for every code, including failures.
        list.dismiss()
    }
}
