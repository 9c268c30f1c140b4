/*
 * Shows a bottom-anchored gift panel for a live room with two tabs, the room's gift list and the
 * user's knapsack. Each tab is cut into ViewPager pages of eight items shown in a four-column
 * grid, beside a row of recipients (the host seat and occupied seats) and a popup for picking a
 * count. setModelAndData sets the mode and seats and starts three network requests whose callbacks
 * fill giftAllLists and knapsackAllLists, rebuild the paged adapters and show the coin balance.
 * Selection lives in GiftBean.isSelected, PlayersBean.isSelected and selectedGift, and observables
 * bound in init drive the layout. User actions go to the GiftDialogListener, and show and dismiss
 * both clear every gift and recipient selection.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.CommonConstants.LIVEROOM_ROLE
import com.qualanex.gardanix.base.hybrid.BYWebViewActivity
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.live.adapter.GiftAdapter
import com.qualanex.gardanix.live.adapter.PlayerAdapter
import com.qualanex.gardanix.live.adapter.ViewPagerAdapter
import com.qualanex.gardanix.live.bean.FetchRemainResponse
import com.qualanex.gardanix.live.bean.GiftBean
import com.qualanex.gardanix.live.bean.GiftGrades
import com.qualanex.gardanix.live.bean.GiftListResponse
import com.qualanex.gardanix.live.bean.PlayersBean
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.ApiUrls
import unnamed.BaseBindingAdapter
import unnamed.GiftPanelBinding
import unnamed.RecyclerLayoutBinding

/** 礼物背包弹窗 */
class GiftPackDialog(private val mContext: Context, theme: Int) : AppCompatDialog(mContext, theme), GiftAdapter.OnGiftSelectListener, View.OnClickListener {
    /**
     * Mode value: 10 builds the recipient list and all-select control and sends to the selected
     * seats, while 11 sends only to the host. The default of 10 means the loadConfigWithModel call
     * in init always builds the recipient list.
     */
    private val currentModel = ObservableInt(10)

    /** 当前选中的tab */
    private val currentTabId = ObservableInt()

    /** 背包页面是否为空 */
    private val knapsackEmpty = ObservableBoolean(false)

    /** 是否所有视频位都选中了 */
    private val allMicSeatsSelected = ObservableBoolean(false)

    /* 读取布局 */ val binding: GiftPanelBinding by lazy { DataBindingUtil.inflate<GiftPanelBinding>(layoutInflater, R.layout.dialog_gift_pack, null, false) }

    /** =================================================================================================================================================
     * 直播页面显示的视频位成员(包括自己和主持人)列表
     * ================================================================================================================================================= */
    // 直播间的全部礼物列表
    var giftAllLists = ObservableArrayList<GiftBean>()
    // 背包全部礼物列表
    var knapsackAllLists = ObservableArrayList<GiftBean>()
    // 主持人的位置(头像、昵称、角色、是否被选中)
    var masterSeat = ObservableField<PlayersBean>()
    // 其他视频位列表（头像、昵称、角色、是否被选中）
    var playerSeats = ObservableArrayList<PlayersBean>()

    /**
     * While this is null, send, recharge and info-card clicks return without acting, and
     * cancelContinuousClickListener does nothing.
     */
    private var giftListener: GiftDialogListener? = null

    /**
     * True when the host and, in mode 10, every seat are selected. Written by
     * checkAllPlayersSelectedStatus and changeAllPlayersSelectedStatus, and mirrored into
     * allMicSeatsSelected.
     */
    var isAllPlayerItemUnifyStatus = false
    /**
     * The one gift whose grades and count drive the count popup and the send call. It is replaced
     * by onGiftSelected and cleared on show, on dismiss and when knapsack stock runs out.
     */
    var selectedGift: GiftBean? = null // 所选中的礼物

    /** 礼物tab viewPager适配器 */
    lateinit var giftPagerAdapter: ViewPagerAdapter
    /** 背包tab viewPager适配器 */
    lateinit var knapsackPagerAdapter: ViewPagerAdapter
    // 礼物里 单个页面数据集合
    lateinit var giftPageListArray: Array<ObservableList<GiftBean>>
    // 背包里 单个页面数据集合
    lateinit var knapsackPageListArray: Array<ObservableList<GiftBean>>

    /** 送礼对象列表适配器 */
    lateinit var adpSendToPlayers: PlayerAdapter
    /**
     * Horizontal layout manager for the recipient row, recreated each time loadConfigWithModel
     * runs in mode 10.
     */
    lateinit var lmSendToPlayers: LinearLayoutManager

