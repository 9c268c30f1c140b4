/*
 * Provides one shared SVGA parser and helpers around it. initSVGAPlayerConfigs installs an HTTP
 * response cache, turns off SVGA logging, selects file caching and initialises the parser with a
 * context. toLoadSVGAUrl decodes a remote animation with that parser and plays it on a view.
 */
package com.qualanex.gardanix.base.utils

import android.content.Context
import android.net.http.HttpResponseCache
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.IOException
import java.net.URL
import com.opensource.svgaplayer.utils.log.SVGALogger
import com.qualanex.gardanix.commonutils.StorageUtils

class SVGAUtils {

    companion object {
        val SVGAParserInstance: SVGAParser by lazy {
            SVGAParser.shareParser()// 获取共享的SVGAParser
        }

        fun initSVGAPlayerConfigs(context: Context) {
            // 设置网络解析(http)资源时候的缓存目录
            var cacheDir = File(StorageUtils.getAppCacheRootDir(), "http")

            // 设置缓存的大小128M
            try {
                // The cap is 1024*1024*128 = 134,217,728 bytes; an IOException only prints its
                // stack, and setup continues without the cache.
                HttpResponseCache.install(cacheDir, 1024L * 1024 * 128)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // 关闭日志
            SVGALogger.setLogEnabled(false)

            // 设置缓存为文件缓存
            SVGACache.onCreate(context, SVGACache.Type.FILE)

            SVGAParserInstance.init(context)
        }

        /**
         * 加载网络SVGA动画
         */
        fun toLoadSVGAUrl(svgView: SVGAImageView?, url: String?, loops: Int) {
            // A null or empty url, or a null view, returns before any network work starts.
            if (url.isNullOrEmpty() || svgView == null) return
            // URL(url) throws for a malformed string here, before any decoding is queued.
            SVGAParserInstance.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgView.setVideoItem(videoItem)
                    svgView.loops = loops
                    // Sets loops before playback, then shows frame 0 and starts playing.
                    svgView.stepToFrame(0, true)
                }

                // Decode failures are ignored, so the view keeps whatever it showed before.
                override fun onError() {}
            })
        }

    }

}
