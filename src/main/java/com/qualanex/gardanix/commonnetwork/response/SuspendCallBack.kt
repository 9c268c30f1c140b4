/*
 * Turns the base business callback's hook methods into optional suspend lambdas, so callers can
 * register handlers in a chained builder style instead of subclassing. Each hook override first
 * lets the base class handle the event, then launches the matching lambda, if one is set, in
 * callbackScope so that it may suspend. Unset lambdas are skipped. The constructor forwards its
 * arguments to the base class, with the third argument fixed to true.
 */
package com.qualanex.gardanix.commonnetwork.response

import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import retrofit2.Call
import retrofit2.Response

/**
 * 处理Business Response的回调, 用以简化Business层的回调
 */
class SuspendCallBackKt<T>(
    requestCode: Int = -1,
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
    isShowErrorCode: Boolean = false,// 网络错误弹窗时候是否带上具体错误码
    isCustomProcessError: Boolean = false// 是否自己处理错误展示，为true时框架层面不展示错误
) :
    BusinessCallbackKt<T>(
        requestCode,
        coroutineContext,
        true,
        isShowErrorCode,
        isCustomProcessError
    ) {

    /**
     * Each handler property stays null until it is set, and a null handler means its event gets
     * only the base class handling.
     */
    var onSuccess: (suspend (requestCode: Int, data: T, response: BYResponse<T>) -> Unit)? = null
    var onSpecialError: (suspend (requestCode: Int, data: T, response: BYResponse<T>?) -> Unit)? =
        null
    var onError: (suspend (requestCode: Int, result: Int, result_msg: String?) -> Unit)? = null
    var onComplete: (suspend (requestCode: Int, call: Call<BYResponse<T>>?) -> Unit)? = null
    var onResponse: (suspend (call: Call<BYResponse<T>>, response: Response<BYResponse<T>>) -> Unit)? =
        null
    var onFailure: (suspend (call: Call<BYResponse<T>>, t: Throwable) -> Unit)? = null


    /**
     * Each setter stores its lambda and returns this instance through apply, so calls chain, as in
     * SuspendCallBackKt<User>().onSuccess { ... }.onError { ... }. Calling a setter again replaces
     * the earlier lambda.
     */
    fun onSuccess(action: suspend (requestCode: Int, T, BYResponse<T>) -> Unit) = apply {
        onSuccess = action
    }

    fun onSpecialError(action: suspend (requestCode: Int, T, BYResponse<T>?) -> Unit) = apply {
        onSpecialError = action
    }

    fun onError(action: suspend (requestCode: Int, result: Int, result_msg: String?) -> Unit) =
        apply {
            onError = action
        }

    fun onComplete(action: suspend (requestCode: Int, Call<BYResponse<T>>?) -> Unit) = apply {
        onComplete = action
    }

    fun onResponse(action: suspend (Call<BYResponse<T>>, Response<BYResponse<T>>) -> Unit) = apply {
        onResponse = action
    }

    fun onFailure(action: suspend (Call<BYResponse<T>>, Throwable) -> Unit) = apply {
        onFailure = action
    }

    /**
     * The super call runs before the launch, so the base handling for the event comes first. The
     * override then returns without waiting for the launched lambda to finish.
     */
    override fun whenRequestSuccess(requestCode: Int, data: T?, response: BYResponse<T>) {
        super.whenRequestSuccess(requestCode, data, response)
        onSuccess?.let {
            callbackScope.launch {
                it(requestCode, data as T, response)
            }
        }
    }

    override fun whenRequestSpecialError(requestCode: Int, data: T?, response: BYResponse<T>?) {
        super.whenRequestSpecialError(requestCode, data, response)
        onSpecialError?.let {
            callbackScope.launch {
                it(requestCode, data as T, response)
            }
        }
    }

    override fun whenRequestError(requestCode: Int, errorCode: Int, errorMessage: String?) {
        super.whenRequestError(requestCode, errorCode, errorMessage)
        onError?.let {
            callbackScope.launch {
                it(requestCode, errorCode, errorMessage)
            }
        }
    }

    /**
     * The call passed to onComplete may be null, as the parameter type allows.
     */
    override fun whenRequestComplete(requestCode: Int, call: Call<BYResponse<T>>?) {
        super.whenRequestComplete(requestCode, call)
        onComplete?.let {
            callbackScope.launch {
                it(requestCode, call)
            }
        }
    }

    /**
     * These two overrides receive Retrofit's raw callback events, and each lambda gets the same
     * call and response or throwable that the base class saw.
     */
    override fun onResponse(call: Call<BYResponse<T>>, response: Response<BYResponse<T>>) {
        super.onResponse(call, response)
        onResponse?.let {
            callbackScope.launch {
                it(call, response)
            }
        }
    }

    override fun onFailure(call: Call<BYResponse<T>>, t: Throwable) {
        super.onFailure(call, t)
        onFailure?.let {
            callbackScope.launch {
                it(call, t)
            }
        }
    }

}