    /** 选择送礼个数对话框**/
    lateinit var giftNumListDialog: SelectGiftNumPopupWindow

    /**
     * Assigned only when the balance request succeeds; being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rainbowCoinRemain: FetchRemainResponse

    /**
     * Binds the observables and radio ids into the layout, wires tab switching, the count popup,
     * every bottom-bar click and the back key. It runs once from the constructor, and the fields
     * it creates (giftNumListDialog, the empty knapsack adapter) must exist before any other
     * method touches them.
     */
    fun init() {
        setContentView(binding.root)
        binding.currentModel = currentModel
        binding.currentTabId = currentTabId
        binding.isAllMicSeatsSelected = allMicSeatsSelected
        binding.isKnapsackEmpty = knapsackEmpty
        binding.masterSeat = masterSeat
        // The layout gets both radio ids so it can compare them with currentTabId and decide which
        // pager or empty view to show.
        binding.setTABGIFTINDEXID(binding.giftRadioOne.id)
        binding.setTABKNAPSACKINDEXID(binding.giftRadioTwo.id)
        binding.giftAnimationTwo.setClearsAfterDetached(false)
        binding.rcvPlayersList.setFadingEdgeLength(ScreenUtils.dip2px(50f))
        // Radio buttons fire for both the unchecked and the checked button, so only the newly
        // checked one acts. Switching to the gift tab drops any continuous-click state and rebinds
        // the shared page indicator to the gift pager.
        binding.giftRadioOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                return@setOnCheckedChangeListener
            }

            if (isChecked) {
                currentTabId.set(binding.giftRadioOne.id)
            }

