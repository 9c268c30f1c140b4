/*
 * Loads PictureSelector's images through Glide from one shared engine reached through
 * createGlideEngine. Grid and folder thumbnails are fixed-size, centre-cropped requests. Preview
 * loading first decodes a bitmap so it can choose between the plain ImageView and the subsampling
 * long-image view, and it reports the start and end of loading through the optional callback.
 */
package com.qualanex.gardanix.base.config

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector的图片加载引擎：相册、目录和预览图都用Glide加载
 */
class GlideEngineForPictureSelector private constructor() : ImageEngine {

    companion object {
        /**
         * The lazy delegate builds the engine once, on first access. The private constructor
         * leaves createGlideEngine as the only way to get it.
         */
        private val instance: GlideEngineForPictureSelector by lazy { GlideEngineForPictureSelector() }

        fun createGlideEngine(): GlideEngineForPictureSelector = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 预览图：长图（高超过宽的3倍）交给可缩放的longImageView显示，其余显示在imageView
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView,
                           longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
        // The loading indicator starts before the request; a ready bitmap or a failure hides it
        // again.
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                // The comparison is strict. Example: a 1080-wide bitmap is long at 3300 high (over
                // 3240) but not at exactly 3240.
                val isLongImage = resource.height > resource.width * 3
                // When no long-image view is given, a long bitmap falls back to the plain
                // ImageView.
                if (isLongImage && longImageView != null) {
                    imageView.visibility = View.GONE
                    longImageView.visibility = View.VISIBLE
                    longImageView.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    // Both views are set in each branch, so whichever view showed the previous
                    // image is hidden.
                    longImageView?.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(resource)
                }
            }

            // A failure only hides the indicator; both views keep whatever they showed before.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded at 180x180 and grid cells at 200x200, cropped to fill.
        // PictureSelector's placeholder shows until the image arrives.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
            .placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.picture_image_placeholder).into(imageView)
    }
}
