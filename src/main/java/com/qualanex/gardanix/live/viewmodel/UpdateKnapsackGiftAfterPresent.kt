/*
 * Sets the gift's remaining amount on the dialog from the response, then reports the sent count.
 * Returns null when there is no dialog.
 */
package com.qualanex.gardanix.live.viewmodel

import com.qualanex.gardanix.live.bean.PresentKnapsackGiftResponse
import com.qualanex.gardanix.live.view.GiftPackDialog

fun updateKnapsackGiftAfterPresent(
    dialog: GiftPackDialog?,
    response: PresentKnapsackGiftResponse,
    count: Int
): Unit? {
    dialog?.changeKnapsackGiftItemRemain(response.giftId, response.remain)
    return dialog?.onKnapsackGiftItemSendSuccess(count)
}
