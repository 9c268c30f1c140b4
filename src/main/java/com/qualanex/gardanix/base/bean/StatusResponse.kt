/*
 * Holds one mutable request state (prepare, loading, progress, success, failure or error) with the
 * payload for that state, and routes it to an OnHandleCallback. A producer calls one of the setter
 * methods, and each of them overwrites every field, so nothing from the previous state survives. A
 * consumer then calls handler, optionally with a SmartRefreshLayout so that refresh and load-more
 * are closed to match the outcome. onCompleted follows the state callback whenever the state is
 * not loading, prepare or progress.
 */
package com.qualanex.gardanix.base.bean

import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File

/**
 * **Describe** 统一状态
 */
class StatusResponse<T> : IData {
    /**
     * Nullable, and handler compares it against the constants below; a null or unknown code
     * triggers no state callback but still triggers onCompleted.
     */
    var stateCode: Int? = STATUS_PREPARE
    var stateInfo: String? = ""
    var throwableError: Throwable? = null
    /**
     * Passed to onProgress unchanged; it is nonzero only after progress() has been called.
     */
    var precent: Int? = 0
    var total: Long? = 0
    var dataResponse: BYResponse<T>? = null
    var file: File? = null

    companion object {
        const val STATUS_PREPARE = 0
        const val STATUS_LOADING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_FAIL = 3
        const val STATUS_ERROR = 4
        const val STATUS_PROGRESS = 5
    }

    /**
     * Dispatches at most one state callback, then onCompleted for SUCCESS, FAIL, ERROR or any
     * other code; LOADING, PREPARE and PROGRESS skip onCompleted.
     */
    fun handler(callback: OnHandleCallback<T>) {
        when (stateCode) {
            STATUS_LOADING -> callback.onLoading(stateInfo)
            STATUS_FAIL -> callback.onFailure(stateInfo)
            STATUS_ERROR -> callback.onError(throwableError)
            STATUS_SUCCESS -> callback.onSuccess(dataResponse)
            STATUS_PROGRESS -> callback.onProgress(precent, total)
            STATUS_PREPARE -> callback.onPrepare()
        }
        if (stateCode != STATUS_LOADING && stateCode != STATUS_PREPARE && stateCode != STATUS_PROGRESS) {
            callback.onCompleted()
        }
    }

    /**
     * Same dispatch as the single-argument handler, plus finishing both refresh and load-more on
     * the layout: as failed for FAIL and ERROR, as successful for SUCCESS. Other states leave the
     * layout running.
     */
    fun handler(callback: OnHandleCallback<T>, smartRefreshLayout: SmartRefreshLayout) {
        when (stateCode) {
            STATUS_LOADING -> callback.onLoading(stateInfo)
            STATUS_FAIL -> {
                callback.onFailure(stateInfo)
                smartRefreshLayout.finishRefresh(false)
                smartRefreshLayout.finishLoadMore(false)
            }
            STATUS_ERROR -> {
                callback.onError(throwableError)
                smartRefreshLayout.finishRefresh(false)
                smartRefreshLayout.finishLoadMore(false)
            }
            STATUS_SUCCESS -> {
                callback.onSuccess(dataResponse)
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            }
            STATUS_PROGRESS -> callback.onProgress(precent, total)
            STATUS_PREPARE -> callback.onPrepare()
        }
        if (stateCode != STATUS_LOADING && stateCode != STATUS_PREPARE && stateCode != STATUS_PROGRESS) {
            callback.onCompleted()
        }
    }

    fun prepare() {
        this.stateCode = STATUS_PREPARE
        this.stateInfo = ""
        this.dataResponse = null
        this.throwableError = null
        this.precent = 0
        this.total = 0
        this.file = null
    }

    fun loading(loadingMsg: String) {
        this.stateCode = STATUS_LOADING
        this.stateInfo = loadingMsg
        this.dataResponse = null
        this.throwableError = null
        this.precent = 0
        this.total = 0
        this.file = null
    }

    fun failure(msg: String) {
        this.stateCode = STATUS_FAIL
        this.stateInfo = msg
        this.dataResponse = null
        this.throwableError = null
        this.precent = 0
        this.total = 0
        this.file = null
    }

    fun progress(precent: Int, total: Long) {
        this.stateCode = STATUS_PROGRESS
        this.stateInfo = ""
        this.dataResponse = null
        this.throwableError = null
        this.precent = precent
        this.total = total
        this.file = null
    }

    /**
     * Only this overload fills dataResponse, which is what handler passes to onSuccess. The String
     * and File overloads below leave it null, so onSuccess receives null and the result has to be
     * read from stateInfo or file.
     */
    fun success(data: BYResponse<T>) {
        this.stateCode = STATUS_SUCCESS
        this.stateInfo = ""
        this.dataResponse = data
        this.throwableError = null
        this.precent = 0
        this.total = 0
        this.file = null
    }

    fun success(resultInfo: String) {
        this.stateCode = STATUS_SUCCESS
        this.stateInfo = resultInfo
        this.dataResponse = null
        this.throwableError = null
        this.precent = 0
        this.total = 0
        this.file = null
    }

    fun success(file: File) {
        this.stateCode = STATUS_SUCCESS
        this.stateInfo = ""
        this.dataResponse = null
        this.throwableError = null
        this.precent = 0
        this.total = 0
        this.file = file
    }

    /**
     * Stores the message in stateInfo and clears throwableError, so handler calls onError(null)
     * for this state; the text is available only through stateInfo.
     */
    fun error(errorInfo: String) {
        this.stateCode = STATUS_ERROR
        this.stateInfo = errorInfo
        this.dataResponse = null
        this.throwableError = null
        this.precent = 0
        this.total = 0
        this.file = null
    }

    fun error(t: Throwable) {
        this.stateCode = STATUS_ERROR
        this.stateInfo = ""
        this.dataResponse = null
        this.throwableError = t
        this.precent = 0
        this.total = 0
        this.file = null
    }

    /**
     * handler calls one state method per dispatch and may follow it with onCompleted.
     */
    interface OnHandleCallback<T> {
        fun onLoading(stateInfo: String?)
        fun onProgress(progress: Int?, total: Long?)
        fun onSuccess(t: BYResponse<T>?)
        fun onFailure(stateInfo: String?)
        fun onError(t: Throwable?)
        fun onPrepare()
        fun onCompleted()
    }
}
