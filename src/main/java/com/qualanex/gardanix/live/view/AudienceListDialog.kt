/*
 * A bottom-anchored dialog, half the screen tall, that lists the current live room's audience one
 * server page at a time, with pull-to-refresh and load-more. Showing the dialog or pulling to
 * refresh resets the page index to zero and fetches the first page. Load-more fetches whatever
 * page nextPageIndex names. Each non-empty page updates the observable list that the adapter is
 * bound to, the count text and the listener. Tapping an audience row hands that item to the
 * listener and closes the dialog.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.live.adapter.AudienceListAdapter
import com.qualanex.gardanix.live.bean.AudienceListResponse
import com.qualanex.gardanix.live.bean.AudiencesBean
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import retrofit2.Call
import unnamed.ApiUrls
import unnamed.BaseBindingAdapter
import unnamed.LiveAudienceListDialogLayoutBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AudienceListDialog(context: Context, themeResId: Int) :
    AppCompatDialog(context, themeResId), BaseBindingAdapter.ItemClickCallback, OnRefreshLoadMoreListener {

    val mContext: Context
    /**
     * Inflated lazily with no parent. The first access is setContentView in init(), so the binding
     * exists before any request callback touches it.
     */
    val binding: LiveAudienceListDialogLayoutBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialog_audience_list,
            null,
            false
        )
    }

    /**
     * Assigned in loadConfigWithModel, which runs from the init block. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audienceListAdapter: AudienceListAdapter
    /**
     * Page number sent with each request. Zero marks a fresh load whose results replace the list
     * rather than extend it.
     */
    var nextPageIndex: Int = 0
    private val audienceList = ObservableArrayList<AudiencesBean>()  //直播间观众列表
    /**
     * Follows the server's more-pages flag and drives whether load-more is enabled. A response
     * with no body counts as true, so load-more stays on.
     */
    var isAudienceListHashMore = true  //获取直播间观众列表，是否有更多数据

    /**
     * Property initializers and init blocks run in declaration order, so audienceList must stay
     * declared above this block, because init() hands it to the adapter.
     */
    init {
        mContext = context
        window?.setWindowAnimations(R.style.Dialog_Share_Anim)
        init()
        setLayout()
    }

    var onClickAudienceItemListener: OnClickAudienceItemListener? = null

    private fun loadConfigWithModel() {
        binding.rcvAudienceList.layoutManager = LinearLayoutManager(mContext)
        // The dialog's context must be an RxFragmentActivity, otherwise this cast throws while the
        // dialog is being constructed.
        audienceListAdapter =
            AudienceListAdapter(mContext as RxFragmentActivity, this, audienceList)
        binding.rcvAudienceList.adapter = audienceListAdapter
        audienceListAdapter.setOnItemClickListener(binding.rcvAudienceList, this)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
    }

    private fun loadOnlineAudienceList() {
        val liveRoomStatics = LiveRoomModel.statics
        // With no room ID nothing is requested, and a running refresh or load-more indicator is
        // not finished here. A non-numeric ID makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(liveRoomStatics.LIVE_ROOM_ID)) {
            return
        }

        ApiUrls.instance().fetchLiveRoomAudienceList(
            Integer.parseInt(liveRoomStatics.LIVE_ROOM_ID),
            nextPageIndex
        ).enqueue(
            object : BusinessCallback<AudienceListResponse>(0) {
                override fun onSuccess(
                    code: Int,
                    data: AudienceListResponse?,
                    response: BYResponse<AudienceListResponse>
                ) {
                    isAudienceListHashMore = data?.isHasMore ?: true
                    binding.refreshLayout.setEnableLoadMore(isAudienceListHashMore)
                    if (data != null && !data.audiences.isNullOrEmpty()) {
                        // The first page replaces the shown list and later pages are appended, so
                        // the count shown and reported is that of all pages loaded. An empty page
                        // leaves the list and nextPageIndex unchanged, so the same page is asked
                        // for again. For example, after pages 0 and 1 arrive, nextPageIndex is 2.
                        if (nextPageIndex == 0) {
                            audienceList.clear()
                        }
                        audienceList.addAll(data.audiences ?: mutableListOf())
                        binding.tvAudienceCount.text = audienceList.size.toString()
                        onClickAudienceItemListener?.updateLiveRoomOnlineAudienceCount(audienceList.size)
                        nextPageIndex++
                    }
                }

                // Failures only show the message; the list and nextPageIndex stay as they were, so
                // the next load-more asks for the same page.
                override fun onError(code: Int, errorCode: Int, errorMsg: String?) {
                    errorMsg?.let {
                        AppUtils2.toastShort(it)
                    }
                }

                // Both indicators are ended, whichever gesture started the request, so neither
                // spinner is left running.
                override fun onComplete(code: Int, callback: Call<*>) {
                    super.onComplete(code, callback)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }
        )
    }

    private fun resetLoadOnlineAudienceListApiParams() {
        nextPageIndex = 0
        isAudienceListHashMore = true
        binding.refreshLayout.setEnableLoadMore(isAudienceListHashMore)
    }

    fun init() {
        setContentView(binding.root)
        loadConfigWithModel()
        //这个key事件是监听返回键
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                dismiss()
            }
            false
        }
    }


    /**
     * Ignored without a listener. The bounds check drops positions outside the list, such as -1,
     * so only a real row is passed on before the dialog closes.
     */
    override fun onItemClicked(position: Int, view: View) {
        if (onClickAudienceItemListener == null) {
            return
        }
        if (audienceList.size > 0 && position >= 0 && position < audienceList.size) {
            val audiencesBean = audienceList[position]
            onClickAudienceItemListener!!.onClickAudienItem(audiencesBean)
            dismiss()
        }
    }

    interface OnClickAudienceItemListener {
        fun onClickAudienItem(audiencesBean: AudiencesBean)
        fun updateLiveRoomOnlineAudienceCount(count: Int)
    }

    fun setLayout() {
        val window = window
        window?.setGravity(Gravity.BOTTOM)
        val windowManager = window?.windowManager
        val display = windowManager?.defaultDisplay

        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Half the screen height in pixels, truncated; for example, a 1920 px screen gives a 960
        // px dialog.
        lp?.height = (ScreenUtils.getScreenHight(mContext) * 0.5).toInt()
        window?.attributes = lp
        setCancelable(true)
    }

    /**
     * A refresh starts over: the page index returns to zero, so the arriving page replaces the
     * list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        resetLoadOnlineAudienceListApiParams()
        loadOnlineAudienceList()
    }

    /**
     * No reset here, so this request continues from the next unloaded page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadOnlineAudienceList()
    }

    override fun show() {
        // Every show fetches the list again from its first page.
        resetLoadOnlineAudienceListApiParams()
        loadOnlineAudienceList()
        // The request is only enqueued here, so the dialog appears first and the list fills in
        // when the response arrives.
        super.show()
    }
}
