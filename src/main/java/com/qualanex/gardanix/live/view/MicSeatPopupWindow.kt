/*
 * Popup menu for one mic seat in room rid. Two setters record whether the seat is locked and
 * whether it is occupied, and each one shows or hides the seat actions and relabels them. Clicks
 * on the two action views go to the listener with a fixed action code, 1000 and the popup itself.
 * Both setters write the same views, so what ends up visible depends on which flag was set last.
 */
package com.qualanex.gardanix.live.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonuikit.SelectItemPopupWindow
import com.qualanex.gardanix.commonutils.ResourceUtils
import unnamed.BindingDataModelListener
import unnamed.EmptyStateBinding

class MicSeatPopupWindow(val rid: String, activity: Activity) :
    SelectItemPopupWindow<EmptyStateBinding>(activity, R.layout.popup_mic_list) {

    var onItemClickListener: BindingDataModelListener? = null
    var micSeatIndex: Int? = -1
    var micSeatIsLocked = false
        set(value) {
            field = value
            contentView.findViewById<View>(R.id.free)?.visibility =
                if (micSeatIsLocked) View.GONE else View.VISIBLE
            contentView.findViewById<View>(R.id.locked)?.visibility =
                if (!micSeatIsLocked) View.VISIBLE else View.GONE

            contentView.findViewById<TextView>(R.id.operation)?.text =
                if (micSeatIsLocked) {
                    ResourceUtils.getString(R.string.action_public_seat)
                } else {
                    ResourceUtils.getString(R.string.action_lock_seat)
                }
        }
    var micSeatIsOnline = false
        set(value) {
            field = value
            contentView.findViewById<View>(R.id.free)?.visibility =
                if (micSeatIsLocked || value) View.GONE else View.VISIBLE
            contentView.findViewById<View>(R.id.locked)?.visibility =
                if (micSeatIsLocked || value) View.GONE else View.VISIBLE
            contentView.findViewById<TextView>(R.id.free)?.text = if (value) {
                ResourceUtils.getString(R.string.action_get_off_mic)
            } else {
                ResourceUtils.getString(R.string.action_get_on_mic)
            }
        }

    override fun configDissmissListener(dismissListener: View.OnTouchListener) {
        binding.root.setOnTouchListener(dismissListener)
    }

    override fun configView(view: View) {
        view.findViewById<View>(R.id.free)?.setOnClickListener(this)
        view.findViewById<View>(R.id.operation)?.setOnClickListener(this)
    }

    /**
     * The two actions differ only in the first argument, 10 or 11 from the companion.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.free -> onItemClickListener?.onSelectPopupItemClicked(
                ON_LINE_LOCK_SEAT_ENUM_INDEX,
                1000,
                this@MicSeatPopupWindow
            )
            R.id.operation -> onItemClickListener?.onSelectPopupItemClicked(
                ON_CHANGE_SEAT_LOCK_STATE_ENUM_INDEX,
                1000,
                this@MicSeatPopupWindow
            )

        }
    }

    companion object {
        const val ON_LINE_LOCK_SEAT_ENUM_INDEX = 10
        const val ON_CHANGE_SEAT_LOCK_STATE_ENUM_INDEX = 11
    }

    fun setOnClickItemListener(listener: BindingDataModelListener) {
        onItemClickListener = listener
    }
}
