/*
 * Shows the private chat session list in a refreshable RecyclerView whose rows come from the
 * MessageTabModel list held by the view model's repository. createViewModel gives the view model
 * the model fetched from the parent MessageTabFragment. initContent then wires the adapter and
 * listeners. Pull-to-refresh, load-more and the reload button each call the repository to fill
 * that list. Event-bus messages trigger an unread recount, a session update check or a row
 * deletion. A tap opens a chat and a long press opens a manage dialog for that session.
 */
package com.qualanex.gardanix.im.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseFragment
import com.qualanex.gardanix.commonuikit.LoadingStatusView
import com.qualanex.gardanix.im.adapter.PrivateSessionListAdapter
import com.qualanex.gardanix.im.model.MessageTabModel
import com.qualanex.gardanix.im.viewmodel.MessageSubTabMsgViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.BaseBindingAdapter
import unnamed.EventMessage
import unnamed.LoadingRefreshBinding

class MessageSubTabMsgFragment : BYBaseFragment<MessageSubTabMsgViewModel, LoadingRefreshBinding>(),
    BaseBindingAdapter.ItemClickCallback,
    BaseBindingAdapter.ItemLongClickCallback,
    OnRefreshLoadMoreListener,
    LoadingStatusView.ReloadCallback {

    /**
     * Built on the first long press and reused afterwards, so each later show only changes the
     * session id it acts on.
     */
    private val messageListItemManageDialog: MessageListItemManageDialog by lazy {
        MessageListItemManageDialog(requireContext(), R.style.CommonDialogTheme)
    }

    override fun clickReLoading() {
        // Passes null where the refresh callbacks pass a RefreshLayout, because this reload starts
        // from the loading status view and not from a pull gesture.
        viewModel.repository.toInitLoadTabMsgListData(null)
    }

    override fun handleReceiveEventMessage(msg: EventMessage<*>) {
        super.handleReceiveEventMessage(msg)
        when (msg.id) {
            1101 -> {
                //重算完所有的会话未读消息，添加到 recyclerView 刷新
                viewModel.repository.toRecalculateAllSessionUnreadPrivateMsgCount()
                // The whole adapter is redrawn because the recount can change the count shown on
                // any row.
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
            }
            1100 -> {
                // A payload that is not a String becomes null and is still passed to the view
                // model; the same holds for the deletion case below.
                val sessionId = msg.data as? String
                viewModel.checkSessionListIsNeedUpdate(sessionId)
            }
            1103 -> {
                val sessionId = msg.data as? String
                viewModel.deleteMessageItemBySessionId(sessionId)
            }
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        binding?.recyclerView?.apply {
            // The adapter reads the repository's list directly. The host context must be an
            // RxFragmentActivity, or this cast throws.
            adapter = PrivateSessionListAdapter(
                this@MessageSubTabMsgFragment.context as RxFragmentActivity,
                (viewModel.repository as MessageTabModel).tabMessageDataList
            ).setOnItemClickListener(binding?.recyclerView!!, this@MessageSubTabMsgFragment)
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        (binding?.recyclerView?.adapter as PrivateSessionListAdapter).setOnItemLongClickListener(binding?.recyclerView!!, this)
        binding?.loadingStatusView?.setCallback(this)
    }

    override fun onItemClicked(position: Int, view: View) {
        // Rejects positions outside the list. For example, with three items, position 3 or -1
        // returns without opening anything.
        if (!((viewModel.repository as MessageTabModel).tabMessageDataList.size > 0 &&
                    position >= 0 && position < (viewModel.repository as MessageTabModel).tabMessageDataList.size)
        ) {
            return
        }
        val tabMessageData = (viewModel.repository as MessageTabModel).tabMessageDataList[position]
        // Rows flagged isBottomEndView are not treated as sessions and open nothing.
        if (tabMessageData?.isBottomEndView == true) {
            return
        }
        context?.let {
            it.startActivity(
                Intent(it, PrivateChatActivity::class.java).putExtra("sessionId", tabMessageData?.sessionId)
            )
        }
    }

    override fun onItemLongClicked(position: Int, view: View) {
        if (!((viewModel.repository as MessageTabModel).tabMessageDataList.size > 0 &&
                    position >= 0 && position < (viewModel.repository as MessageTabModel).tabMessageDataList.size)
        ) {
            return
        }
        val tabMessageData = (viewModel.repository as MessageTabModel).tabMessageDataList[position]
        if (tabMessageData?.isBottomEndView == true) {
            return
        }
        // The same bounds and isBottomEndView checks as for a tap apply, so the dialog only
        // receives the session id of a regular row.
        messageListItemManageDialog.setCurrentItemSessionId(tabMessageData.sessionId)
        messageListItemManageDialog.show()
    }

    override fun onClick(v: View?) {
    }

    override fun registViewOnClickEvent(): List<View> {
        val list: MutableList<View> = mutableListOf()
        return list
    }

    override fun bindingDataModel(binding: LoadingRefreshBinding?) {
        // The layout's loading status follows the repository's msgLoadingStatus object.
        binding?.loadingStatus = viewModel.repository.msgLoadingStatus
    }

    override fun createViewModel(): MessageSubTabMsgViewModel {
        val tmpViewModel: MessageSubTabMsgViewModel by viewModels()
        //使用 parentFragment 获取共享 model
        tmpViewModel.msgTabModel = (parentFragment as? MessageTabFragment)?.fetchShareModel()
        return tmpViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_subtab_msg

    /**
     * Load-more and pull-to-refresh both pass the layout to the repository. Only the initial-load
     * call is shared with clickReLoading.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.repository.toLoadTabMsgListData(refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.repository.toInitLoadTabMsgListData(refreshLayout)
    }

    override fun isRegisterEventBus(): Boolean = true
}
