/*
 * A bottom dialog that loads the room's emoji list from the network and shows it as ViewPager
 * pages with an indicator. Construction sets the content view, starts the request and sizes the
 * window. A successful non-empty response puts three built-in frame-animation emoji ahead of the
 * server list, then splits everything into pages of 10 shown in 5-column grids. Picking an emoji
 * on any page reaches onEmojiSelected, which forwards it to clickEmojiListener and closes the
 * dialog.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.BusinessCallback
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.live.adapter.EmojiAdapter
import com.qualanex.gardanix.live.adapter.ViewPagerAdapter
import com.qualanex.gardanix.live.bean.EmojiBean
import com.qualanex.gardanix.live.bean.EmojiListResponse
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.live.utils.LoadFrameAnimUtils
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.ApiUrls
import unnamed.BannerIndicatorBinding

/**
 *
 * 表情选择dialog
 */
class EmojiDialog(context: Context, themeResId: Int): AppCompatDialog(context, themeResId) ,
    EmojiAdapter.OnEmojiSelectListener {

    val emojiAllLists: ObservableArrayList<EmojiBean> by lazy { ObservableArrayList<EmojiBean>() }
    /**
     *
     * 内置静态图标帧动画
     */
    val staticFrameEmojiList: List<EmojiBean> by lazy {
        LoadFrameAnimUtils.run {
            listOf(
                createFingerGuessingEmojiBean(),
                createCoinEmojiBean(),
                createTurntableEmojiBean()
            )
        }
    }

    /**
     * Assigned only in setEmojiViewPager, so it stays uninitialized until a non-empty list
     * arrives.
     */
    lateinit var emojiPagerAdapter: PagerAdapter
    val binding: BannerIndicatorBinding by lazy { DataBindingUtil.inflate<BannerIndicatorBinding>(layoutInflater, R.layout.dialog_emoji, null, false) }
    val mContext: Context = context

    var selectedEmoji: EmojiBean? = null
    var clickEmojiListener: OnEmojiClickListener? = null

    /**
     * Runs after the properties declared above it, so mContext is already set when the request
     * starts.
     */
    init {
        val window = window
        window?.setWindowAnimations(R.style.BottomAlertDialogWindowAnim)
        init()
        setLayout()
    }

    fun init() {
        setContentView(binding.root)

        loadConfigWithModel()

        // Dismisses on a back key event whose repeatCount is 0, ignoring auto-repeat; returning
        // false also leaves the event to the dialog's own handling.
        setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (keyEvent.repeatCount == 0) {
                    dismiss()
                }
            }
            false
        }

    }

    private fun loadConfigWithModel() {
        ApiUrls.instance()
            .fetchEmojiList(LiveRoomModel.LIVE_ROOM_ID.toInt())
            .enqueue(object : BusinessCallback<EmojiListResponse>(0) {
                override fun onSuccess(
                    code: Int,
                    response: EmojiListResponse?,
                    rawResponse: BYResponse<EmojiListResponse>?
                ) {
                    response?.apply {
                        list?.let {
                            // A null or empty list leaves the current pages untouched; otherwise
                            // the list is rebuilt rather than appended, so repeated loads don't
                            // duplicate entries.
                            if(it.isNotEmpty()) {
                                emojiAllLists.clear()
                                emojiAllLists.addAll(staticFrameEmojiList)
                                emojiAllLists.addAll(list)

                                setEmojiViewPager()
                            }
                        }
                    }
                }

                // A failure only shows the message as a toast when one is given, and no pages are
                // built.
                override fun onError(code: Int, subCode: Int, message: String?) {
                    message?.let {
                        AppUtils2.toastShort(it)
                    }
                }
            })
    }

    fun setEmojiViewPager() {
        emojiPagerAdapter = ViewPagerAdapter(handleEmojiListToViewList(emojiAllLists))
        binding.viewPager.adapter = emojiPagerAdapter
        binding.indicator.setupWithViewPager(binding.viewPager)
    }

    /**
     * Splits the list into full pages of 10 plus one last partial page. For example, 3 built-in
     * plus 20 server emoji give 23 items, so pageSize is 2 and yushu is 3, and the pages hold
     * items 0-9, 10-19 and 20-22. Each page gets its own copy of its sublist.
     */
    private fun handleEmojiListToViewList(emojiList: ObservableArrayList<EmojiBean>): List<View> {
        val size = 10
        val pageSize = emojiList.size / size
        val yushu = emojiList.size % size
        val list = ArrayList<View>()
        // 一页数量 size
        if (pageSize > 0) {
            for (i in 0 until pageSize) {
                val tagList = ObservableArrayList<EmojiBean>()
                tagList.addAll(emojiList.subList(i * size, (i + 1) * size))
                val view = generateEmojiListPageView(tagList)
                list.add(view)
            }
        }
        // 剩余数量 yushu
        if (yushu > 0) {
            val tagList = ObservableArrayList<EmojiBean>()
            tagList.addAll(emojiList.subList(emojiList.size-yushu, emojiList.size))
            val view = generateEmojiListPageView(tagList)
            list.add(view)
        }

        return list
    }

    private fun generateEmojiListPageView(emojiList: ObservableArrayList<EmojiBean>): View {
        val rootView = layoutInflater.inflate(R.layout.item_emoji_viewpager, null)
        val rcv_emoji = rootView.findViewById<RecyclerView>(R.id.rcv_gridlist_pageview_list)!!
        // The dialog's context must be an RxFragmentActivity because it is cast here for the
        // adapter; the dialog itself becomes the select listener of every page.
        val emojiAdapter = EmojiAdapter(mContext as RxFragmentActivity, emojiList)
        emojiAdapter.onEmojiSelectListener = this
        rcv_emoji.layoutManager = GridLayoutManager(mContext, 5)
        rcv_emoji.adapter = emojiAdapter

        return rootView
    }

    /**
     * Anchors the window at the bottom with full width and wrap-content height, and lets the
     * dialog be cancelled.
     */
    fun setLayout() {
        window?.setGravity(Gravity.BOTTOM)
        val windowManager = window?.windowManager
        val display = windowManager?.defaultDisplay
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        this.setCancelable(true)
    }


    /** 表情选择 的 回调 */
    override fun onEmojiSelected(bean: EmojiBean?, rootView: View) {
        clickEmojiListener?.onClickEmoji(bean)

        dismiss()
    }

    interface OnEmojiClickListener {
        fun onClickEmoji(bean: EmojiBean?)
    }


}
