/*
 * Shows the friends list of the message tab, loaded through a repository shared with the parent
 * tab. The view model comes from this fragment's own store and then receives the parent's shared
 * model. The binding gets the friend loading status. Refresh, load-more and retry from the status
 * view each go to the repository's friend loading calls.
 */
package com.qualanex.gardanix.im.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseFragment
import com.qualanex.gardanix.commonuikit.LoadingStatusView
import com.qualanex.gardanix.im.adapter.PeopleRelationListAdapter
import com.qualanex.gardanix.im.model.MessageTabModel
import com.qualanex.gardanix.im.viewmodel.MessageSubTabFriendsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.RefreshListBinding2

/**
 * desc    : 消息tab - 好友tab
 */
class MessageSubTabFriendsFragment : BYBaseFragment<MessageSubTabFriendsViewModel, RefreshListBinding2>(),
    OnRefreshLoadMoreListener, LoadingStatusView.ReloadCallback {

    /**
     * The returned list is empty, so no views are given for click registration.
     */
    override fun registViewOnClickEvent(): MutableList<View> = mutableListOf()

    override fun createViewModel(): MessageSubTabFriendsViewModel {
        // The view model is scoped to this fragment's viewModelStore, not to the parent's or the
        // activity's.
        val viewModel = createViewModelLazy(
                MessageSubTabFriendsViewModel::class,
                { viewModelStore }).value
        // With any other parent, or none, as? yields null and msgTabModel stays null.
        val parent = parentFragment as? MessageTabFragment
        viewModel.msgTabModel = parent?.fetchShareModel()
        return viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_subtab_friend


    override fun bindingDataModel(binding: RefreshListBinding2?) {
        // This binds friendLoadingStatus, not the fans status used by the sibling fans tab.
        binding?.loadingStatus = viewModel.repository.friendLoadingStatus
    }

    override fun initContent(bundle: Bundle?) {
        // The context must be an RxFragmentActivity and the repository a MessageTabModel, or a
        // ClassCastException is thrown. The adapter takes the repository's tabFriendDataList
        // directly.
        binding?.listView?.adapter = PeopleRelationListAdapter(context as RxFragmentActivity, (viewModel.repository as MessageTabModel).tabFriendDataList)
        binding?.listView?.layoutManager = LinearLayoutManager(context)
        // This fragment receives both the refresh and the load-more callbacks.
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.statusView?.setCallback(this)
    }

    override fun onClick(v: View) {


    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Load-more passes the layout to the repository's follow-on friend load.
        viewModel.repository.toLoadTabFriendListData(refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh goes back to the initial friend load with the active layout.
        viewModel.repository.toInitLoadTabFriendListData(refreshLayout)
    }
    /**
     * 初始化失败后点击再次加载
     */
    override fun clickReLoading() {
        // Retry runs the initial load with null in place of a layout, as no pull gesture is under
        // way.
        viewModel.repository.toInitLoadTabFriendListData(null)
    }
}
