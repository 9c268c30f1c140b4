/*
 * Bridges SVGAParser's completion callback to a suspended coroutine: a decoded animation resumes
 * the continuation with the entity, and a parse error resumes it with null instead of throwing.
 */
package com.qualanex.gardanix.base.utils

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AssetParseCallback(private val continuation: CancellableContinuation<SVGAVideoEntity?>) :
    SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        continuation.resume(videoItem)
    }

    override fun onError() {
        continuation.resume(null)
    }
}
