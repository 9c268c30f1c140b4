/*
 * Wraps Retrofit and RxJava requests so their results land in LiveData, with the requests bound to
 * a lifecycle this model copies from whatever owner it observes. Every Rx helper goes through
 * baseApiObserve, which runs the work on io, delivers on the main thread and applies
 * lifecycleTransformer; the retry variants also resubscribe after a delay on error. The
 * RequestState variants post one shared state object at subscribe, on success and on error, while
 * the custom and normal variants post the raw value or null. The Call-based helpers enqueue
 * callbacks built from this model's lifecycleScope.
 */
package com.qualanex.gardanix.basestructure.model

import android.annotation.SuppressLint

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.NormalCallBackKt
import com.qualanex.gardanix.commonnetwork.response.SuspendCallBackKt

import com.trello.rxlifecycle3.LifecycleTransformer

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.ResponseBody

import retrofit2.Call

import unnamed.EventMessage
import unnamed.FileSaver
import unnamed.RequestState
import io.reactivex.android.schedulers.AndroidSchedulers

@SuppressLint("CheckResult")
abstract class CommonBaseModel : LifecycleOwner, LifecycleEventObserver {

    /**
     * Registry this model reports as its lifecycle; it changes only when onStateChanged forwards
     * events, so the model must be added as an observer of another owner for its state and
     * lifecycleScope to advance.
     */
    val mLifecycleRegistry = LifecycleRegistry(this)
    /**
     * Applied by baseApiObserve to every Rx request chain.
     */
    var lifecycleTransformer: LifecycleTransformer<Any>? = null

    open fun handleReceiveEventMessage(msg: EventMessage<*>) {
        if (msg.host == "base_common_event_msg") {
        }
    }

    override fun getLifecycle(): LifecycleRegistry {
        return mLifecycleRegistry
    }

