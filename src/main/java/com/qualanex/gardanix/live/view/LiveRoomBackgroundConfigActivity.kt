/*
 * Runs the screen where a live room's background is picked, uploaded or deleted, with all list and
 * upload state held in `mViewModel.repository`. `processLogic` builds a horizontal background list
 * and a four-column config grid, then asks the view model to load data. Item taps are routed by
 * view tag to upload, local-item selection or a plain selection change. Uploading first checks the
 * remaining quota and storage permission, then opens the picker, and the result comes back through
 * `onActivityResult`. Back and confirm check whether a custom upload is still running and may show
 * a dialog before finishing or submitting.
 */
package com.qualanex.gardanix.live.view

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.config.GridSpacingItemDecoration
import com.qualanex.gardanix.base.config.PictureSelectorConfig
import com.qualanex.gardanix.base.constant.CacheConfigs
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.commonuikit.CommonDialog
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.live.adapter.BackgroundAdapter
import com.qualanex.gardanix.live.adapter.SimpleStringAdapter
import com.qualanex.gardanix.live.bean.LocalUploadBackgroundBean
import com.qualanex.gardanix.live.bean.RoomBackgroundBean
import com.qualanex.gardanix.live.utils.PermissionUtil
import com.qualanex.gardanix.live.viewmodel.LiveRoomBackgroundConfigViewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import unnamed.BaseBindingAdapter
import unnamed.CacheManager
import unnamed.RoomBackgroundBinding

/**
 * 房间内部背景设置Activity展示
 */
