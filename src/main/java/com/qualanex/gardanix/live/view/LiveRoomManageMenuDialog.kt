/*
 * Shows a bottom-anchored, full-width grid of room management menu ids, five cells per row. Which
 * id list the adapter gets depends on the current user's role at the time the adapter is built.
 * Taps reported by the adapter are passed to onManageMenuItemClickListener when the id is one of
 * 200 to 209, and the dialog then closes. managerResumeLiveRoomConfigInfo fetches room settings
 * for non-audience users, writes them into the repository's joined-room data and redraws the grid.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.CommonConstants.LIVEROOM_ROLE
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.live.adapter.MicStatusAdapter
import com.qualanex.gardanix.live.bean.LiveRoomManageMenuResponse
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.ApiUrls
import unnamed.ManageMenuBinding

class LiveRoomManageMenuDialog(val mContext: Context, themeResId: Int, val repository: LiveRoomModel) :
    AppCompatDialog(
        mContext, themeResId
    ), View.OnClickListener,
    MicStatusAdapter.ManageMenuListener {
    val binding: ManageMenuBinding by lazy {
        ManageMenuBinding.inflate(layoutInflater)
    }
    /**
     * Full id list, used for every role except audience.
     */
    private val allMenuItems = ObservableArrayList<Int>()

    init {
        allMenuItems.add(200)
        allMenuItems.add(201)
        allMenuItems.add(202)
        allMenuItems.add(203)

        allMenuItems.add(207)
        allMenuItems.add(208)

        allMenuItems.add(204)
        allMenuItems.add(209);

        allMenuItems.add(206)
    }

    /**
     * Used when the current role equals the audience flag; it shares 203, 204 and 206 with the
     * full list and adds 205, which the full list lacks.
     */
    private val audienceMenuItems = ObservableArrayList<Int>()

    init {
        audienceMenuItems.add(205)
        audienceMenuItems.add(204)
        audienceMenuItems.add(203)
        audienceMenuItems.add(206)
    }

    lateinit var adapter: MicStatusAdapter;

    /**
     * Kotlin runs initializers in declaration order, so both id lists are already filled when this
     * block builds the adapter; moving it above them would hand the adapter empty lists.
     */
    init {
        //设置窗口动画
        window?.setWindowAnimations(R.style.style_menu_anim);
        init()
        setLayout()
    }

    private fun configView() {
        binding.z.layoutManager = GridLayoutManager(mContext, 5)
        reloadDataToRecycleView();
        binding.A.setOnClickListener(this)
    }

    private fun init() {
        setContentView(binding.root)

        configView();

        // Back dismisses only on the first key event, and false lets default handling run too.
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                event!!.repeatCount == 0
            ) {
                dismiss()
            }
            false
        }
    }

    private fun setLayout() {
        //从底部展示
        window?.setGravity(Gravity.BOTTOM)
        val display = window?.windowManager?.defaultDisplay
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT //宽度为屏幕宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT//弹出的自定义dialog高度
        window?.attributes = lp
        setCancelable(true)
    }

    /**
     * Audience users and a null or empty room id return before any request. The id is converted
     * with toInt(), which throws NumberFormatException for non-numeric text.
     */
    fun managerResumeLiveRoomConfigInfo() {
        //获取房间模式
        val currentUserRole = LiveRoomModel.statics.CURRENT_USER_ROLE.get()
        if (currentUserRole == LIVEROOM_ROLE.AUDIENCE.flag) {
            return;
        }
        val liveRoomId = LiveRoomModel.statics.LIVE_ROOM_ID;
        if (liveRoomId.isNullOrEmpty()) {
            return;
        }
        ApiUrls.instance().toResumeLiveRoomConfigInfo(liveRoomId.toString().toInt())
            .enqueue(object : BusinessCallback<LiveRoomManageMenuResponse>(0) {
                override fun onSuccess(
                    code: Int,
                    response: LiveRoomManageMenuResponse?,
                    byResponse: BYResponse<LiveRoomManageMenuResponse?>?
                ) {
                    // A null body leaves the stored room data unchanged.
                    if(response==null){
                        return
                    }
                    // Fields are written into the existing joined-room object in place, and each
                    // write is skipped if that object is absent. No new value is assigned, so the
                    // grid is redrawn through notifyDataSetChanged instead.
                    repository.getJoinLiveRoomResonse().value?.data?.roomName = response.roomName;
                    repository.getJoinLiveRoomResonse().value?.data?.descText = response.descText;
                    repository.getJoinLiveRoomResonse().value?.data?.isIsLocked = response.isLocked;
                    repository.getJoinLiveRoomResonse().value?.data?.isIsFreeOnMic = response.isFreeOnMic;
                    adapter?.notifyDataSetChanged();
                }

                override fun onError(errorCode: Int, subCode: Int, message: String) {
                    // Errors only show the server message as a short toast.
                    AppUtils2.toastShort(message)
                }
            });
    }

    override fun onClick(v: View?) {
        if (v == binding.A) {
            dismiss()
        }
    }

    /**
     * Ids 200 to 209 are forwarded with this dialog, and other ids are ignored. The dialog is
     * dismissed in both cases, after the listener returns.
     */
    override fun onManageMenuClicked(menuId: Int, rootView: View) {
        when (menuId) {
            200,
            201,
            202,
            203,
            204,
            205,
            206,
            207,
            208,
            209 ->{
                onManageMenuItemClickListener?.onManageMenuItemClicked(menuId, this)
            }
        }
        dismiss()
    }

    /**
     * When null, a menu tap only closes the dialog.
     */
    var onManageMenuItemClickListener: OnManageMenuItemClickListener? = null;

    /**
     * Builds a new adapter on each call, so calling it after a role change swaps in the other
     * list. mContext must be an RxFragmentActivity, or the cast throws ClassCastException.
     */
    fun reloadDataToRecycleView() {
        adapter = MicStatusAdapter(
            mContext as RxFragmentActivity,
            if (LiveRoomModel.statics.CURRENT_USER_ROLE.get() == LIVEROOM_ROLE.AUDIENCE.flag) audienceMenuItems else allMenuItems,
            repository
        );
        adapter.onManageMenuListener = this
        binding.z.adapter = adapter;
    }

    /**
     * Receives the tapped id and the dialog that reported it.
     */
    interface OnManageMenuItemClickListener {
        fun onManageMenuItemClicked(itemId: Int, dialog: LiveRoomManageMenuDialog)
    }
}
