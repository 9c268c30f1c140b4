/*
 * Home tab screen with an advertisement banner above a ViewPager of live-room category pages and a
 * title tab strip. When the repository's category LiveData emits, one LiveTabFragment per category
 * is appended, the tab titles are set, and the second page is selected. Pull-to-refresh and
 * load-more from the shared refresh layout are sent to the page at the pager's current index.
 * Selecting a page hands that layout to the newly shown page. initContent attaches the observer
 * and the adapters before it asks the view model to load page data.
 */
package com.qualanex.gardanix.other.home.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseFragment
import com.qualanex.gardanix.live.bean.LiveRoomCategoryListBean
import com.qualanex.gardanix.other.home.adapter.AdvertiseBannerAdapter
import com.qualanex.gardanix.other.home.bean.AdvertiseBean
import com.qualanex.gardanix.other.home.model.HomeTabModel
import com.qualanex.gardanix.other.home.viewmodel.HomeTabViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.viewpager.widget.ViewPager
import unnamed.HomeBannerBinding

class HomeTabFragment : BYBaseFragment<HomeTabViewModel, HomeBannerBinding>(), OnRefreshLoadMoreListener, ViewPager.OnPageChangeListener {

    // Fixed page id; assignments are ignored
    override var PAGE_ID: Int
        get() = 1
        set(value) {}

    /**
     * Pages are only ever appended here and nothing in this class removes them, so each non-empty
     * emission adds pages after any existing ones.
     */
    private val subTabContentPages: MutableList<LiveTabFragment> = mutableListOf()

    /**
     * Exposes the same list object so the nested pager adapter counts and returns exactly these
     * pages.
     */
    val subTabContentPageList: MutableList<LiveTabFragment>
        get() {
            return this.subTabContentPages
        }


    /**
     * The adapter is lazy so viewModel is read on first use, after the view model exists.
     */
    private val advertiseListAdapterLazy = lazy {
        // postBackAdvertiseList refills this same list in place and then refreshes the banner, so
        // the adapter keeps one list reference throughout.
        AdvertiseBannerAdapter(this, layoutInflater, (viewModel.repository as HomeTabModel).advertiseList)
    }

    /**
     * The child fragment manager makes the category pages children of this fragment.
     */
    private val subTabContentFragmentAdapterLazy = lazy {
        SubTabPagerAdapter(
                this,
                childFragmentManager
        )
    }

    private val advertiseListAdapter
        get() = this.advertiseListAdapterLazy.value

