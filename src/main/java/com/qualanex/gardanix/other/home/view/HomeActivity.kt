/*
 * The activity hosts three tab fragments in a ViewPager and keeps one observable tab index that
 * the bottom bar binding reads. Tapping a bar item moves the pager, and the pager's page-selected
 * callback then updates the index. Before super.onCreate it starts a teenager-mode status request
 * and a version-update request. The teenager-mode request opens either a password dialog or a
 * configuration dialog, and the version request stores update data and may show an update dialog.
 * Leaving the app takes two back presses within three seconds, and popup messages reach the
 * visible tab only when its page id matches.
 */
package com.qualanex.gardanix.other.home.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.fastjson.JSON
import com.gardanix.im.ConnectorOuterClass
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.hybrid.MagicAlertHelper
import com.qualanex.gardanix.base.model.BYBaseModel
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.utils.DisposableHolder
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.base.view.BYBaseFragment
import com.qualanex.gardanix.base.viewmodel.BYBaseViewModel
import com.qualanex.gardanix.commonuikit.CommonDialog
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.im.view.MessageTabFragment
import com.qualanex.gardanix.other.home.viewmodel.HomeViewModel
import com.qualanex.gardanix.other.mine.view.MineTabFragment
import com.qualanex.gardanix.other.setting.view.TeenagerModelActivity
import com.qualanex.gardanix.registlogin.bean.CheckVersionUpdateResponse
import androidx.databinding.ViewDataBinding
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import unnamed.ApiUrls
import unnamed.HomeBinding
import io.reactivex.android.schedulers.AndroidSchedulers

