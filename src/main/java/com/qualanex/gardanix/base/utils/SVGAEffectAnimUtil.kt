/*
 * Plays an SVGA animation in an SVGAImageView after swapping one of its images for a bitmap
 * downloaded from a URL. Each public entry point checks its three strings, parses the animation
 * from assets or the network, downloads the replacement through Glide, then builds a drawable and
 * starts playback. Parsing and downloading run on the IO dispatcher, and the view calls switch to
 * Main. A failed parse or a missing bitmap yields null, and then the view is not changed and
 * nothing plays.
 */
package com.qualanex.gardanix.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.qualanex.gardanix.commonutils.SVGAUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

//SVGA换源动画工具类
object SVGAEffectAnimUtil {

    /**
     * Drawable 转位图
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // Opaque drawables use RGB_565 at 2 bytes per pixel, and others use ARGB_8888 at 4 bytes
        // so that alpha is kept; a 100x100 translucent image therefore takes 40,000 bytes.
        val bitmap =
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            )
        val canvas = Canvas(bitmap)
        // Bounds must be set before drawing, because a drawable's default bounds are empty;
        // matching the intrinsic size fills the bitmap exactly.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 下载SVGA图片源替换的原图
     */
    private suspend fun Context.getSVGAReplaceSourceBitmap(sourceReplaceUrl: String?): Bitmap? =
        withContext(Dispatchers.IO) {
            if (this@getSVGAReplaceSourceBitmap == null || sourceReplaceUrl.isNullOrEmpty()) {
                return@withContext null
            }
            // submit().get() blocks the current thread until Glide finishes loading, which is why
            // this runs on the IO dispatcher; a failed load throws from get() rather than
            // returning null.
            val drawable =
                Glide.with(this@getSVGAReplaceSourceBitmap).load(sourceReplaceUrl)
                    .submit()
                    .get()
            return@withContext drawableToBitmap(drawable)
        }

    /**
     * 解析SVGA动画assets文件
     */
    private suspend fun parserAssetsToVideoItem(svgaAssets: String): SVGAVideoEntity? {
        // Suspends until the parser calls back; AssetParseCallback resumes with the decoded
        // entity, or with null when parsing fails.
        return suspendCancellableCoroutine {
            SVGAUtils.SVGAParserInstance.decodeFromAssets(
                svgaAssets, AssetParseCallback(it)
            )
        }
    }

    /**
     * 解析SVGA动画网络文件
     */
    private suspend fun parserUrlToVideoItem(urlPath: String): SVGAVideoEntity? {
        // URL(urlPath) throws for a malformed address before any request starts.
        return suspendCancellableCoroutine { cont ->
            SVGAUtils.SVGAParserInstance.decodeFromURL(URL(urlPath), UrlParseCallback(cont))
        }
    }

    /**
     * 替换SVGA动画图片源，生成dynamicEntity
     */
    private suspend fun replaceSvgaImageSource(
        svgaImageView: SVGAImageView,
        sourceReplaceUrl: String?,
        imageKey: String,
        videoItem: SVGAVideoEntity?
    ): SVGADynamicEntity? {
        return withContext(Dispatchers.IO) {
            // A null videoItem means parsing failed, so no download is attempted.
            if (sourceReplaceUrl.isNullOrEmpty() || videoItem == null) return@withContext null
            val sourceBitmap = svgaImageView.context.getSVGAReplaceSourceBitmap(sourceReplaceUrl)
            return@withContext if (sourceBitmap == null) {
                null
            } else {
                // setDynamicImage maps imageKey to the bitmap, so the layer with that key draws
                // the downloaded image instead of its built-in one.
                SVGADynamicEntity().apply { setDynamicImage(sourceBitmap, imageKey) }
            }
        }
    }

    /**
     * 设置SVGA播放动画
     */
    private suspend fun startAnimation(
        svgaImageView: SVGAImageView,
        videoItem: SVGAVideoEntity?,
        dynamicEntity: SVGADynamicEntity?
    ) {
        // View calls must run on the main thread, hence the switch from IO.
        return withContext(Dispatchers.Main) {
            // If either part is missing, nothing is set or played, so a failed download hides the
            // animation rather than playing it unreplaced.
            if (videoItem != null && dynamicEntity != null) {
                val drawable = SVGADrawable(videoItem, dynamicEntity)
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.startAnimation()
            }
        }
    }

    /**
     *  从本地assets目录加载并替换图片源动画
     */
    suspend fun loadSVGAFromAssetsAndReplaceSource(
        svgaImageView: SVGAImageView,
        svgaAssets: String?,
        sourceReplaceUrl: String?,
        imageKey: String?
    ) {
        return withContext(Dispatchers.IO) {
            // All three strings are required; any null or empty one returns at once, with no
            // parsing or downloading.
            if (svgaAssets.isNullOrEmpty() || imageKey.isNullOrEmpty() || sourceReplaceUrl.isNullOrEmpty()) {
                return@withContext
            }
            // Parsing, downloading and starting run in this order, each waiting for the previous
            // step to finish.
            val videoItem = parserAssetsToVideoItem(svgaAssets)
            val dynamicEntity =
                replaceSvgaImageSource(svgaImageView, sourceReplaceUrl, imageKey, videoItem)
            startAnimation(svgaImageView, videoItem, dynamicEntity)
        }
    }

    /**
     * 从网络加载并替换SVGA图片源
     */
    suspend fun loadSVGAUrlFromNetAndReplaceSource(
        svgaImageView: SVGAImageView,
        svgaUrl: String?,
        sourceReplaceUrl: String?,
        imageKey: String?
    ) {
        return withContext(Dispatchers.IO) {
            if (svgaUrl.isNullOrEmpty() || imageKey.isNullOrEmpty() || sourceReplaceUrl.isNullOrEmpty()) {
                return@withContext
            }
            // Same steps as the assets path; only the source of the animation differs.
            val videoItem = parserUrlToVideoItem(svgaUrl)
            val dynamicEntity =
                replaceSvgaImageSource(svgaImageView, sourceReplaceUrl, imageKey, videoItem)
            startAnimation(svgaImageView, videoItem, dynamicEntity)
        }
    }
}