    private val subTabContentFragmentAdapter
        get() = this.subTabContentFragmentAdapterLazy.value

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_tab
    }

    override fun bindingDataModel(binding: HomeBannerBinding?) {

    }

    override fun createViewModel(): HomeTabViewModel {
        return viewModels<HomeTabViewModel>().value
    }


    override fun initContent(savedInstanceState: Bundle?) {
        initListeners()
        initViewConfigs()
        // The load is requested last, so the category observer and the pager adapter already exist
        // when data arrives.
        viewModel.toLoadPageData()
    }

    private fun initViewConfigs() {
        binding?.bannerView?.setBannerAdapter(advertiseListAdapter)
        binding?.bannerPager?.adapter = subTabContentFragmentAdapter
        binding?.tabLayout?.setAdjustMode(false)
        binding?.tabLayout?.bindViewPager(binding?.bannerPager)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        binding?.animationView?.setClearsAfterDetached(false)
    }

    private fun initListeners() {
        binding?.bannerPager?.addOnPageChangeListener(this)
        val repository = viewModel.repository as HomeTabModel
        // Fragments are added before the pager index is set, so the adapter count already includes
        // the new pages; e.g. three categories give three pages and three titles, with page 1 (the
        // second) selected.
        repository.liveRoomCategorys.observe(this@HomeTabFragment, Observer {
            createTabFragments(it)
            createTabTitleIndicator(it)
            configDefaultPagerIndex(1)
        })

    }

    private fun configDefaultPagerIndex(index: Int) {
        // ViewPager ignores the call while its adapter is empty and clamps the index to count
        // minus one, so a single category ends up on page 0.
        binding?.bannerPager?.setCurrentItem(index);
    }


    private fun createTabFragments(categories: List<LiveRoomCategoryListBean.LiveCategory>?) {
        if (categories.isNullOrEmpty()) {
            return
        }
        for (category in categories) {
            subTabContentPages.add(LiveTabFragment.newInstance(category))
        }
        subTabContentFragmentAdapter.notifyDataSetChanged()
    }


    private fun createTabTitleIndicator(categories: List<LiveRoomCategoryListBean.LiveCategory>?) {
        if (categories.isNullOrEmpty()) {
            return
        }
        val iterator = categories.iterator()
        val list = mutableListOf<String>()
        while (iterator.hasNext()) {
            // Titles follow the category order used in createTabFragments, so tab i labels page i.
            list.add(iterator.next().categoryName)
        }
        binding?.tabLayout?.setTitleList(list)
    }

    override fun registViewOnClickEvent(): MutableList<View> {
        return mutableListOf(binding?.avatarImage as View, binding?.animationView as View, binding?.titleText as View)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding?.avatarImage -> {
                onClickTopbarAppIcon()
            }
            binding?.animationView -> {
                onClickTopBarRank()
            }
            binding?.titleText -> {
                onClickSearchBar()
            }
        }
    }

    private fun onClickTopbarAppIcon() {

    }

    private fun onClickSearchBar() {
        startActivity(Intent(context, HomeSearchActivity::class.java));
    }

    private fun onClickTopBarRank() {
        startActivity(Intent(mContext, RankListActivity::class.java))
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * The position comes from the pager, so it stays within the adapter count, which is the size
     * of subTabContentPages.
     */
    override fun onPageSelected(position: Int) {
        showPageWithIndex(position)
    }

    private fun showPageWithIndex(position: Int) {
        subTabContentPages[position].toShow(binding?.refreshLayout)
    }

    private fun toLoadMorePageWithIndex(position: Int) {
        // A refresh or load-more can arrive before any category page exists; then the request is
        // dropped.
        if (subTabContentPages.size > 0 && position < subTabContentPages.size)
            subTabContentPages[position].toLoadMore(binding?.refreshLayout)
    }

    private fun toRefreshPageWithIndex(position: Int) {
        if (subTabContentPages.size > 0 && position < subTabContentPages.size)
            subTabContentPages[position].toRefresh(binding?.refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Load-more is switched back on at every refresh before the current page reloads.
        binding?.refreshLayout?.setEnableLoadMore(true)
        // The pager's current item selects which page handles the refresh.
        toRefreshPageWithIndex(binding?.bannerPager?.currentItem!!)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        toLoadMorePageWithIndex(binding?.bannerPager?.currentItem!!)
    }


    override fun onResume() {
        toCheckMagicAlertByKeyAndStartAlert()
        super.onResume()
        binding?.animationView?.startAnimation()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and the
     * others stay at STARTED.
     */
    private class SubTabPagerAdapter(private val fragment: HomeTabFragment, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragment.subTabContentPageList.size
        }

        /**
         * FragmentPagerAdapter calls getItem only for positions that have no fragment attached
         * yet, so the fragments it shows are these list entries.
         */
        override fun getItem(position: Int): Fragment {
            return fragment.subTabContentPageList[position]
        }

    }

    /**
     * A null or empty list returns early, so the banner keeps showing the advertisements it
     * already has.
     */
    fun postBackAdvertiseList(list: List<AdvertiseBean>?) {

        if (list.isNullOrEmpty())
            return
        (viewModel.repository as HomeTabModel).advertiseList.clear()
        (viewModel.repository as HomeTabModel).advertiseList.addAll(list)
        binding?.bannerView?.refreshBannerView()
    }


}
