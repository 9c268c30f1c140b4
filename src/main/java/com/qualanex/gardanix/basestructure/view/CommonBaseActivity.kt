/*
 * An abstract base activity that tracks itself in ActivityStackManager, listens for local
 * broadcasts that close pages or report a login, routes the launch intent to overridable hooks,
 * plays page transition animations and wraps Retrofit calls in callback objects. onCreate adds the
 * page to the stack, then initPageGlobalConfig registers the receiver, parses the intent and runs
 * processLogic if isInitAppBusiness is true. The static finish helpers broadcast simple class
 * names, and every registered instance compares each name with its TAG and finishes itself on a
 * match. The helpers need the shared lateinit manager, so at least one instance must have
 * registered its receiver before they are called.
 */
package com.qualanex.gardanix.basestructure.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.qualanex.gardanix.basestructure.R
import com.qualanex.gardanix.basestructure.viewmodel.BaseViewModel
import com.qualanex.gardanix.commonnetwork.response.BYResponse
import com.qualanex.gardanix.commonnetwork.response.NormalCallBackKt
import com.qualanex.gardanix.commonnetwork.response.SuspendCallBackKt

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import retrofit2.Call

import unnamed.ActivityStackManager
import unnamed.BroadcastManager

abstract class CommonBaseActivity<VM : BaseViewModel<*, VDB>, VDB : ViewDataBinding> :
    UIBaseActivity<VM, VDB>() {

    companion object {
        /**
         * Shared by all instances and reassigned by each call to
         * registerBaseLocalBroadcastReceiver, which is its only assignment here.
         */
        private lateinit var baseLocalBroadcastManager: BroadcastManager

        protected fun getBaseLocalBroadcastManager(): BroadcastManager = baseLocalBroadcastManager

        /**
         * @desc 关闭某几个activity
         */
        fun finishActivities(activities: ArrayList<Class<out Any>>) {
            // An empty list returns without sending any broadcast.
            if (activities.size == 0) return
            val list = ArrayList<String>()
            activities.forEach {
                list.add(it.simpleName)
            }
            val intent = Intent()
            intent.action = "action_finish_activities"
            intent.putStringArrayListExtra("action_finish_activities", list)
            // For example, a list of classes A and B sends the names A and B, and each open page
            // whose TAG equals one of them finishes.
            getBaseLocalBroadcastManager().sendBroadcast(intent)
        }

        /**
         * @desc 关闭某个activity
         */
        fun finishActivity(activity: Class<out Any>) {
            val intent = Intent()
            intent.action = "action_finish_activity"
            intent.putExtra("action_finish_activity", activity.simpleName)
            getBaseLocalBroadcastManager().sendBroadcast(intent)
        }

        /**
         * Unlike the overload above, this one broadcasts even when both lists are empty; receivers
         * then do nothing, because of the size check in onFinishActivitiesFromLocalBroadcast.
         */
        fun finishActivities(
            activities: ArrayList<Class<out Any>>,
            activitiesTag: ArrayList<String>
        ) {
            val list = ArrayList<String>()
            if (activities.size > 0) {
                activities.forEach {
                    list.add(it.simpleName)
                }
            }
            if (activitiesTag.size > 0) {
                // Raw tag strings are appended after the class names, so pages can also be matched
                // by tags that are not class names.
                list.addAll(activitiesTag)
            }
            val intent = Intent()
            intent.action = "action_finish_activities"
            intent.putStringArrayListExtra("action_finish_activities", list)
            getBaseLocalBroadcastManager().sendBroadcast(intent)
        }
    }

    /**
     * True once the page returns through onNewIntent or onRestart; onResume uses it to choose
     * between the first-entry and the return animation.
     */
    private var isResumeExistPage = false
    protected lateinit var baseLocalBroadcastReceiver: BaseLocalBroadcastReceiver
    protected lateinit var baseIntentFilter: IntentFilter
    /**
     * The setter is private, and the flag gates processLogic in initPageGlobalConfig.
     */
    var isInitAppBusiness: Boolean = true
        private set

    override fun finish() {
        // The page leaves the stack before the platform finish runs; the exit transition is
        // applied after it.
        removeActivity()
        super.finish()
        pendingTransitionExit()
    }

    /**
     * @desc 延时finish
     */
    fun finishDelayed(): Job {
        // The coroutine is not tied to the activity lifecycle, so the returned Job is the caller's
        // only handle to cancel the delayed finish.
        return CoroutineScope(Dispatchers.Main).launch {
            delay(500L)
            finish()
        }
    }

    /**
     * @desc 延时finish
     * @param timeMillis 延时毫秒数
     */
    fun finishDelayed(timeMillis: Long): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            delay(timeMillis)
            finish()
        }
    }

    fun finishWithExitAnim(exitAnim: Int) {
        removeActivity()
        super.finish()
        // Replaces pendingTransitionExit with activity_standby as the enter animation and the
        // caller's exit animation.
        overridePendingTransition(R.anim.activity_standby, exitAnim)
    }

    /**
     * @desc 初始化公共功能配置
     */
    protected fun initCommonFunctionConfig() {
        registerBaseLocalBroadcastReceiver()
        // false marks this as the first launch rather than a return through onNewIntent.
        parseIntent(intent, false)
    }

    /**
     * @desc 基础Activity初始化实现
     */
    protected fun initPageGlobalConfig() {
        initCommonFunctionConfig()
        if (!isInitAppBusiness) return
        startAppBusinessProcess()
    }

    protected abstract fun processLogic()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The UI config and the stack entry are set before super.onCreate; the global config runs
        // after it, once the activity context is usable.
        initCommonUIConfig()
        ActivityStackManager.getInstance().addActivity(this)
        super.onCreate(savedInstanceState)
        isResumeExistPage = false
        initPageGlobalConfig()
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // This overload adds the page to the stack and calls the parent's single-argument
        // onCreate, so it runs neither initCommonUIConfig nor initPageGlobalConfig.
        ActivityStackManager.getInstance().addActivity(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver added by registerBaseLocalBroadcastReceiver in onCreate.
        unRegisterBroadcast()
    }

    /**
     * @desc 关闭页面
     */
    open fun onFinishActivitiesFromLocalBroadcast(intent: Intent?) {
        val activities = intent?.getStringArrayListExtra("action_finish_activities")
        if (activities != null && activities.size > 0) {
            activities.forEach {
                // A page finishes when any non-empty entry equals its TAG; with the list A, B, A
                // and TAG A, finish is called twice.
                if (!TextUtils.isEmpty(it) && TextUtils.equals(it, TAG)) {
                    finish()
                }
            }
        }
    }

    /**
     * @desc 关闭单个页面
     */
    open fun onFinishActivityFromLocalBroadcast(intent: Intent?) {
        val activity = intent?.getStringExtra("action_finish_activity")
        // Null and empty names never match, so a broadcast without the extra is ignored.
        if (!TextUtils.isEmpty(activity) && TextUtils.equals(activity, TAG)) {
            finish()
        }
    }

    /**
     * @desc 本地广播，登录成功
     */
    open fun onLoginSuccessFromLocalBroadcast() {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Sets the return flag so the next onResume plays the return animation instead of the
        // first-entry one.
        isResumeExistPage = true
        // Updates the stored intent, so later getIntent calls see this one and not the original
        // launch intent.
        setIntent(intent)
        parseIntent(intent, true)
    }

    /**
     * @desc 重写页面进入退出动画
     * @param fromNewIntent 是否为重新回到已存在的页面
     */
    protected open fun overridePageEnterExitAnim(fromNewIntent: Boolean): Boolean = false

    override fun onRestart() {
        super.onRestart()
        isResumeExistPage = true
    }

    override fun onResume() {
        // A subclass returning true takes over the animation. Otherwise a fresh launch uses
        // activity_enter_right with activity_standby, and a return uses
        // activity_enter_left_shorttime with activity_exit_right_with_fade.
        if (!overridePageEnterExitAnim(isResumeExistPage)) {
            overridePendingTransition(
                if (isResumeExistPage) R.anim.activity_enter_left_shorttime else R.anim.activity_enter_right,
                if (isResumeExistPage) R.anim.activity_exit_right_with_fade else R.anim.activity_standby
            )
        }
        super.onResume()
    }

    override fun startActivity(intent: Intent?) {
        // A null intent is dropped silently, and no enter transition is played.
        if (intent == null) return
        super.startActivity(intent)
        pendingTransitionEnter()
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        if (intent == null) return
        super.startActivity(intent, options)
        pendingTransitionEnter()
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int) {
        if (intent == null) return
        super.startActivityForResult(intent, requestCode)
        pendingTransitionEnter()
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        if (intent == null) return
        super.startActivityForResult(intent, requestCode, options)
        pendingTransitionEnter()
    }

    /**
     * @desc 开始执行app业务流程
     */
    protected fun startAppBusinessProcess() {
        processLogic()
    }

    /**
     * 处理Intent
     *
     * @param intent      intent
     * @param fromNewIntent 是否来源于onNewIntent
     */
    protected fun parseIntent(intent: Intent?, fromNewIntent: Boolean) {
        intent ?: return
        // An ACTION_VIEW intent without a data URI finishes the page. Both hooks are empty by
        // default and are meant to be overridden.
        if (Intent.ACTION_VIEW == intent.action) {
            val data = intent.data
            if (data == null) {
                finish()
            } else {
                intentWithActionView(data, fromNewIntent)
            }
        } else {
            intentWithNormal(intent, fromNewIntent)
        }
    }

    /**
     * @desc 使用正常形式打开App
     */
    protected open fun intentWithNormal(intent: Intent, fromNewIntent: Boolean) {}

    /**
     * @desc 使用ACTION_VIEW打开App
     */
    protected open fun intentWithActionView(uri: Uri, fromNewIntent: Boolean) {}

    /**
     * @desc 注册基础本地广播
     */
    protected fun registerBaseLocalBroadcastReceiver() {
        // Each instance registers its own receiver but overwrites the shared static manager.
        baseLocalBroadcastManager = BroadcastManager.getInstance(context)
        baseIntentFilter = IntentFilter()
        baseIntentFilter.addAction("login_success")
        baseIntentFilter.addAction("action_finish_activity")
        baseIntentFilter.addAction("action_finish_activities")
        baseLocalBroadcastReceiver = BaseLocalBroadcastReceiver()
        // A failure to register is only printed; onDestroy still calls unregister on the same
        // receiver.
        try {
            baseLocalBroadcastManager.registerReceiver(
                baseLocalBroadcastReceiver,
                baseIntentFilter
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @desc 移除activity
     */
    protected fun removeActivity() {
        ActivityStackManager.getInstance().remove(this)
    }

    fun replaceFragmentByTag(containerViewId: Int, fragment: Fragment, tag: String) {
        supportFragmentManager.apply {
            beginTransaction().let {
                it.replace(containerViewId, fragment, tag)
                // commitAllowingStateLoss allows the commit after the state has been saved, and
                // executePendingTransactions applies the replace at once, so the fragment can be
                // found by its tag right after this call.
                it.commitAllowingStateLoss()
            }
            executePendingTransactions()
        }
    }

    fun replaceFragmentByTag(
        containerViewId: Int,
        fragment: Fragment,
        tag: String,
        backStackName: String
    ) {
        supportFragmentManager.apply {
            beginTransaction().let {
                it.replace(containerViewId, fragment, tag)
                it.addToBackStack(backStackName)
                it.commitAllowingStateLoss()
            }
            executePendingTransactions()
        }
    }

    /**
     * @desc 按广播action分发到对应的页面处理方法
     */
    protected inner class BaseLocalBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // Dispatches on the action; null and unlisted actions are ignored.
            when (intent?.action) {
                "login_success" -> {
                    onLoginSuccessFromLocalBroadcast()
                }
                "action_finish_all_activities" -> {
                    finish()
                }
                "action_finish_activity" -> {
                    onFinishActivityFromLocalBroadcast(intent)
                }
                "action_finish_activities" -> {
                    onFinishActivitiesFromLocalBroadcast(intent)
                }
            }
        }
    }

    /**
     * @desc 取消注册广播
     */
    protected fun unRegisterBroadcast() {
        baseLocalBroadcastManager.unregisterReceiver(baseLocalBroadcastReceiver)
    }

    fun <T> requestApiNormal(
        call: Call<BYResponse<T>>?,
        code: Int = -1,
        showLoading: Boolean = false,
        showError: Boolean = false
    ) : NormalCallBackKt<T> = NormalCallBackKt<T>(code, showLoading, showError).apply {
        // The callback is returned after enqueue so the caller can attach handlers to it; with a
        // null call no request is made, but the callback is still returned.
        call?.enqueue(this)
    }

    fun <T> requestApiSuspend(
        call: Call<BYResponse<T>>?,
        code: Int = -1,
        showLoading: Boolean = false,
        showError: Boolean = false
    ) : SuspendCallBackKt<T> = SuspendCallBackKt<T>(code, lifecycleScope.coroutineContext, showLoading, showError).apply {
        call?.enqueue(this)
    }

    /**
     * @desc 挂起请求，成功返回数据，失败返回null
     */
    suspend fun <T> requestApiSuspendEasy(
        call: Call<BYResponse<T>>?,
        code: Int = -1,
        showLoading: Boolean = false,
        showError: Boolean = false
    ) : T? {
        // Suspends until the callback reports back: success resumes with the response data, and
        // failure resumes with null.
        return suspendCancellableCoroutine<T?> {
            SuspendCallBackKt<T>(code, lifecycleScope.coroutineContext, showLoading, showError).apply {
                this.onSuccess { _, any, _ ->
                    it.resume(any)
                }
                this.onFailure { _, _ ->
                    it.resume(null)
                }
                // A null call resumes at once with null, and no request is sent.
                if (call == null) it.resume(null) else call.enqueue(this)
            }
        }
    }
}
