/*
 * Shows a list of strings as menu rows in a RecyclerView, with one data-bound label per row. The
 * text style and the click listener live in the companion object, so every adapter instance shares
 * them. Changing either one through setTextAttribute or the onItemClickListener property affects
 * rows bound after the change. onCreateViewHolder inflates the row binding and passes the holder
 * the same list. onBindViewHolder then calls setData, which applies colour, size and text, and
 * attaches a click handler that reads the shared listener.
 */
package com.qualanex.gardanix.im.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.qualanex.gardanix.commonuikit.ItemClickSupport
import com.qualanex.gardanix.commonuikit.R
import com.qualanex.gardanix.commonutils.ResourceUtils
import unnamed.BottomMenuListItemBinding

class BottomMenuAdapter(val context: Context, private val items: ObservableList<String>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Backing store for onItemClickListener; because it sits in the companion, one listener
         * serves all instances.
         */
        private var clickListener: OnItemClickListener? = null
        var onItemClickListener: OnItemClickListener?
            get() = clickListener
            set(value) {
                clickListener = value
            }
        /**
         * Read once when the companion is first used; this default stays until setTextAttribute
         * replaces it.
         */
        var menuItemTextColor: Int = ResourceUtils.getColor(R.color.white)
        var menuItemTextSize: Float = 16f

        fun newInstance(context: Context, items: ObservableList<String>?): BottomMenuAdapter = BottomMenuAdapter(context, items)
    }

    interface OnItemClickListener {
        fun onItemClicked(position: Int, view: View)
    }

    internal class MenuViewHolder(
        val binding: BottomMenuListItemBinding,
        val mBeans: ObservableList<String>?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setData(position: Int) {
            binding.root.tag = binding
            binding.label.setTextColor(menuItemTextColor)
            binding.label.textSize = menuItemTextSize
            if (mBeans != null) {
                binding.label.text = mBeans[position]
            }
            // The handler captures the position passed at bind time and looks up the shared
            // listener only when the row is clicked, so a listener set after binding still gets
            // clicks; with a null listener the click does nothing.
            binding.root.setOnClickListener { onItemClickListener?.onItemClicked(position, it) }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound and setData never indexes a null list.
        return if (items == null || items.isEmpty()) {
            0
        } else items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MenuViewHolder.
        val viewHolder = holder as MenuViewHolder
        viewHolder.setData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding =
            DataBindingUtil.inflate<BottomMenuListItemBinding>(
                LayoutInflater.from(context),
                R.layout.item_bottom_menu_listitem,
                parent,
                false
            )
        return MenuViewHolder(binding, items)
    }

    /**
     * set the click listener of the menu items
     */
    fun setOnItemClickListener(recyclerView: RecyclerView, onItemClickListener: OnItemClickListener) {
        // This path goes through ItemClickSupport on the RecyclerView with the listener passed in,
        // separate from the shared companion listener; a click with a null view is dropped.
        ItemClickSupport.addTo(recyclerView)
            .setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
                override fun onItemClicked(
                    recyclerView: RecyclerView?,
                    position: Int,
                    v: View?
                ) {
                    if (v == null) return
                    onItemClickListener.onItemClicked(position, v)
                }
            })
    }

    /**
     * Writes the companion fields, so the new colour and size reach every adapter's rows as they
     * are next bound.
     */
    fun setTextAttribute(textColor: Int, textSize: Float) {
        menuItemTextColor = textColor
        menuItemTextSize = textSize
    }
}
