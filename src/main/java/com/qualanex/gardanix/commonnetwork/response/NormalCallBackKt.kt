/*
 * Adapts BusinessCallbackKt to lambdas so callers can chain handlers on the object returned by
 * BaseViewModel's request helpers. Each overridden hook runs the base behaviour first, such as the
 * error toast, and then the matching lambda if one is set. For a successful response, the order is
 * onComplete, the success toast, onSuccess, and finally onResponse.
 */
package com.qualanex.gardanix.commonnetwork.response

import retrofit2.Call
import retrofit2.Response

class NormalCallBackKt<T>(
    requestCode: Int = -1,
    isShowErrorCode: Boolean = false,// 网络错误弹窗时候是否带上具体错误码
    isCustomProcessError: Boolean = false
): BusinessCallbackKt<T>(requestCode, syncWithPage = false, isShowErrorCode = isShowErrorCode, isCustomProcessError = isCustomProcessError) {

    var onComplete: ((Int, Call<BYResponse<T>>?) -> Unit)? = null
    var onSuccess: ((Int, T?, BYResponse<T>) -> Unit)? = null
    var onSpecialError: ((Int, T?, BYResponse<T>?) -> Unit)? = null
    var onError: ((Int, Int, String?) -> Unit)? = null
    var onResponse: ((Call<BYResponse<T>>, Response<BYResponse<T>>) -> Unit)? = null
    var onFailure: ((Call<BYResponse<T>>, Throwable) -> Unit)? = null

    /**
     * Each setter replaces any earlier lambda and returns this for chaining. Writing cb.onSuccess
     * { } calls this function, while cb.onSuccess = ... assigns the property of the same name.
     */
    fun onComplete(action: (Int, Call<BYResponse<T>>?) -> Unit): NormalCallBackKt<T> {
        this.onComplete = action
        return this
    }

    fun onSuccess(action: (Int, T?, BYResponse<T>) -> Unit): NormalCallBackKt<T> {
        this.onSuccess = action
        return this
    }

    fun onSpecialError(action: (Int, T?, BYResponse<T>?) -> Unit): NormalCallBackKt<T> {
        this.onSpecialError = action
        return this
    }

    fun onError(action: (Int, Int, String?) -> Unit): NormalCallBackKt<T> {
        this.onError = action
        return this
    }

    fun onResponse(action: (Call<BYResponse<T>>, Response<BYResponse<T>>) -> Unit): NormalCallBackKt<T> {
        this.onResponse = action
        return this
    }

    fun onFailure(action: (Call<BYResponse<T>>, Throwable) -> Unit): NormalCallBackKt<T> {
        this.onFailure = action
        return this
    }

    override fun whenRequestComplete(requestCode: Int, call: Call<BYResponse<T>>?) {
        super.whenRequestComplete(requestCode, call)
        onComplete?.invoke(requestCode, call)
    }

    override fun whenRequestError(requestCode: Int, errorCode: Int, errorMessage: String?) {
        super.whenRequestError(requestCode, errorCode, errorMessage)
        onError?.invoke(requestCode, errorCode, errorMessage)
    }

    override fun whenRequestSpecialError(requestCode: Int, data: T?, response: BYResponse<T>?) {
        super.whenRequestSpecialError(requestCode, data, response)
        onSpecialError?.invoke(requestCode, data, response)
    }

    override fun whenRequestSuccess(requestCode: Int, data: T?, response: BYResponse<T>) {
        super.whenRequestSuccess(requestCode, data, response)
        onSuccess?.invoke(requestCode, data, response)
    }

    /**
     * The raw response lambda runs only after the base class has finished classifying the response
     * and has called every other handler.
     */
    override fun onResponse(call: Call<BYResponse<T>>, response: Response<BYResponse<T>>) {
        super.onResponse(call, response)
        onResponse?.invoke(call, response)
    }

    /**
     * On failure, the order is: onComplete, the error toast and onError, then the stack trace, and
     * finally this lambda.
     */
    override fun onFailure(call: Call<BYResponse<T>>, t: Throwable) {
        super.onFailure(call, t)
        onFailure?.invoke(call, t)
    }
}
