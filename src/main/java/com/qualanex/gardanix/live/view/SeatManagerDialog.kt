/*
 * A bottom-anchored dialog shows player seats in a four-column grid and starts with eight blank
 * seats. The suspend method configData turns on the loading flag and fetches seat info for
 * LiveRoomModel.LIVE_ROOM_ID through ApiUrls. SeatInfoCallback turns that network callback into a
 * coroutine result and refills the shared playersList in place. The filled list is then passed to
 * the listener's syncSeatList on the main thread. Tapping a seat forwards that seat and its
 * position to the listener, and dismissing the dialog resets every seat's seatType to 0.
 */
package com.qualanex.gardanix.live.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.ToastUtils
import com.qualanex.gardanix.live.adapter.PlayerSeatAdapter
import com.qualanex.gardanix.live.bean.PlayerSeatBean
import com.qualanex.gardanix.live.bean.SeatInfoResponse
import com.qualanex.gardanix.live.model.LiveRoomModel
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation
import unnamed.ApiUrls
import unnamed.BaseBindingAdapter
import unnamed.LoadingListBinding2

class SeatManagerDialog(val mContext: Context) :
    Dialog(mContext, R.style.UikitLiveRoomMoreDialogStyle), View.OnClickListener,
    BaseBindingAdapter.ItemClickCallback {
    /**
     * The do-while runs for i = 1 to 8, so eight empty PlayerSeatBean entries exist before any
     * data arrives. This same instance is given to the adapter and later refilled by
     * SeatInfoCallback, so it must be changed in place, never replaced.
     */
    val playersList: ObservableList<PlayerSeatBean> by lazy {
        ObservableArrayList<PlayerSeatBean>().apply {
            var i = 1
            do {
                this.add(PlayerSeatBean())
                i++
            } while (i <= 8)
        }
    }

    var onSeatManageItemClickListener: OnSeatManageItemClickListener? = null
    /**
     * Bound to the layout's isShowLoading in bindingData, and only changed on Dispatchers.Main
     * through isShowLoadingStatus.
     */
    private val showLoadingStatus = ObservableField<Boolean>(false)

    private var adapter: PlayerSeatAdapter? = null

    val binding: LoadingListBinding2 by lazy {
        DataBindingUtil.inflate<LoadingListBinding2>(layoutInflater, R.layout.dialog_seat_count_setting_liveroom, null, false)
    }

    /**
     * Order matters here: init runs configView before setOnClickListener, because the item
     * listener is registered on adapter, which stays null until configView creates it.
     */
    init {
        this.window?.setWindowAnimations(R.style.UikitLiveMoreDialogAnimation)
        init()
        setLayout()
    }

    private fun bindingData() {
        binding.isShowLoading = showLoadingStatus
    }

    private fun configView() {
        // With four columns, the default eight seats fill exactly two rows.
        binding.rcvSeatList.layoutManager = GridLayoutManager(mContext, 4)
        adapter = PlayerSeatAdapter(mContext, playersList)
        binding.rcvSeatList.adapter = this.adapter
    }

    private fun init() {
        setContentView(binding.root)
        bindingData()
        configView()
        setOnClickListener()
    }

    private suspend fun isShowLoadingStatus(isShow: Boolean) {
        withContext(Dispatchers.Main) {
            showLoadingStatus.set(isShow)
        }
    }

    /**
     * Suspends until SeatInfoCallback resumes it with the refreshed list or with null. When no
     * room id is set, it resumes with null at once and sends no request; otherwise the id string
     * is parsed as an Int.
     */
    private suspend fun requestSeatData(): ObservableList<PlayerSeatBean>? =
        suspendCancellableCoroutine {
            if (LiveRoomModel.LIVE_ROOM_ID.isNullOrEmpty()) {
                it.resume(null)
            } else {
                ApiUrls.instance()
                    .getLiveSeatsInfo(Integer.parseInt(LiveRoomModel.LIVE_ROOM_ID))
                    .enqueue(SeatInfoCallback(it, this))
            }
        }

    /**
     * Runs from dismiss, so each seat's seatType returns to 0 whether or not data was ever loaded.
     */
    private fun resetSeatStatus() {
        playersList.forEach {
            it.seatType = 0
        }
    }

    /**
     * Pins the window to the bottom edge at full width, with height wrapping the content.
     */
    private fun setLayout() {
        this.window?.setGravity(Gravity.BOTTOM)
        this.window?.windowManager?.defaultDisplay
        val attributes = this.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.window?.attributes = attributes
        this.setCancelable(true)

    }

    private fun setOnClickListener() {
        binding.btnCancel.setOnClickListener(this)
        adapter?.setOnItemClickListener(binding.rcvSeatList, this)
    }

    /**
     * A null or empty result skips syncSeatList, so the listener only ever receives a list with
     * entries, and it receives it on Main.
     */
    private suspend fun settingSeatWithData(list: ObservableList<PlayerSeatBean>?) {
        withContext(Dispatchers.Main) {
            if (list.isNullOrEmpty()) return@withContext
            onSeatManageItemClickListener?.syncSeatList(list)
        }
    }

    /**
     * Every error path in the callback resumes with null rather than throwing, so the loading flag
     * is also cleared after a failed request.
     */
    suspend fun configData() {
        isShowLoadingStatus(true)
        val seatList = requestSeatData()
        settingSeatWithData(seatList)
        isShowLoadingStatus(false)
    }


    /**
     * Bridges BusinessCallback to the suspended continuation and keeps the dialog so it can write
     * results into that dialog's playersList.
     */
    class SeatInfoCallback(
        val cont: CancellableContinuation<ObservableList<PlayerSeatBean>?>,
        private val dialog: SeatManagerDialog
    ) : BusinessCallback<SeatInfoResponse>(0) {
        /**
         * Shows the server message as a toast, then resumes with null so configData can go on and
         * hide the loading state.
         */
        override fun onError(code: Int, subCode: Int, message: String?) {
            ToastUtils.showText(message)
            cont.resume(null)
        }

        override fun onSuccess(
            code: Int,
            response: SeatInfoResponse?,
            rawResponse: BYResponse<SeatInfoResponse>?
        ) {
            // A null body, an empty list or a raw code other than 200 all count as no data. For
            // example, code 200 with an empty list resumes with null and leaves the current seats
            // as they were.
            if (response == null || response.list.isEmpty() || rawResponse?.code != 200) {
                cont.resume(null)
                return
            }
            // Clearing and refilling the shared list lets the adapter that observes it refresh.
            // After this, the list size follows the response rather than staying at eight.
            dialog.playersList.clear()
            dialog.playersList.addAll(response.list)
            cont.resume(dialog.playersList)
        }
    }

    /**
     * 子项点击回调
     */
    override fun onItemClicked(position: Int, v: View) {
        // Positions outside the current list are ignored. For example, after a response with six
        // seats, a tap at position 7 does nothing.
        if (position < 0 || position >= playersList.size) return
        onSeatManageItemClickListener?.onSeatManageItemClicked(playersList[position], position)
    }

    override fun onClick(v: View?) {
        if (v == binding.btnCancel) {
            dismiss()
        }
    }

    /**
     * The seats are reset after super.dismiss, so the grid is back to its default types the next
     * time the dialog opens.
     */
    override fun dismiss() {
        super.dismiss()
        resetSeatStatus()
    }


    /**
     * syncSeatList is a suspend function that is called from inside withContext(Dispatchers.Main).
     */
    interface OnSeatManageItemClickListener {
        suspend fun syncSeatList(seatList: ObservableList<PlayerSeatBean>)

        fun onSeatManageItemClicked(seatInfo: PlayerSeatBean, position: Int)
    }
}
