/*
 * Shows the user's private chat sessions in a bottom sheet that takes half the screen height, and
 * pages through them with a cursor. show() and pull-to-refresh reset the paging state and fetch
 * the first page. Load-more fetches the next page. Each response is merged with the sessions
 * PrivateChatManager already holds, then appended to the observable list the adapter shares.
 * Tapping a row opens PrivateChatActivity for that session and closes the dialog.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardanix.im.ChatOuterClass
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.im.bean.IMSession
import com.qualanex.gardanix.base.im.biz.PrivateChatManager
import com.qualanex.gardanix.commonutils.AppUtils2
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.im.adapter.PrivateSessionListAdapter
import com.qualanex.gardanix.im.view.PrivateChatActivity
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.BaseBindingAdapter
import unnamed.ImFacade
import unnamed.ListRefreshBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class IMChatSessionListDialog(context: Context, theme: Int) : AppCompatDialog(
    context, theme
), BaseBindingAdapter.ItemClickCallback, OnRefreshLoadMoreListener {
    /**
     * Inflated on first access, which is setContentView in init(). By then the constructor has
     * already assigned the context field.
     */
    private val binding: ListRefreshBinding by lazy {
        DataBindingUtil.inflate<ListRefreshBinding>(
            LayoutInflater.from(this.context), R.layout.dialog_im_chat_session_list, null, false
        )
    }

    /**
     * 当前列表游标 id
     */
    private var lastCursorId: String = ""

    /**
     * Shadows the dialog's own context and is set first in the init block. Both the inflation and
     * the adapter cast read it.
     */
    private var context: Context? = null

    /**
     * 是否有更多数据，无更多的数据时客户端不再请求
     */
    private var hasMore = true

    /**
     * 消息会话数据
     */
    private val sessions: ObservableArrayList<IMSession> = ObservableArrayList()

    /**
     * Order matters: the context must be stored before init() inflates the binding and builds the
     * adapter.
     */
    init {
        this.context = context
        this.window?.setWindowAnimations(R.style.bottomDialogAnimation)
        init()
        setLayout()
    }

    /**
     * Empty cursor, hasMore true and an empty list make the next fetch start again from the first
     * page.
     */
    private fun clearLoadSessionListDataFlagParams() {
        lastCursorId = ""
        hasMore = true
        sessions.clear()
    }

    private fun init() {
        setContentView(binding.root)
        loadConfigWithModel()
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // The listener returns false, so the back key is not consumed and default handling still
        // runs after dismiss().
        this.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                dismiss()
            }
            false
        }
    }

    private fun loadConfigWithModel() {
        binding.recyclerView?.apply {
            // The cast throws unless the dialog was built with an RxFragmentActivity context.
            adapter = PrivateSessionListAdapter(
                this@IMChatSessionListDialog.context as RxFragmentActivity, sessions
            ).setOnItemClickListener(binding.recyclerView!!, this@IMChatSessionListDialog)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 设置布局
     */
    private fun setLayout() {
        this.window?.setGravity(Gravity.BOTTOM)
        val windowManager = this.window?.windowManager
        val lp = this.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Half the screen height, for example a 2000 px screen gives a 1000 px dialog.
        lp?.height = (ScreenUtils.getScreenHight(context).toDouble() * 0.5).toInt()
        this.window?.attributes = lp
        this.setCancelable(true)
    }

    private fun toInitLoadTabMsgListData() {
        clearLoadSessionListDataFlagParams()
        toLoadChatSessionListData()
    }

    /**
     * 加载 im 会话列表数据
     */
    private fun toLoadChatSessionListData() {
        // Once paging has ended, the spinner is stopped and load-more is turned off without
        // sending a request.
        if (!hasMore) {
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(hasMore)
            return
        }
        val builder = ChatOuterClass.SessionListRequest.newBuilder()
        builder.setLastCursorId(lastCursorId)

        ImFacade.sendPrivateFetchSessionListMessage(
            builder.build()
        ) { imPrivateSessionListResponse ->
            AppUtils2.ktxRunOnUi(this) {
                imPrivateSessionListResponse?.let { imSessionListResponse ->
                    imSessionListResponse.sessionsList.forEach { session ->

                        // 是否已经存在
                        val mapSessionId = IMSession.getSessionIdByRelatedId(
                            session.relatedId, session.sessionTypeValue
                        )
                        // An existing managed session for the id built from relatedId and type is
                        // reused. Otherwise the converted session is registered, so the list and
                        // the manager hold the same object.
                        var isAddSession = PrivateChatManager.getInstance()
                            .findSessionById(mapSessionId)
                        // 本地不存在会话则需要加入
                        if (isAddSession == null) {
                            isAddSession = IMSession.convertToIMSession(session)
                            PrivateChatManager.getInstance()
                                .addPrivateIMSessionWithIMSession(isAddSession)
                        }
                        sessions.add(isAddSession)
                    }
                    lastCursorId = imSessionListResponse.lastCursorId
                    // Only an empty page ends paging. A full last page leaves hasMore true, so one
                    // more request is needed: two full pages and then an empty third.
                    if (imSessionListResponse.sessionsCount == 0) hasMore = false // 触发loadMore控件变为已加载完毕的状态
                    if (!hasMore) {
                        // This sentinel row acts as the end-of-list footer. onItemClicked ignores
                        // it.
                        val bottomSession = IMSession()
                        bottomSession.isBottomEndView = true // 模拟数据
                        sessions.add(bottomSession)
                    }
                    binding.recyclerView?.apply {
                        adapter?.notifyDataSetChanged()
                    }
                }
                // These run even when the response is null, so the refresh and load-more
                // indicators always stop.
                binding.refreshLayout.setEnableLoadMore(hasMore)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()

            }
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun show() {
        toInitLoadTabMsgListData()
        super.show()
    }

    override fun onItemClicked(position: Int, v: View) {
        // Rejects positions outside the list, including every position when the list is empty.
        if (sessions.count() <= 0 || position < 0 || position >= sessions.count()) {
            return;
        }

        if (sessions[position] == null || sessions[position].isBottomEndView) return

        // Passes the session id as the "sessionId" extra. The dialog closes whether or not the
        // activity could be started.
        var intent = context?.let {
            Intent(
                it, PrivateChatActivity::class.java
            ).putExtra(
                "sessionId", sessions[position].sessionId
            )
        }
        if (intent != null) {
            context?.startActivity(intent)
        }
        dismiss()

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Continues from the stored cursor.
        toLoadChatSessionListData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads from the first page.
        toInitLoadTabMsgListData()
    }

}
