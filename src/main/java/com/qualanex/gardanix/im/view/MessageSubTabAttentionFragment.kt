/*
 * A fragment for the "关注" tab that shows a list backed by its view model's repository. The adapter
 * is given the repository's tabAttentionDataList, so the list is filled by the repository's load
 * calls, which are triggered by pull-to-refresh, load-more, or the retry action of the loading
 * status view. The view model gets its shared model from the parent MessageTabFragment when it is
 * created.
 */
package com.qualanex.gardanix.im.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseFragment
import com.qualanex.gardanix.commonuikit.LoadingStatusView
import com.qualanex.gardanix.im.adapter.PeopleRelationListAdapter
import com.qualanex.gardanix.im.viewmodel.MessageSubTabAttentionsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import unnamed.MessageSubTabAttentionBinding

/**
 * Description: 消息主界面下的 “关注” tab 界面
 */
class MessageSubTabAttentionFragment : BYBaseFragment<MessageSubTabAttentionsViewModel, MessageSubTabAttentionBinding>(), OnRefreshLoadMoreListener,
    LoadingStatusView.ReloadCallback {
    override fun initContent(savedInstanceState: Bundle?) {
        // Casting the context requires the host activity to be a RxFragmentActivity; any other
        // host throws here.
        binding?.recyclerView?.adapter = PeopleRelationListAdapter(context as RxFragmentActivity, viewModel.repository.tabAttentionDataList)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.loadingStatusView?.setCallback(this)
    }

    override fun bindingDataModel(binding: MessageSubTabAttentionBinding?) {
        // Binds the repository's loading status so that the layout can switch between its loading
        // states.
        binding?.loadingStatus = viewModel.repository.attentionLoadingStatus
    }

    override fun createViewModel(): MessageSubTabAttentionsViewModel {
        return viewModels<MessageSubTabAttentionsViewModel>().value.apply {
            // msgTabModel stays null when this fragment is not nested in a MessageTabFragment.
            this.msgTabModel = (parentFragment as? MessageTabFragment)?.fetchShareModel()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_subtab_attention
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh restarts loading from the first page; load-more continues from the current
        // data.
        viewModel.repository.toInitLoadTabAttentionListData(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.repository.toLoadTabAttentionListData(refreshLayout)
    }

    override fun onClick(v: View?) {

    }

    override fun clickReLoading() {
        // Passes null because a retry comes from the status view, so there is no refresh layout to
        // finish.
        viewModel.repository.toInitLoadTabAttentionListData(null)
    }

    /**
     * Returns an empty list, so no views are registered for the empty onClick.
     */
    override fun registViewOnClickEvent(): MutableList<View>? {
        return arrayListOf()
    }
}
