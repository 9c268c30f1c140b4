package unnamed

import com.qualanex.gardanix.commonuikit.SelectItemPopupWindow

/** Told which item of a selection popup was tapped: the item code, the popup's kind, the popup. */
interface BindingDataModelListener {
    fun onSelectPopupItemClicked(itemId: Int, index: Int, v: SelectItemPopupWindow<*>)
}
