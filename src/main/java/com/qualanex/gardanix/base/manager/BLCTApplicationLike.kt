/*
 * Acts as the Tinker application delegate. onBaseContextAttached installs multidex and the Bugly
 * Tinker hotfix with automatic patch download and apply. onCreate then stores the application
 * context and runs one-time setup: global config, fastjson, refresh layout defaults, the network
 * observer and the RxJava error handler. The companion object holds public process-wide state: the
 * context, a disconnect flag used by the network observer, a lazily built magic alert map and the
 * isShowLoginAlready flag. Logout clears the user cache and cookies on an AsyncTask and reports
 * back to a listener.
 */
package com.qualanex.gardanix.base.manager

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.multidex.MultiDex
import com.alibaba.fastjson.parser.ParserConfig
import com.alibaba.fastjson.serializer.SerializeConfig
import com.qualanex.gardanix.base.constant.CacheConfigs
import com.qualanex.gardanix.base.view.BaoYinRefreshHeader
import com.qualanex.gardanix.commonutils.ResourceUtils
import com.qualanex.gardanix.commonutils.netstate.NetStateChangeReceiver
import com.qualanex.gardanix.commonutils.netstate.NetStateObserver
import com.qualanex.gardanix.commonutils.netstate.NetworkType
import com.qualanex.gardanix.other.launch.view.SplashActivity
import com.mobile.auth.R
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.interfaces.BetaPatchListener
import com.tencent.tinker.entry.DefaultApplicationLike
import unnamed.ImFacade
import io.reactivex.plugins.RxJavaPlugins

/**
 * 全局Application的简单封装
 */
class BLCTApplicationLike(application: Application, tinkerFlags: Int, tinkerLoadVerifyFlag: Boolean, applicationStartElapsedTime: Long, applicationStartMillisTime: Long, tinkerResultIntent: Intent) : DefaultApplicationLike(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent), BetaPatchListener {
    companion object {
        /**
         * Assigned in onCreate; reading it before then throws
         * UninitializedPropertyAccessException, so initialize and the receiver registration depend
         * on that order.
         */
        lateinit var appContext: Context
        /**
         * Set true by NetworkChangeListener on disconnect and cleared on the next connect, so the
         * IM reconnect happens only after a prior disconnect.
         */
        var isNetworkDisconnect = false

        /**
         * 魔法卡片弹窗
         */
        val magicAlertDataMap: HashMap<Int, String> by lazy {
            HashMap<Int,String>()
        }
        var isShowLoginAlready: Boolean = false
    }

