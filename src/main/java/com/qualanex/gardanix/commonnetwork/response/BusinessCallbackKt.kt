/*
 * Sorts each Retrofit result for a BYResponse into a success, a business error, an HTTP error or a
 * network failure. It reports each case to the optional global response interceptor, and shows
 * toasts unless the caller handles errors itself. The protected when* hooks are no-ops apart from
 * the error toast, so subclasses override them to receive each outcome. In onResponse,
 * whenRequestComplete always runs before any success or error hook.
 */
package com.qualanex.gardanix.commonnetwork.response

import android.text.TextUtils
import android.util.Log
import com.qualanex.gardanix.commonnetwork.R
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.NetworkClient
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BusinessCallbackKt<T>(
    private val requestCode: Int = -1,
    private val coroutineContext: CoroutineContext = EmptyCoroutineContext,
    private val syncWithPage: Boolean = true,
    private val isShowErrorCode: Boolean = false,// 网络错误弹窗时候是否带上具体错误码
    private val isCustomProcessError: Boolean = false// 是否自己处理错误展示，为true时框架层面不展示错误
): Callback<BYResponse<T>> {

    /**
     * CoroutineScope() adds its own Job when the context has none. With the default empty context,
     * this scope is therefore not cancelled by any page.
     */
    protected val callbackScope: CoroutineScope by lazy {
        CoroutineScope(coroutineContext)
    }

    open protected fun commonSuccessProcess(response: BYResponse<T>?) {
        response?.run {
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.showText(response.message)
            }
        }
    }

    open protected fun whenRequestComplete(requestCode: Int, call: Call<BYResponse<T>>?) {}

    open protected fun whenRequestSuccess(requestCode: Int, data: T?, response: BYResponse<T>) {}

    open protected fun whenRequestSpecialError(requestCode: Int, data: T?, response: BYResponse<T>?) {}

    /**
     * With isShowErrorCode true, code 500 and message "Timeout", the toast reads "[500]Timeout".
     * With it false, the toast shows just "Timeout".
     */
    open protected fun whenRequestError(requestCode: Int, errorCode: Int, errorMessage: String?) {
        if (!isCustomProcessError) {
            ToastUtils.showToast(if (isShowErrorCode) "[${errorCode}]" + errorMessage else errorMessage.toString())
        }
    }


    /**
     * The interceptor gets the generic server-exception text, or a blank one when the caller
     * handles errors, while whenRequestError gets the specific errorMessage. Without an
     * interceptor, only the toast path runs.
     */
    open protected fun exception(requestCode: Int, code: Int, errorMessage: String, call: Call<*>, response: Response<*>, exception: String) {
        NetworkClient.getInstance().responseInterceptor?.onError(
            requestCode,
            code,
            if (isCustomProcessError) "" else ResourceUtils.getString(R.string.network_server_exception),
            isCustomProcessError,
            call,
            response,
            exception)
        whenRequestError(requestCode, code, errorMessage)
    }

    override fun onFailure(call: Call<BYResponse<T>>, t: Throwable) {
        NetworkClient.getInstance().responseInterceptor?.onError(requestCode, -1002, if (isCustomProcessError) "" else ResourceUtils.getString(R.string.network_server_exception), isCustomProcessError, call, null, Log.getStackTraceString(t))
        whenRequestComplete(requestCode, call)
        whenRequestError(requestCode, -1002, ResourceUtils.getString(R.string.network_server_exception))
        t.printStackTrace()
    }

    /**
     * A 2xx status alone is not success: the body's own code must equal 200. A null body fails
     * that check and goes to the business-error branch. Any exception in the success steps,
     * including those thrown by subclass or caller success handlers, is caught and reported as
     * -1004.
     */
    override fun onResponse(call: Call<BYResponse<T>>, response: Response<BYResponse<T>>) {
        whenRequestComplete(requestCode, call)
        if (response.isSuccessful) {
            val responseHere = response.body()
            if (responseHere?.code == 200) {
                try {
                    NetworkClient.getInstance().responseInterceptor?.onSuccess(requestCode, responseHere?.data, responseHere)
                    commonSuccessProcess(responseHere)
                    whenRequestSuccess(requestCode, responseHere?.data, responseHere)
                } catch (e: Exception) {
                    e.printStackTrace()
                    exception(requestCode, -1004, ResourceUtils.getString(R.string.parse_exception), call, response, Log.getStackTraceString(e))
                }
            } else {
                // whenRequestError runs before whenRequestSpecialError, so the error toast and
                // error handler fire first. A null body maps to code -1.
                exception(requestCode, responseHere?.code ?: -1, responseHere?.message ?: "", call, response, "")
                whenRequestSpecialError(requestCode, responseHere?.data, responseHere)
            }
        } else {
            exception(requestCode, response.code(), if (response.message().isNullOrEmpty()) {
                ResourceUtils.getString(R.string.network_server_exception)
            } else {
                response.message()
            }, call, response, "")
        }
    }
}
