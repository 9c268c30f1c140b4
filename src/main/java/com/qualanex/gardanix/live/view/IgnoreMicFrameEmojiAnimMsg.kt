/*
 * A no-op extension that touches neither the Disposable nor the holder.
 */
package com.qualanex.gardanix.live.view

import com.qualanex.gardanix.base.utils.DisposableHolder
import io.reactivex.disposables.Disposable

fun Disposable.ignoreMicFrameEmojiAnimMsg(disposables: DisposableHolder) {
    // 无需处理
}