    /**
     * Becomes true only after initialize returns, so it stays false if any setup step throws.
     */
    protected var isInitialComplete: Boolean = false
    private fun initSmartRefreshLayout() {
        // Besides returning the default header, the creator sets the layout's primary colors each
        // time a header is made.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout ->
            layout.setPrimaryColorsId(R.color.colorPrimary, R.color.white)
            BaoYinRefreshHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _ ->
            BallPulseFooter(context).setNormalColor(ResourceUtils.getColor(R.color.refresh_footer_ball))
                .setAnimatingColor(
                    ResourceUtils.getColor(R.color.white))
        }
    }

    /**
     * 注册网络改变类
     */
    private fun registerNetStateChangeReceiver() {
        // Uses appContext, so this must run after onCreate assigns it.
        NetStateChangeReceiver.registerReceiver(appContext)
        NetStateChangeReceiver.registerObserver(NetworkChangeListener())
    }

    /**
     * 重启应用
     */
    private fun restartApp() {
        val intent = Intent(appContext, SplashActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from an application context,
        // not an Activity; the current process is then killed right after the request.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * 处理RxJava未捕获的异常
     */
    private fun setRxJavaErrorHandler() {
        // Without a global handler, RxJava 2 rethrows undeliverable errors, for example those
        // raised after dispose, and crashes the app; here they are only printed.
        RxJavaPlugins.setErrorHandler { throwable -> throwable.printStackTrace() }
    }

    override fun onBaseContextAttached(base: Context?) {
        super.onBaseContextAttached(base)
        // MultiDex is installed in the earliest hook, before Tinker setup and any code that may
        // load classes from secondary dex files.
        MultiDex.install(base)
        Beta.installTinker(this)
        // These flags let patches download and apply automatically and allow a restart prompt;
        // this instance receives the patch callbacks.
        Beta.enableHotfix = true
        Beta.canAutoDownloadPatch = true
        Beta.canNotifyUserRestart = true
        Beta.canAutoPatch = true
        Beta.betaPatchListener = this
    }

    override fun onCreate() {
        super.onCreate()
        // Set before initialize, which passes appContext to AppInitManager and the network
        // receiver.
        appContext = application
        initialize()
        isInitialComplete = true
    }

    protected fun initialize() {
        AppInitManager.getInstance().initGlobalConfig(appContext)
        try {
            // Turns off fastjson's ASM-generated parsers and serializers globally; a failure is
            // only printed and startup continues.
            ParserConfig.getGlobalInstance().isAsmEnable = false
            SerializeConfig.getGlobalInstance().isAsmEnable = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initSmartRefreshLayout()
        registerNetStateChangeReceiver()
        setRxJavaErrorHandler()
    }

    override fun onTerminate() {
        super.onTerminate()
        // 程序终止的时候执行
        NetStateChangeReceiver.unregisterReceiver(appContext)
    }

    fun registerActivityLifecycleCallback(callbacks: Application.ActivityLifecycleCallbacks) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * All BetaPatchListener callbacks are empty; patching still proceeds as configured in
     * onBaseContextAttached.
     */
    override fun onPatchReceived(s: String?) {
    }

    override fun onDownloadReceived(l: Long, l1: Long) {
    }

    override fun onDownloadSuccess(s: String?) {
    }

    override fun onDownloadFailure(s: String?) {
    }

    override fun onApplySuccess(s: String?) {
    }

    override fun onApplyFailure(s: String?) {
    }

    override fun onPatchRollback() {
    }

    /**
     * 退出登录
     */
    fun logOut(context: Context, listener: LogOutListener) {
        // Each call starts a new task. AsyncTask.execute must be called on the main thread, and
        // the result is delivered there.
        LogOutTask(listener, context).execute()
    }

    /**
     * 执行退出登录任务
     */
    private class LogOutTask(private val listener: LogOutListener, private val context: Context) :
        AsyncTask<Void, Void, Int>() {

        /**
         * Returns 0 when the user cache, the network client cookies and the WebView cookies are
         * all cleared. It returns 1 if any step throws, and the steps after the failing one are
         * skipped.
         */
        override fun doInBackground(vararg params: Void): Int {
            return try {
                // 清空缓存数据
                unnamed.CacheManager.instance(CacheConfigs.userCacheOptions).clear()
                unnamed.NetworkClient.getInstance().cleanCookies()
                // createInstance must come before CookieSyncManager.getInstance below, which
                // otherwise throws IllegalStateException.
                CookieSyncManager.createInstance(context)
                CookieManager.getInstance().apply {
                    setAcceptCookie(true)
                    removeAllCookie()
                    CookieSyncManager.getInstance().sync()
                }
                0
            } catch (e: Exception) {
                e.printStackTrace()
                1
            }
        }

        /**
         * Runs on the main thread, so listener callbacks may update UI.
         */
        override fun onPostExecute(result: Int) {
            if (result == 0) {
                listener.onLogOutSuccess()
            } else {
                listener.onLogOutFailure()
            }
        }
    }

    interface LogOutListener {
        fun onLogOutSuccess()
        fun onLogOutFailure()
    }

    private class NetworkChangeListener : NetStateObserver {
        override fun onNetDisconnected() {
            isNetworkDisconnect = true
        }

        override fun onNetConnected(networkType: NetworkType) {
            // A connect event while the flag is still false, such as one at startup, does not
            // trigger ImFacade.connect.
            if (!isNetworkDisconnect) {
                return
            }
            isNetworkDisconnect = false
            ImFacade.connect(AppInitManager.getInstance())
        }
    }
}
