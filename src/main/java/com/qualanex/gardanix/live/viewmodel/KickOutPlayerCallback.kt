package com.qualanex.gardanix.live.viewmodel

import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.live.view.MasterManagePopupList
import retrofit2.Call

/**
 * Closes the popup after the request; the result is not checked.
 */
internal class KickOutPlayerCallback(private val list: MasterManagePopupList) :
    Function2<Int, Call<BYResponse<String?>>?, Unit> {

    override fun invoke(code: Int, call: Call<BYResponse<String?>>?) {
        list.dismiss()
    }
}
