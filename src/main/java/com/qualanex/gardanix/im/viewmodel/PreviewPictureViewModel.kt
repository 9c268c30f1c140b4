/*
 * Shows one picture: parseIntentWithNormal copies the URL, local-file flag and size from the
 * intent into PreviewPictureModel, then toLoadPreviewPicture loads it with Glide. A listener
 * returns the result to the UI thread, hides the loading indicator, and either shows the failure
 * view or sets the image at a scale that fits the screen width.
 */
package com.qualanex.gardanix.im.viewmodel

import android.app.Application
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View

import com.qualanex.gardanix.R
import com.bumptech.glide.Glide
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.im.model.PreviewPictureModel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.io.File

import unnamed.PreviewPictureBinding

class PreviewPictureViewModel(application: Application) :
    BYBaseViewModel<PreviewPictureModel, PreviewPictureBinding>(application) {

    override fun createRepository(): PreviewPictureModel = PreviewPictureModel()

    /**
     * Returns true when the intent has no usable picture URL, and false once the model is filled.
     */
    fun parseIntentWithNormal(intent: Intent): Boolean {
        if (intent.hasExtra("previewPictureUrl")) {
            val pictureUrl = intent.getStringExtra("previewPictureUrl")
            if (pictureUrl.isNullOrEmpty()) return true
            repository.previewPictureUrl.set(pictureUrl)
            // Without the flag, any URL not starting with "http" is treated as a local path; width
            // and height default to 0.
            repository.previewPictureIsLocalFile = intent.getBooleanExtra("previewIsLocalFile", !pictureUrl.startsWith("http"))
            repository.previewPictureWidth = intent.getIntExtra("previewPictureWidth", 0)
            repository.previewPictureHeight = intent.getIntExtra("previewPictureHeight", 0)
        } else {
            return true
        }
        return false
    }

    fun toLoadPreviewPicture() {
        showLoading?.invoke()
        // Needs binding set; otherwise the assertion throws after showLoading has already run.
        Glide.with(binding?.root?.context!!)
            .load(
                if (repository.previewPictureIsLocalFile) File(repository.previewPictureUrl.get()?:"") else repository.previewPictureUrl.get()
            ).addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    AppUtils2.ktxRunOnUi(this) {
                        dismissLoading?.invoke()
                        binding?.loadFailedView?.visibility = View.VISIBLE
                        ToastUtils.showText(R.string.tip_preview_picture_loading_error)
                    }
                    // Returning true marks the failure as handled, so Glide does not pass it on to
                    // the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    AppUtils2.ktxRunOnUi(this) {
                        if (resource == null) {
                            binding?.loadFailedView?.visibility = View.VISIBLE
                        } else {
                            binding?.ivPreviewPicture?.setImageDrawable(resource)
                            // 铺满屏幕算法：屏幕宽度/图片宽度
                            val scale: Float =
                                ScreenUtils.getScreenWidth(binding?.ivPreviewPicture?.context) / (
                                        resource.intrinsicWidth * 1.0f)
                            // A scale outside the view's minimum and maximum is skipped, leaving
                            // the view's current scale.
                            if (scale <= binding?.ivPreviewPicture?.maximumScale!! && scale >= binding?.ivPreviewPicture?.minimumScale!!) {
                                binding?.ivPreviewPicture?.setScale(scale)
                            }
                        }
                        dismissLoading?.invoke()
                    }

                    // Returning true keeps Glide from also delivering the drawable to the target,
                    // since it is already set above.
                    return true
                }

            }).submit()
    }
}
