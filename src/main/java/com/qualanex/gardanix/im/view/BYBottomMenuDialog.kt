/*
 * A base dialog that shows a bottom-anchored list of menu entries taken from the ordered map a
 * subclass returns from menuItemTextMapList(), plus an optional cancel button. All setup runs in
 * the init block while the dialog is being constructed: it sets the window animation, inflates and
 * fills the layout, then sizes and positions the window. Because of this, subclass overrides are
 * called before the subclass's own properties are initialized, so they must not read those
 * properties. When an item is tapped, the adapter reports its position, and the dialog turns that
 * position back into the map key before calling the four-argument onItemClicked.
 */
package com.qualanex.gardanix.im.view

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualanex.gardanix.commonuikit.R
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ScreenUtils
import com.qualanex.gardanix.im.adapter.BottomMenuAdapter
import unnamed.BottomMenuListItemBinding
import unnamed.ByDialogBottomMenuBinding

/**
 * Description: 底部菜单 Dialog
 */
abstract class BYBottomMenuDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId)
    , View.OnClickListener, BottomMenuAdapter.OnItemClickListener {

    val mContext = context

    /**
     * Inflated on first access, which happens inside init() when setContentView runs, so the
     * binding exists before any other view is touched.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<ByDialogBottomMenuBinding>(layoutInflater, R.layout.by_dialog_bottom_menu, null, false)
    }
    val binding by bindingLazy

    /**
     * Holds the map values in the LinkedHashMap's insertion order, so the adapter's row order
     * matches the order in which the subclass added its entries.
     */
    private val bottomMenuListLazy = lazy {
        ObservableArrayList<String>().apply {
            addAll(menuItemTextMapList().values)
        }
    }
    private val bottomMenuList by bottomMenuListLazy
    /**
     * Built from a separate call to menuItemTextMapList(), so the override must return the same
     * entries in the same order every time; otherwise a row's position would point at the wrong
     * menu id.
     */
    private val bottomMenuMapToListLazy = lazy {
        menuItemTextMapList().toList()
    }
    private val bottomMenuMapToList by bottomMenuMapToListLazy

    /**
     * init() must come before setLayout(), because the content view has to be in place before the
     * window attributes are changed.
     */
    init {
        window?.setWindowAnimations(R.style.popupwindow_animation);
        init()
        setLayout()
    }

    /**
     * 配置 Dialog Layout 的 UI model
     */
    private fun configDialogUIModel() {
        // The cast requires rootLayout's parent in by_dialog_bottom_menu to be a ConstraintLayout;
        // with any other parent it throws during construction.
        binding.rootLayout.layoutParams = (binding.rootLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
             // 底部边距，取自 configDialogUIModelMarginBottomDp()
             bottomMargin = ScreenUtils.dip2px(configDialogUIModelMarginBottomDp())
        }
    }

    /**
     * 基础配置 UI
     */
    private fun init() {
        setContentView(binding.root)//加载布局
        configDialogUIModel()

        binding.menuList.layoutManager = LinearLayoutManager(context)

        // The dialog itself is registered as the item listener, so taps arrive at the two-argument
        // onItemClicked below.
        BottomMenuAdapter.newInstance(context, bottomMenuList).apply {
            binding.menuList.adapter = this
            setTextAttribute(menuItemTextColor(), menuItemTextSize())
            setOnItemClickListener(binding.menuList, this@BYBottomMenuDialog)
        }
        // When no cancel button is wanted, the view keeps the visibility set in the layout, but it
        // still gets the click listener.
        if (isNeedCancelBtn()) {
            binding.cancelText.visibility = View.VISIBLE
            binding.cancelText.setTextSize(menuItemTextSize())
            binding.cancelText.setTextColor(menuItemTextColor())
        }
        binding.cancelText.setOnClickListener(this)
    }

    /**
     * 配置 UI model
     */
    private fun setLayout() {
        window?.setGravity(Gravity.BOTTOM)

        window?.windowManager?.defaultDisplay
        val params = window?.attributes
        // The width is a fraction of the screen width in pixels, truncated; for example, 1080 ×
        // 0.89 = 961.2, which gives 961 px.
        params?.width = (ScreenUtils.getScreenWidth(mContext) * configDialogUIModelWidthPercent()).toInt()
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        // Passes the subclass choice to setCancelable; the default, true, lets back presses
        // dismiss the dialog.
        setCancelable(isCanCancelable())
    }

    /** --- 客户端可配置内容 --- */

    /**
     * 是否可以在外部区域 点击 取消
     */
    open fun isCanCancelable(): Boolean = true

    /**
     * 是否需要下方的 "取消" 按钮
     */
    open fun isNeedCancelBtn(): Boolean = true

    /**
     * menu item 文字色，默认 black
     */
    @ColorInt
    open fun menuItemTextColor(): Int {
        return ResourceUtils.getColor(R.color.black)
    }

    /**
     * menu item 文字大小 sp 值，默认 16 sp
     */
    open fun menuItemTextSize(): Float {
        return 16F
    }

    /**
     * Dialog Layout 资源宽度占屏幕宽度的百分比，默认 0.89
     */
    open fun configDialogUIModelWidthPercent(): Float = 0.89F

    /**
     * Dialog Layout 底部边距 dp 值，默认 0
     */
    open fun configDialogUIModelMarginBottomDp(): Float = 0F

    /**
     * Dialog Layout 需要展示的 menu item，key 为 menu id，value 为文字
     */
    abstract fun menuItemTextMapList(): LinkedHashMap<Int, String>


    /** --- 内部事件处理，和 item、cancel 点击事件监听 ---*/

    open fun onItemClicked(position: Int, v: View, bindItem: BottomMenuListItemBinding?, taskId: Int) { }

    /**
     * Only the cancel text is handled; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        when(v) {
            binding.cancelText -> {
                toDismissDialog()
            }
            else -> {}
        }
    }

    /**
     * If the row view's tag is not a BottomMenuListItemBinding, bindItem is null, but the subclass
     * is still called with the position and menu id.
     */
    override fun onItemClicked(position: Int, v: View) {
        try {
            val bindingItem = v.tag as? BottomMenuListItemBinding
            // taskId is the menu id key at that position. An out-of-range position throws and is
            // logged, so the click does nothing.
            val taskId = bottomMenuMapToList[position].first
            onItemClicked(position, v, bindingItem, taskId)
        } catch (e: Exception) {
            Log.e("BYBottomMenuDialog", "onItemClicked failed at position $position", e)
        }
    }

    /**
     * Open so that subclasses can run their own logic before or instead of closing when cancel is
     * tapped.
     */
    open fun toDismissDialog() {
        dismiss()
    }
}
