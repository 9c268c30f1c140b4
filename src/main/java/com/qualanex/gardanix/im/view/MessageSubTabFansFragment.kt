/*
 * Shows the fans list of the message tab and feeds it from a repository shared with the parent
 * tab. The view model is built from this fragment's own store and then given the parent's shared
 * model. The layout binding gets the fans loading status. Pull-to-refresh, load-more and
 * status-view retry all go to the repository's fans loading calls.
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
import com.qualanex.gardanix.im.viewmodel.MessageSubTabFansViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.RefreshListBinding2

/**
 * desc    : 消息tab - 粉丝tab
 */
class MessageSubTabFansFragment : BYBaseFragment<MessageSubTabFansViewModel, RefreshListBinding2>(), OnRefreshLoadMoreListener,
    LoadingStatusView.ReloadCallback{

    /**
     * No views are listed for click registration, so onClick below receives nothing from this
     * list.
     */
    override fun registViewOnClickEvent(): MutableList<View> = mutableListOf()

    override fun createViewModel(): MessageSubTabFansViewModel {
        // The store passed in is this fragment's own viewModelStore, so each sub-tab instance
        // keeps its own view model.
        val viewModel = createViewModelLazy(
                MessageSubTabFansViewModel::class,
                { viewModelStore }).value
        // The as? cast gives null when the parent is not a MessageTabFragment, so msgTabModel is
        // then left null instead of the call throwing.
        val parent = parentFragment as? MessageTabFragment
        viewModel.msgTabModel = parent?.fetchShareModel()
        return viewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_subtab_fans

    override fun bindingDataModel(binding: RefreshListBinding2?) {
        binding?.loadingStatus = viewModel.repository.fansLoadingStatus
    }

    override fun initContent(bundle: Bundle?) {
        // The host context must be an RxFragmentActivity and the repository a MessageTabModel, or
        // these casts throw ClassCastException. The adapter is handed the repository's
        // tabFansDataList itself.
        binding?.listView?.adapter = PeopleRelationListAdapter(context as RxFragmentActivity, (viewModel.repository as MessageTabModel).tabFansDataList)
        binding?.listView?.layoutManager = LinearLayoutManager(context)
        // This fragment serves as both the refresh and the load-more listener.
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.statusView?.setCallback(this)
    }

    override fun onClick(v: View) {

    }

    /**
     * Load-more hands the refresh layout to the repository's follow-on fans load.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.repository.toLoadTabFansListData(refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh restarts the fans list through the initial load, passing the layout
        // along.
        viewModel.repository.toInitLoadTabFansListData(refreshLayout)
    }
    /**
     * 初始化失败点击再次加载
     */
    override fun clickReLoading() {
        // Retry uses the same initial load, but with a null layout because no pull gesture started
        // it.
        viewModel.repository.toInitLoadTabFansListData(null)
    }
}
