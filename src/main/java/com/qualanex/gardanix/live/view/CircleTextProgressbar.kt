package com.qualanex.gardanix.live.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 圆形倒计时进度条（连击按钮的倒计时圈）
 *
 * A text view with a ring around it: the outline circle, and over it an arc that runs down from
 * full to empty in timeMillis. Each of the 100 steps is reported to the listener; 0 means the
 * countdown has ended.
 */
class CircleTextProgressbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val arcRect = RectF()
    private val lineWidth = 3 * resources.displayMetrics.density

    private var progressColor = Color.BLUE
    private var outLineColor = Color.BLACK
    private var timeMillis = 3000L
    private var progress = MAX_PROGRESS

    private var listenerWhat = 0
    private var countdownProgressListener: OnCountdownProgressListener? = null

    private val progressChangeTask = object : Runnable {
        override fun run() {
            progress = (progress - 1).coerceAtLeast(0)
            invalidate()
            countdownProgressListener?.onProgress(listenerWhat, progress)
            if (progress > 0) postDelayed(this, timeMillis / MAX_PROGRESS)
        }
    }

    fun setProgressColor(color: Int) {
        progressColor = color
        invalidate()
    }

    fun setOutLineColor(color: Int) {
        outLineColor = color
        invalidate()
    }

    /**
     * How long a full countdown lasts, from full ring to empty.
     */
    fun setTimeMillis(timeMillis: Long) {
        this.timeMillis = timeMillis
    }

    /**
     * what is handed back with every step, so one listener can tell several bars apart.
     */
    fun setCountdownProgressListener(what: Int, listener: OnCountdownProgressListener?) {
        listenerWhat = what
        countdownProgressListener = listener
    }

    /**
     * Fills the ring again and starts the countdown from the beginning.
     */
    fun reStart() {
        stop()
        progress = MAX_PROGRESS
        invalidate()
        postDelayed(progressChangeTask, timeMillis / MAX_PROGRESS)
    }

    /**
     * Halts the countdown where it is; the listener hears nothing more.
     */
    fun stop() {
        removeCallbacks(progressChangeTask)
    }

    override fun onDraw(canvas: Canvas) {
        val half = lineWidth / 2
        arcRect.set(half, half, width - half, height - half)
        paint.strokeWidth = lineWidth
        paint.color = outLineColor
        canvas.drawOval(arcRect, paint)
        paint.color = progressColor
        canvas.drawArc(arcRect, -90f, 360f * progress / MAX_PROGRESS, false, paint)
        super.onDraw(canvas)
    }

    interface OnCountdownProgressListener {
        fun onProgress(what: Int, progress: Int)
    }

    companion object {
        private const val MAX_PROGRESS = 100
    }
}
