/*
 * Sets up a fragment base whose view model and binding share the VDB type, with a fixed setup
 * order and helpers for replacing child fragments. It also wraps Retrofit calls that return
 * BYResponse, either as callback objects or as a suspending result. initData runs the parent
 * setup, then initCommonUIConfig, then initArguments, then the subclass's initContent, so
 * arguments are handled before content is built. onCreate records the host activity as mContext.
 * The request helpers enqueue the call and return at once, except requestApiSuspendEasy, which
 * suspends until the callback reports.
 */
package com.qualanex.gardanix.basestructure.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qualanex.gardanix.basestructure.viewmodel.BaseViewModel
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.NormalCallBackKt
import com.qualanex.gardanix.commonnetwork.response.SuspendCallBackKt
import com.qualanex.gardanix.commonuikit.DialogLoad
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call

abstract class CommonBaseFragment<VM : BaseViewModel<*, VDB>, VDB: ViewDataBinding> : UIBaseFragment<VM, VDB>() {
    var mRootView: View? = null
    /**
     * Null until onCreate assigns the host activity, and it keeps the activity present at that
     * moment.
     */
    var mContext: Context? = null
    var mDialogLoad: DialogLoad? = null

    /**
     * 子类实现：初始化内容视图
     */
    protected abstract fun initContent(savedInstanceState: Bundle?)

    /**
     * 设置内容
     * 子类应该重写initContent方法，而不是setupContent
     */
    protected fun setupContent(savedInstanceState: Bundle?) {
        initContent(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {// 执行初始化数据方法
        super.initData(savedInstanceState)

        // 初始化通用UI配置
        initCommonUIConfig()

        // 处理参数
        initArguments()

        // 设置内容（调用子类实现的initContent）
        setupContent(savedInstanceState)
    }

    /**
     * 处理传入参数
     */
    protected fun initArguments() {
        handleArguments(arguments)
    }

    /**
     * 处理参数
     * @param arguments 传递的参数Bundle
     */
    protected fun handleArguments(arguments: Bundle?) {
        // 不处理任何参数
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity is read after super.onCreate, so the parent's creation work runs first and
        // later lifecycle code can use mContext.
        mContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // View creation is left entirely to the parent class.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 替换Fragment
     * @param viewId 替换到哪个View
     * @param fragment 需要替换为的Fragment
     */
    fun replaceFragmentByTag(viewId: Int, fragment: Fragment, tag: String) {
        with(childFragmentManager) {
            val transaction = beginTransaction()
            // commitAllowingStateLoss lets the replacement go through even after state is saved.
            // executePendingTransactions then runs it at once, so the new child is attached under
            // tag before this method returns.
            transaction.replace(viewId, fragment, tag).commitAllowingStateLoss()
            executePendingTransactions()
        }
    }

    /**
     * 替换Fragment
     * @param viewId 替换到哪个View
     * @param fragment 需要替换为的Fragment
     */
    fun replaceFragmentByTag(
        viewId: Int,
        fragment: Fragment,
        tag: String,
        backStackName: String
    ) {
        with(childFragmentManager) {
            val transaction = beginTransaction()
            transaction.replace(viewId, fragment, tag)
            // Adding the transaction to the back stack under backStackName lets a back press
            // restore the previous child in viewId.
            transaction.addToBackStack(backStackName)
            transaction.commitAllowingStateLoss()
            executePendingTransactions()
        }
    }

    /**
     * 创建普通的回调
     * @param code 公用的请求码
     * @return 创建的NormalCallback，可实现onSuccess等回调
     */
    fun <T> requestApiNormal(call: Call<BYResponse<T>>?, code: Int = -1, showRequestLoading: Boolean =false, showErrorToast: Boolean =false): NormalCallBackKt<T> {
        // The call is enqueued only when it is non-null; a null call still returns a callback, so
        // chained handler setup does not fail, but no request ever fires it.
        val callback = NormalCallBackKt<T>(code, showRequestLoading, showErrorToast)
        call?.enqueue(callback)
        return callback
    }


    /**
     * 创建suspend的回调
     * @param code 公用的请求码
     * @return 创建的SuspendCallback，可实现onSuccess等回调
     */
    fun <T> requestApiSuspend(call: Call<BYResponse<T>>?, code: Int = -1, showRequestLoading: Boolean =false, showErrorToast: Boolean =false): SuspendCallBackKt<T> {
        // The callback gets this fragment's lifecycleScope context, unlike requestApiNormal, whose
        // callback gets no coroutine context.
        val callback = SuspendCallBackKt<T>(
            code,
            coroutineContext = lifecycleScope.coroutineContext,
            showRequestLoading,
            showErrorToast
        )
        call?.enqueue(callback)
        return callback
    }

    /**
     * 创建挂起式回调结果
     * @param call:retrofit接口返回的被动调用Call
     * @param code 公用的请求码
     * @return 请求成功时的数据，失败时为null
     */
    suspend fun <T> requestApiSuspendEasy(call: Call<BYResponse<T>>?, code: Int = -1, showRequestLoading: Boolean =false, showErrorToast: Boolean =false): T? = suspendCancellableCoroutine {
        val callback = SuspendCallBackKt<T>(
            code,
            coroutineContext = lifecycleScope.coroutineContext,
            showRequestLoading,
            showErrorToast
        )
        // A success resumes with data and a failure with null, so a failed request gives the
        // caller null rather than an exception.
        callback.onSuccess { _, data, _ ->
            it.resume(data)
        }
        callback.onFailure { _, _ ->
            it.resume(null)
        }
        // A null call resumes with null at once rather than leaving the coroutine suspended.
        if (call == null) it.resume(null) else call.enqueue(callback)
    }

    /**
     * 封装startActivity
     * @param intent 意图
     */
    override fun startActivity(intent: Intent?) {
        // A null intent returns without launching or applying the transition.
        if (intent == null) return
        super.startActivity(intent)
        applyEnterTransition()
    }

    /**
     * 封装startActivityForResult
     * @param intent 意图
     * @param requestCode 请求码
     */
    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        // As in startActivity, a null intent skips both the launch and applyEnterTransition.
        if (intent == null) return
        super.startActivityForResult(intent, requestCode)
        applyEnterTransition()
    }




}
