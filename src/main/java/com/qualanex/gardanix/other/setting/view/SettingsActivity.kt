/*
 * Runs the settings screen. It binds the verified name from its view model and registers the
 * clickable rows. Each click goes to another activity, to finish(), or to SettingsViewModel for
 * logout and real-name verification. The teenager-mode label is refreshed in onResume from
 * AppPreferences, which TeenagerModelActivity writes, so a change made there shows on return.
 */
package com.qualanex.gardanix.other.setting.view

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.other.setting.viewmodel.SettingsViewModel
import unnamed.UserVerifyBinding

/**
 * 设置页面
 */
class SettingsActivity : BYBaseActivity<SettingsViewModel, UserVerifyBinding>() {

    override fun bindingDataModel(dataBinding: UserVerifyBinding?) {
        dataBinding?.run {
            // Shows the same userAuthName field that SettingsViewModel.updateUserInfo sets after a
            // passed face verification; a null dataBinding skips this binding.
            userVerifyName = mViewModel.repository.userAuthName
        }
    }

    override fun createViewModel(): SettingsViewModel =
        viewModels<SettingsViewModel>().value

    override fun getContentViewId(): Int = com.qualanex.gardanix.R.layout.activity_settings

    override fun processLogic() {

    }

    /**
     * The ten views listed here match the ten branches of onClick one for one, so a new row needs
     * an entry in both places.
     */
    override fun registViewOnClickEvent(): MutableList<View> {
        return mutableListOf<View>().apply {
            add(binding.iconImage)
            add(binding.firstLayout)
            add(binding.secondLayout)
            add(binding.thirdLayout)
            add(binding.fourthLayout)
            add(binding.fifthLayout)
            add(binding.sixthLayout)
            add(binding.seventhLayout)
            add(binding.actionText)
            add(binding.titleText)
        }
    }

    override fun onClick(view: View?) {
        // Views are matched by identity against the binding; a null view or one not listed falls
        // through with no action.
        when (view) {
            binding.iconImage -> {
                finish()
            }
            //黑名单
            binding.firstLayout -> {
                onClickItemBlackList()
            }
            //关于应用
            binding.secondLayout -> {
                onClickItemAbout()
            }
            //联系客服
            binding.thirdLayout -> {
                onClickItemContactService()
            }
            binding.fourthLayout -> {
                finish()
            }
            //青少年模式
            binding.fifthLayout -> {
                onClickItemTeenagerModel()
            }
            //实名认证
            binding.sixthLayout -> {
                onClickItemRealnameCertification()
            }
            //账号绑定
            binding.seventhLayout -> {
                finish()
            }
            //退出登录
            binding.actionText -> {
                // Passes this activity's startActivity as the launcher; the view model shows and
                // hides the loading indicator around the logout request.
                mViewModel.onClickLogout(this::startActivity)
            }
            //注销账户
            binding.titleText -> {
                onClickLogoffAccount()
            }
        }
    }

    //点击item：关于应用
    private fun onClickItemAbout() {
        startActivity(Intent(this, AboutAppActivity::class.java))
    }

    //点击item：联系客服
    private fun onClickItemContactService() {
        startActivity(Intent(this, ContactServiceActivity::class.java))
    }

    //点击item：黑名单
    private fun onClickItemBlackList() {
        startActivity(Intent(this, BlackListActivity::class.java))
    }

    //点击item：青少年模式
    private fun onClickItemTeenagerModel() {
        startActivity(Intent(this, TeenagerModelActivity::class.java))
    }

    //点击Item：实名认证
    private fun onClickItemRealnameCertification() {
        // Verification runs in the view model, which does nothing if real-name certification is
        // already complete.
        mViewModel.onClickItemRealnameCertification()
    }

    //注销账号
    private fun onClickLogoffAccount() {
        startActivity(Intent(this, LogoffAccountActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        binding.run {
            // This check runs on every resume, not only on create, so the label follows a state
            // changed in TeenagerModelActivity while this screen was paused.
            if (AppPreferences.isEnableTeenagerModel()) {
                contentText.text = ResourceUtils.getString(R.string.byapp_teenager_model_open)
            } else {
                contentText.text = ResourceUtils.getString(R.string.byapp_teenager_model_close)
            }
        }
    }

}
