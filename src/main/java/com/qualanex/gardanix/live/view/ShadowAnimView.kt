/*
 * Hosts two SVGA views from a data-bound layout. The main view shows the gift super animation,
 * whose URL comes from the observable giftSuperAnimUrl, and the minor view is loaded on demand by
 * showShadowAnimInMinor. The loops, clearsAfterDetached, clearsAfterStop and fillMode setters copy
 * each value to both views, so callers set them once for the pair. The public calls restart or
 * stop the main view while clearing the minor view, stop both views, or clear both and reset the
 * URL. The binding is inflated on first use in init, which the constructor calls, so every later
 * call finds it ready.
 */
package com.qualanex.gardanix.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.utils.SVGAEffectAnimUtil
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import unnamed.ShadowAnimViewBinding

/**
 * 存放作用在进房动画上面的动画
 */
class ShadowAnimView : ConstraintLayout {

    /**
     * Makes the inflated root fill this layout in both directions.
     */
    private val rootLayoutParams: LayoutParams by lazy {
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    private val binding: ShadowAnimViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_shadow_anim_view,
            null,
            false
        )
    }

    /**
     * 需要在 Main SVGA 中显示的礼物超级动画资源地址
     */
    val giftSuperAnimUrl = ObservableField("")

    /**
     * SVGA 播放循环次数
     */
    var loops: Int = 0
        set(value) {
            // Property initializers write the backing field directly. Both views therefore keep
            // their own settings until a value is assigned here, and each assignment then reaches
            // the main and minor views alike.
            field = value
            binding.svgaivMainGiftSuperAnim.loops = field
            binding.svgaivMinorGiftSuperAnim.loops = field
        }

    /**
     * SVGA 脱离窗口后是否清除画面
     */
    var clearsAfterDetached: Boolean = true
        set(value) {
            field = value
            binding.svgaivMainGiftSuperAnim.clearsAfterDetached = field
            binding.svgaivMinorGiftSuperAnim.clearsAfterDetached = field
        }

    /**
     * SVGA 停止后是否清除画面
     */
    var clearsAfterStop: Boolean = true
        set(value) {
            field = value
            binding.svgaivMainGiftSuperAnim.clearsAfterStop = field
            binding.svgaivMinorGiftSuperAnim.clearsAfterStop = field
        }

    /**
     * The Forward default, like the other defaults, is not pushed to the views until a value is
     * assigned.
     */
    var fillMode: SVGAImageView.FillMode = SVGAImageView.FillMode.Forward
        set(value) {
            field = value
            binding.svgaivMainGiftSuperAnim.fillMode = field
            binding.svgaivMinorGiftSuperAnim.fillMode = field
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * 初始化定义
     */
    private fun init() {
        addView(binding.root, rootLayoutParams)
        setBindingData()
    }

    /**
     * 将数据绑定到 Binding 上
     */
    private fun setBindingData() {
        // Links the observable URL to the layout, so a later set on giftSuperAnimUrl reaches the
        // bound views with no further call here.
        binding.giftSuperAnimUrl = giftSuperAnimUrl
    }

    /**
     * 动画播放参数重置
     */
    private fun resetSuperAnimPlayingParams() {
        // clear calls this after clearing both views, so the layout no longer holds the last URL.
        giftSuperAnimUrl.set("")
    }

    /**
     * 检测 Main SVGA 是否可见
     */
    private fun checkMainAnimVisibility(): Boolean {
        return binding.svgaivMainGiftSuperAnim.visibility == View.VISIBLE
    }

    /**
     * 按模式播放拖影动画：1 为 main SVGA 从第 0 帧播放，2 为停止 main SVGA；两者都清除 minor SVGA
     */
    fun playShadowAnimViewWithModel(model: Int) {
        // Any model other than 1 or 2 falls through and does nothing.
        when (model) {
            1 -> {
                stepMainAnimToFrameAndClearMinorAnim(0, true)
            }
            2 -> {
                stopMainAnimAndClearMinorAnim()
            }
        }
    }

    /**
     * 设置 mainSVGA 可视度
     */
    fun setMainAnimVisible() {
        // Visibility is changed only when needed, and nothing in this class hides the main view
        // again.
        if (!checkMainAnimVisibility()) {
            binding.svgaivMainGiftSuperAnim.visibility = View.VISIBLE
        }
    }

    /**
     * 设置 mainSVGA 动画监听器
     */
    fun setMainGiftSuperAnimCallback(callBack: SVGACallback?) {
        binding.svgaivMainGiftSuperAnim.callback = callBack
    }

    /**
     * 清除 mainSVGA 上的动画
     */
    private fun clearMainAnim() {
        binding.svgaivMainGiftSuperAnim.clear()
    }

    /**
     * 清除 minor SVGA 上的动画
     */
    private fun clearMinorAnim() {
        binding.svgaivMinorGiftSuperAnim.clear()
    }

    /**
     * 停止 main SVGA 的动画
     */
    private fun stopMainAnim() {
        binding.svgaivMainGiftSuperAnim.stopAnimation()
    }

    /**
     * 停止 minor SVGA 的动画
     */
    private fun stopMinorAnim() {
        binding.svgaivMinorGiftSuperAnim.stopAnimation()
    }

    /**
     * 让 main SVGA 停止动画并且让 minor SVGA 清除动画
     */
    fun stopMainAnimAndClearMinorAnim() {
        // The main view is only stopped here while the minor view is cleared; clear is the call
        // that empties both.
        stopMainAnim()
        clearMinorAnim()
    }

    /**
     * 让 main SVGA 播放到指定帧并将 minor SVGA 消除
     */
    fun stepMainAnimToFrameAndClearMinorAnim(frame: Int, andPlay: Boolean) {
        // With frame 0 and andPlay true, as model 1 passes, the main view plays from its start.
        stepToFrame(binding.svgaivMainGiftSuperAnim, frame, andPlay)
        clearMinorAnim()
    }

    /**
     * 让 SVGA 播放到指定帧
     */
    private fun stepToFrame(svgaImageView: SVGAImageView, frame: Int, andPlay: Boolean) {
        svgaImageView.stepToFrame(frame, andPlay)
    }

    /**
     * 在 Minor SVGA 播放动画
     */
    suspend fun showShadowAnimInMinor(
        svgaUrl: String?,
        dynamicItem: String?,
        replaceKey: String?
    ) {
        // The minor view is made visible before the awaited load, so it is shown before the load
        // finishes.
        if (binding.svgaivMinorGiftSuperAnim.visibility != View.VISIBLE) {
            binding.svgaivMinorGiftSuperAnim.visibility = View.VISIBLE
        }
        SVGAEffectAnimUtil.loadSVGAUrlFromNetAndReplaceSource(
            binding.svgaivMinorGiftSuperAnim,
            svgaUrl,
            dynamicItem,
            replaceKey
        )
    }

    /**
     * 停止同类即 main SVGA 和 minor SVGA 的动画
     */
    fun stopAnimation() {
        // Unlike clear, this calls clear on neither view and leaves the URL as it is.
        stopMainAnim()
        stopMinorAnim()
    }

    /**
     * 清除同类即 main SVGA 和 minor SVGA 的动画并且重置相关参数
     */
    fun clear() {
        // Clears both views and then resets the URL. Use this rather than stopAnimation when
        // nothing should stay bound.
        clearMainAnim()
        clearMinorAnim()
        resetSuperAnimPlayingParams()
    }
}
