/*
 * Floating live-room card: this subclass inflates its layout, connects the inherited touch,
 * layout-change and close listeners to its views, and fills in the avatar, name and room id from a
 * RoomsBean. createFloatContentView has to run before the other two overrides, because both read
 * binding and do nothing while it is null.
 */
package com.qualanex.gardanix.base.view.floatView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonuikit.floatView.FloatParams
import com.qualanex.gardanix.commonuikit.floatView.FloatView
import com.qualanex.gardanix.other.home.bean.RoomsBean
import com.bumptech.glide.request.RequestOptions
import unnamed.FloatLiveRoomBinding

class LiveRoomFloatView : FloatView<RoomsBean> {
    var binding: FloatLiveRoomBinding? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, params: FloatParams): super(context, params)

    // 配置悬浮窗内容视图
    // 这个属性是专门当这个视图被点击拖动时用来包裹的布局控件
    override fun configContentWrapLayoutView(): View? {
        // Only the content layout gets the inherited listeners, so touches elsewhere on the card
        // are not picked up by them; while binding is null nothing is attached and null is
        // returned.
        binding?.contentLayout?.setOnTouchListener(touchListener)
        binding?.contentLayout?.addOnLayoutChangeListener(layoutChangeListener)
        return binding?.contentLayout
    }

    // 创建浮动的内容视图
    override fun createFloatContentView(): View? {
        val inflater = LayoutInflater.from(context)
        // layout resource of the live room float view
        binding = DataBindingUtil.inflate(inflater, R.layout.float_view_layout_liveroom, null, false)
        // The safe call makes the close button do nothing if no listener has been set.
        binding?.closeButton?.setOnClickListener { listener?.onClose() }
        return binding?.root
    }

    // 将数据绑定到内容视图的控件上
    override fun bindFloatContentDataToView(data: RoomsBean?) {
        // With either guard, null data or a call made before inflation leaves the views unchanged
        // instead of throwing.
        data ?: return

        binding ?:return

        binding?.avatarImage?.let { avatar ->
            Glide.with(avatar)
                .load(data.src)
                .apply(RequestOptions.circleCropTransform())
                .into(avatar)
        }

        binding?.nameText?.text = data.name
        // The room id is converted to text, so a rid of 1024 shows as "1024".
        binding?.ridText?.text = data.rid.toString()
    }
}
