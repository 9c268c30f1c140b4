/*
 * Holds the latest outcome of a request as a numeric state code plus the fields that belong to
 * that state, and replays it to a RequestCallback. Each state-setting method overwrites every
 * field and clears the ones its state does not use, so a read never sees data left from an earlier
 * state. handler turns the code into one callback call and follows terminal states with
 * onCompleted. The SmartRefreshLayout overload also ends the refresh and load-more animations.
 */
package unnamed

import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File

class RequestState<T> {

    /**
     * 错误信息（异常）
     */
    var throwableError: Throwable? = null

    /**
     * 文件类型处理（下载）
     */
    var file: File? = null

    /**
     * 请求响应数据
     */
    var dataResponse: BYResponse<T>? = null

    /**
     * 当前状态
     *
     *  [preparing]
     *
     *  [success]
     *
     *  [failure]
     *
     *  [error]
     *
     *  [loading]
     *
     *  [progress]
     */
    var stateCode: Int? = 0

    /**
     * Holds the loading message, the failure message, or the text passed to error(String) or
     * success(String); every other state sets it to an empty string.
     */
    var stateInfo: String? = ""

    /**
     * 进度
     */
    var precent: Int? = 0
    /**
     * Pairs with precent in the progress state and is zero in every other state, including when
     * progress is called without it.
     */
    var total: Long? = 0

    /**
     * Keeps the exception but leaves stateInfo empty, so onError receives the throwable and no
     * text.
     */
    fun error(t: Throwable) {
        stateCode = error
        stateInfo = ""
        throwableError = t
        precent = 0
        total = 0
        dataResponse = null
        file = null
    }

    fun failure(msg: String) {
        stateCode = failure
        stateInfo = msg
        throwableError = null
        precent = 0
        total = 0
        dataResponse = null
        file = null
    }

    /**
     * onCompleted follows success, failure and error. It also follows a null code or any code
     * outside 0 to 5, because the final check excludes only preparing, progress and loading.
     * Example: after failure("timeout"), onFailure("timeout") then onCompleted run; after
     * progress(40, 1000), only onProgress(40, 1000) runs.
     */
    fun handler(callback: RequestCallback<T>) {
        when (stateCode) {
            preparing -> {
                callback.onPrepare()
            }
            loading -> {
                callback.onLoading(stateInfo)
            }
            success -> {
                callback.onSuccess(dataResponse)
            }
            failure -> {
                callback.onFailure(stateInfo)
            }
            error -> {
                callback.onError(throwableError)
            }
            progress -> {
                callback.onProgress(precent, total)
            }
        }
        if (stateCode != preparing && stateCode != progress && stateCode != loading)
            callback.onCompleted()
    }

    fun loading(loadingMsg: String) {
        stateCode = loading
        stateInfo = loadingMsg
        throwableError = null
        precent = 0
        total = 0
        dataResponse = null
        file = null
    }

    fun prepare() {
        stateCode = preparing
        stateInfo = ""
        throwableError = null
        precent = 0
        total = 0
        dataResponse = null
        file = null
    }

    fun progress(precent: Int, total: Long = 0) {
        stateCode = progress
        stateInfo = ""
        throwableError = null
        this.precent = precent
        this.total = total
        dataResponse = null
        file = null
    }

    fun success(data: BYResponse<T>) {
        stateCode = success
        stateInfo = ""
        throwableError = null
        precent = 0
        total = 0
        dataResponse = data
        file = null
    }

    /**
     * This overload leaves throwableError null and puts the text in stateInfo, but handler passes
     * only throwableError to onError, so the callback receives null.
     */
    fun error(errorInfo: String) {
        stateCode = error
        stateInfo = errorInfo
        throwableError = null
        precent = 0
        total = 0
        dataResponse = null
        file = null
    }

    /**
     * handler still calls onSuccess with dataResponse, which is null here, so the file is
     * reachable only through the file property.
     */
    fun success(file: File) {
        stateCode = success
        stateInfo = ""
        throwableError = null
        precent = 0
        total = 0
        dataResponse = null
        this.file = file
    }

    /**
     * Same dispatch as handler(callback), and it also ends both refresh and load-more: as
     * successful for success, and with false for failure or error. Preparing, loading and progress
     * leave the layout untouched.
     */
    fun handler(callback: RequestCallback<T>, smartRefreshLayout: SmartRefreshLayout) {
        when (stateCode) {
            preparing -> {
                callback.onPrepare()
            }
            loading -> {
                callback.onLoading(stateInfo)
            }
            success -> {
                callback.onSuccess(dataResponse)
                smartRefreshLayout.finishRefresh()
                smartRefreshLayout.finishLoadMore()
            }
            failure -> {
                callback.onFailure(stateInfo)
                smartRefreshLayout.finishRefresh(false)
                smartRefreshLayout.finishLoadMore(false)
            }
            error -> {
                callback.onError(throwableError)
                smartRefreshLayout.finishRefresh(false)
                smartRefreshLayout.finishLoadMore(false)
            }
            progress -> {
                callback.onProgress(precent, total)
            }
        }
        if (stateCode != preparing && stateCode != progress && stateCode != loading)
            callback.onCompleted()
    }

    /**
     * As with the file overload, onSuccess receives null, and the text stays in stateInfo.
     */
    fun success(resultInfo: String) {
        stateCode = success
        stateInfo = resultInfo
        throwableError = null
        precent = 0
        total = 0
        dataResponse = null
        file = null
    }


    interface RequestCallback<T> {
        fun onPrepare()
        fun onLoading(loadingMsg: String?)
        fun onProgress(precent: Int?, total: Long?)
        fun onSuccess(response: BYResponse<T>?)
        fun onFailure(errorMsg: String?)
        fun onError(t: Throwable?)
        fun onCompleted()
    }

    /**
     * Values for stateCode; a new instance starts at 0, so it dispatches onPrepare.
     */
    companion object{
        /**
         * 准备
         */
        const val preparing = 0

        /**
         * 加载中
         */
        const val loading = 1

        /**
         * 加载成功
         */
        const val success = 2

        /**
         * 网络错误失败（服务器未连接，服务器异常等）
         */
        const val error = 4

        /**
         * 加载失败（请求完以后服务器返回）
         */
        const val failure = 3

        /**
         * 进度
         */
        const val progress = 5
    }


}
