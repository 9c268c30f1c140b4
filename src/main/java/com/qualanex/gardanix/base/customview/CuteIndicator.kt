/*
 * Draws a row of rounded pills for ViewPager pages: the current page's pill is stretched to
 * activeWidth and the others are dotHeight wide. init reads sizes, colors and flags from
 * attributes and builds the paint. setupWithViewPager fixes the page count, sizes the layout
 * params to fit every pill, and registers a listener that updates firstVisiblePosition and
 * lastPositionOffset. onDraw turns those two values into pill rectangles. With animation on, the
 * extra width flows between the current and next pill while scrolling; otherwise it jumps when a
 * page is selected.
 */
package com.qualanex.gardanix.base.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.qualanex.gardanix.R
import com.qualanex.gardanix.commonutils.ScreenUtils

class CuteIndicator : LinearLayout {
    private var activeWidth: Float = 0.toFloat()
    private var dotHeight: Float = 0.toFloat()
    private var dotSpacing: Float = 0.toFloat()
    private var shadowRadius: Float = 0.toFloat()
    /**
     * Index of the stretched pill; with animation on, it is the position reported by
     * onPageScrolled, the page at the left of the scroll.
     */
    private var firstVisiblePosition: Int = 0
    /**
     * Scroll fraction toward the next page; it stays 0 when animation is off, so the selected pill
     * is always fully stretched.
     */
    private var lastPositionOffset: Float = 0.toFloat()
    private var pageCount: Int = 0
    private var activeColor: Long = 0xffffffffL
    private var shadowColor: Long = 0x88000000L
    private var animation: Boolean = true
    private var shadowEnabled: Boolean = true

    lateinit var paint:Paint

    private val rect = RectF()

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        this.activeWidth = ScreenUtils.dp2Px(20f).toFloat()
        this.dotHeight = ScreenUtils.dp2Px(10f).toFloat()
        this.dotSpacing = ScreenUtils.dp2Px(5f).toFloat()
        this.shadowRadius = ScreenUtils.dp2Px(2f).toFloat()
        // A LinearLayout, as a ViewGroup, skips onDraw unless this flag is cleared.
        this.setWillNotDraw(false)

        val a = context.obtainStyledAttributes(
                attrs, R.styleable.CuteIndicator, defStyle, 0)

        // Attribute indices within R.styleable.CuteIndicator
        activeColor = a.getColor(0, activeColor.toInt()).toLong()
        shadowColor = a.getColor(5, shadowColor.toInt()).toLong()
        activeWidth = a.getDimension(4, activeWidth)
        dotHeight = a.getDimension(1, dotHeight)
        dotSpacing = a.getDimension(7, dotSpacing)
        shadowRadius = a.getDimension(6, shadowRadius)
        animation = a.getBoolean(2, animation)
        shadowEnabled = a.getBoolean(3, shadowEnabled)

        a.recycle()

        if (shadowEnabled) {
            // Shadow layers on drawn shapes are not rendered under hardware acceleration on older
            // API levels, so the view uses a software layer when shadows are on.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        val paint = Paint()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = activeColor.toInt()
        paint.style = Paint.Style.FILL
        if (shadowEnabled) {
            paint.setShadowLayer(this.shadowRadius, shadowRadius / 2, shadowRadius / 2, this.shadowColor.toInt())
        }

        this.paint = paint
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode) return
        // pageCount stays 0 until setupWithViewPager finds an adapter, so nothing is drawn before
        // that.
        val pageCount = this.pageCount
        if (pageCount == 0) {
            return
        }
        // cx and cy are the left and right edges of each pill. Example with dotHeight 10,
        // dotSpacing 5, activeWidth 20, firstVisiblePosition 0 and offset 0.3: pill 0 spans 0..17,
        // pill 1 spans 22..35 and pill 2 spans 40..50, so the 10 extra pixels are split 7 and 3.
        // At offset 1, pill 0 is 0..10 and pill 1 is at full width, 15..35.
        for (i in 0 until pageCount) {
            var cx: Float = 0F
            var cy: Float = 0F
            if (i < firstVisiblePosition) {
                cx = i * (dotHeight + dotSpacing)
                cy = cx + dotHeight
            } else if (i == firstVisiblePosition) {
                cx = i * (dotHeight + dotSpacing)
                cy = cx + dotHeight + (activeWidth - dotHeight) * (1 - lastPositionOffset)
            } else if (i == firstVisiblePosition + 1) {
                cx = (i - 1) * (dotHeight + dotSpacing) + dotHeight + (activeWidth - dotHeight) * (1 - lastPositionOffset) + dotSpacing
                cy = i * (dotHeight + dotSpacing) + activeWidth
            } else {
                cx = (i - 1) * (dotHeight + dotSpacing) + dotSpacing + activeWidth
                cy = cx + dotHeight
            }
            rect.left = cx
            rect.top = 0F
            rect.right = cy
            rect.bottom = dotHeight
            canvas.drawRoundRect(rect, dotHeight / 2, dotHeight / 2, paint)
        }
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        // Returns without sizing or listening when no adapter is set. The page count is read only
        // here, so later changes to the adapter's count are not reflected.
        val adapter = viewPager.adapter as? PagerAdapter ?: return
        this.pageCount = adapter.count

        if (shadowEnabled) {
            // Width equals the right edge of the last pill in onDraw (3 pages, dotHeight 10,
            // spacing 5, activeWidth 20: 20 + 2 * 15 = 50) plus shadowRadius for the shadow.
            // layoutParams must already exist, so the view has to be in a layout before this call.
            layoutParams!!.width = (activeWidth + (pageCount - 1) * (dotHeight + dotSpacing) + shadowRadius).toInt()
            layoutParams!!.height = (dotHeight + shadowRadius).toInt()
        } else {
            layoutParams!!.width = (activeWidth + (pageCount - 1) * (dotHeight + dotSpacing)).toInt()
            layoutParams!!.height = dotHeight.toInt()
        }

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (!animation) {
                    firstVisiblePosition = position
                    invalidate()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (animation) {
                    firstVisiblePosition = position
                    lastPositionOffset = positionOffset
                    invalidate()
                }
            }
        })
    }
}
