/*
 * Shows one live-room category as a two-column grid and pages through its rooms. newInstance keeps
 * the category both in a field and in the arguments. onAttach restores it from the arguments when
 * the field is empty, then configTabParams hands it to the LiveTabModel repository and forwards
 * that model's advertise list to a parent HomeTabFragment. initContent binds the grid to the
 * repository's liveRoomList and starts the first load. toRefresh and toLoadMore pass the refresh
 * layout on to the view model.
 */
package com.qualanex.gardanix.other.home.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseFragment
import com.qualanex.gardanix.live.bean.LiveRoomCategoryListBean.LiveCategory
import com.qualanex.gardanix.other.home.adapter.LiveRoomListAdapter
import com.qualanex.gardanix.other.home.model.LiveTabModel
import com.qualanex.gardanix.other.home.viewmodel.LiveTabViewModel
import unnamed.FragmentLiveTabBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 直播标签的Fragment
 *
 */
class LiveTabFragment : BYBaseFragment<LiveTabViewModel, FragmentLiveTabBinding>() {
    companion object {
        fun newInstance(liveCategory: LiveCategory): LiveTabFragment {
            val args = Bundle()
            val fragment = LiveTabFragment()
            // The arguments keep the category for a fragment that the system makes again.
            fragment.liveCategory = liveCategory
            args.putString("categoryName", liveCategory.categoryName)
            args.putString("category", liveCategory.category)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 直播间标签
     */
    var liveCategory: LiveCategory? = null

    //当Fragment与Activity建立关联时调用
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The category is rebuilt only when the field is null, as after recreation. If the
        // arguments are null too, it stays null and configTabParams writes null into the
        // repository.
        liveCategory = liveCategory ?: arguments?.let { LiveCategory(it.getString("categoryName"), it.getString("category")) }
        // This runs at attach time, so the repository knows its category and the advertise
        // observer is registered before initContent starts the first load.
        configTabParams()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_subtab_live

    override fun createViewModel(): LiveTabViewModel =
        viewModels<LiveTabViewModel>().value

    override fun bindingDataModel(binding: FragmentLiveTabBinding?) {

    }

    override fun initContent(savedInstanceState: Bundle?) {
        // Two columns, so the rooms are laid out in rows of two cards.
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 2)
        // The adapter gets the repository's own liveRoomList object, so the grid shows whatever
        // the data layer puts into that list.
        binding?.recyclerView?.adapter = LiveRoomListAdapter(
            requireContext(),
            (viewModel.repository as LiveTabModel).liveRoomList
        )
        // The first load passes no refresh layout because no pull gesture started it.
        viewModel.initLoadPageData(null)
    }


    fun toShow(refreshLayout: RefreshLayout?) {}

    override fun registViewOnClickEvent(): List<View>? {
        // No views are registered for clicks, which is why onClick has no body.
        return ArrayList<View>()
    }

    fun toLoadMore(refreshLayout: RefreshLayout?) {
        viewModel.startToLoadPageData(refreshLayout)
    }

    fun toRefresh(refreshLayout: RefreshLayout?) {
        viewModel.initLoadPageData(refreshLayout)
    }

    override fun onClick(v: View?) {
    }

    // 把当前分类交给数据层，并把广告列表回传给父Fragment
    fun configTabParams() {
        ((viewModel.repository) as LiveTabModel).liveCategory.value = liveCategory
        ((viewModel.repository) as LiveTabModel).advertiseList.observe(this, Observer { list ->
            ((parentFragment) as? HomeTabFragment)?.postBackAdvertiseList(list)
        })
    }

}
