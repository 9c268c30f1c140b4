/*
 * Adapts an ObservableList to a RecyclerView: each row inflates the same data-binding layout, the
 * subclass fills it in onBindItemWithData, and list changes become adapter notifications through
 * overridable hooks. Optional de-duplication reads a declared field, named by deduplicationKey,
 * from each item by reflection. Its toString value is kept in deduplicateKeys so that the
 * addWithoutDuplicate variants accept only unseen keys. The delete and update methods keep that
 * set in step with the list, and refresh() clears the list, the set and startNum together. Click
 * helpers wrap position-based callbacks for ItemClickSupport.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.qualanex.gardanix.commonuikit.ItemClickSupport

/**
 * 封装主要作用两个
 * 1.点击事件简易设置方便
 * 2.为动态列表刷新动画效果添加支持
 */
abstract class BaseBindingAdapter<T : Any, VB : ViewDataBinding> private constructor(
    var context: Context,
    var deduplicationKey: String//去重用的参数(只有单个条件)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * De-duplication is off here because the key is empty, and startNum starts at the size of the
     * given list; a null list is replaced by a new empty ObservableArrayList.
     */
    constructor(context: Context, dataList: ObservableList<T>?) : this(context, "") {
        startNum = dataList?.size ?: 0
        if (dataList == null) {
            this.dataList = ObservableArrayList<T>()
        } else {
            this.dataList = dataList
        }
        // Forwards each kind of list change to the matching overridable hook, so subclasses can
        // change how a range event is animated.
        this.dataList?.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) {
                onDataChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                onItemRangeChanged2(
                    sender, positionStart, itemCount
                )
            }

            override fun onItemRangeInserted(
                sender: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                onItemRangeInserted2(
                    sender, positionStart, itemCount
                )
            }

            override fun onItemRangeMoved(
                sender: ObservableList<T>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                onItemRangeMoved2(
                    sender,
                    fromPosition, toPosition, itemCount
                )
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                onItemRangeRemoved2(
                    sender, positionStart, itemCount
                )
            }
        })
    }

    constructor(context: Context, dataList: ObservableList<T>?, deduplicationKey: String) : this(
        context,
        deduplicationKey
    ) {
        // Copies the given items, clears the caller's list and re-adds them through
        // addWithoutDuplicate so duplicates are dropped and keys are seeded. With key "id" and
        // items id 1, 1, 2, the list becomes ids 1 and 2, and startNum becomes 3. This runs before
        // the callback is attached, so the re-adds send no range events.
        var dataListTem = ArrayList<T>()
        if (dataList == null) {
            this.dataList = ObservableArrayList<T>()
        } else {
            this.dataList = dataList
            dataListTem= ArrayList<T>(dataList)
            dataList.clear()
        }
        addWithoutDuplicate(dataListTem!!)
        this.dataList?.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) {
                onDataChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                onItemRangeChanged2(
                    sender, positionStart, itemCount
                )
            }

            override fun onItemRangeInserted(
                sender: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                onItemRangeInserted2(
                    sender, positionStart, itemCount
                )
            }

            override fun onItemRangeMoved(
                sender: ObservableList<T>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                onItemRangeMoved2(
                    sender,
                    fromPosition, toPosition, itemCount
                )
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                onItemRangeRemoved2(
                    sender, positionStart, itemCount
                )
            }
        })
    }

    /**
     * Property initializers run before either secondary constructor body, so the assignments in
     * those bodies are not overwritten.
     */
    private var dataList: ObservableList<T>? = null
    private fun initializeSourceData(dataSource: List<T>) {
        deduplicateKeys = HashSet()
        for (bean in dataSource) {
            try {
                val field = bean!!.javaClass.getDeclaredField(deduplicationKey)
                deduplicateKeys.add(
                    field.get(bean).toString()
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The returned list is the live one; adding through it fires the change callback but records
     * no de-duplication keys.
     */
    protected fun getDataSourceList(): ObservableList<T>? {
        return dataList
    }

    fun addData(beans: List<T>) {
        // Appends to the list, empty or not; an empty page changes nothing and redraws nothing.
        if (beans.isEmpty()) {
            return
        }
        // No keys are recorded, so a later addWithoutDuplicate can add an item whose key is
        // already shown.
        dataList?.addAll(beans)
        notifyDataSetChanged()
    }

    /**
     * 数据发生变化时
     */
    protected open fun onDataChanged() {
        // Default reaction to a whole-list change is a full redraw.
        notifyDataSetChanged()
    }

    /**
     * 移除指定的item
     * @param position
     */
    fun deleteItem(position: Int): Boolean {
        // A bad position throws inside the try block, so the method returns false and the list is
        // unchanged.
        return try {
            val itemCoumt = this.dataList?.size
            // 移除前取出该item，以便删除它的去重值
            val bean = dataList?.get(position)
            this.dataList?.removeAt(position)
            notifyDataSetChanged()
            if (!TextUtils.isEmpty(deduplicationKey)) {
                // getDeclaredField looks only at the item's own runtime class, so a key field
                // declared in a superclass is not found.
                val field = bean!!.javaClass.getDeclaredField(deduplicationKey)
                field.isAccessible = true
                deduplicateKeys.remove(
                    field.get(bean).toString()
                )
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 添加指定的item
     * @param position
     */
    fun insertItem(position: Int, item: T): Boolean {
        return try {
            // Bypasses the key set, so no key is checked or recorded; an out-of-range position is
            // caught and gives false.
            this.dataList?.add(position, item)
            notifyDataSetChanged()

            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun insertItem(item: T): Boolean {
        return try {
            this.dataList?.add(item)
            notifyDataSetChanged()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Swaps keys along with the item: replacing id 5 with id 7 removes "5" and adds "7" to the
     * set. The new key is not checked against the set first.
     */
    fun updateItem(position: Int, item: T): Boolean {
        return try {
            // 替换前取出旧的item，以便删除它的去重值
            val beanRemove = dataList?.get(position)
            this.dataList?.set(position, item)
            notifyDataSetChanged()
            if (!TextUtils.isEmpty(deduplicationKey)) {
                val bean = item
                val field = bean!!.javaClass.getDeclaredField(deduplicationKey)
                field.isAccessible = true
                val key = field.get(item).toString()
                val field2 = beanRemove!!.javaClass.getDeclaredField(deduplicationKey)
                field2.isAccessible = true
                val removeKey = field2.get(beanRemove).toString()
                deduplicateKeys.remove(removeKey)
                deduplicateKeys.add(key)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun deleteItem(item: T): Boolean {
        return try {
            item?.let {
                // Removal uses equals; if no item matches, the key is still removed and the method
                // still returns true.
                this.dataList?.remove(it)
            }

            notifyDataSetChanged()
            if (!TextUtils.isEmpty(deduplicationKey)) {
                val bean = item
                val field = bean!!.javaClass.getDeclaredField(deduplicationKey)
                field.isAccessible = true
                val removeKey = field.get(item).toString()
                deduplicateKeys.remove(removeKey)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private var deduplicateKeys: HashSet<String> = HashSet()

    fun resetStartNum() {
        startNum = 0
    }

    /**
     * No change callback is registered on the new list, so its later changes reach the adapter
     * only through this class's explicit notify calls. The key set is kept as it was.
     */
    fun replaceDataSourceList(datas: ObservableList<T>) {
        this.dataList = datas
        notifyDataSetChanged()
    }

    fun resetDataSourceList(datas: ObservableList<T>) {
        // Clears the old list, the key set and startNum before swapping in the new list, which
        // also gets no callback.
        refresh()
        this.dataList = datas
        notifyDataSetChanged()
    }

    /**
     * 刷新数据源集合
     */
    fun refresh() {
        resetStartNum()
        // On the observed list, clearing fires onItemRangeRemoved through the callback before the
        // key set is emptied.
        dataList?.clear()
        deduplicateKeys.clear()
    }


    /**
     * Receives the whole list rather than one item, so the subclass picks the element at position
     * itself.
     */
    abstract fun onBindItemWithData(binding: VB, position: Int, dataList: ObservableList<T>?)

    protected var recyclerView: RecyclerView? = null
        private set
    /**
     * Counts items offered to the list variants of addWithoutDuplicate, including rejected
     * duplicates: offering 10 items with 3 duplicates adds 10 here but only 7 rows.
     */
    var startNum: Int = 0
        private set

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder, which always wraps a binding of the layout
        // type.
        val binding = (holder as BindingViewHolder).binding as VB
        onBindItemWithData(binding, position, dataList)
        // The owner is set after the subclass binds and is null when the context is not a
        // LifecycleOwner.
        binding.lifecycleOwner = context as? LifecycleOwner
        // Applies pending binding expressions now, so the row shows its data before it is measured
        // instead of one frame later.
        binding.executePendingBindings()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept for subclasses while attached and cleared on detach, so it is null outside that
        // window.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses the single layout from getLayoutId.
        val binding = DataBindingUtil.inflate<VB>(
            LayoutInflater.from(parent.context),
            getLayoutId(), parent, false
        )

        return BindingViewHolder(binding)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun getItemCount(): Int {
        return if (dataList == null) {
            0
        } else {
            dataList!!.size
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids follow position, so an item's id changes whenever rows before it are inserted or
        // removed.
        return position.toLong()
    }

    protected open fun onItemRangeChanged2(
        sender: ObservableList<T>,
        positionStart: Int,
        itemCount: Int
    ) {
        notifyItemRangeChanged(positionStart, itemCount)
    }

    protected open fun onItemRangeInserted2(
        sender: ObservableList<T>,
        positionStart: Int,
        itemCount: Int
    ) {
        notifyItemRangeInserted(positionStart, itemCount)

    }

    protected open fun onItemRangeMoved2(
        sender: ObservableList<T>,
        fromPosition: Int,
        toPosition: Int,
        itemCount: Int
    ) {
        // Only the two positions are passed on, so itemCount is not used.
        notifyItemMoved(fromPosition, toPosition)

    }

    protected open fun onItemRangeRemoved2(
        sender: ObservableList<T>,
        positionStart: Int,
        itemCount: Int
    ) {
        notifyItemRangeRemoved(positionStart, itemCount)
    }

    interface ItemClickCallback {
        fun onItemClicked(position: Int, view: View)
    }

    interface ItemLongClickCallback {
        fun onItemLongClicked(position: Int, view: View)
    }

    fun setOnItemClickListener(
        recyclerView: RecyclerView, onItemClickListener: ItemClickCallback
    ): BaseBindingAdapter<*, *> {
        // Returns the adapter so the two listener setters can be chained.
        ItemClickSupport.addTo(recyclerView)
            .setOnItemClickListener(ItemClickWrapper(onItemClickListener))

        return this
    }

    fun setOnItemLongClickListener(
        recyclerView: RecyclerView, onItemLongClickListener: ItemLongClickCallback
    ): BaseBindingAdapter<*, *> {
        ItemClickSupport.addTo(recyclerView)
            .setOnItemLongClickListener(ItemLongClickWrapper(onItemLongClickListener))
        return this
    }

    class ItemClickWrapper(private val listener: ItemClickCallback) :
        ItemClickSupport.OnItemClickListener {
        override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View?) {
            // A null view is dropped without calling the listener.
            if (v == null) {
                return
            }
            listener.onItemClicked(position, v)
        }
    }

    class ItemLongClickWrapper(private val listener: ItemLongClickCallback) :
        ItemClickSupport.OnItemLongClickListener {
        override fun onItemLongClicked(recyclerView: RecyclerView, position: Int, v: View?): Boolean {
            if (v == null) {
                return false
            }
            listener.onItemLongClicked(position, v)
            // Returns true after dispatching and false only for a null view.
            return true
        }
    }

    /**
     * 去重插入数据
     */
    @UiThread
    fun addWithoutDuplicate(data: List<T>) {
        // An empty batch still redraws everything but leaves startNum unchanged.
        if (data.size == 0) {
            notifyDataSetChanged()
            return
        }
        startNum += data.size
        // Without a key, the stack trace is printed and not thrown, and every item is appended
        // unchecked.
        if (TextUtils.isEmpty(deduplicationKey)) {
            // must config deduplicate key
            RuntimeException("please input the deduplicationKey in Constructor").printStackTrace()
            this.dataList?.addAll(data)
            notifyDataSetChanged()
            return
        }

        for (bean in data) {
            try {
                val field = bean!!.javaClass.getDeclaredField(deduplicationKey)
                field.isAccessible = true
                val value = field.get(bean).toString()
                // HashSet.add both tests and records the key: with the set holding "1", incoming
                // ids 1, 2, 2 add only the first id 2.
                if (deduplicateKeys.add(value)) {
                    // Each accepted item is added on its own, so an observed list fires one insert
                    // event per item before the final full redraw.
                    this.dataList?.add(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If reflection fails, the item is kept but no key is recorded for it.
                this.dataList?.add(bean)
            }

        }
        notifyDataSetChanged()
    }

    @UiThread
    fun addWithoutDuplicate(position: Int, data: List<T>) {
        if (data.size == 0) {
            notifyDataSetChanged()
            return
        }
        startNum += data.size

        if (TextUtils.isEmpty(deduplicationKey)) {
            // must config deduplicate key
            RuntimeException("please input the deduplicationKey in Constructor").printStackTrace()
            // Without a key, the position argument is ignored and the items go to the end.
            this.dataList?.addAll(data)
            notifyDataSetChanged()
            return
        }
        // Accepted items are collected first so they can be inserted as one block at position,
        // keeping their order.
        val temData: MutableList<T> = ArrayList()
        for (bean in data) {
            try {
                val field = bean!!.javaClass.getDeclaredField(deduplicationKey)
                field.isAccessible = true
                val value = field.get(bean).toString()
                if (deduplicateKeys.add(value)) {
                    temData.add(bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                temData.add(bean)
            }

        }
        this.dataList?.addAll(position, temData)
        notifyDataSetChanged()
    }

    @UiThread
    fun addWithoutDuplicate(position: Int, item: T): Boolean {
        // Unlike the list variants, this check only prints a stack trace and execution continues
        // to the key lookup.
        if (TextUtils.isEmpty(deduplicationKey)) {
            // must config deduplicate key
            RuntimeException("please input the deduplicationKey in Constructor").printStackTrace()
        }
        try {
            val field = item!!.javaClass.getDeclaredField(deduplicationKey)
            field.isAccessible = true
            val value = field.get(item).toString()
            // Returns true only for an unseen key; that is the only path that calls
            // notifyDataSetChanged itself.
            if (deduplicateKeys.add(value)) {
                this.dataList?.add(position, item)
                notifyDataSetChanged()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On a reflection failure the item is inserted anyway, but the method returns false.
            this.dataList?.add(position, item)
        }


        // False also means a duplicate key, in which case nothing was inserted.
        return false
    }

    @UiThread
    fun addWithoutDuplicate(item: T): Boolean {
        if (TextUtils.isEmpty(deduplicationKey)) {
            // must config deduplicate key
            RuntimeException("please input the deduplicationKey in Constructor").printStackTrace()
        }
        try {
            val field = item!!.javaClass.getDeclaredField(deduplicationKey)
            field.isAccessible = true
            val value = field.get(item).toString()
            // Same rule as the positioned variant, but the item is appended at the end.
            if (deduplicateKeys.add(value)) {
                this.dataList?.add(item)
                notifyDataSetChanged()
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this.dataList?.add(item)
        }
        return false
    }

    /**
     * Null only when there is no list; an out-of-range position throws.
     */
    fun getItem(position:Int):T?{return if (dataList==null){null}else{dataList!![position]}}

    fun startActivity(intent: Intent, view: View) {
        // Uses the adapter's context, and the view is not used; from a non-Activity context,
        // Android requires FLAG_ACTIVITY_NEW_TASK on the intent.
        context.startActivity(intent)
    }
}
