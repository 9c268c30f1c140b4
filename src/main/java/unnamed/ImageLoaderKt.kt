/*
 * Extension functions that load pictures, GIFs, SVGA animations and view backgrounds through Glide
 * and the SVGA player. There are also small helpers for layout size, drawable level and date text.
 * Several loaders store the current source in the view's tag, keyed by the view id or as the plain
 * tag. They skip or clear work when that source repeats or changes, so callers can safely call
 * them again on a reused view. Glide and SVGA loads finish later, in Glide targets or parse
 * callbacks; the asset bitmap and the helpers run at once.
 */
@file:JvmName("ImageLoaderKt")

package unnamed

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.qualanex.gardanix.R
import com.bumptech.glide.Glide
import com.qualanex.gardanix.commonutils.DateUtils
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.SVGAUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.commonutils.picture.transform.GlideCircleTransform
import com.qualanex.gardanix.commonutils.picture.transform.RoundedCornersTransformation
import com.qualanex.gardanix.live.view.ShadowAnimView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * 加载assets资源文件图片，形状为圆形
 */
@Throws(IOException::class)
fun ImageView.loadAssetImage(filePath: String) {
    // The asset is opened and decoded on the calling thread, and `use` closes the stream. A
    // missing file throws the declared IOException before Glide is reached.
    Glide.with(context).load(context.assets.open(filePath).use { BitmapFactory.decodeStream(it) }).apply(RequestOptions.circleCropTransform()).into(this)
}

fun ImageView.loadGifImage(integer: Int?) {
    // A null or 0 resource does nothing, so the view keeps whatever it showed before.
    integer.takeIf { it != null && it != 0 }?.let {
        // 已是同一资源的 GIF 时不重复加载
        (drawable as? GifDrawable)?.takeIf { getTag(id) == integer } ?: run {
            setTag(id, it)
            Glide.with(context).asGif().load(it).into(this)
        }
    }
}

fun ImageView.loadGifImage(
    url: String? = "", isFilePath: Boolean = false, roundCorners: Boolean? = false, centerCrop: Boolean? = false,
    roundCornerSize: Int? = 0, palceHolderRes: Int?
) {
    if (url.isNullOrEmpty()) {
        return
    }
    (drawable as? GifDrawable)?.takeIf { getTag(id) == url } ?: run {
        setTag(id, url)
        Glide.with(context)
            .asGif()
            .load(
                if (isFilePath) File(url) else url
            )
            .placeholder(palceHolderRes ?: 0)
            .also {
                // Rounded corners take priority over centerCrop when both are true. The corner
                // size is given in dp and converted to px, with null treated as 0.
                if (roundCorners == true) {
                    it.transform(RoundedCornersTransformation(ScreenUtils.dip2px((roundCornerSize ?: 0).toFloat()), 0, null))
                } else if (centerCrop == true) {
                    it.centerCrop()
                }
            }
            .into(this)
    }
}

fun ImageView.loadImage(
    url: String?, isFilePath: Boolean = false, drawable: Int?, circleImage: Boolean = false,
    imageNeedTransform: Boolean = false, roundCorners: Boolean = false, centerCrop: Boolean = false,
    roundCornerSize: Int?, borderColor: Int?, radius: Int?
) {
    // The view is the `drawable` placeholder parameter's owner, but that parameter shadows
    // ImageView.drawable inside this function.
    Glide.with(this)
        .load(if (isFilePath) File(url ?: "") else url)
        .placeholder(drawable ?: 0)
        .apply {
            // Shape choice: a circle comes first, then rounded corners, then centerCrop, else no
            // transformation. A circle uses GlideCircleTransform with radius and border defaults
            // of 0 and transparent when imageNeedTransform is set. Otherwise it uses Glide's plain
            // circle crop.
            if (circleImage) {
                if (imageNeedTransform) transform(
                    GlideCircleTransform(
                        context,
                        radius ?: 0,
                        borderColor ?: android.R.color.transparent
                    )
                ) else apply(RequestOptions.circleCropTransform())
            } else {
                when {
                    roundCorners -> transform(RoundedCornersTransformation(ScreenUtils.dip2px((roundCornerSize ?: 0).toFloat()), 0, null))
                    centerCrop -> centerCrop()
                    else -> apply(RequestOptions.noTransformation())
                }
            }
        }
        .dontAnimate()
        .into(this)
}

fun ImageView.loadImageWithSuffix(imageWidthPercent: Int?, url: String?) {
    // The suffix is built from the badge_image_suffix string resource with imageWidthPercent and
    // appended straight onto url.
    Glide.with(this.context).load(url + String.format(ResourceUtils.getString(R.string.badge_image_suffix, imageWidthPercent))).apply(RequestOptions.noTransformation()).into(this)
}