class HomeActivity : BYBaseActivity<HomeViewModel, HomeBinding>(), ViewPager.OnPageChangeListener,
    TeenagerModelDialog.OnTeenagerModelClickListener {

    /**
     * Shared by the bottom bar binding and onReceiveMagicPopUpMsg, which uses it to index
     * subHomePageList, so it must stay within the list's positions 0 to 2.
     */
    private val currentTabIndex = ObservableInt(0)
    /**
     * The order here fixes the pager positions: home at 0, messages at 1 and mine at 2, matching
     * the indices set in onClick.
     */
    val subHomePageList by lazy {
        mutableListOf<BYBaseFragment<out BYBaseViewModel<out BYBaseModel, out ViewDataBinding>, out ViewDataBinding>>(
            HomeTabFragment(), MessageTabFragment(), MineTabFragment()
        )
    }
    /**
     * True from the first back press until the three-second timer fires; while true, a second back
     * press finishes the activity.
     */
    var isExitApp = false
    private val teenagerModelTipDialog: TeenagerModelDialog by lazy {
        TeenagerModelDialog(this, R.style.dialog).apply {
            // The dialog calls back into onClickToConfigTeenagerModel, which opens
            // TeenagerModelActivity.
            this.configModelListener = this@HomeActivity
        }
    }
    private val verifyTeenagerModelTipDialog: TeenagerPasswordDialog by lazy {
        TeenagerPasswordDialog(this, R.style.dialog)
    }
    private val subPageFragmentAdapter: SubPageFragmentAdapter by lazy { SubPageFragmentAdapter(supportFragmentManager) }
    /**
     * Holds the exit timer subscription; the timer's own callback clears it.
     */
    private val mRxManagerForExitApp: DisposableHolder by lazy { DisposableHolder() }

    override fun getContentViewId(): Int = R.layout.activity_home

    override fun registViewOnClickEvent(): List<View> = mutableListOf<View>().apply {
        add(binding.rlHomeBottombarTabHome)
        add(binding.rlHomeBottombarTabMsg)
        add(binding.rlHomeBottombarTabMine)
    }

    /**
     * Returning true tells the base class that the transition has been set here.
     */
    override fun overridePageEnterExitAnim(start: Boolean): Boolean {
        if (start) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
        }
        return true
    }

    override fun bindingDataModel(viewDataBinding: HomeBinding?) {
        // The binding gets the same ObservableInt instance, so later set calls refresh the bar
        // without rebinding.
        viewDataBinding?.currentBottomTabIndex = currentTabIndex
        viewDataBinding?.unreadPrivateChatMsg = mViewModel.repository.unreadPrivateChatMsg
    }

    override fun createViewModel(): HomeViewModel {
        return viewModels<HomeViewModel>().value
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun processLogic() {
        initViewConfigs()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        changeBottombarTabStatus(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    private fun changeBottombarTabStatus(index: Int) {
        // Skips setting an unchanged index, so observers are not notified for nothing.
        if (currentTabIndex.get() == index) {
            return
        }

        currentTabIndex.set(index)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed here and never reaches super, so the system default back
        // handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackEvent()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Description : 处理返回事件
     */
    private fun handleBackEvent() {
        // For example, a first press sets the flag, shows the toast and starts the timer; a press
        // one second later finishes the activity, and a press four seconds later starts the cycle
        // again.
        if (!isExitApp) {
            isExitApp = true
            AppUtils2.toastLong(ResourceUtils.getString(R.string.home_exit_app))
            startExitAppTimeCount();
        } else {
            finish()
        }

    }

    /**
     * Description : 初始化一些配置
     */
    private fun initViewConfigs() {
        binding.viewPager.adapter = subPageFragmentAdapter
        binding.viewPager.addOnPageChangeListener(this)
    }

    /**
     * Description : 开启倒计时
     */
    private fun startExitAppTimeCount() {
        // Emits once after three seconds on the main thread, resets the flag and disposes the
        // subscription; errors are ignored.
        mRxManagerForExitApp.add(
            Observable.timer(3, TimeUnit.SECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                isExitApp = false
                mRxManagerForExitApp.clear()
            }, {})
        )
    }

    /**
     * Description : 检查版本更新
     */
    private fun toCheckAppVersionUpdate() {
        // The loading indicator is dismissed in onComplete, whichever way the success branch
        // exits.
        showLoading()
        // A null response body returns early, so nothing is stored and no dialog is shown.
        requestApiNormal(ApiUrls.instance().toCheckVersionUpdate()).onSuccess { _, r, _ ->
            if (r == null) {
                return@onSuccess
            }

            // 存储更新信息数据
            AppPreferences.saveAppUpdateInfo(r)
            // 存储用户邀请礼券数据
            AppPreferences.saveUserInviteIncomeData(r.inviteEvent?.income)
            // 检测更新控制阀
            toShowAppVersionUpdateDialog(r)
        }.onComplete { _, _ ->
            dismissLoading()
        }
    }

    /**
     * Description : 检查青少年模式的状态
     */
    private fun toCheckTeenagerModelStatus() {
        showLoading()
        requestApiNormal(ApiUrls.instance().checkTeenagerModelStatus()).onSuccess { _, r, _ ->
            if (r == null) {
                return@onSuccess
            }

            // Nothing is stored or shown unless the response has a show value of 1 and also
            // contains a status key.
            val jsonObject = JSON.parseObject(r)
            if (!jsonObject.containsKey("show")) {
                return@onSuccess
            }

            if (jsonObject.getIntValue("show") != 1) {
                return@onSuccess
            }

            if (!jsonObject.containsKey("status")) {
                return@onSuccess
            }

            // The status is saved first and then read back through isEnableTeenagerModel to pick
            // between the password dialog and the configuration dialog.
            AppPreferences.setTeenagerModelEnableState(jsonObject.getString("status"))

            if (AppPreferences.isEnableTeenagerModel()) {
                toShowVerifyTeenagerModelPasswordDialog()
            } else {
                toShowConfigTeenagerModelDialog()
            }
        }.onComplete { _, _ ->
            dismissLoading()
        }
    }

    /**
     * Description : 展现版本更新对话框
     */
    private fun toShowAppVersionUpdateDialog(b: CheckVersionUpdateResponse) {
        // A missing appUpdate or a type of 0 shows nothing. A null type is not 0, so it shows a
        // cancelable dialog with UI model 12. Type 2 gives a non-cancelable dialog with UI model
        // 11.
        if (b.appUpdate == null) return

        if (b.appUpdate.type?.toInt() == 0) {
            return
        }

        CommonDialog.Builder(this, R.style.dialog).setDialogTitle(
            ResourceUtils.getString(R.string.home_new_update)
        ).setDialogContent(b.appUpdate.title).setDialogOkButtonLabel(
            ResourceUtils.getString(R.string.common_ok)
        ).setDialogCancelButtonLabel(ResourceUtils.getString(R.string.common_cancel))
            .setDialogConfirmButtonLabel(ResourceUtils.getString(R.string.common_ok))
            .setDialogCancelable(b.appUpdate.type?.toInt() != 2).setDialogUIModel(
                if (b.appUpdate.type?.toInt() == 2) 11 else 12
            ).setDialogListener(object : CommonDialog.CommonDialogListener {
                // Confirm and ok both open the update url in a viewing activity without dismissing
                // the dialog; only cancel dismisses it.
                override fun onClickCommonDialogConfirm(id: Int, dialog: CommonDialog?) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(b.appUpdate.url)))
                }

                override fun onClickCommonDialogCancel(id: Int, dialog: CommonDialog) {
                    dialog.dismiss()
                }

                override fun onClickCommonDialogOk(id: Int, dialog: CommonDialog) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(b.appUpdate.url)))
                }

            }).build().show()
    }

    /**
     * Description : 展示青少年模式选项对话框
     */
    private fun toShowConfigTeenagerModelDialog() {
        teenagerModelTipDialog.show()
    }

    /**
     * Description : 展现青少年模式密码校验对话框
     */
    private fun toShowVerifyTeenagerModelPasswordDialog() {
        verifyTeenagerModelTipDialog.show()
    }

    override fun onClick(v: View?) {
        // Setting currentItem fires onPageSelected, and that is the path by which currentTabIndex
        // changes.
        when (v) {
            binding.rlHomeBottombarTabHome -> {
                binding.viewPager.currentItem = 0
            }
            binding.rlHomeBottombarTabMsg -> {
                binding.viewPager.currentItem = 1
            }
            binding.rlHomeBottombarTabMine -> {
                binding.viewPager.currentItem = 2
            }
        }
    }

    override fun onClickToConfigTeenagerModel() {
        startActivity(Intent(this, TeenagerModelActivity::class.java))
    }

    /**
     * Behavior 1 is FragmentPagerAdapter's resume-only-current mode, so only the visible tab
     * reaches the resumed state, which the isResumed check below relies on.
     */
    private inner class SubPageFragmentAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, 1) {

        override fun getItem(position: Int): Fragment {
            // Returns the instances held in subHomePageList, so the activity and the pager work
            // with the same fragment objects.
            return subHomePageList[position]
        }

        override fun getCount(): Int {
            return subHomePageList.size
        }

    }

    override fun onReceiveMagicPopUpMsg(msg: ConnectorOuterClass.UserMagicPopup?) {
        super.onReceiveMagicPopUpMsg(msg)
        val currentPage = subHomePageList[currentTabIndex.get()]
        // The popup's position number must equal the current tab's PAGE_ID, and that tab must be
        // resumed; otherwise the message is dropped.
        if (msg != null && msg.position.number == currentPage.PAGE_ID && currentPage.isResumed) {
            MagicAlertHelper
                .checkMagicAlertByKeyAndStartAlert(currentPage, currentPage.PAGE_ID)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both requests are started before super.onCreate, so they begin before the base
        // activity's creation logic runs.
        toCheckTeenagerModelStatus()
        toCheckAppVersionUpdate()
        super.onCreate(savedInstanceState)
    }
}
