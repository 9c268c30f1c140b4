/*
 * A search screen: pressing Enter in the text field shows the result area, passes the typed text
 * to the view model's onConfirmSearchKeywords and hides the keyboard. Two recycler lists, users
 * and rooms, are built from lists on the view model's repository. Two checkboxes act as mutually
 * exclusive tabs that choose which list and indicator are visible. The keyboard is requested on
 * every resume, but only once processLogic has stored the input method manager.
 */
package com.qualanex.gardanix.other.home.view

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.view.BYBaseActivity
import com.qualanex.gardanix.other.home.adapter.RoomListAdapter
import com.qualanex.gardanix.other.home.adapter.SearchUserListAdapter
import com.qualanex.gardanix.other.home.model.HomeSearchModel
import com.qualanex.gardanix.other.home.viewmodel.HomeSearchViewModel
import unnamed.HomeSearchBinding

class HomeSearchActivity : BYBaseActivity<HomeSearchViewModel, HomeSearchBinding>() {


    /**
     * Set in processLogic and read only through ?., so keyboard calls do nothing while it is null
     * or when the service lookup is not an InputMethodManager.
     */
    private var inputMethodManager: InputMethodManager? = null

    override fun getContentViewId(): Int =
        R.layout.activity_home_search

    override fun bindingDataModel(binding: HomeSearchBinding?) {
    }


    override fun processLogic() {
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // The cast expects the view model's repository to be a HomeSearchModel; its two lists feed
        // the two adapters below.
        val repository = mViewModel.repository as HomeSearchModel
        binding.userRecyclerView.adapter = SearchUserListAdapter(this, repository.tabUserDataList)
        binding.userRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.roomRecyclerView.adapter = RoomListAdapter(this, repository.tabRoomDataList)
        binding.roomRecyclerView.layoutManager = LinearLayoutManager(this)
        // Enter produces both ACTION_DOWN and ACTION_UP, so checking for ACTION_DOWN runs the
        // search once per press; returning false leaves the key event unconsumed.
        binding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                binding.resultContainer.visibility = View.VISIBLE
                mViewModel.onConfirmSearchKeywords(binding.etSearch.text.toString())
                inputMethodManager?.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            }
            false
        }
        // Checking one tab unchecks the other, which re-enters that tab's listener with false and
        // returns at its guard, so the two listeners do not loop; e.g. tapping rooms while users
        // is checked shows the room list and hides the user list.
        binding.roomTabCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked)
                return@setOnCheckedChangeListener
            binding.roomTabIndicator.visibility = View.VISIBLE
            binding.userTabCheckBox.isChecked = !isChecked
            binding.userTabIndicator.visibility = View.GONE
            binding.roomRecyclerView.visibility = View.VISIBLE
            binding.userRecyclerView.visibility = View.GONE
        }
        binding.userTabCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked)
                return@setOnCheckedChangeListener
            binding.userTabIndicator.visibility = View.VISIBLE
            binding.roomTabCheckBox.isChecked = !isChecked
            binding.roomTabIndicator.visibility = View.GONE
            binding.userRecyclerView.visibility = View.VISIBLE
            binding.roomRecyclerView.visibility = View.GONE
        }
    }

    override fun createViewModel(): HomeSearchViewModel {
        return viewModels<HomeSearchViewModel>().value
    }

    override fun registViewOnClickEvent(): MutableList<View> {
        return mutableListOf(binding.ivTopbarClear, binding.tvTopbarRightCancel)
    }

    /**
     * The views are matched by equality against the binding views, so a null or any other view
     * runs neither branch.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.ivTopbarClear -> {
                onClickTopbarClear()
            }
            binding.tvTopbarRightCancel -> {
                finish()
            }
        }
    }

    private fun onClickTopbarClear() {
        // Only the text is cleared; the result container stays visible with its current lists.
        binding.etSearch.setText("")
    }


    override fun onResume() {
        super.onResume()
        openSoftInput()
    }

    /**
     * The field is made focusable and focused first because showSoftInput acts on the view that
     * currently has focus.
     */
    private fun openSoftInput() {
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        binding.etSearch.requestFocus()
        inputMethodManager?.showSoftInput(binding.etSearch, 0)
    }
}
