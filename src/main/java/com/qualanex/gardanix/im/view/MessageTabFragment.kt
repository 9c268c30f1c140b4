/*
 * Hosts the message screen's four sub-tabs in a ViewPager that is bound to a tab strip. It also
 * owns the MessageTabModel that the chat-session sub-tab reads through fetchShareModel. The page
 * list and the title list are matched by index, and selecting page 0 hides the title text.
 */
package com.qualanex.gardanix.im.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseFragment
import com.qualanex.gardanix.im.model.MessageTabModel
import com.qualanex.gardanix.im.viewmodel.MessageTabViewModel
import unnamed.ViewPagerTabBinding

class MessageTabFragment : BYBaseFragment<MessageTabViewModel, ViewPagerTabBinding>(), ViewPager.OnPageChangeListener {

    /**
     * sub content fragment
     * */
    private val subTabMsgFragment by lazy { MessageSubTabMsgFragment() }
    /**
     * Each lazy fragment is created once per host instance, so the adapter always hands out the
     * same objects.
     */
    private val subTabFriendsFragment by lazy { MessageSubTabFriendsFragment() }
    private val subTabAttentionFragment by lazy { MessageSubTabAttentionFragment() }
    private val subTabFansFragment by lazy { MessageSubTabFansFragment() }

    /**
     * This order fixes the page indices. Index 0 is the chat session list, which matches the first
     * title in initViewConfigs and the page-0 check in onPageSelected.
     */
    val subTabContentPageList by lazy {
        mutableListOf<Fragment>(
            subTabMsgFragment,
            subTabFriendsFragment,
            subTabAttentionFragment,
            subTabFansFragment
        )
    }

    private val subTabContentFragmentAdapter by lazy {
        SubTabContentPagerAdapter(childFragmentManager)
    }

    // 1：仅当前页面进入 resumed 状态
    private inner class SubTabContentPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, 1) {
        override fun getCount(): Int {
            return subTabContentPageList.size
        }

        /**
         * Returns the held instance instead of creating one; the pager only asks for positions
         * below getCount.
         */
        override fun getItem(position: Int): Fragment {
            return subTabContentPageList[position]
        }
    }

    /**
     * The adapter and the page listener are set on the pager before the tab layout is bound to it.
     */
    private fun initViewConfigs() {
        binding?.viewPager?.adapter = subTabContentFragmentAdapter
        binding?.viewPager?.addOnPageChangeListener(this)
        // Titles must keep the same order and count as subTabContentPageList, or the tabs will
        // label the wrong pages.
        binding?.tabLayout?.setTitleList(mutableListOf(
            getString(R.string.im_chat_session_title),
            getString(R.string.im_friends_title),
            getString(R.string.im_attention_title),
            getString(R.string.im_fans_title)
        ))
        //设置等分还是非等分
        binding?.tabLayout?.setAdjustMode(true)
        binding?.tabLayout?.bindViewPager(binding?.viewPager)
    }

    /**
     * Returns this fragment's own repository. The child sub-tab calls this while creating its view
     * model, so this fragment's viewModel must already be available at that point.
     */
    fun fetchShareModel(): MessageTabModel {
        return viewModel.repository
    }

    override fun initContent(savedInstanceState: Bundle?) {
        initViewConfigs()
    }

    override fun onClick(v: View?) {
    }

    override fun onResume() {
        // The alert check runs before super.onResume.
        toCheckMagicAlertByKeyAndStartAlert()
        super.onResume()
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // For example, switching to position 2 shows titleText, and returning to position 0 hides
        // it again.
        binding?.titleText?.visibility = if (position == 0) View.GONE else View.VISIBLE
    }

    override fun registViewOnClickEvent(): List<View> {
        val list: MutableList<View> = mutableListOf()
        return list
    }

    override fun bindingDataModel(binding: ViewPagerTabBinding?) {
    }

    override fun createViewModel(): MessageTabViewModel {
        val tmpViewModel: MessageTabViewModel by viewModels()
        return tmpViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_tab

    /**
     * Always reads 2; any assignment is ignored.
     */
    override var PAGE_ID: Int
        get() = 2
        set(value) {}
}
