/*
 * Shows a popup of actions on a target user in a live room. Before showing it, a caller sets
 * playerId, isForbiddenWords and role. Each show call first refreshes the status label and binding
 * flags from those fields and from the room's current role. Clicks on the four text views are
 * passed to onItemClickListener with a companion action code, a fixed 1001 and this popup.
 * Dismissing resets playerId and isForbiddenWords, so they must be set again before each show,
 * while role keeps its last value.
 */
package com.qualanex.gardanix.live.view

import android.app.Activity
import android.view.View
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.CommonConstants.LIVEROOM_ROLE
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.commonuikit.SelectItemPopupWindow
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.registlogin.bean.LoginResponseBean
import unnamed.BindingDataModelListener
import unnamed.UserRoleBinding

class MasterManagePopupList(activity: Activity) :
    SelectItemPopupWindow<UserRoleBinding>(activity, R.layout.popup_master_manage_list) {
    /**
     * 强制下麦
     * 禁止发言
     *
     */
    var onItemClickListener: BindingDataModelListener? = null;
    /**
     * Compared with the logged-in uid to set isCurrentUser; dismiss() resets it to 0.
     */
    var playerId: Int = 0
        get() {
            return field;
        }
        set(value) {
            field = value

        }

    /**
     * When true, the status label reads close_forbiden_words; otherwise it reads
     * open_forbiden_word.
     */
    var isForbiddenWords: Boolean = false
        get() {
            return field
        }
        set(value) {
            field = value
        }
    /**
     * Read from preferences on first access only, then cached for the life of this popup.
     */
    val currentUserInfo: LoginResponseBean by lazy {
        AppPreferences.getUserInfo()
    }

    //目标用户的角色
    var role: Int = -1
        set(value) {
            field = value
            // Only the manager and audience flags change the label text, so any other value keeps
            // the previous text. The binding variable is still set for every value.
            if (value == LIVEROOM_ROLE.MANAGER.flag) {
                binding.roleText.text = ResourceUtils.getString(R.string.manager_label)
            } else if (value == LIVEROOM_ROLE.AUDIENCE.flag) {
                binding.roleText.text = ResourceUtils.getString(R.string.audience_label)
            }
            binding.setTARGETUSERROLE(value)
        }

    override fun configDissmissListener(dissmissListener: View.OnTouchListener) {
        binding.root.setOnTouchListener(dissmissListener)
    }

    override fun configView(view: View) {
        binding.roleText.setOnClickListener(this)
        binding.actionText.setOnClickListener(this)
        // The safe call skips statusText when the binding holds no such view.
        binding.statusText?.setOnClickListener(this)
        binding.nameText.setOnClickListener(this);
    }

    override fun dismiss() {
        playerId = 0;
        isForbiddenWords = false;
        super.dismiss()
    }

    /**
     * Reads the fields at call time, which is why both show methods call it first.
     */
    fun loadConfigWithParams() {
        binding.statusText?.text = if (isForbiddenWords) ResourceUtils.getString(R.string.close_forbiden_words) else ResourceUtils.getString(R.string.open_forbiden_word)
        binding.setCURRENTUSERROLE(LiveRoomModel.statics.CURRENT_USER_ROLE.get())
        binding.isCurrentUser = playerId == currentUserInfo.uid;
    }

    override fun onClick(v: View?) {
        if (v == binding.roleText) {
            onItemClickListener
                ?.onSelectPopupItemClicked(MANGERPOPUP_MACHINE_CLICK,1001,this)
        } else if (v == binding.actionText) {
            onItemClickListener
                ?.onSelectPopupItemClicked(MANGERPOPUP_FORBBIN_USER_CLICK,1001,this);
        } else if (v == binding.statusText) {
            onItemClickListener
                ?.onSelectPopupItemClicked(MANGERPOPUP_FORBBIN_WORDS_CLICK,1001,this)
        }else if(v == binding.nameText){
            onItemClickListener?.onSelectPopupItemClicked(MANGERPOPUP_AUDIENCE_CLICK,1001,this)
        }
    }

    fun setOnClickItemListener(listener: BindingDataModelListener) {
        onItemClickListener = listener;
    }

    /**
     * 显示前刷新配置
     */
    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        loadConfigWithParams()
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        loadConfigWithParams();
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * First argument of onSelectPopupItemClicked: roleText sends 20, actionText 21, statusText 22
     * and nameText 23.
     */
    companion object {
        const val MANGERPOPUP_MACHINE_CLICK = 20
        const val MANGERPOPUP_FORBBIN_USER_CLICK = 21
        const val MANGERPOPUP_FORBBIN_WORDS_CLICK = 22
        const val MANGERPOPUP_AUDIENCE_CLICK = 23
    }
}
