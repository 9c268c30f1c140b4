package unnamed

import com.scwang.smart.refresh.layout.api.RefreshLayout as SmartRefreshLayoutApi
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.plugins.RxJavaPlugins

// Library types the app's Kotlin code reaches under its own names.

typealias RefreshLayout = SmartRefreshLayoutApi
typealias RefreshLayoutApi = SmartRefreshLayoutApi
typealias RefreshLayoutView = SmartRefreshLayoutApi
typealias RefreshableLayout = SmartRefreshLayoutApi
typealias PageRefreshLayout = SmartRefreshLayoutApi
typealias vu = SmartRefreshLayoutApi
typealias RefreshHeader = com.scwang.smart.refresh.layout.api.RefreshHeader
typealias RefreshLoadMoreListener = OnRefreshLoadMoreListener

typealias RxPlugins = RxJavaPlugins

/** Produces a value on demand, e.g. the screen's show/dismiss-loading actions. */
typealias ValueProducer<T> = () -> T

/** Takes two values and answers, e.g. whether two queue elements are the same. */
typealias CompleteCallback<A, B, R> = (A, B) -> R