fun ImageView.loadLocalPictureWithRoundCorner(addPictureDrawable: Drawable?, radius: Int?) {
    // The radius is in dp, with null treated as 0, and converted to px before rounding.
    Glide.with(context).load(addPictureDrawable).transform(RoundedCornersTransformation(ScreenUtils.dip2px((radius ?: 0).toFloat()), 0, null)).into(this)
}

/**
 * 加载assets目录下的svga格式文件
 */
fun SVGAImageView.loadSVGAFromAssets(svgaUrl: String?) {
    if (svgaUrl.isNullOrEmpty()) return
    // Parse errors are ignored. On success the parsed item is wrapped in an SVGADrawable and set
    // on the view.
    SVGAUtils.SVGAParserInstance.decodeFromAssets(svgaUrl, object : SVGAParser.ParseCompletion {
        override fun onError() {
        }

        override fun onComplete(videoItem: SVGAVideoEntity) {
            val drawable = SVGADrawable(videoItem)
            this@loadSVGAFromAssets.setImageDrawable(drawable)
        }
    })
}

fun SVGAImageView.loadSVGAUrl(svgaUrl: String?, playAnim: Boolean, frameNumber: Int, clearsAfterDetached: Boolean? = null) {
    // This flag only feeds the stepToFrame call; the view's own clearsAfterDetached is forced to
    // false below.
    val isClearAfterDetached = clearsAfterDetached ?: true
    var urlStr = svgaUrl
    if (urlStr.isNullOrEmpty()) {
        urlStr = "http://"
    } else if (tag as? String != urlStr) {
        clear()
    }
    this@loadSVGAUrl.let { iv ->
        iv.tag = urlStr
        // One loop when playAnim is true, otherwise loops is 0.
        if (playAnim) iv.loops = 1
        else iv.loops = 0
        iv.clearsAfterDetached = false
        iv.fillMode = SVGAImageView.FillMode.Backward
        SVGAUtils.SVGAParserInstance.decodeFromURL(URL(urlStr), object : SVGAParser.ParseCompletion {
            override fun onError() { }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                iv.setVideoItem(videoItem)
                // Once parsing completes, the parsed item is set and playback jumps to
                // frameNumber; parse errors are ignored.
                iv.stepToFrame(frameNumber, isClearAfterDetached)
            }
        })
    }
}

fun ShadowAnimView.loadShadowUrl(shadowAnimUrl: String?, playAnim: Boolean, clearAnim: Boolean = true) {
    var urlStr = shadowAnimUrl
    if (urlStr.isNullOrEmpty()) {
        urlStr = "http://"
    } else if (this.tag as? String != urlStr) {
        this.clear()
    }
    this.tag = urlStr
    if (playAnim) this.loops = 1
    else this.loops = 0
    this.clearsAfterDetached = false
    this.fillMode = SVGAImageView.FillMode.Backward
    this.giftSuperAnimUrl.set(shadowAnimUrl)
    clearsAfterStop = clearAnim
}

fun TextView.loadTextViewBackgroundWithUrl(url: String?) {
    Glide.with(this.context).load(url)
        .listener(object : RequestListener<Drawable> {
            // Both callbacks return true, so Glide never hands the image to a target. A failure
            // leaves the background unchanged, and success sets it here.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return true
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                this@loadTextViewBackgroundWithUrl.background = resource
                return true
            }
        })
        .submit()
}

fun View.setLayoutHeight(height: Float = -2.0F) {
    val params = layoutParams
    // -2f is the sentinel for WRAP_CONTENT; other values are pixels truncated to Int, so 120.7f
    // becomes 120.
    params.height = if (height == -2.0f) ViewGroup.LayoutParams.WRAP_CONTENT else height.toInt()
    layoutParams = params
}

fun View.setLayoutWidth(width: Float = -2.0F) {
    val params = layoutParams
    params.width = if (width == -2.0f) ViewGroup.LayoutParams.WRAP_CONTENT else width.toInt()
    layoutParams = params
}

fun ImageView.setImageViewClipPathProgress(progress: Float) {
    val clipDrawable = drawable
    // The level runs from 0 to 10000, so a progress of 0.5 gives 5000. A null drawable is skipped.
    clipDrawable?.level = (10000 * progress).toInt()
}

fun TextView.transformToFormatDate(timeStamp: Long?) {
    when {
        // Both 0 and null leave the text untouched. Other values are formatted by DateUtils with
        // the year-month-day pattern.
        timeStamp == 0L -> {}
        timeStamp == null -> {}
        else -> {
            text = DateUtils.formatSecondTimeStampToFormat(timeStamp, "yyyy年MM月dd日")
        }
    }
}
