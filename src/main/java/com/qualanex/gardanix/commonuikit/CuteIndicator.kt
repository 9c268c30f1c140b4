/*
 * Draws a row of page dots for a ViewPager, with the dot at the current position wider than the
 * rest. init reads sizes, colors and flags from XML over dp defaults and builds the one Paint.
 * setupWithViewPager sizes the view from the page count and registers a listener that stores the
 * current position and scroll offset. onDraw lays every dot out from those two fields. With
 * animation on, the extra width flows from one dot to the next as the pager scrolls; with it off,
 * it jumps when a page is selected.
 */
package com.qualanex.gardanix.commonuikit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.qualanex.gardanix.commonutils.ScreenUtils

/*
 * ViewPager 指示器：当前位置为较宽的矩形，滑动时宽度随页面偏移量在相邻两个点之间过渡
 */

class CuteIndicator : LinearLayout {
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }
    //点个数
    private var pageCount = 0
    //选中指示器宽度
    var selectedIndicatorWidth = 0f
    //正常指示器宽度
    var normalIndicatorWidth = 0f
    //指示器高度
    var indicatorHeight = 0f
    //点间间隔
    var space = 0f
    //阴影半径
    var shadowRadius = 0f

    /**
     * Reused for every dot in onDraw, so drawing allocates no rectangle per dot.
     */
    private val rect = RectF()

    /**
     * Built once in init, so its shadow layer is fixed there; its color is set again for each dot
     * in onDraw.
     */
    lateinit var paint: Paint
    /**
     * Fraction 0..1 of the scroll from firstVisiblePosition toward the next page. Only
     * onPageScrolled writes it, so with animation off it keeps its last value, 0 if scrolling
     * never set it.
     */
    private var lastPositionOffset = 0f
    /**
     * Index of the dot that carries the extra width: the leftmost page the pager currently shows.
     */
    private var firstVisiblePosition = 0

    //当前位置指示器颜色
    var indicatorColor = 0xffffffffL
    //其他位置指示器颜色
    var indicatorSelectedColor = 0xffffffffL
    //阴影颜色
    var shadowColor = 0x88000000L

    var isAnimation = true//是否需要动画
    var isShadow = false//是否需要阴影
    var isIndicatorCornorRect = false//圆角是否为矩形

    /**
     * Defaults are dp values converted to pixels, and any matching XML attribute overrides them.
     * isShadow is read before the layer type and paint are set up, because both depend on it.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        selectedIndicatorWidth = ScreenUtils.dp2Px(20f)
        indicatorHeight = ScreenUtils.dp2Px(10f)
        normalIndicatorWidth = ScreenUtils.dp2Px(10f)
        space = ScreenUtils.dp2Px(5f)
        shadowRadius = ScreenUtils.dp2Px(2f)
        // A LinearLayout skips onDraw by default; this makes the framework call it.
        setWillNotDraw(false)
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.CuteIndicator, defStyle, 0)
        // Colors are kept as Long. getColor's Int is widened with sign extension, and toInt()
        // recovers the same ARGB bits; for example, 0xffffffffL.toInt() is -1, which is opaque
        // white.
        indicatorColor = a.getColor(
            R.styleable.CuteIndicator_IndicatorColor,
            indicatorColor.toInt()
        ).toLong()
        indicatorSelectedColor = a.getColor(
            R.styleable.CuteIndicator_IndicatorSelectedColor,
            indicatorSelectedColor.toInt()
        ).toLong()
        shadowColor = a.getColor(
            R.styleable.CuteIndicator_IndicatorShadowColor,
            shadowColor.toInt()
        ).toLong()
        selectedIndicatorWidth = a.getDimension(
            R.styleable.CuteIndicator_IndicatorSelectedWidthDimension,
            selectedIndicatorWidth
        )
        normalIndicatorWidth = a.getDimension(
            R.styleable.CuteIndicator_IndicatorNormalWidthDimension,
            normalIndicatorWidth
        )
        indicatorHeight =
            a.getDimension(R.styleable.CuteIndicator_IndicatorHeightDimension, indicatorHeight)
        space = a.getDimension(R.styleable.CuteIndicator_IndicatorSpaceDimension, space)
        shadowRadius = a.getDimension(
            R.styleable.CuteIndicator_IndicatorShadowRadiusDimension,
            shadowRadius
        )
        this.isAnimation = a.getBoolean(R.styleable.CuteIndicator_IndicatorIsAnimation, isAnimation)
        this.isShadow = a.getBoolean(R.styleable.CuteIndicator_IndicatorIsShadow, isShadow)
        this.isIndicatorCornorRect =
            a.getBoolean(R.styleable.CuteIndicator_IndicatorCornorIsRect, isIndicatorCornorRect)
        // The TypedArray is returned for reuse here, so every attribute has to be read above this
        // line.
        a.recycle()
        if (isShadow) {
            //阴影需使用软件绘制层
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            color = indicatorColor.toInt()
            style = Paint.Style.FILL
            if (isShadow) {
                // The shadow is offset by half its radius to the right and down. This is why
                // setupWithViewPager adds shadowRadius to both width and height.
                setShadowLayer(shadowRadius, shadowRadius / 2, shadowRadius / 2, shadowColor.toInt())
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode) {
            return
        }
        if (pageCount == 0) {
            return
        }
        // Each dot takes a normal-width slot plus space. The extra width (selected minus normal)
        // is split between dot firstVisiblePosition, scaled by 1-offset, and the next dot, scaled
        // by offset. Example with normal 10, selected 20, space 5, position 1, offset 0.25: dot 0
        // spans 0..10, dot 1 spans 15..32.5, dot 2 spans 37.5..50 and dot 3 spans 55..65, ending
        // at the width setupWithViewPager gives four pages.
        for (i in 0 until pageCount) {
            val left: Float//矩形左边坐标
            val right: Float//矩形右边坐标
            when {
                i < firstVisiblePosition -> {
                    //选中指示器之前的点
                    left = i * (normalIndicatorWidth + space)
                    right = left + normalIndicatorWidth
                }
                i == firstVisiblePosition -> {
                    //选中指示器所在位置
                    left = i * (normalIndicatorWidth + space)
                    right = left + normalIndicatorWidth + (selectedIndicatorWidth - normalIndicatorWidth) * (1 - lastPositionOffset)
                }
                // The left edge follows the shrinking right edge of the current dot plus space.
                // The right edge stays where a full selected dot would end, so this dot widens as
                // the offset rises.
                i == firstVisiblePosition + 1 -> {
                    //选中指示器的下一个点
                    left = (i - 1) * (normalIndicatorWidth + space) + normalIndicatorWidth + (selectedIndicatorWidth - normalIndicatorWidth) * (1 - lastPositionOffset) + space
                    right = i * (normalIndicatorWidth + space) + selectedIndicatorWidth
                }
                else -> {
                    //选中指示器之后的点
                    left = (i - 1) * (normalIndicatorWidth + space) + selectedIndicatorWidth + space
                    right = left + normalIndicatorWidth
                }
            }
            val top = 0f
            // Dots fill the top indicatorHeight pixels; when shadows are on, the extra
            // shadowRadius of height stays free below them.
            val bottom: Float = indicatorHeight

            rect.left = left
            rect.top = top
            rect.right = right
            rect.bottom = bottom
            // indicatorColor paints only the dot at firstVisiblePosition; every other dot uses
            // indicatorSelectedColor.
            if (i == firstVisiblePosition) {
                paint.color = indicatorColor.toInt()
            } else {
                paint.color = indicatorSelectedColor.toInt()
            }
            if (isIndicatorCornorRect) {
                canvas.drawRect(rect, paint)
            } else {
                // Corner radii are half the normal width and half the height. With the 10 by 10
                // defaults, normal dots come out round and the 20-wide dot comes out as a pill.
                canvas.drawRoundRect(rect, normalIndicatorWidth / 2, indicatorHeight / 2, paint)
            }
        }
    }

    /**
     * Writes into the existing layoutParams, so the view must already have them. Without an
     * adapter it returns at once and pageCount stays 0, so nothing is drawn. The page count is
     * read only once, and each call adds another listener.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        if (viewPager.adapter == null) {
            return
        }
        pageCount = viewPager.adapter!!.count
        if (isShadow) {
            // Width is the settled layout: pageCount-1 normal dots with their spaces plus one
            // selected dot. For example, four pages at 10/20/5 give 3*15+20 = 65 px.
            layoutParams.width =
                ((pageCount - 1) * (normalIndicatorWidth + space) + selectedIndicatorWidth + shadowRadius).toInt()
            layoutParams.height = (indicatorHeight + shadowRadius).toInt()
        } else {
            layoutParams.width =
                ((pageCount - 1) * (normalIndicatorWidth + space) + selectedIndicatorWidth).toInt()
            layoutParams.height = indicatorHeight.toInt()
        }

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // The flag is checked on each callback, so changing isAnimation later switches
                // which callback moves the dot.
                if (isAnimation) {
                    firstVisiblePosition = position
                    lastPositionOffset = positionOffset
                    invalidate()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Only the position changes here, and the dot jumps straight to the newly selected
                // page.
                if (!isAnimation) {
                    firstVisiblePosition = position
                    invalidate()
                }

            }

        })
    }
}
