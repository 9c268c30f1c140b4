/*
 * Sets up an HTTP response cache, the SVGA file cache and a shared parser, then loads animations
 * from URLs into views. `initSVGAPlayerConfigs` must run before loading so that the parser has a
 * context.
 */
package com.qualanex.gardanix.commonutils

import android.content.Context
import android.net.http.HttpResponseCache
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.IOException
import java.net.URL

class SVGAUtils {
    companion object SVGAPlayerConfigurator {
        fun initSVGAPlayerConfigs(context: Context) {
            val cacheDir = File(StorageUtils.getAppCacheRootDir(), "http")
            try {
                // 128 MiB cache in an "http" folder under the app cache root; an install failure
                // is only logged.
                HttpResponseCache.install(cacheDir, 1024 * 1024 * 128L)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            SVGACache.onCreate(context, SVGACache.Type.FILE)
            SVGAParserInstance.init(context)
        }

        /**
         * Created on first access from the library's shared parser.
         */
        val SVGAParserInstance: SVGAParser by lazy { SVGAParser.shareParser() }

        /**
         * 加载svg图Url
         */
        fun toLoadSVGAUrl(view: SVGAImageView?, url: String?, loops: Int) {
            // A null or empty URL or a null view does nothing.
            if (!url.isNullOrEmpty() && view != null) {
                SVGAParserInstance.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {

                    // On failure the view is left unchanged.
                    override fun onError() {
                    }

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        view.setVideoItem(videoItem)
                        view.loops = loops
                        // Shows frame 0 and starts playback, repeating `loops` times.
                        view.stepToFrame(0, true)
                    }
                })
            }
        }
    }
}
