/*
 * Decides at launch whether the user sees the protocol dialog, the permission explanation dialog
 * and the runtime permission request, or goes straight to login handling. processLogic picks the
 * entry point from stored preferences. Agreeing to the protocol runs lateInitSDK and checks
 * permissions, and both granted and denied results end in chooseAppEnter. chooseAppEnter either
 * starts auto-login through SplashViewModel or opens LoginActivity and finishes. Event bus
 * messages addressed to this class can open another activity or close the splash.
 */
package com.qualanex.gardanix.other.launch.view

import android.Manifest
import android.content.Intent
import android.view.View

import androidx.activity.viewModels

import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.manager.AppInitManager
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.base.view.BYBaseBottomDialog
import com.qualanex.gardanix.other.launch.viewmodel.SplashViewModel
import com.qualanex.gardanix.registlogin.view.activity.LoginActivity
import com.qualanex.gardanix.registlogin.view.dialog.RequestPermissionDialog
import com.qualanex.gardanix.registlogin.view.dialog.UserProtocolBottomDialog

import com.yanzhenjie.permission.AndPermission

import kotlin.system.exitProcess

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

import unnamed.EventMessage
import unnamed.SimpleLayoutBinding

/**
 * desc : 启动APP界面, 主要也是用来执行启动APP相关的必须要执行的事情
 */
@RuntimePermissions
class SplashActivity :
        BYBaseActivity<SplashViewModel, SimpleLayoutBinding>(),
        BYBaseBottomDialog.OnButtonClickListener {

    // --------------------------------页面业务相关--------------------------------
    // 用户协议提示弹窗
    val userProtocolDialog: UserProtocolBottomDialog by lazy {
        // Both dialogs report their buttons to this activity, which tells them apart by
        // BUSINESS_ID.
        UserProtocolBottomDialog(this).apply {
            onButtonClickListener = this@SplashActivity
        }
    }

    // APP必要权限的申请提示弹窗
    val requestPermissionDialog: RequestPermissionDialog by lazy {
        RequestPermissionDialog(this).apply {
            onButtonClickListener = this@SplashActivity
        }
    }
    // --------------------------------End--------------------------------

    /**
     * APP各种SDK的晚初始化
     */
    private fun lateInitSDK() {
        AppInitManager.getInstance().lateInitSDK(this)
    }

    override fun getContentViewId(): Int = R.layout.activity_splash

    override fun bindingDataModel(binding: SimpleLayoutBinding?) {
    }

    override fun createViewModel(): SplashViewModel {
        return viewModels<SplashViewModel>().value
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onClick(v: View?) {

    }

    override fun registViewOnClickEvent(): MutableList<View>? {
        return null
    }

    override fun processLogic() {
        // Once a permission request has been answered here, later launches skip both dialogs.
        // Without that flag, an earlier protocol agreement skips only the protocol dialog.
        if (AppPreferences.hasProcessPermissionsRequestInSplash()) {
            chooseAppEnter()
        } else if (AppPreferences.isUserProtocolAgreeState()) {
            preCheckAppMustPermissionsAndInitSDK()
        } else {
            showUserProtocolDialog()
        }
    }

    /**
     * 预先检查APP的必要权限是否打开,然后再进行SDK的初始化
     */
    private fun preCheckAppMustPermissionsAndInitSDK() {
        // lateInitSDK runs before any permission prompt, and chooseAppEnter makes a second
        // AppInitManager call later.
        lateInitSDK()
        preCheckAppMustPermissions()
    }

    /**
     * 权限未全部授予且未点击过权限提示弹窗时显示提示弹窗, 否则直接走权限申请流程
     */
    fun preCheckAppMustPermissions() {
        // The explanation dialog shows only when at least one of the three permissions is missing
        // and the dialog was never confirmed. Otherwise the flow goes to the permission check,
        // which enters at once if all three are granted.
        if (!AndPermission.hasPermissions(this,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && !AppPreferences.isClickPermissionDialogState()) {
            requestPermissionDialog.show()
        } else {
            chooseAppEnterWithPermissionCheck()
        }
    }

    /**
     * 显示用户协议提示弹窗
     */
    private fun showUserProtocolDialog() {
        userProtocolDialog.show()
    }

    override fun handleReceiveEventMessage(msg: EventMessage<*>) {
        super.handleReceiveEventMessage(msg)
        // Messages with a null host are ignored, and messages for another host return early.
        msg.host?.let {
            if (it != SplashActivity::class.java.simpleName) {
                return
            }
            when (msg.id) {
                1004 -> {
                    // 跳转指定界面
                    val activityClass: Class<*> = msg.data as Class<*>
                    val intent = Intent(this, activityClass)
                    startActivity(intent)
                }
                1003 -> {
                    // 关闭屏幕
                    finish()
                }
            }
        }
    }

    override fun onClickCancelButton(businessId: Int) {
        // Declining the protocol ends the whole process, while cancel on the permission dialog
        // does nothing here.
        if (businessId == userProtocolDialog.BUSINESS_ID) {
            // 用户协议,强行退出
            exitProcess(0)
        }
    }

    override fun onClickOkButton(businessId: Int) {
        if (businessId == requestPermissionDialog.BUSINESS_ID) {
            // 申请必要权限
            onClickPreCheckPermissionsOk()
        } else if (businessId == userProtocolDialog.BUSINESS_ID) {
            // 同意用户协议
            onClickUserProtocolDialogAgree()
        }
    }

    /**
     * 用户同意权限提示弹窗
     */
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * This runs after a grant, after a denial, and directly when a request was already handled, so
     * the permissions may not be held here.
     */
    fun chooseAppEnter() {
        AppInitManager.getInstance().lateInitSDKWithPhoneStatePermission(this)
        if (mViewModel.toCheckLoginStatus()) {
            // 先执行自动登录
            mViewModel.toStartAutoLogin()
        } else {
            // 用户未登录
            startActivity(Intent(this, LoginActivity::class.java))
            // Finishing removes the splash, so pressing back from login does not return here.
            finish()
        }
    }

    /**
     * 拒绝授权时触发此方法
     */
    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun whenRequestPermissionDenied() {
        chooseAppEnter()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The flag is saved for any request code and any result, so the next launch goes straight
        // to chooseAppEnter.
        AppPreferences.setHasProcessPermissionsRequestInSplash(true)
        // NOTE: delegate the permission handling to the dispatcher function
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * 权限提示弹窗点击确定按钮触发此方法
     */
    private fun onClickPreCheckPermissionsOk() {
        // 触发权限弹窗事件进行存储
        savePermissionDialogClickState()
        // The confirm click is saved first, so the explanation dialog is not shown on later
        // checks.
        chooseAppEnterWithPermissionCheck()
    }

    /**
     * 保存权限提示弹窗点击事件状态
     */
    private fun savePermissionDialogClickState() {
        AppPreferences.setClickPermissionDialogState(true)
    }

    /**
     * 点击同意用户协议提示弹窗操作
     */
    private fun onClickUserProtocolDialogAgree() {
        // Agreement is stored as 1, and the flow then continues the way it does for a user who
        // agreed before.
        AppPreferences.setUserProtocolAgreeState(1)
        preCheckAppMustPermissionsAndInitSDK()
    }
}
