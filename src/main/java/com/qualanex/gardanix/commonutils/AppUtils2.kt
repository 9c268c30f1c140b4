/*
 * Extension helpers that pass the receiver to a block on a background executor or the main thread,
 * show toasts, and convert dp or sp to pixels with the app context's display metrics. The
 * executors and handler are created once when the file loads and are shared by every caller.
 * `AppUtils2` re-exposes a subset in call form.
 */
package com.qualanex.gardanix.commonutils

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.widget.Toast
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private val mainHandler = Handler(Looper.getMainLooper())

/**
 * One thread more than processors, e.g. 8 cores gives 9.
 */
private val coreSize = Runtime.getRuntime().availableProcessors() + 1
private val fixedThreadPool: ExecutorService = Executors.newFixedThreadPool(coreSize)
/**
 * Creates threads as needed and reuses idle ones, with no upper bound.
 */
private val cachedThreadPool: ExecutorService = Executors.newCachedThreadPool()
/**
 * Tasks submitted here run one at a time in submission order.
 */
private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()
private val scheduledThreadPool: ExecutorService = Executors.newScheduledThreadPool(coreSize)

fun <T> T.ktxRunOnBgCache(block: (T) -> Unit) {
    cachedThreadPool.execute {
        block(this)
    }
}

fun <T> T.ktxRunOnBgFix(block: (T) -> Unit) {
    fixedThreadPool.execute {
        block(this)
    }
}

fun <T> T.ktxRunOnBgSingle(block: (T) -> Unit) {
    singleThreadExecutor.execute {
        block(this)
    }
}

fun <T> T.ktxRunOnUi(block: (T) -> Unit) {
    mainHandler.post {
        block(this)
    }
}

/**
 * `delayMill` is counted in milliseconds from now, and the block runs on the main thread.
 */
fun <T> T.ktxRunOnUiDelay(delayMill: Long, block: (T) -> Unit) {
    mainHandler.postDelayed({
        block(this)
    }, delayMill)
}

fun String?.toastLong() {
    // Null text is shown as an empty string.
    ToastUtils.showToast(this ?: "", Toast.LENGTH_LONG)
}

fun String?.toastShort() {
    ToastUtils.showToast(this ?: "", Toast.LENGTH_SHORT)
}

fun Int.getDp(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        AppContextHolder.getInstance().context.resources.displayMetrics
    ).toInt()
}

fun Float.getDp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        AppContextHolder.getInstance().context.resources.displayMetrics
    )
}

/**
 * Sp scaling also follows the user's font size setting.
 */
fun Int.getSp(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        AppContextHolder.getInstance().context.resources.displayMetrics
    ).toInt()
}

fun Float.getSp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        AppContextHolder.getInstance().context.resources.displayMetrics
    )
}

/**
 * The helpers above in call form, for callers that write AppUtils2.toastShort(text).
 */
object AppUtils2 {
    fun <T> ktxRunOnUi(receiver: T, block: (T) -> Unit) = receiver.ktxRunOnUi(block)
    fun toastShort(text: String?) = text.toastShort()
    fun toastLong(text: String?) = text.toastLong()
    fun getDp(value: Int) = value.getDp()
}
