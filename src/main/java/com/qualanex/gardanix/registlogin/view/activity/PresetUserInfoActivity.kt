/*
 * Lets the user pick a sex before entering the home screen. The binding shows the repository's
 * selectedSex, and the two icons send the matching sex flag to the view model. The confirm button
 * asks the view model to submit the choice and passes startToHomeActivity as the callback. That
 * callback opens home in a fresh task and closes this screen.
 */
package com.qualanex.gardanix.registlogin.view.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.CommonConstants
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.other.home.view.HomeActivity
import com.qualanex.gardanix.registlogin.viewmodel.PresetUserInfoViewModel
import unnamed.SexSelectBinding

class PresetUserInfoActivity : BYBaseActivity<PresetUserInfoViewModel, SexSelectBinding>() {

    override fun getContentViewId(): Int {
        return R.layout.activity_preset_user_info
    }

    override fun createViewModel(): PresetUserInfoViewModel {
        // The viewModels() delegate gives an activity-scoped instance that survives configuration
        // changes, and returning it forces the lazy delegate to resolve.
        val viewModel: PresetUserInfoViewModel by viewModels()
        return viewModel
    }

    override fun bindingDataModel(binding: SexSelectBinding?) {
        // With a null binding nothing is bound.
        binding?.selectedSex = mViewModel.repository.selectedSex
    }

    /**
     * onClick below tells clicks apart by comparing against these same three view instances.
     */
    override fun registViewOnClickEvent(): MutableList<View>? {
        return mutableListOf(binding.maleIcon, binding.femaleIcon, binding.confirmButton)
    }

    override fun processLogic() {

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.maleIcon -> {
                mViewModel.changeSexSelected(CommonConstants.SEX.SEX_MALE.flag)
            }
            binding.femaleIcon -> {
                mViewModel.changeSexSelected(CommonConstants.SEX.SEX_FEMALE.flag)
            }
            binding.confirmButton -> {
                // Navigation runs only if the view model invokes this function reference.
                mViewModel.toSubmitSexSelectResult(::startToHomeActivity)
            }
        }
    }

    private fun startToHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the current task, so pressing back on home cannot
        // return to this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