@RuntimePermissions
class LiveRoomBackgroundConfigActivity : BYBaseActivity<LiveRoomBackgroundConfigViewModel, RoomBackgroundBinding>(),
    BackgroundAdapter.ItemEventListener {

    /**
     * 房间内背景列表适配器
     */
    private var roomBackgroundAdapter: BackgroundAdapter? = null

    /**
     * 结束界面返回
     */
    private fun finishLiveRoomBgConfigActivity() {
        // 当前存在自定义背景上传，提示继续操作
        if (mViewModel.repository.isUploadingCustomBackground) {
            // Passing action 2 means that confirming in the dialog finishes the screen, while the
            // other button leaves the upload running.
            showBreakUploadingDialog(2)
        } else {
            finish()
        }
    }

    /**
     * 初始化界面展示
     */
    private fun initViews() {
        // 房间内背景列表
        binding.roomBgList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The adapter is built over the repository's background list, and the click handler below
        // indexes that same list by position.
        roomBackgroundAdapter = BackgroundAdapter(this, mViewModel.repository.roomBackgroundList)
        binding.roomBgList.adapter = roomBackgroundAdapter
        // Registering this activity lets the adapter's delete events reach `onClickItemDelete`.
        roomBackgroundAdapter?.itemEventListener = this
        roomBackgroundAdapter?.setOnItemClickListener(binding.roomBgList, object : BaseBindingAdapter.ItemClickCallback {
            override fun onItemClicked(position: Int, view: View) {
                // The tag decides among three paths: 12 opens the upload flow, 11 handles a
                // locally uploaded item, and any other tag changes the selection.
                if (view.tag == 12) {
                    // 表明是上传背景按钮的点击事件处理
                    onClickUploadPics()
                } else if (view.tag == 11) {
                    // 本地上传的背景条目的点击事件处理
                    onClickLocalUploadingItem(position, mViewModel.repository.roomBackgroundList[position] as RoomBackgroundBean)
                } else {
                    // 更换选中背景
                    mViewModel.toChangeSelectedItem(position)
                }
            }
        })
        // 配置项列表
        binding.roomBgConfigList.apply {
            // Four columns here match the first argument of the spacing decoration, and the last
            // argument is 5dp converted to pixels.
            layoutManager = GridLayoutManager(this@LiveRoomBackgroundConfigActivity, 4)
            addItemDecoration(GridSpacingItemDecoration(4, 10, ScreenUtils.dip2px(5f)))
            adapter = SimpleStringAdapter(this@LiveRoomBackgroundConfigActivity,
                mViewModel.repository.previewPlayerList)
        }
    }

    /**
     * 当点击到本地上传的item项
     * @param position item项
     * @param bean 背景
     */
    private fun onClickLocalUploadingItem(position: Int, bean: RoomBackgroundBean) {
        // Only locally uploaded items go further, so any other bean tapped with tag 11 is ignored.
        if (bean !is LocalUploadBackgroundBean) {
            return
        }
        // The flag is set before the progress check, so even an unfinished upload marks the local
        // item as selected. `toModifyLiveRoomBackground` then shows the unable-to-use dialog
        // instead of the interrupt dialog.
        mViewModel.repository.isSelectedLocalUploading = true
        // A progress below 1.0 means the upload is unfinished. For example, at 0.6 the method
        // returns with the flag set but the selection unchanged.
        if (bean.uploadProcess < 1.0f) {
            return
        }
        // 上传完成后才更换选中背景
        mViewModel.toChangeSelectedItem(position)
        // A full refresh redraws every item so the old and new selection marks both update.
        roomBackgroundAdapter?.notifyDataSetChanged()
    }

    /**
     * 点击上传按钮
     */
    private fun onClickUploadPics() {
        // The config can be null, and `== false` is true only for a non-null config whose quota
        // check fails, so a null config skips the quota dialog.
        val bean = mViewModel.repository.roomBackgroundConfig.get()
        // 非背景自定义上传额度空闲的情况下，弹框接受
        if (bean?.hasSurplusCustomBackgroundQuota() == false) {
            showUnableUploadDialog()
            return
        }
        // 申请存储权限的请求
        if (!PermissionUtil.hasStoragePermission(this)) {
            // 已经在应用内要求过存储权限，那么直接弹框提示跳转设置
            if (CacheManager.instance(CacheConfigs.userCacheOptions)
                    .get(
                        "has_process_storage_permission_in_app",
                        false)) {
                // 根据权限申请机制需要跳转系统设置申请
                PermissionUtil.showStorageRequestHintView(this)
                // Returns without a system request once the app has already asked before, leaving
                // the user with the settings hint.
                return
            }

            // 从未在应用内请求过存储权限，直接申请
            CacheManager.instance(CacheConfigs.userCacheOptions).put("has_process_storage_permission_in_app", true)
            // PermissionsDispatcher generates this from the `@RuntimePermissions` and
            // `@NeedsPermission` annotations. It requests `READ_EXTERNAL_STORAGE` and runs
            // `toSelectPictureInGallery` when permission is granted.
            toSelectPictureInGalleryWithPermissionCheck()
        } else {
            // 拥有权限
            toSelectPictureInGallery()
        }
    }

    /**
     * 弹框提示中断上传
     * @param action 上传事件类型，1：点击确认修改背景，2：点击返回
     */
    private fun showBreakUploadingDialog(action: Int) {
        // The labels are set crosswise: the OK button shows the cancel text and the cancel button
        // shows the confirm text.
        CommonDialog.Builder(this, R.style._BY_Dialog_Transparent)
            .setDialogTitle(ResourceUtils.getString(R.string.uikit_common_dialog_title_hint))
            .setDialogContent(ResourceUtils.getString(R.string.live_room_background_cconfig_uploading_break_hint))
            .setDialogCancelable(true)
            .setDialogUIModel(12)
            .setDialogUIHeightRatio(0.2f)
            .setDialogOkButtonLabel(ResourceUtils.getString(R.string.uikit_common_dialog_button_cancel))
            .setDialogCancelButtonLabel(ResourceUtils.getString(R.string.uikit_common_dialog_button_confirm))
            .setDialogListener(object : CommonDialog.CommonDialogListener {
                // The cancel callback carries the confirm label, so it performs the action: 1
                // submits the background and 2 closes the screen. Any other value only dismisses
                // the dialog.
                override fun onClickCommonDialogCancel(dialogId: Int, commonDialog: CommonDialog?) {
                    when (action) {
                        // 继续提交修改背景
                        1 -> mViewModel.toModifyLiveRoomBackground()
                        // 弃用后台上传，退出界面
                        2 -> finish()
                    }
                    commonDialog?.dismiss()
                }

                override fun onClickCommonDialogConfirm(dialogId: Int, commonDialog: CommonDialog?) {}

                // The button labelled cancel only closes the dialog and leaves the upload running.
                override fun onClickCommonDialogOk(dialogId: Int, commonDialog: CommonDialog?) {
                    // 等待上传结束
                    commonDialog?.dismiss()
                }

            })
            .build()
            .show()
    }

    /**
     * 弹框提示当前无法再上传背景自定义图片
     */
    private fun showUnableUploadDialog() {
        // This dialog is reached when the config reports no remaining custom-background quota, and
        // it inserts `maxNum` into the message.
        CommonDialog.Builder(this, R.style._BY_Dialog_Transparent)
            .setDialogContent(ResourceUtils.getString(R.string.live_room_background_config_unable_upload_hint, mViewModel.repository.roomBackgroundConfig.get()?.maxNum.toString()))
            .setDialogCancelable(true)
            .setDialogUIModel(11)
            .setDialogUIHeightRatio(0.2f)
            .setDialogConfirmButtonLabel(ResourceUtils.getString(R.string.uikit_common_dialog_button_confirm))
            .setDialogListener(object : CommonDialog.CommonDialogListener {
                override fun onClickCommonDialogCancel(dialogId: Int, commonDialog: CommonDialog?) {}

                override fun onClickCommonDialogConfirm(dialogId: Int, commonDialog: CommonDialog?) {
                    commonDialog?.dismiss()
                }

                override fun onClickCommonDialogOk(dialogId: Int, commonDialog: CommonDialog?) {}

            })
            .build()
            .show()
    }

    /**
     * 弹框提示当前无法使用上传背景自定义图片
     */
    private fun showUnableUsedDialog() {
        // Shown when the locally uploaded item is selected but its upload has not finished, so
        // submitting is refused.
        CommonDialog.Builder(this, R.style._BY_Dialog_Transparent)
            .setDialogContent(ResourceUtils.getString(R.string.live_room_background_cconfig_uploading_unable_use_hint))
            .setDialogCancelable(true)
            .setDialogUIModel(11)
            .setDialogUIHeightRatio(0.2f)
            .setDialogConfirmButtonLabel(ResourceUtils.getString(R.string.uikit_common_dialog_button_confirm))
            .setDialogListener(object : CommonDialog.CommonDialogListener {
                override fun onClickCommonDialogConfirm(dialogId: Int, commonDialog: CommonDialog?) {
                    commonDialog?.dismiss()
                }

                override fun onClickCommonDialogCancel(dialogId: Int, commonDialog: CommonDialog?) {}

                override fun onClickCommonDialogOk(dialogId: Int, commonDialog: CommonDialog?) {}

            })
            .build()
            .show()
    }

    /**
     * 操作删除图片提示的弹框对话框
     * @param position 当前条目索引
     */
    private fun showDeletePictureHintDialog(position: Int) {
        // The `position` is captured, so the deletion applies to the item index tapped when the
        // dialog opened.
        CommonDialog.Builder(this, R.style._BY_Dialog_Transparent)
            .setDialogContent(ResourceUtils.getString(R.string.live_room_background_config_delete_image_hint))
            .setDialogCancelable(true)
            .setDialogUIModel(12)
            .setDialogUIHeightRatio(0.2f)
            .setDialogOkButtonLabel(ResourceUtils.getString(R.string.uikit_common_dialog_button_confirm))
            .setDialogCancelButtonLabel(ResourceUtils.getString(R.string.uikit_common_dialog_button_cancel))
            .setDialogListener(object : CommonDialog.CommonDialogListener {
                override fun onClickCommonDialogCancel(dialogId: Int, commonDialog: CommonDialog?) {
                    commonDialog?.dismiss()
                }

                override fun onClickCommonDialogConfirm(dialogId: Int, commonDialog: CommonDialog?) {}

                override fun onClickCommonDialogOk(dialogId: Int, commonDialog: CommonDialog?) {
                    commonDialog?.dismiss()
                    // The dialog is dismissed before the view model deletes the item at the
                    // captured position.
                    mViewModel.onClickItemDelete(position)
                }

            })
            .build()
            .show()
    }

    /**
     * 修改房间内背景提交
     */
    private fun toModifyLiveRoomBackground() {
        // Three cases follow. If an upload is running and another background is selected, the user
        // may submit anyway. If an upload is running and its own item is selected, submitting is
        // refused. With no upload running, the change is submitted directly.
        if (mViewModel.repository.isUploadingCustomBackground && !mViewModel.repository.isSelectedLocalUploading) {
            // 上传后台自定义图片未完成，提示继续还是中断操作
            showBreakUploadingDialog(1)
        } else if (mViewModel.repository.isUploadingCustomBackground && mViewModel.repository.isSelectedLocalUploading) {
            // 直接展示自定义没有创建完毕
            showUnableUsedDialog()
        } else {
            mViewModel.toModifyLiveRoomBackground()
        }
    }

    override fun createViewModel(): LiveRoomBackgroundConfigViewModel {
        // The `viewModels` delegate is read once through `.value`, which ties the instance to this
        // activity's ViewModel store.
        return viewModels<LiveRoomBackgroundConfigViewModel>().value
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_liveroom_background_config
    }

    override fun processLogic() {
        // Views and the adapter are set up before loading, so the adapter already exists when list
        // data arrives.
        initViews()
        mViewModel.loadRoomBackgroundListData()
    }

    /**
     * The binding gets the repository's holders themselves, so later changes in the view model can
     * reach the layout without rebinding.
     */
    override fun bindingDataModel(binding: RoomBackgroundBinding?) {
        // 绑定选中背景
        binding?.selectedRoomBg = this.mViewModel.repository.selectedRoomBg
        // 绑定房间内背景配置项
        binding?.configInfo = this.mViewModel.repository.roomBackgroundConfig
    }

    override fun intentWithNormal(intent: Intent, fromNotification :Boolean) {
        super.intentWithNormal(intent, fromNotification)
        // 解析intent中的参数
        val exitByError = mViewModel.parseIntentParamsFromIntent(intent)
        if (exitByError) {
            ToastUtils.showText(ResourceUtils.getString(R.string.live_base_init_data_exception_hint))
            finish()
        }
    }

    override fun isShowFloatWindow(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results and results without data are ignored, and among the rest only request
        // code 188 is handled.
        if (data != null && resultCode == RESULT_OK) {
            when (requestCode) {
                // 选择照片的回调
                188 -> {
                    mViewModel.onSelectedPictureComplete(data)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // `when (v)` matches by equality against the two views registered in
        // `registViewOnClickEvent`.
        when (v) {
            binding.selectedMark -> {
                finishLiveRoomBgConfigActivity()
            }
            binding.tipsText -> {
                toModifyLiveRoomBackground()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // 点击返回
            KeyEvent.KEYCODE_BACK -> {
                // The back key takes the same path as the top back button, so a running upload
                // still prompts before exit.
                finishLiveRoomBgConfigActivity()
                // Returning true consumes the key, so the default back handling never finishes the
                // activity on its own.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forwards to the PermissionsDispatcher-generated handler, which calls
        // `toSelectPictureInGallery` when the grant succeeds.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Only these two views get click listeners, and `onClick` tells them apart.
     */
    override fun registViewOnClickEvent(): MutableList<View> {
        return mutableListOf(
            // 顶部返回按钮
            binding.selectedMark,
            // 房间背景确认按钮
            binding.tipsText)
    }

    override fun onClickItemDelete(position: Int) {
        showDeletePictureHintDialog(position)
    }

    /**
     * Called directly when permission is already held, or through the generated permission check
     * otherwise.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun toSelectPictureInGallery() {
        // The size limit comes from the config's `maxSize`, falling back to 30 when the config or
        // that field is null.
        PictureSelectorConfig.initSinglePictureWithGifShow(this,
            this.mViewModel.repository.roomBackgroundConfig.get()?.maxSize?.toFloat() ?: 30f)
    }
}
