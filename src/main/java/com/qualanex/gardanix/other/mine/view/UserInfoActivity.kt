/*
 * Shows a user's profile screen by binding the view model's repository data (user info, badge
 * list, gift wall, intimate list) into a scrolling layout whose title bar fades in as the page
 * scrolls. processLogic sets up the lists first and then asks the view model to load the user's
 * details, while bindingDataModel hands the observable user info and self flag to the layout
 * binding. Taps on the registered views go to onClick, which follows, opens chat, live room or web
 * pages, copies the id or opens a menu popup. The popup reports choices back through
 * onSelectPopupItemClicked, and onUserInfoSPCacheChanged copies locally saved profile fields into
 * the loaded response.
 */
package com.qualanex.gardanix.other.mine.view

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.config.GridSpacingItemDecoration
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.commonuikit.SelectItemPopupWindow
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.DeviceUtils
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.im.view.PrivateChatActivity
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.live.view.PlayerPopupWindow
import com.qualanex.gardanix.live.view.TipsOffDialog
import com.qualanex.gardanix.other.mine.viewmodel.UserInfoViewModel
import unnamed.ActivityUserInfoBinding
import unnamed.BadgeAdapter
import unnamed.BindingDataModelListener
import unnamed.GiftItemAdapter
import unnamed.RankUrlAdapter

class UserInfoActivity() : BYBaseActivity<UserInfoViewModel, ActivityUserInfoBinding>(), BindingDataModelListener {

    /**
     * Built once, on first access, from the bundled font file; initViews applies it to the level
     * text.
     */
    val levelTypeFace: Typeface by lazy {
        Typeface.createFromAsset(resources.assets, "BebasNeue-Regular.ttf")
    }

    /**
     * Registering this activity as the item listener sends menu choices to
     * onSelectPopupItemClicked.
     */
    val userInfoMenuItemDialog by lazy {
        PlayerPopupWindow(this).apply { setOnClickItemListener(this@UserInfoActivity) }
    }

    val reportTipsOffDialog by lazy {
        TipsOffDialog(this, R.style.ByDialogTheme)
    }

    override fun getContentViewId() = R.layout.activity_user_info

    /**
     * Title text and background share one alpha so they fade in together.
     */
    private fun configTopBarChangeWithAlpha(alpha: Float) {
        binding.tvTitleBarName.alpha = alpha
        binding.viewTitleBarBg.alpha = alpha
    }

    /**
     * 屏幕高度的四分之一
     */
    private val titleBarVisibleAreaHeight by lazy {
        // Integer division, e.g. a 2400 px screen gives 600.
        ScreenUtils.getScreenHight(this) / 4
    }

