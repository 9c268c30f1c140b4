/*
 * Adds two things to the common base fragment: a real-name check that shows a certification
 * dialog, and a way to start magic alerts keyed by PAGE_ID.
 */
package com.qualanex.gardanix.base.view

import androidx.databinding.ViewDataBinding
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.MagicAlertHelper
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.basestructure.view.CommonBaseFragment
import com.qualanex.gardanix.basestructure.viewmodel.BaseViewModel
import com.qualanex.gardanix.live.view.RealNameCertificationDialog

abstract class BYBaseFragment<VM : BaseViewModel<*, VDB>, VDB : ViewDataBinding> :
    CommonBaseFragment<VM, VDB>() {

    open var PAGE_ID: Int = 0

    /**
     * Returns true when certification is not complete, which means the caller should stop; the
     * dialog appears only if a context is present, but true is returned either way.
     */
    protected fun ensureRealNameCertified(): Boolean {
        if (AppPreferences.isRealNameCertificationComplete().not()) {
            context?.let { RealNameCertificationDialog(it, R.style.BYBaseDialogStyle).apply { setDialogTitleLabelSuffix(R.string.dialog_room_attention_pop_up_title2) }.show() }
            return true
        }
        return false
    }

    fun toCheckMagicAlertByKeyAndStartAlert() {
        MagicAlertHelper.checkMagicAlertByKeyAndStartAlert(this, PAGE_ID)
    }
}
