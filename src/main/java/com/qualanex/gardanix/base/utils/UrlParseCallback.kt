/*
 * Adapts SVGAParser's URL-decode callback to a coroutine, resuming with the parsed entity on
 * success and with null on error, so callers check for null instead of catching an exception.
 */
package com.qualanex.gardanix.base.utils

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UrlParseCallback(private val continuation: CancellableContinuation<SVGAVideoEntity?>) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        continuation.resume(videoItem)
    }

    override fun onError() {
        continuation.resume(null)
    }
}
