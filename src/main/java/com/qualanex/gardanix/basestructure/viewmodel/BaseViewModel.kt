/*
 * Gives screen ViewModels a lazily built repository of type T, an optional data binding, and
 * helpers that enqueue Retrofit calls returning BYResponse. The two request helpers return the
 * callback so the caller can chain handlers, and the Easy variant wraps that callback in a suspend
 * function. setLifecycleTransformer reads repository, so it forces createRepository to run.
 */
package com.qualanex.gardanix.basestructure.viewmodel

import android.app.Application
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.qualanex.gardanix.basestructure.model.CommonBaseModel
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.NormalCallBackKt
import com.qualanex.gardanix.commonnetwork.response.SuspendCallBackKt
import com.trello.rxlifecycle3.LifecycleTransformer
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import unnamed.EventMessage
import kotlin.coroutines.resume

abstract class BaseViewModel<T: CommonBaseModel, VDB: ViewDataBinding> constructor(
    application: Application
): AndroidViewModel(application), LifecycleEventObserver {

    /**
     * Runs on the first read of repository. If it throws, the lazy value stays unset, so every
     * later read retries it and throws again.
     */
    protected abstract fun createRepository(): T


    val repository: T by lazy { createRepository() }


    var showLoading: (() -> Unit)? = null

    var dismissLoading: (() -> Unit)? = null

    var binding: VDB? = null


    /**
     * Chained handlers are read only when Retrofit delivers the result, so they must be attached
     * before then. With a null call nothing is enqueued and no handler ever fires.
     */
    fun <T> requestApiNormal(call: Call<BYResponse<T>>?, requestCode: Int = -1, isShowErrorCode: Boolean = false, isCustomProcessError: Boolean = false): NormalCallBackKt<T> {
        val callBack = NormalCallBackKt<T>(requestCode, isShowErrorCode, isCustomProcessError)
        call?.enqueue(callBack)
        return callBack
    }

    fun <T> requestApiSuspend(call: Call<BYResponse<T>>?, requestCode: Int = -1, isShowErrorCode: Boolean = false, isCustomProcessError: Boolean = false): SuspendCallBackKt<T> {
        // viewModelScope's context ties the callback's coroutine scope to this ViewModel, so that
        // scope is cancelled when the ViewModel is cleared.
        val callBack = SuspendCallBackKt<T>(requestCode, viewModelScope.coroutineContext, isShowErrorCode, isCustomProcessError)
        call?.enqueue(callBack)
        return callBack
    }

    // Resumes with the response data on success, or with null on a network failure
    suspend fun <T> requestApiSuspendEasy(call: Call<BYResponse<T>>?, requestCode: Int = -1, isShowErrorCode: Boolean = false, isCustomProcessError: Boolean = false): T? = suspendCancellableCoroutine { continuation ->
        val callBack = SuspendCallBackKt<T>(requestCode, viewModelScope.coroutineContext, isShowErrorCode, isCustomProcessError)
        callBack.onSuccess { _, data, _ ->
            continuation.resume(data)
        }
        callBack.onFailure { _, _ ->
            continuation.resume(null)
        }
        // A null call resumes at once with null, so the caller never stays suspended.
        if (call == null) continuation.resume(null) else call.enqueue(callBack)
    }

    // 设置VD
    fun setViewDataBinding(binding: VDB) {
        this.binding = binding
    }

    // 设置lifecycleTransformer
    fun setLifecycleTransformer(lifecycleTransformer: LifecycleTransformer<Any>) {
        repository.lifecycleTransformer = lifecycleTransformer
    }

    // 接收到event消息
    open fun handleReceiveEventMessage(msg: EventMessage<*>) {}


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

    }
}