    private fun configTopBarChangeWithScroll() {
        // With a height of 600, scrollY 300 gives alpha 0.5 and anything past 600 stays at 1;
        // toFloat is needed because integer division would give 0 for every partial scroll.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            configTopBarChangeWithAlpha(
                if (binding.scrollView.scrollY > titleBarVisibleAreaHeight) 1f
                else binding.scrollView.scrollY / titleBarVisibleAreaHeight.toFloat()
            )
        }
    }

    private fun initViews() {
        binding.tvUserLevel.typeface = levelTypeFace
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(false)
        binding.rvBadge.layoutManager = GridLayoutManager(this, 4)
        binding.rvBadge.addItemDecoration(GridSpacingItemDecoration(4, 0, 0))
        binding.rvBadge.adapter = BadgeAdapter(this, mViewModel.repository.badgeList)
        // Nested scrolling is off so the outer scroll view moves this grid with the page.
        binding.rvBadge.isNestedScrollingEnabled = false
        // The grid reports that it cannot scroll vertically, so all its rows stay in the page's
        // own scroll.
        binding.rvGiftWall.layoutManager = object : GridLayoutManager(this, 4) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvGiftWall.addItemDecoration(GridSpacingItemDecoration(4, 0, 0))
        binding.rvGiftWall.adapter = GiftItemAdapter(this, mViewModel.repository.giftWallList)

        // With reverseLayout set, the first item sits at the right edge and later items follow
        // leftward.
        binding.rvIntimate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        // Paired with the reversed layout, this makes the avatars overlap one another.
        binding.rvIntimate.addItemDecoration(OverlapItemDecoration())
        binding.rvIntimate.adapter = RankUrlAdapter(this, mViewModel.repository.intimateList)

        configTopBarChangeWithScroll()
    }

    private fun onClickUserInfoMenuTipsOff() {
        // Reports the profile owner, passing type 10 and the repository uid as the target.
        showReportTipsOffDialog(10, mViewModel.repository.uid)
    }

    private fun showReportTipsOffDialog(tipsOffType: Int, targetId: Int) {
        // The target id is set before showing so the dialog already holds it when it opens.
        reportTipsOffDialog.setTipsOffTargetId(targetId)
        reportTipsOffDialog.showWithModel(tipsOffType)
    }

    private fun showUserInfoMenuItemDialog() {
        // Anchored to the root view at bottom centre, with no offsets.
        userInfoMenuItemDialog.showAtLocation(binding.root, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    /**
     * The extra is null if the user info has not been loaded yet.
     */
    private fun toModifyUserInfo() {
        startActivity(
            Intent(this, ConfigUserInfoActivity::class.java).putExtra(
                "basicUserInfo",
                mViewModel.repository.userInfoResponse.get()?.toCreateBasicUserInfo()
            )
        )
    }

    private fun toShowUserInfoMenu() {
        showUserInfoMenuItemDialog()
    }

    /**
     * If the binding is null, nothing is bound.
     */
    override fun bindingDataModel(binding: ActivityUserInfoBinding?) {
        binding?.userInfo = mViewModel.repository.userInfoResponse
        binding?.isUserSelf = mViewModel.repository.isUserSelf
    }

    override fun processLogic() {
        initViews()
        mViewModel.toLoadUserDetailInfo()
    }

    override fun intentWithNormal(intent: Intent, isNewIntent: Boolean) {
        super.intentWithNormal(intent, isNewIntent)
        // A new intent reloads the details only when the view model's parse returns true; on the
        // first intent a true result shows the parameter-error toast and closes the screen
        // instead.
        if (isNewIntent) {
            if (mViewModel.parseIntentParamsFromOnNewIntent(intent)) {
                mViewModel.toLoadUserDetailInfo()
            }
        } else {
            if (mViewModel.parseIntentParamsFromIntent(intent)) {
                ToastUtils.showText(ResourceUtils.getString(R.string.parameter_error))
                finish()
            }
        }
    }

    /**
     * Only these views are dispatched; onClick matches them by identity in its when branches.
     */
    override fun registViewOnClickEvent(): MutableList<View> {
        return mutableListOf(
            binding.titleBarImgBack,
            binding.tvUserToAttention,
            binding.titlebarNormalTvRightBtn,
            binding.titlebarNormalIvRightBtn,
            binding.tvUserToPrivateChat,
            binding.tvOnekeyEnterLiveroom,
            binding.tvUserBaoyinId,
            binding.viewIntimateClick
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.titleBarImgBack -> {
                finish()
            }
            binding.titlebarNormalTvRightBtn -> {
                //编辑
                toModifyUserInfo()
            }
            binding.titlebarNormalIvRightBtn -> {
                //菜单
                toShowUserInfoMenu()
            }
            binding.tvUserToAttention -> {
                //关注/取消关注
                mViewModel.toFollowCurrentUser()
            }
            binding.tvUserToPrivateChat -> {
                //私信
                startActivity(
                    Intent(
                        this, PrivateChatActivity::class.java
                    ).putExtra(
                        "relatedId",
                        mViewModel.repository.userInfoResponse.get()?.uid
                    ).putExtra(
                        "sessionName",
                        mViewModel.repository.userInfoResponse.get()?.name
                    )
                )
            }
            binding.tvOnekeyEnterLiveroom -> {
                //进入直播间
                val rid = mViewModel.repository.userInfoResponse.get()?.currentRoom?.rid?.toString() ?: ""
                if (rid.isNotEmpty()) {
                    startActivity(
                        Intent(
                            this, LiveRoomActivity::class.java
                        ).putExtra("rid", rid).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    )
                    finish()
                }
            }
            binding.tvUserBaoyinId -> {
                val id = binding.tvUserBaoyinId.text.toString()
                // Copies whatever the id label currently shows, with surrounding spaces trimmed.
                DeviceUtils.copyClipboard(id.trim())
                AppUtils2.toastShort(ResourceUtils.getString(R.string.copy_success))
            }
            binding.viewIntimateClick -> {
                startActivity(
                    Intent(this, BYWebViewActivity::class.java).putExtra(
                        "url",
                        mViewModel.repository.intimateUrl
                    )
                )
            }
        }
    }

    override fun onSelectPopupItemClicked(itemId: Int, index: Int, v: SelectItemPopupWindow<*>) {
        // Only ids 20 and 21 are handled; any other item just closes the popup.
        when (itemId) {
            20 -> {
                mViewModel.onClickUserInfoMenuIntoBlackList()
            }
            21 -> {
                onClickUserInfoMenuTipsOff()
            }
        }
        // The popup is dismissed after every choice, handled or not.
        v.dismiss()
    }

    override fun onUserInfoSPCacheChanged() {
        val userInfo = AppPreferences.getUserInfo()
        val userInfoResponse = mViewModel.repository.userInfoResponse.get()
        // Only the five profile fields are copied into the response; when no response is loaded
        // the block is skipped and null is set back.
        userInfoResponse?.run {
            name = userInfo.name
            avatar = userInfo.avatar
            sex = userInfo.sex
            birthday = userInfo.birthday
            descText = userInfo.descText
        }
        mViewModel.repository.userInfoResponse.set(userInfoResponse)
    }

    override fun createViewModel(): UserInfoViewModel {
        return ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory
        ).get(
            UserInfoViewModel::class.java
        )
    }

    /**
     * Makes each item after the first overlap its neighbour by 10 px.
     */
    private class OverlapItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Position 0 sits at the right edge in the reversed list, so it gets no offset; each
            // later item's negative right inset pulls it under the one to its right.
            if (parent.getChildLayoutPosition(view) != 0) {
                outRect.right = -10;
            }
        }

    }
}
