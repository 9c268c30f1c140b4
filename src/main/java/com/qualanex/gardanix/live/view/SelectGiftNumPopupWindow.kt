/*
 * A popup window lists gift quantity grades in a vertical list and adds a toggle text at the top.
 * The override configView creates the observable list and flag that GiftGradeAdapter observes, and
 * setGiftGrade later fills that list and records the selected grade. Both the toggle and item taps
 * report a count to the single OnGiftNumClickListener and pass the window itself along. If
 * setGiftGrade is called before configView, gradeList and showAllItem are still null, so the safe
 * calls skip them.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonuikit.SelectItemPopupWindow
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.live.adapter.GiftGradeAdapter
import com.qualanex.gardanix.live.bean.GiftGrades
import unnamed.BaseBindingAdapter
import unnamed.ExpandableListBinding

class SelectGiftNumPopupWindow(context: Context) :
    SelectItemPopupWindow<ExpandableListBinding>(context, R.layout.listitem_giftdialog_giftnum),
    BaseBindingAdapter.ItemClickCallback, View.OnClickListener {
    private var onGradeItemClickListener: OnGiftNumClickListener? = null
    private var gradeList: ObservableList<GiftGrades>? = null
    private var showAllItem: ObservableBoolean? = null
    private var selectedGrade: GiftGrades? = null
    private var needBackgroundChange2: Boolean = false

    init {
        // Both dimensions come from the screen width, so a 1080 px wide screen gives a 324 x 540
        // window.
        width = (ScreenUtils.getScreenWidth(ctx) * 0.3f).toInt()
        height = (ScreenUtils.getScreenWidth(ctx) * 0.5f).toInt()
        setBackgroundDrawable(null)
    }


    /**
     * A non-null giftGrade switches both the adapter's flag and the binding into show-all mode. A
     * null list keeps the current entries, while a non-null list replaces them in place so the
     * adapter, which holds the same instance, refreshes.
     */
    fun setGiftGrade(giftGrade: GiftGrades? = null, list: List<GiftGrades>?) {
        selectedGrade = giftGrade
        showAllItem?.set(giftGrade != null)
        binding.setIsShowAllItem(selectedGrade != null)
        if (list != null) {
            gradeList?.clear()
            gradeList?.addAll(list)
        }
    }


    /**
     * Touches on the root view go to the dismiss listener supplied by the base class.
     */
    override fun configDissmissListener(dismissListener: View.OnTouchListener) {
        binding.root.setOnTouchListener(dismissListener)
    }

    override fun configView(view: View) {
        gradeList = ObservableArrayList<GiftGrades>()
        showAllItem = ObservableBoolean(false)
        binding.txtToggle.setOnClickListener(this)
        val adapter = GiftGradeAdapter(ctx, showAllItem, gradeList)
        binding.listView.adapter = adapter
        binding.listView.layoutManager = LinearLayoutManager(ctx)
        adapter.setOnItemClickListener(binding.listView, this)
    }

    fun getOnGradeItemClickListener(): OnGiftNumClickListener? {
        return onGradeItemClickListener
    }

    /**
     * Backed by a plain field that starts as false.
     */
    override var isNeedBackgroundChange: Boolean
        get() {
            return this.needBackgroundChange2
        }
        set(b) {
            this.needBackgroundChange2 = b
        }

    /**
     * The toggle reports the selected grade's count, or 0 when no grade has been set.
     */
    override fun onClick(v: View?) {
        if (v == binding.txtToggle) {
            onGradeItemClickListener?.onGiftNumClicked(selectedGrade?.count ?: 0, this)
        }
    }

    /**
     * Returns without notifying when the list is not set up yet or the position is out of range.
     * Otherwise it reports the tapped grade's count, or 0 if that entry is null.
     */
    override fun onItemClicked(position: Int, v: View) {
        if (gradeList == null || position < 0 || position >= (gradeList?.size ?: 0)) return
        onGradeItemClickListener?.onGiftNumClicked(
            gradeList?.get(position)?.count ?: 0,
            this
        )
    }

    /**
     * This setter and setOnGradeItemClickListener write the same field, so whichever is called
     * last wins.
     */
    fun setOnClickItemListener(listener: OnGiftNumClickListener) {
        onGradeItemClickListener = listener
    }

    fun setOnGradeItemClickListener(onGradeItemClickListener: OnGiftNumClickListener?) {
        this.onGradeItemClickListener = onGradeItemClickListener
    }


    /**
     * 礼物数量弹窗，点击回调
     */
    interface OnGiftNumClickListener {
        fun onGiftNumClicked(gradeNum: Int, window: SelectGiftNumPopupWindow)
    }
}
