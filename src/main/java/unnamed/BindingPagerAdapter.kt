/*
 * Feeds a ViewPager from an observable list by inflating one data-binding page per item. The
 * binding object itself is the page key: instantiateItem returns it, and destroyItem and
 * isViewFromObject unwrap its root. A list callback registered at construction turns every change
 * into notifyDataSetChanged. Because getItemPosition always answers POSITION_NONE, each
 * notification makes the pager drop and re-create all of its pages. Subclasses supply the page
 * layout and fill each binding in toBindingData.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter

abstract class BindingPagerAdapter<T>(
    var context: Context?,
    private val lifecycleOwner: LifecycleOwner?,
    private val layoutInflater: LayoutInflater?,
    val adapterDatas: ObservableList<T>
) : PagerAdapter() {

    /**
     * The callback stays registered for the adapter's lifetime, and every kind of change, whatever
     * its positions or count, leads to the same full refresh.
     */
    init {
        /**
         * 监听数据源变化
         */
        adapterDatas.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyDataSetChanged()
            }
        })
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as ViewDataBinding).root)
    }

    override fun getCount(): Int {
        return adapterDatas.size
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * Passing true as attachToParent adds the page root to the container here, and destroyItem
     * later removes it. layoutInflater must be non-null by now, or the !! throws. The lifecycle
     * owner is assigned only after toBindingData has run.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater!!,
            setItemLayoutId(),
            container,
            true
        )
        toBindingData(itemBinding,position)
        itemBinding.lifecycleOwner = lifecycleOwner
        return itemBinding
    }

    abstract fun toBindingData(binding:ViewDataBinding,position: Int)

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == (obj as ViewDataBinding).root
    }

    @LayoutRes
    abstract fun setItemLayoutId(): Int


}