            // 绑定页码指示器
            cancelContinuousClickListener()
            binding.pageIndicator.setupWithViewPager(binding.vpGiftList)
        }

        // Knapsack tab: the same steps, but the indicator is moved to the knapsack pager only when
        // there is something to page through.
        binding.giftRadioTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) {
                return@setOnCheckedChangeListener
            }

            if (isChecked) {
                currentTabId.set(binding.giftRadioTwo.id)
            }

            cancelContinuousClickListener()

            // 背包列表或分页为空时视为背包为空
            knapsackEmpty.set(knapsackAllLists.isEmpty() || knapsackPageListArray.isEmpty() || knapsackPageListArray[0].isEmpty())
            if (knapsackEmpty.get()) return@setOnCheckedChangeListener
            binding.pageIndicator.setupWithViewPager(binding.vpKnapsackList)

        }

        /** ==================================================================================================================================================================================================================================
         *                                                                                            底部布局
         * ================================================================================================================================================================================================================================== */
        loadConfigWithModel()

        // The popup's chosen count is written into emptyText. startToSendGift and the
        // sectionDividerSix click later parse that text as the count for continuous gifts.
        val mDialog = SelectGiftNumPopupWindow(mContext)
        mDialog.setAnimationStyle(R.style.selector_gift_num_pop_up_window_anim)
        giftNumListDialog = mDialog
        giftNumListDialog.setOnClickItemListener(object : SelectGiftNumPopupWindow.OnGiftNumClickListener {
            override fun onGiftNumClicked(giftNum: Int, selector: SelectGiftNumPopupWindow) {
                binding.emptyText.setText(giftNum.toString())
                selector.dismiss()
            }

        })

        // All these views share onClick, which dispatches by comparing the clicked view with each
        // binding field.
        binding.emptyText.setOnClickListener(this@GiftPackDialog)
        binding.giftCountText.setOnClickListener(this@GiftPackDialog)
        binding.hintText.setOnClickListener(this@GiftPackDialog)
        binding.knapsackCheckBox.setOnClickListener(this@GiftPackDialog)
        binding.sectionDividerSix.setOnClickListener(this@GiftPackDialog)
        binding.sectionDividerThree.setOnClickListener(this@GiftPackDialog)
        binding.giftIconThree.setOnClickListener(this@GiftPackDialog)
        binding.priceText.setOnClickListener(this@GiftPackDialog)
        binding.giftAnimationOne.setClearsAfterDetached(false)
        /* 防止空用 */knapsackPagerAdapter = ViewPagerAdapter(ArrayList<View>())

        // Key repeats (repeatCount above 0) are ignored, so holding back triggers dismiss once.
        // The listener returns false, so the key is never reported as consumed.
        setOnKeyListener { _, keyCode, event ->
            if (event.repeatCount != 0) return@setOnKeyListener false
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> dismiss()
            }
            false
        }

    }

    /**
     * <note>
     * note: 如果需要设置动画等属性，则需要在对话框尚未显示的时候就对窗口属性进行设置。
     * 我们这里是把属性设置放在构造器中进行
     * </note>
     */
    init {
        // Window animations must be set before the dialog is shown, so this happens in the
        // constructor, followed by the content wiring and the window size.
        window?.setWindowAnimations(R.style.dialog_anim) // 添加动画
        init()
        setLayout()
    }

    /**
     * <p>礼物列表中的礼物被选中时的回调</p>
     */
    override fun onGiftSelected(selectedGift: GiftBean?, rootView: View) {
        // Tapping the gift that is already current and still flagged selected is ignored, so the
        // count text the user picked is not reset to the last grade.
        if (selectedGift?.giftId == this.selectedGift?.giftId && this.selectedGift?.isSelected == true) return

        binding.giftDescription = selectedGift?.giftDescription
        // The count defaults to the last grade's count; for grades of 1, 10 and 66 the text
        // becomes "66", and a gift with no grades gets "1".
        binding.emptyText.text =
            selectedGift?.sendGiftGrades?.lastOrNull()?.count?.toString() ?: "1" // 礼物个数显示最后一档的数量

        cancelContinuousClickListener()

        // 取消当前选择礼物的选择状态
        this.selectedGift?.isSelected = false
        this.selectedGift = selectedGift

        // Rebuilds the popup's choices for the new gift; knapsack gifts also get a grade holding
        // their stock.
        configGiftGradeList(this.selectedGift)
    }

    /**
     * <p>背包礼物送出成功后更新所选礼物的数量</p>
     */
    fun onKnapsackGiftItemSendSuccess(remain: Int = 0) {
        selectedGift?.storeCount = selectedGift?.storeCount ?: 0 - remain
        // Once stock reaches zero or below, the gift is deselected and the description, popup
        // grades and count text are cleared. Otherwise the popup receives a grade carrying the
        // remaining stock together with the gift's send grades.
        if ((selectedGift?.storeCount ?: 0) <= 0) {
            selectedGift = null
            binding.giftDescription = null
            giftNumListDialog.setGiftGrade(null, null)
            binding.emptyText.text = ""
        } else {
            giftNumListDialog.setGiftGrade(GiftGrades().apply {
                this.count = selectedGift?.storeCount ?: 0
            }, selectedGift?.sendGiftGrades)
        }
    }


    /**
     * <p>根据当前的一级界面状态值加载对应的布局状态</p>
     */
    private fun loadConfigWithModel() {
        // Only mode 10 builds the recipient row. The method runs from init and again from
        // setModelAndData, and each run creates a new layout manager, adapter and checkbox
        // listener.
        if (currentModel.get() == 10) { // 加载送礼对象列表和全选操作

            lmSendToPlayers = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            binding.rcvPlayersList.layoutManager = lmSendToPlayers
            // mContext must be an RxFragmentActivity, or this cast throws ClassCastException.
            adpSendToPlayers = PlayerAdapter(mContext as RxFragmentActivity, playerSeats)
            adpSendToPlayers.setOnItemClickListener(binding.rcvPlayersList, object : BaseBindingAdapter.ItemClickCallback {
                override fun onItemClicked(position: Int, v: View) {
                    cancelContinuousClickListener()
                    // Toggles one seat, then recomputes whether everyone is selected so the
                    // all-select control follows.
                    playerSeats[position].isSelected = !playerSeats[position].isSelected
                    checkAllPlayersSelectedStatus()
                }

            })
            binding.rcvPlayersList.adapter = adpSendToPlayers

            // 链接上视频位全选item与选择器状态
            binding.giftCheckBox.setOnClickListener {
                cancelContinuousClickListener()
                changeAllPlayersSelectedStatus(!allMicSeatsSelected.get())
            }
        }
    }

    /**
     * <p>从服务端获取 礼物列表|背包列表|彩虹币余额</p>
     */
    private fun loadDataFromNet() {
        // With no room id, none of the three requests is sent. The requests run independently, so
        // their callbacks can finish in any order.
        val roomInfo = LiveRoomModel
        if (TextUtils.isEmpty(roomInfo.LIVE_ROOM_ID)) return

        // 获取礼物列表
        ApiUrls.instance().fetchGiftList(roomInfo.LIVE_ROOM_ID.toInt()).enqueue(object : BusinessCallback<GiftListResponse>(0) {
            override fun onSuccess(code: Int, response: GiftListResponse?, rawResponse: BYResponse<GiftListResponse>?) {
                response ?: return
                // A null or empty gift list leaves the previous gifts and pages in place.
                if (response.list.isNullOrEmpty()) return
                // The list update and pager rebuild are posted to the UI thread because they
                // recreate views.
                AppUtils2.ktxRunOnUi(this) {
                    giftAllLists.apply {
                        clear()
                        addAll(response.list)
                        forEach {
                            it.apply {
                                // Type 10 marks gift-tab items, for which configGiftGradeList adds
                                // no stock grade.
                                giftType = 10
                            }
                        }
                    }

                    setGiftViewPager()
                }
            }

            override fun onError(code: Int, subCode: Int, message: String?) {
                message?.let { AppUtils2.toastShort(it) }
            }
        })

        // 获取背包列表
        ApiUrls.instance().fetchKnapsackList(roomInfo.LIVE_ROOM_ID.toInt()).enqueue(object : BusinessCallback<GiftListResponse>(0) {
            // Unlike the gift callback, this one clears knapsackAllLists even when the response
            // list is null or empty, and then skips the pager rebuild.
            override fun onSuccess(code: Int, response: GiftListResponse?, rawResponse: BYResponse<GiftListResponse>?) {
                response ?: return
                knapsackAllLists.apply {
                    clear()
                    response.list?.let { addAll(it) }
                    forEach {
                        it.apply {
                            // Type 11 marks knapsack items, so configGiftGradeList offers their
                            // stored count as a grade.
                            giftType = 11
                        }
                    }
                }
                if (knapsackAllLists.isEmpty()) return
                // 初始化背包列表分页适配器
                toGenerateKnapsackListPagerAdapter()
            }

            override fun onError(code: Int, subCode: Int, message: String?) {
                message?.let { AppUtils2.toastShort(it) }
            }
        })

        // 彩虹币余额请求
        ApiUrls.instance().fetchRemain().enqueue(object : BusinessCallback<FetchRemainResponse>(0) {
            override fun onSuccess(code: Int, response: FetchRemainResponse?, rawResponse: BYResponse<FetchRemainResponse>?) {
                response ?: return
                // Stores the response and shows its sum. The recharge hint and its animation
                // appear only when isShowRechargeTips is true.
                rainbowCoinRemain = response
                setRainbowCoinRemain(rainbowCoinRemain.sum)
                binding.isShowRechargeTips = response.isShowRechargeTips
                if (response.isShowRechargeTips) binding.giftAnimationOne.startAnimation()
            }

            override fun onError(code: Int, subCode: Int, message: String?) {
                message?.let { AppUtils2.toastShort(it) }
            }

        })

    }

    /**
     * Fills the string resource's format placeholder with the balance.
     */
    fun setRainbowCoinRemain(remainBalance: Int) {
        binding.balanceText.text = String.format(ResourceUtils.getString(R.string.rainbow_coin_n), remainBalance)
    }

    /**
     * Each page is its own RecyclerView over one page list, four columns wide, so eight items fill
     * two rows. Its adapter reports taps back to onGiftSelected.
     */
    private fun generateGiftListPageView(pageList: ObservableArrayList<GiftBean>): View {
        val mBinding = DataBindingUtil.inflate<RecyclerLayoutBinding>(layoutInflater, R.layout.view_dialog_gridlist_page, null, false)
        val adpGiftItem = GiftAdapter(mContext as RxFragmentActivity, pageList)
        adpGiftItem.onGiftSelectListener = this
        mBinding.recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        mBinding.recyclerView.adapter = adpGiftItem
        return mBinding.root
    }

    /**
     * <p>以8个礼物占一个页面的形式构造 一级分页视图列表</p>
     */
    private fun handleGiftListToViewList(onceAllList: ObservableArrayList<GiftBean>, whichType: Int): List<View> {
        // Worked example: 19 gifts give pages = 2 and empty = 3, so the array has 3 slots; slices
        // 0..7 and 8..15 fill slots 0 and 1, and 16..18 fill slot 2. Sixteen gifts give 2 full
        // slots and no remainder, and zero gifts give an empty array and no views.
        val viewList = mutableListOf<View>()
        val onceCountInPage = 8
        val temp: Array<ObservableList<GiftBean>>
        val pages = onceAllList.size / onceCountInPage
        val empty = onceAllList.size % onceCountInPage

        // 初始化二级分页容器、礼物列表
        if (whichType == 11) {
            // The array is sized first and filled with placeholder lists, and each slot is
            // replaced below by the list its adapter actually holds.
            knapsackPageListArray = Array(pages + if (empty > 0) 1 else 0) { ObservableArrayList() }
            temp = knapsackPageListArray
        } else {
            giftPageListArray = Array(pages + if (empty > 0) 1 else 0) { ObservableArrayList() }
            temp = giftPageListArray
        }

        if (pages > 0) { // 礼物数量至少占满一页
            for (i in 0 until pages) {
                val tempList = ObservableArrayList<GiftBean>()
                val index1 = onceCountInPage * i
                val index2 = onceCountInPage * (i + 1)
                // addAll copies the references into a new list, so later removals from a page list
                // leave onceAllList unchanged, while both still share the same GiftBean objects.
                tempList.addAll(onceAllList.subList(index1, index2))
                temp[i] = tempList
                viewList.add(generateGiftListPageView(tempList))
            }
        }

        // 添加不够8的礼物于一页
        if (empty > 0) {
            val tempList = ObservableArrayList<GiftBean>()
            // The final partial page takes the last `empty` items.
            tempList.addAll(onceAllList.subList(onceAllList.size - empty, onceAllList.size))
            temp[pages] = tempList
            viewList.add(generateGiftListPageView(tempList))
        }

        return viewList
    }

    /**
     * <p>该方法在刷新礼物列表数据时被调用</p>
     */
    internal fun setGiftViewPager() {
        // Rebuilds every gift page from giftAllLists on each refresh and points the shared
        // indicator at the gift pager.
        giftPagerAdapter = ViewPagerAdapter(handleGiftListToViewList(giftAllLists, 10))
        binding.vpGiftList.adapter = giftPagerAdapter
        binding.pageIndicator.setupWithViewPager(binding.vpGiftList) // bind page indicator to viewPager
    }

    /**
     * The indicator is not bound here; that happens when the knapsack tab becomes checked.
     */
    private fun toGenerateKnapsackListPagerAdapter() {
        knapsackPagerAdapter = ViewPagerAdapter(handleGiftListToViewList(knapsackAllLists, 11))
        binding.vpKnapsackList.adapter = knapsackPagerAdapter
    }

    /**
     * <p>修改背包条目剩余可用数量的方法</p>
     *
     * @param giftId         用于定位要修改数量的礼物id
     * @param currentRemain  剩余可用量
     */
    fun changeKnapsackGiftItemRemain(giftId: String, currentRemain: Int) {
        // An empty id changes nothing.
        if (giftId.isEmpty()) return
        // Visits every page, sets the matching gift's stock, and when it reaches 0 removes it and
        // pulls one item back from each later page so earlier pages stay at eight. Empty-state is
        // recomputed after each page.
        knapsackPageListArray.forEachIndexed { index, observableArrayList ->
            var target: GiftBean? = null
            // Stays -1 unless a gift on this page reached zero stock.
            var indexOfDeletedItemPage = -1 // 标记从哪一页删除

            observableArrayList.forEachIndexed { _, giftBean ->
                if (giftBean.giftId == giftId) { // 找到操作的对应礼物
                    giftBean.storeCount = currentRemain // 更新剩余数量
                    if (giftBean.storeCount == 0) {
                        indexOfDeletedItemPage = index // 记录当前页
                        target = giftBean // 找到要删的礼物数据
                    }
                }
            }

            if (target != null) { //找到剩余可用量为0的礼物
                // Only the page list loses the item; knapsackAllLists still holds it.
                observableArrayList.remove(target!!)  // 删除当前页的该礼物数据
                if (knapsackPageListArray.size > 1) { // 需要一级页面滑动层面的操作
                    // 将剩于所有页的每一个条目前移一位
                    for (pos in knapsackPageListArray.lastIndex downTo indexOfDeletedItemPage + 1) {
                        if (knapsackPageListArray[pos].size > 0)
                            knapsackPageListArray[pos - 1].add(knapsackPageListArray[pos].removeAt(0))
                    }
                    // 当最后一页为空时，移除最后一页view（adapter移除），若当前处于最后一页则切到前一页
                    if (knapsackPageListArray[knapsackPageListArray.lastIndex].size == 0) {
                        (binding.vpKnapsackList.adapter as? ViewPagerAdapter)?.removeViewAt(knapsackPageListArray.lastIndex)
                        binding.vpKnapsackList.adapter?.notifyDataSetChanged()
                        binding.pageIndicator.setupWithViewPager(binding.vpKnapsackList) // bind page indicator to viewPager
                        // 如果在最后一页
                        if (binding.vpKnapsackList.currentItem == knapsackPageListArray.lastIndex) {
                            if (binding.vpKnapsackList.childCount > 1) {
                                binding.vpKnapsackList.setCurrentItem(binding.vpKnapsackList.currentItem - 1, true)
                            }
                        }
                        knapsackPageListArray = knapsackPageListArray.dropLast(1).toTypedArray()
                    }
                    // 将当前页包括之后的所有页面 二级分页notifyDataSetChanged()
                    for (pos in binding.vpKnapsackList.childCount - 1 downTo indexOfDeletedItemPage) { // 要从最后向前遍历 防止删除掉页中的内容后 检索不到
                        ((binding.vpKnapsackList.getChildAt(pos) as? ViewGroup)?.get(0) as? RecyclerView)?.adapter?.notifyDataSetChanged()
                    }
                } else { // 只需要刷新当前的二级分页view
                    (binding.vpKnapsackList.getChildAt(0) as? ViewGroup)?.let {
                        ((it[0] as? RecyclerView)?.adapter)?.notifyDataSetChanged()
                    }
                }
            } else {
                // 未删除礼物，只刷新当前页的列表
                (binding.vpKnapsackList.getChildAt(index) as? ViewGroup)?.let {
                    ((it[0] as? RecyclerView)?.adapter)?.notifyDataSetChanged()
                }
            }

            // Empty when no pages are left or the first page has no items, so removing the last
            // gift switches the tab to its empty view.
            knapsackEmpty.set(knapsackPageListArray.isEmpty() || knapsackPageListArray[0].size == 0)
        }
    }

    /**
     * <p>按照礼物类型配置可选择的数量列表</p>
     *
     * @param item 目标礼物
     */
    fun configGiftGradeList(item: GiftBean?) {
        // Only knapsack items (type 11) add a grade equal to their stock; a knapsack gift with
        // storeCount 5 passes a grade of 5 with its send grades. Gift-list items and null pass no
        // extra grade.
        val requiredGrade = when (if (item == null) null else item.giftType) {
            11 -> GiftGrades().apply { count = item!!.storeCount }
            else -> null
        }
        giftNumListDialog.setGiftGrade(requiredGrade, item?.sendGiftGrades)
    }

    /**
     * <p>发送礼物</p>
     */
    private fun startToSendGift() {
        if (giftListener == null) return
        val targetSeats = mutableListOf<PlayersBean>()

        // Mode 10 includes the host only when selected, and mode 11 always includes the host,
        // which must then be set or the !! throws. Any other mode starts with no recipients.
        when (currentModel.get()) {
            10 -> { // 主持人被选中时才送给主持人
                if (masterSeat.get()?.isSelected == true) targetSeats.add(masterSeat.get()!!)
            }
            11 -> { // 只送给主持人
                targetSeats.add(masterSeat.get()!!)
            }
        }

        // 送给其它用户时，额外追加进接收者列表
        if (currentModel.get() == 10) {
            // In mode 10, the selected seats are appended after the host.
            playerSeats.forEach { if (it.isSelected) targetSeats.add(it) }
        }

        // 检测并提示
        if (targetSeats.isEmpty()) {
            AppUtils2.toastShort(ResourceUtils.getString(R.string.not_yet_choose_recipient_tips))
            return
        }

        // A null gift or one whose giftType is -1 counts as no selection.
        if (selectedGift == null || selectedGift?.giftType == -1) {
            AppUtils2.toastShort(ResourceUtils.getString(R.string.now_not_selected_gift_tips))
            return
        }

        // Continuous gifts send the number shown in emptyText, which must then parse as an Int;
        // all other gifts send 1.
        giftListener?.onClickToSendGift(targetSeats, selectedGift, if (selectedGift?.isContinuous == true) binding.emptyText.text.toString().toInt() else 1, this)

    }

    /**
     * Toggles the host seat and re-checks the all-selected flag; when no host is set, the
     * assignment is skipped.
     */
    private fun onClickMasterAvatar() {
        cancelContinuousClickListener()
        masterSeat.get()?.isSelected = !(masterSeat.get()?.isSelected ?: true)
        checkAllPlayersSelectedStatus()
    }

    /**
     * <p>连续点击动画取消监听</p>
     */
    fun cancelContinuousClickListener() {
        // Called before most selection or tab changes so the listener can stop any running
        // continuous-click sequence.
        giftListener?.onCancelContinuousClick()
    }

    /**
     * <p>检查是否所有用户选项的选中状态是同一的</p>
     */
    private fun checkAllPlayersSelectedStatus() {
        // Without a host the flag and animation are left as they were.
        if (masterSeat.get() == null) return

        isAllPlayerItemUnifyStatus = true
        // Example in mode 10: host selected with seats true and false gives false. In mode 11 only
        // the host's flag matters.
        if (masterSeat.get()?.isSelected == false) {
            // 主持人位未选中
            isAllPlayerItemUnifyStatus = false
        } else if (currentModel.get() == 10) {
            // 任意一个视频位未选中即不统一
            playerSeats.forEach {
                if (!it.isSelected) {
                    isAllPlayerItemUnifyStatus = false
                }
            }
        }


        allMicSeatsSelected.set(isAllPlayerItemUnifyStatus)
        // The animation plays only when the state resolves to everyone selected.
        if (allMicSeatsSelected.get()) binding.giftAnimationTwo.startAnimation()
    }

    /**
     * <p>遍历设置全部用户状态</p>
     */
    private fun changeAllPlayersSelectedStatus(newStatus: Boolean) {
        // After a bulk set, every recipient matches, so the uniform flag is true whether newStatus
        // is true or false.
        playerSeats.forEach { it.isSelected = newStatus }
        masterSeat.get()?.isSelected = newStatus
        allMicSeatsSelected.set(newStatus)
        if (newStatus) binding.giftAnimationTwo.startAnimation()
        isAllPlayerItemUnifyStatus = true
    }

    /**
     * <p>重置所有用户 的选择状态为未选择</p>
     */
    fun resetAllPlayersSelectStatus() {
        // Unlike changeAllPlayersSelectedStatus, this leaves isAllPlayerItemUnifyStatus untouched.
        playerSeats.forEach { it.isSelected = false }
        masterSeat.get()?.isSelected = false
        allMicSeatsSelected.set(false)
    }

    /**
     * <p>重置所有礼包的选中状态</p>
     */
    private fun resetAllGiftsSelectStatus() {
        // Page lists share these GiftBean objects, so clearing the flags here also clears them on
        // every page.
        giftAllLists.forEach { it.isSelected = false }
        knapsackAllLists.forEach { it.isSelected = false }
    }

    /**
     * <p>重置所有礼包和收礼人状态</p>
     */
    private fun resetDialogGiftAndPlayerSelectStatus() {
        resetAllPlayersSelectStatus()
        resetAllGiftsSelectStatus()
    }

    /**
     * <p>初始化默认选中值</p>
     */
    private fun setDefaultSelectedGiftItem() {
        // Selects the first gift-list item, clears the previous flag and rebuilds the popup
        // choices.
        if (giftAllLists.isEmpty()) return
        selectedGift?.isSelected = false // 取消当前选中的礼物
        selectedGift = giftAllLists[0] // update current selected gift
        selectedGift?.isSelected = true
        configGiftGradeList(selectedGift)
    }

    /**
     * <p>初始化默认选中值</p>
     */
    private fun setDefaultSelectedKnapsackItem() {
        // Same as above, but picks the first knapsack item, whose stock becomes an extra grade.
        if (knapsackAllLists.isEmpty()) return
        selectedGift?.isSelected = false // 取消当前选中的礼物
        selectedGift = knapsackAllLists[0] // update current selected gift
        selectedGift?.isSelected = true
        configGiftGradeList(selectedGift)
    }

    /**
     * <p>重置发送礼物的数据</p>
     */
    private fun resetGiftDialogSendGiftParams() {
        // Clears the current gift, its description, the popup grades and the count text.
        selectedGift = null
        binding.giftDescription = null

        giftNumListDialog.setGiftGrade(null, null)
        binding.emptyText.text = ""
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.emptyText -> {
                if (selectedGift == null) {
                    AppUtils2.toastShort(ResourceUtils.getString(R.string.now_not_selected_gift_tips))
                    return
                }
                // The count popup opens only once a gift is selected, anchored to the count text.
                giftNumListDialog.showAsDropDown(binding.emptyText, 0, AppUtils2.getDp(-235))
            }
            binding.giftCountText -> {
                startToChargeMoney()
            }
            binding.hintText -> {
                startToSendGift()
            }
            binding.knapsackCheckBox -> {
                toOpenPlayerInfoCard()
            }
            binding.giftIconThree -> {
                onClickMasterAvatar()
            }
            binding.sectionDividerThree -> {
                dismiss()
            }
            binding.sectionDividerSix -> {
                // Hands the same count rule as sending to the listener, then closes the panel.
                giftListener?.onSimulateClickEvent(if (selectedGift?.isContinuous == true) binding.emptyText.text.toString().toInt() else 1)
                dismiss()
            }
            binding.priceText -> {
                // Requires a selected gift with a description and a non-empty linkUrl. The link
                // opens in the web activity under the "url" extra, then the panel closes.
                if (selectedGift == null || selectedGift!!.giftDescription == null || selectedGift?.giftDescription?.linkUrl.isNullOrEmpty()) return
                val intent = Intent(context, BYWebViewActivity::class.java)
                intent.putExtra("url", selectedGift?.giftDescription?.linkUrl)
                context.startActivity(intent)
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * Forwards the recharge tap only when a listener is set, then closes the panel.
     */
    private fun startToChargeMoney() {
        if (giftListener == null) return
        giftListener!!.onClickToChargeMoney()
        dismiss()
    }

    /**
     * 跳转打开用户信息卡片
     */
    private fun toOpenPlayerInfoCard() {
        // Needs both a listener and a host seat; the host's data is passed on and the panel
        // closes.
        if (giftListener == null || masterSeat.get() == null) return
        giftListener!!.onClickGiftDialogPlayerInfo(masterSeat.get())
        dismiss()
    }

    fun getGiftListener(): GiftDialogListener? {
        return giftListener
    }

    /**
     * <p>设置礼物面板事件点击回调</p>
     *
     * @param giftListener 礼物面板事件监听接口
     */
    fun setGiftListener(giftListener: GiftDialogListener?) {
        this.giftListener = giftListener
    }

    /**
     * CompoundButton only notifies on a real change, so currentTabId is also set directly in case
     * the gift radio was already checked. Selections and continuous-click state are then reset for
     * a fresh panel.
     */
    override fun show() {
        super.show()
        binding.giftRadioOne.isChecked = true
        currentTabId.set(binding.giftRadioOne.id)

        resetGiftDialogSendGiftParams()
        resetDialogGiftAndPlayerSelectStatus()
        cancelContinuousClickListener()
    }

    /**
     * Selections are cleared before the window closes, so the next show starts with nothing
     * selected.
     */
    override fun dismiss() {
        resetDialogGiftAndPlayerSelectStatus()
        resetGiftDialogSendGiftParams()
        super.dismiss()
    }

    /**
     * 设置对话框布局(宽和高)
     */
    fun setLayout() {
        // Anchors the window to the bottom with full width and content height; cancelable, so
        // outside taps and back can close it.
        window?.setGravity(Gravity.BOTTOM)
        val windowManager: WindowManager? = window?.windowManager
        windowManager?.defaultDisplay
        val layoutParams = window?.attributes

        // set dialog width
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT

        // set dialog height
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        setCancelable(true)
    }

    /**
     * <p>设置当前模式、主持人位和其它视频位数据</p>
     *
     * @param modelOfAnchorChair   当前直播间运行模式
     * @param masterChair          主持人位信息的javaBean
     * @param seats                所有用户位
     */
    fun setModelAndData(modelOfAnchorChair: Int, masterChair: PlayersBean?, seats: ObservableList<PlayersBean>? = null) {
        // loadConfigWithModel runs before currentModel.set below, so it sees the previous mode
        // value. The network requests start even when masterChair is null, and in that case the
        // mode and seats stay unchanged.
        loadConfigWithModel()
        loadDataFromNet()
        if (masterChair == null) return

        currentModel.set(modelOfAnchorChair)
        masterSeat.set(masterChair)

        if (seats == null || seats.isEmpty()) return

        if (currentModel.get() == 10) {
            playerSeats.clear()
            seats.forEach {
                if (it != null) {
                    // Keeps only seats whose role equals the master flag or that are occupied; for
                    // example, an empty non-host seat is dropped. The list is rebuilt only in mode
                    // 10.
                    if (it.role == LIVEROOM_ROLE.MASTER.flag || it.isIsOccupied)
                        playerSeats.add(it)
                }
            }
        }

    }

    /**
     * <p>对外暴露出去实例内部管理的mContext</p>
     */
    fun getMContext(): Context {
        // Gives callers the Context passed to the constructor, the same one cast to
        // RxFragmentActivity when adapters are built.
        return mContext
    }

    /**
     * gift panel event listener
     */
    interface GiftDialogListener {
        /**
         * 点击送出礼物
         *
         * @param sendTo        收礼人列表
         * @param giftInfo      所选礼物
         * @param gradeCount    送出个数
         */
        fun onClickToSendGift(sendTo: MutableList<PlayersBean>, giftInfo: GiftBean?, gradeCount: Int, dialog: GiftPackDialog)

        /**
         * <p>这个方法方便分开处理点击余额的效果</p>
         */
        fun onClickToChargeMoney()

        /**
         * <p>用户头像被点击后的点击监听</p>
         *
         * @param player 需要显示个人信息卡片的用户数据
         */
        fun onClickGiftDialogPlayerInfo(player: PlayersBean?)

        /**
         * 将事件传递下去 让数据处理层来启动连续点击的模拟
         */
        fun onSimulateClickEvent(gradeCount: Int)

        /**
         * 取消连续点击
         */
        fun onCancelContinuousClick()
    }

}