    /**
     * Copies each event from the observed owner into mLifecycleRegistry one to one, so this
     * model's state, and lifecycleScope, which is cancelled on destroy, follow that owner.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            }
            Lifecycle.Event.ON_START -> {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }
            Lifecycle.Event.ON_RESUME -> {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            Lifecycle.Event.ON_PAUSE -> {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
            Lifecycle.Event.ON_STOP -> {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
            Lifecycle.Event.ON_DESTROY -> {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            }
            Lifecycle.Event.ON_ANY -> {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_ANY)
            }
        }
    }

    /**
     * Request work runs on io, results arrive on AndroidSchedulers.mainThread(), and the lifecycle
     * transformer is applied last.
     */
    private fun baseApiObserve(observable: Observable<*>): Observable<Any> {
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleTransformer)
    }

    /**
     * The same RequestState instance is prepared, then marked success or error, and posted each
     * time, so observers see one object change rather than new objects. Returns the observable it
     * was given, not the subscribed chain.
     */
    fun <T : RequestState<Any>> apiObserve(
        observable: Observable<*>,
        liveData: MutableLiveData<T>
    ): Observable<*> {
        val statusResponse = RequestState<Any>()
        baseApiObserve(observable)
            .compose(StatusTransformer(statusResponse, liveData))
            .subscribe(
                SuccessResponseConsumer(statusResponse, liveData),
                ErrorResponseConsumer(statusResponse, liveData)
            )
        return observable
    }

    fun <T : RequestState<Any>> apiObserveRetry(
        observable: Observable<*>,
        liveData: MutableLiveData<T>
    ): Observable<*> {
        val statusResponse = RequestState<Any>()
        baseApiObserveRetry(observable)
            .compose(StatusTransformer(statusResponse, liveData))
            .subscribe(
                SuccessResponseConsumer(statusResponse, liveData),
                ErrorResponseConsumer(statusResponse, liveData)
            )
        return observable
    }

    /**
     * Skips RequestState: each item is cast to T and posted, and any error posts null, so
     * observers cannot tell an error from a null value.
     */
    fun <T> apiObserveCustom(
        observable: Observable<*>,
        liveData: MutableLiveData<T>
    ): Observable<*> {
        baseApiObserve(observable)
            .subscribe(
                ValueConsumer(liveData),
                NullOnErrorConsumer(liveData)
            )
        return observable
    }

    /**
     * Same flow as apiObserve, but success ignores the response and stores a fixed string in the
     * state.
     */
    fun <T : RequestState<Any>> upLoadFileObserve(
        observable: Observable<*>,
        liveData: MutableLiveData<T>
    ): Observable<*> {
        val statusResponse = RequestState<Any>()
        baseApiObserve(observable)
            .compose(StatusTransformer(statusResponse, liveData))
            .subscribe(
                UploadConsumer(statusResponse, liveData),
                ErrorResponseConsumer(statusResponse, liveData)
            )
        return observable
    }

    /**
     * Retry form of apiObserveCustom; null is posted only after the retries run out.
     */
    fun <T> apiObserveRetryCustom(
        observable: Observable<*>,
        liveData: MutableLiveData<T>
    ): Observable<*> {
        baseApiObserveRetry(observable)
            .subscribe(
                ValueConsumer(liveData),
                NullOnErrorConsumer(liveData)
            )
        return observable
    }

    /**
     * Posts the BYResponse itself rather than a RequestState, and posts null on error.
     */
    fun <K : BYResponse<Any>> apiObserveNormal(
        observable: Observable<*>,
        liveData: MutableLiveData<K>
    ): Observable<*> {
        baseApiObserve(observable)
            .subscribe(
                ValueConsumer(liveData),
                NullOnErrorConsumer(liveData)
            )
        return observable
    }

    fun <V, K : BYResponse<Any>> apiObserveNormalRetry(
        observable: Observable<*>,
        liveData: MutableLiveData<K>
    ): Observable<*> {
        baseApiObserveRetry(observable)
            .subscribe(
                ValueConsumer(liveData),
                NullOnErrorConsumer(liveData)
            )
        return observable
    }

    /**
     * Writes the response body to destDir and fileName off the main thread, then posts success
     * with the saved file on the main thread. FileSaver is also handed liveData and
     * statusResponse.
     */
    fun <T : RequestState<Any>> downLoadFileObserveWithPoint(
        observable: Observable<*>,
        liveData: MutableLiveData<T>,
        destDir: String, fileName: String, point: Long = 0
    ): Observable<*> {
        val statusResponse = RequestState<Any>()
        baseApiObserve(observable)
            .compose(StatusTransformer(statusResponse, liveData))
            .observeOn(Schedulers.io())
            .map {
                if (point == 0L) {           //断点为0 默认方法
                    FileSaver.saveFile(it as ResponseBody, destDir, fileName, liveData, statusResponse)
                } else {
                    // A nonzero point selects the FileSaver overload that also takes point;
                    // whatever either overload returns reaches FileDownloadConsumer, which expects
                    // a File.
                    FileSaver.saveFile(
                        it as ResponseBody,
                        destDir,
                        fileName,
                        point,
                        liveData,
                        statusResponse
                    )
                }
            }.observeOn(AndroidSchedulers.mainThread()).subscribe(
                FileDownloadConsumer(statusResponse, liveData),
                ErrorResponseConsumer(statusResponse, liveData)
            )
        return observable
    }

    /**
     * On each error, resubscribes to the request after RETRY_INTERVAL_TIME ms until the counter
     * passes MAX_COUNT_REQUEST_RETRY. Trace with 3: errors seen with the counter at 0, 1, 2 and 3
     * each retry, so up to four retries run, and the fifth error goes to the subscriber.
     */
    private fun baseApiObserveRetry(observable: Observable<*>): Observable<*> {
        // Shared retry counter across resubscriptions
        val retryCount = arrayOf(0)
        // The counter is created once per call and never reset, so the limit covers every retry of
        // this one chain.
        val observerableRes = baseApiObserve(observable)
            .retryWhen { errors ->
                errors.flatMap<Int> {
                    if (retryCount[0] <= MAX_COUNT_REQUEST_RETRY) {
                        retryCount[0]++
                        Observable.just(1).delay(RETRY_INTERVAL_TIME, TimeUnit.MILLISECONDS)
                    } else {
                        // Returning an error here ends the retrying and passes this throwable, not
                        // the last request error, to the error consumer.
                        Observable.error<Int>(Throwable("重连次数已达最高,请求超时"))
                    }
                }
            }
        return observerableRes
    }

    /**
     * Marks the shared state as failed with the throwable and posts it; every RequestState helper
     * uses it.
     */
    class ErrorResponseConsumer<T : RequestState<Any>> constructor(
        var statusResponse: RequestState<Any>,
        var liveData: MutableLiveData<T>
    ) : Consumer<Throwable> {

        override fun accept(t: Throwable?) {
            statusResponse.error(t!!)
            liveData.postValue(statusResponse as? T)
        }
    }

    class StatusTransformer<T : RequestState<Any>> constructor(
        var statusResponse: RequestState<Any>,
        var liveData: MutableLiveData<T>
    ) : ObservableTransformer<Any, Any> {

        /**
         * subscribeOn(main) makes the subscribe call, and so prepare and its post, run on the main
         * thread, while the io subscribeOn further upstream still moves the request off it.
         * prepare runs once, because retries resubscribe only above this transformer.
         */
        override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
            return upstream
                .doOnSubscribe {
                    statusResponse.prepare()
                    liveData.postValue(statusResponse as? T)
                }
                .subscribeOn(AndroidSchedulers.mainThread())
        }
    }

    class SuccessResponseConsumer<T : RequestState<Any>> constructor(
        var statusResponse: RequestState<Any>,
        var liveData: MutableLiveData<T>
    ) : Consumer<Any> {

        /**
         * Casts each success item to BYResponse, so this fits only streams that emit BYResponse.
         */
        override fun accept(t: Any) {
            statusResponse.success(t as BYResponse<Any>)
            liveData.postValue(statusResponse as? T)
        }
    }

    class FileDownloadConsumer<T : RequestState<*>> constructor(
        var statusResponse: RequestState<Any>,
        var liveData: MutableLiveData<T>
    ) : Consumer<File> {

        override fun accept(t: File?) {
            statusResponse.success(t!!)
            liveData.postValue(statusResponse as? T)
        }
    }

    class UploadConsumer<T : RequestState<*>> constructor(
        var statusResponse: RequestState<Any>,
        var liveData: MutableLiveData<T>
    ) : Consumer<Any> {

        override fun accept(t: Any?) {
            statusResponse.success("上传成功")
            liveData.postValue(statusResponse as? T)
        }
    }

    class ValueConsumer<K> constructor(var liveData: MutableLiveData<K>) :
        Consumer<Any> {

        override fun accept(t: Any) {
            liveData.postValue(t as K)
        }
    }

    class NullOnErrorConsumer<K> constructor(var liveData: MutableLiveData<K>) :
        Consumer<Throwable> {

        override fun accept(t: Throwable?) {
            liveData.postValue(null)
        }
    }

    /**
     * Enqueues call with a NormalCallBackKt built from the options and returns that callback. With
     * a null call nothing is enqueued, but the callback is still returned.
     */
    fun <T> requestApiNormal(
        call: Call<BYResponse<T>>?,
        cacheTime: Int = -1,
        isShowLoading: Boolean = false,
        isAutoShowError: Boolean = false
    ): NormalCallBackKt<T> {
        val normalCallBack = NormalCallBackKt<T>(
            cacheTime,
            isShowLoading,
            isAutoShowError
        )
        call?.enqueue(normalCallBack)
        return normalCallBack
    }

    /**
     * Same as requestApiNormal, except the callback is given lifecycleScope's coroutine context,
     * which belongs to this model's copied lifecycle.
     */
    fun <T> requestApiSuspend(
        call: Call<BYResponse<T>>?,
        cacheTime: Int = -1,
        isShowLoading: Boolean = false,
        isAutoShowError: Boolean = false
    ): SuspendCallBackKt<T> {
        val suspendCallback = SuspendCallBackKt<T>(
            cacheTime,
            lifecycleScope.coroutineContext,
            isShowLoading,
            isAutoShowError
        )
        call?.enqueue(suspendCallback)
        return suspendCallback
    }


     /**
      * Resumes with data on success and null on failure, so null cannot tell a failure from a
      * success with no data. A null call resumes with null at once.
      */
     suspend fun <T> requestApiSuspendEasy(
        call: Call<BYResponse<T>>?,
        cacheTime: Int = -1,
        isShowLoading: Boolean = false,
        isAutoShowError: Boolean = false
    ): T? = suspendCancellableCoroutine { cancellableContinuation->
        val callback = SuspendCallBackKt<T>(
            cacheTime,
            lifecycleScope.coroutineContext,
            isShowLoading,
            isAutoShowError
        )

        callback.onSuccess { code, data, response ->
            cancellableContinuation.resume(data)
        }

        callback.onFailure { call, t ->
            cancellableContinuation.resume(null)
        }

        if (call == null) cancellableContinuation.resume(null) else call.enqueue(callback)
    }

    /**
     * Read by baseApiObserveRetry: MAX_COUNT_REQUEST_RETRY bounds the retry counter, and
     * RETRY_INTERVAL_TIME is the delay in milliseconds before each retry.
     */
    companion object {
        val  MAX_COUNT_REQUEST_RETRY = 3
        val  RETRY_INTERVAL_TIME: Long = 500
    }


}
