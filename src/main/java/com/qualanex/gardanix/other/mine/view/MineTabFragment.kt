/*
 * Shows the "mine" tab. It binds cached user info and app config from the view model's repository
 * into the layout, and sends taps on nine registered views to other activities or to the
 * invite-code dialog. Each time the tab resumes, it restarts the badge animation and refreshes the
 * invite income text from preferences. When the dialog reports a successful invite binding, the
 * invite-code entry is hidden.
 */
package com.qualanex.gardanix.other.mine.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.view.BYBaseFragment
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.other.mine.viewmodel.MineTabViewModel
import com.qualanex.gardanix.other.setting.view.SettingsActivity
import unnamed.HomeMenuBinding

class MineTabFragment : BYBaseFragment<MineTabViewModel, HomeMenuBinding>(),
    WriteInviteCodeDialog.WriteInviteCodeDialogListener {

    /**
     * The dialog is created lazily, so requireContext is only called on the first tap, after the
     * fragment is attached. The fragment registers itself as the listener so that onInviteUserBind
     * is called back.
     */
    val writeInviteCodeDialog by lazy {
        WriteInviteCodeDialog(requireContext(), R.style.dialog_style_base).apply { listener = this@MineTabFragment }
    }

    override fun createViewModel(): MineTabViewModel {
        return viewModels<MineTabViewModel>().value
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_tab
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // The badge is not cleared when its view is detached, so the startAnimation call in
        // onResume can play it again.
        binding?.svgaBadge?.clearsAfterDetached = false
    }

    override fun isShowLoading(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    override fun onResume() {
        // The magic alert check runs before the base class's onResume.
        toCheckMagicAlertByKeyAndStartAlert()
        super.onResume()
        binding?.svgaBadge?.startAnimation()
        var  userInviteIncomeData: String? = AppPreferences.getUserInviteIncomeData()
        // The text is replaced only when the stored value is non-empty. A null or "" value leaves
        // the current text as it is.
        if (!TextUtils.isEmpty(userInviteIncomeData)) {
            binding?.textViewThird?.text = userInviteIncomeData
        }
    }

    override fun onUserInfoSPCacheChanged() {
        // This assigns into the current value object rather than posting a new LiveData value. If
        // mineInfo has no value yet, nothing happens.
        viewModel.repository.mineInfo.value?.data = AppPreferences.getUserInfo()
    }

    override fun bindingDataModel(binding: HomeMenuBinding?) {
        // Binds whatever values are cached at this moment. Either one may still be null if it has
        // not loaded yet.
        binding?.info = viewModel.repository.mineInfo.value
        binding?.config = viewModel.repository.mineAppConfig.value
    }

    override fun registViewOnClickEvent(): MutableList<View>? {
        // Every entry is cast with "as View", so binding must already exist when this is called.
        // Casting a null binding field throws.
        return mutableListOf(
            binding?.menuLayoutSixth as View,
            binding?.menuLayoutEighth as View,
            binding?.menuLayoutFirst as View,
            binding?.menuLayoutFourth as View,
            binding?.menuLayoutSeventh as View,
            binding?.dividerView as View,
            binding?.menuLayoutFifth as View,
            binding?.menuLayoutThird as View,
            binding?.menuLayoutSecond as View

        )
    }

    override var PAGE_ID: Int
        get() {
            // The page id is fixed at 3, and the setter ignores any value assigned.
            return 3
        }
        set(pageId) {

        }

    override fun onClick(view: View?) {
        when (view) {
            binding?.menuLayoutFifth -> onClickItemMineRoom()
            binding?.menuLayoutSixth -> onClickItemMineFootmark()
            binding?.menuLayoutEighth -> onClickItemMineWallet()
            binding?.menuLayoutFirst -> onClickItemMineIncome()
            binding?.menuLayoutFourth -> onClickItemMineLevel()
            binding?.menuLayoutSeventh -> onClickItemSettings()
            binding?.dividerView -> onClickUserInfoArea()
            binding?.menuLayoutThird -> onClickInviteShare()
            binding?.menuLayoutSecond -> onClickWriteInviteCode()
        }
    }

    private fun onClickUserInfoArea() {
        val uid = viewModel.repository.mineInfo.value?.data?.uid
        // If no user info has loaded, uid is null and the extra is sent as null.
        startActivity(Intent(mContext, UserInfoActivity::class.java).putExtra("uid",uid))
    }

    private fun onClickItemSettings() {
        startActivity(Intent(mContext, SettingsActivity::class.java))
    }

    private fun onClickItemMineWallet() {
        startActivity(Intent(mContext, MineWalletActivity::class.java))
    }

    private fun onClickItemMineFootmark() {
        startActivity(Intent(mContext, MineFootMarkActivity::class.java))
    }

    private fun onClickItemMineRoom() {
        // When ensureRealNameCertified returns true, the room is not opened.
        if (ensureRealNameCertified()){
            return
        }
        val rid = viewModel.repository.mineInfo.value?.data?.rid
        if (rid != null) {
            // The room id is passed as a string. REORDER_TO_FRONT brings an existing
            // LiveRoomActivity forward instead of stacking a new one. Nothing happens when rid is
            // null.
            startActivity(Intent(mContext, LiveRoomActivity::class.java).putExtra("rid", rid.toString()).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    private fun onClickItemMineLevel() {
        startActivity(Intent(mContext, MineLevelActivity::class.java))
    }

    private fun onClickItemMineIncome() {
        startActivity(Intent(mContext, MineIncomeActivity::class.java))
    }

    private fun onClickWriteInviteCode() {
        writeInviteCodeDialog.show()
    }

    private fun onClickInviteShare() {
        startActivity(Intent(mContext, MineInviteShareActivity::class.java))
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun onInviteUserBind() {
        // Called by the dialog listener, so the invite-code entry disappears once a code is bound.
        binding?.menuLayoutSecond?.visibility = View.GONE
    }

}
