/*
 * Shows one picture on its own screen. processLogic first sets the zoom limits on the preview view
 * and then asks PreviewPictureViewModel to load the picture. A normal launch intent goes to the
 * view model, and the screen closes if parsing returns true. The title bar's left button is the
 * only registered click target, and it closes the activity.
 */
package com.qualanex.gardanix.im.view

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.im.viewmodel.PreviewPictureViewModel
import unnamed.PreviewPictureBinding

class PreviewPictureActivity : BYBaseActivity<PreviewPictureViewModel, PreviewPictureBinding>() {

    override fun registViewOnClickEvent(): MutableList<View> = mutableListOf<View>(binding.ivTitlebarLeftButton)

    override fun bindingDataModel(viewBinding: PreviewPictureBinding?) {

    }

    override fun getContentViewId(): Int = R.layout.activity_preview_picture

    override fun processLogic() {
        configViewParams()
        mViewModel.toLoadPreviewPicture()
    }

    override fun intentWithActionView(uri: Uri, keepTask: Boolean) {
        super.intentWithActionView(uri, keepTask)
    }

    override fun intentWithNormal(intent: Intent, keepTask: Boolean) {
        super.intentWithNormal(intent, keepTask)
        if (mViewModel.parseIntentWithNormal(intent)) finish()
    }

    override fun onClick(view: View?) {
        if (view == binding.ivTitlebarLeftButton) finish()
    }

    /**
     * Runs before the load request in processLogic, so the scale limits are in place before any
     * picture reaches the view.
     */
    private fun configViewParams() {
        with(binding.ivPreviewPicture) {
            isZoomable = false
            minimumScale = 0.01f
            maximumScale = 10f
        }
    }

    override fun createViewModel(): PreviewPictureViewModel = viewModels<PreviewPictureViewModel>().value
}
