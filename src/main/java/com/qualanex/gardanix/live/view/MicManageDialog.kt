/*
 * Shows a bottom dialog, half the screen tall, with two radio tabs: the first lists mic seats
 * passed in through setViewDataList to MicManageAdapter, and the second lists pending mic
 * requests, fetched from ApiUrls into an observable list that RequestMicAdapter renders. The
 * request list is reloaded on construction, on each show() and on pull-to-refresh. Each load
 * replaces the list and updates the emptyText badge. Agreeing to a request runs from the adapter
 * to onAgreePlayerOnline and then to a network call; on success the row is removed and both the
 * badge and LiveRoomModel.OnlineMicRequestNum are recomputed. Dismissing zeroes that shared count
 * and returns to the first tab.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.live.adapter.MicManageAdapter
import com.qualanex.gardanix.live.adapter.RequestMicAdapter
import com.qualanex.gardanix.live.bean.PlayersBean
import com.qualanex.gardanix.live.bean.RequestMicBean
import com.qualanex.gardanix.live.bean.RequestMicListResponse
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import retrofit2.Call
import unnamed.ApiUrls
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RefreshListBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * mContext must be an RxFragmentActivity, because both adapters are built by casting it, so any
 * other Context throws ClassCastException during construction.
 */
class MicManageDialog(
    val mContext: Context,
    themeResId: Int,
) : AppCompatDialog(mContext, themeResId), RequestMicAdapter.AgreeMicListener {

    /**
     * Inflated on first access, which happens in init() through setContentView.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<RefreshListBinding>(
            layoutInflater,
            R.layout.dialog_mic_manage,
            null,
            false
        )
    }
    val binding: RefreshListBinding by bindingLazy
    /**
     * Both adapters are lateinit and assigned in loadConfigWithModel during construction; the
     * public setters below rely on that having run.
     */
    lateinit var micManageListAdapter: MicManageAdapter
    lateinit var micRequestListAdapter: RequestMicAdapter
    /**
     * Backing list for the first tab, refilled only by setViewDataList.
     */
    private val micManagePlayers = ObservableArrayList<PlayersBean>()
    /**
     * Backing list for the second tab; each successful load replaces its contents and each
     * successful agree removes one entry.
     */
    private val onlineMicRequests = ObservableArrayList<RequestMicBean>()
    /**
     * Id of the checked tab button; it is 0 until init() sets it to tabAllButton's id, and the
     * empty-view logic compares it with tabMineButton's id.
     */
    private var selectedTabId = 0
    private var currentUserId = 0

    /**
     * listContainer serves as the second tab's empty view; on the first tab it stays hidden
     * whatever the list holds.
     */
    private fun changeOnlineMicRequestEmptyViewStatus() {
        if (selectedTabId != binding.tabMineButton.id) {
            binding.listContainer.visibility = View.GONE
        } else {
            // Shown only while there are no mic requests
            binding.listContainer.visibility =
                if (onlineMicRequests.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Hides the badge and sets the shared LiveRoomModel request count to 0; dismiss calls it.
     */
    private fun clearOnlineMicRequestRedDotNum() {
        binding.emptyText.text = ""
        binding.emptyText.visibility = View.GONE
        LiveRoomModel.OnlineMicRequestNum.set(0)
    }

    private fun init() {
        setContentView(binding.root)
        // Half the screen height, the same as the window height set in setLayout.
        binding.refreshRootLayout.minimumHeight =
            (ScreenUtils.getScreenHight(mContext) * 0.5).toInt()
        this.selectedTabId = binding.tabAllButton.id
        // Only pull-to-refresh triggers a reload; load-more does nothing here, and the load's
        // onComplete stops both indicators.
        binding.secondRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadOnlineMicRequestList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })
        // The two tab listeners set each other's checked state; CompoundButton notifies only on a
        // real change, so the mutual toggling stops after one nested call instead of looping.
        binding.tabAllButton.setOnCheckedChangeListener { radio, isChecked ->
            if (isChecked) {
                selectedTabId = radio.id
                binding.tabAllButton.setTextColor(ResourceUtils.getColor(R.color.color_333))
                binding.tabMineButton.setTextColor(ResourceUtils.getColor(R.color.color_999))
            }
            binding.topDivider.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Unchecking tabMine runs its listener with isChecked false, which shows
            // secondRefreshLayout; the three lines below run after that nested call and restore
            // the first tab's layout, so they must stay after this line.
            binding.tabMineButton.isChecked = !isChecked
            binding.bottomDivider.visibility = if (!isChecked) View.VISIBLE else View.GONE
            binding.listContainer.visibility = View.GONE
            binding.firstRefreshLayout.visibility = View.VISIBLE
            binding.secondRefreshLayout.visibility = View.GONE
        }

        binding.tabMineButton.setOnCheckedChangeListener { radio, isChecked ->
            if (isChecked) {
                selectedTabId = radio.id
                binding.tabAllButton.setTextColor(ResourceUtils.getColor(R.color.color_999))
                binding.tabMineButton.setTextColor(ResourceUtils.getColor(R.color.color_333))
            }
            binding.bottomDivider.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Same pattern in reverse: the nested tabAll listener hides listContainer and shows
            // firstRefreshLayout, and the lines below then apply the second tab's layout.
            binding.tabAllButton.isChecked = !isChecked
            binding.topDivider.visibility = if (!isChecked) View.VISIBLE else View.GONE
            changeOnlineMicRequestEmptyViewStatus()
            binding.firstRefreshLayout.visibility = View.GONE
            binding.secondRefreshLayout.visibility = View.VISIBLE
        }
        loadConfigWithModel()
        // Dismisses on the first back-key press only, since a held key reports repeatCount above
        // 0, and returns false, leaving the event unconsumed.
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                dismiss()
            }
            false
        }
    }

    private fun loadConfigWithModel() {
        binding.listView.layoutManager = LinearLayoutManager(mContext)
        binding.secondListView.layoutManager = LinearLayoutManager(mContext)
        // Both backing lists are cleared before being handed to the adapters, so the adapters
        // start empty; the adapter gets currentUserId 0 here until setViewDataList updates it.
        micManagePlayers.clear()
        micManageListAdapter =
            MicManageAdapter(
                mContext as RxFragmentActivity,
                this,
                micManagePlayers,
                currentUserId
            )
        binding.listView.adapter = micManageListAdapter
        onlineMicRequests.clear()
        micRequestListAdapter = RequestMicAdapter(
            mContext as RxFragmentActivity, onlineMicRequests
        )
        binding.secondListView.adapter = micRequestListAdapter
        // Registers the dialog itself as the agree listener, so taps in RequestMicAdapter reach
        // onAgreePlayerOnline.
        setOnAgreeOnlineMicRequestListener(this)
        loadOnlineMicRequestList()
    }

    private fun loadOnlineMicRequestList() {
        // The room id is read from LiveRoomModel at call time, so each load targets the room
        // current then.
        ApiUrls.instance().fetchRequestMicList(LiveRoomModel.LIVE_ROOM_ID.toInt())
            .enqueue(object : BusinessCallback<RequestMicListResponse?>(0) {
                override fun onSuccess(
                    bizCode: Int,
                    bizData: RequestMicListResponse?,
                    response: BYResponse<RequestMicListResponse?>
                ) {
                    // Success replaces rather than appends, and a null bizData leaves the list
                    // empty; the badge then shows the total, e.g. 4 loaded requests show "4"
                    // whether or not any are agreed.
                    onlineMicRequests.clear()
                    bizData?.run {
                        onlineMicRequests.addAll(bizData.list)
                    }
                    changeOnlineMicRequestEmptyViewStatus()
                    setTvUntreatedRequestNum(onlineMicRequests.size)
                }

                // On error only a toast appears; the list and badge keep their previous state.
                override fun onError(code: Int, subCode: Int, message: String?) {
                    message?.let { AppUtils2.toastShort(it) }
                }

                // Runs after either outcome, so the refresh indicator always stops.
                override fun onComplete(code: Int, call: Call<*>) {
                    super.onComplete(code, call)
                    binding.secondRefreshLayout.finishRefresh()
                    binding.secondRefreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * 请求连麦的列表切换回全部是的时候，默认重置到“全部”选项
     */
    private fun resetTabCheckedStatus() {
        binding.tabAllButton.isChecked = true
        selectedTabId = binding.tabAllButton.id
    }


    /**
     * Pins the window to the bottom edge at full width and half the screen height, e.g. 960 px
     * tall on a 1920 px screen.
     */
    private fun setLayout() {
        window?.setGravity(Gravity.BOTTOM)
        val wm = window?.windowManager
        val d = wm?.defaultDisplay
        val p = window?.attributes
        p?.width = ViewGroup.LayoutParams.MATCH_PARENT
        p?.height = (ScreenUtils.getScreenHight(mContext) * 0.5).toInt()
        window?.attributes = p
        setCancelable(true)
    }

    /**
     * Badge for a load result: zero or a negative count hides it, and any other count is shown as
     * text.
     */
    private fun setTvUntreatedRequestNum(num: Int) {
        if (num <= 0) {
            binding.emptyText.text = ""
            binding.emptyText.visibility = View.GONE
        } else {
            binding.emptyText.text = num.toString()
            binding.emptyText.visibility = View.VISIBLE
        }
    }

    /**
     * 同意玩家/管理员连麦请求
     */
    private fun toAgreePlayerOnlineMicRequest(
        requestMicPosition: Int,
        requestMicBean: RequestMicBean
    ) {
        ApiUrls.instance().toAgreePlayerOnlineMicRequest(
            LiveRoomModel.LIVE_ROOM_ID.toInt(), requestMicBean.uid
        ).enqueue(object : BusinessCallback<String?>(0) {
            override fun onSuccess(
                bizCode: Int,
                bizData: String?,
                response: BYResponse<String?>
            ) {
                // A refresh can clear and refill the list while this call is in flight, so the
                // stored position is checked against the current size; when it is out of range,
                // the list and badge stay unchanged.
                if (onlineMicRequests.isNotEmpty() && requestMicPosition < onlineMicRequests.size && requestMicPosition >= 0) {
                    onlineMicRequests.removeAt(requestMicPosition)
                    micRequestListAdapter.notifyDataSetChanged()
                    changeOnlineMicRequestEmptyViewStatus()
                    updateOnlineMicRequestRedDotNum()
                }
            }

            override fun onError(code: Int, subCode: Int, message: String?) {
                message?.run { AppUtils2.toastShort(message) }
            }
        })
    }

    /**
     * Unlike setTvUntreatedRequestNum, counts only entries whose isAgreed is false; with three
     * remaining requests of which one is agreed, the badge shows "2" and the shared count becomes
     * 2.
     */
    private fun updateOnlineMicRequestRedDotNum() {
        var unagreedNum = 0
        for (requestMicBean in onlineMicRequests) {
            if (!requestMicBean.isAgreed) {
                unagreedNum++
            }
        }
        if (unagreedNum == 0) {
            binding.emptyText.text = ""
            binding.emptyText.visibility = View.GONE
        } else {
            binding.emptyText.text = unagreedNum.toString()
            binding.emptyText.visibility = View.VISIBLE
        }
        //直播间右上角的小红点也要减1
        LiveRoomModel.OnlineMicRequestNum.set(unagreedNum)
    }

    /**
     * Order: the badge and shared count are zeroed, then the tab reset fires the tab listeners so
     * the next show starts on the first tab's layout, and only then does the window close.
     */
    override fun dismiss() {
        clearOnlineMicRequestRedDotNum()
        resetTabCheckedStatus()
        super.dismiss()
    }

    /**
     * Adapter callback that forwards the row position and bean to the agree request.
     */
    override fun onAgreePlayerOnline(requestMicPosition: Int, requestMicBean: RequestMicBean) {
        if (requestMicBean == null) {
            return
        }
        toAgreePlayerOnlineMicRequest(requestMicPosition, requestMicBean)
    }

    /**
     * 设置同意连麦请求的监听
     */
    fun setOnAgreeOnlineMicRequestListener(onAgreeOnlineMicRequestListener: RequestMicAdapter.AgreeMicListener) {
        // Needs micRequestListAdapter, which loadConfigWithModel assigns during construction.
        micRequestListAdapter.onAgreePlayerOnlineMicListener =
            onAgreeOnlineMicRequestListener
    }

    /**
     * 设置点击麦位管理item的响应监听
     */
    fun setOnClickMicManageItemListener(onClickMicManageItemListener: MicManageAdapter.MicManageListener) {
        // Replaces the adapter's item-click listener; the dialog itself sets none.
        micManageListAdapter.onClickMicManageListener = onClickMicManageItemListener
    }

    /**
     * An empty list is ignored, so the previous seats stay on screen; otherwise the user id goes
     * to the adapter and the players are copied into the backing list, e.g. 8 players replace
     * whatever was shown.
     */
    fun setViewDataList(playersBeans: ObservableList<PlayersBean>, currentUserId: Int) {
        if (playersBeans.isEmpty()) {
            return
        }
        this.currentUserId = currentUserId
        micManageListAdapter.currentUserId = this.currentUserId
        micManagePlayers.clear()
        micManagePlayers.addAll(playersBeans)
        micManageListAdapter.notifyDataSetChanged()
    }

    override fun show() {
        // Reloads pending requests each time, before the window appears.
        loadOnlineMicRequestList()
        super.show()
    }

    /**
     * Declared after every property, so it runs last during construction: it sets the window
     * animation, then init() inflates and wires the views and loads requests, then setLayout sizes
     * the window.
     */
    init {
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        init()
        setLayout()
    }
}
