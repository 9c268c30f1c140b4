/*
 * Sets up two analytics SDKs, Melnorio and the Volce engine's AppLog, and forwards app events to
 * them. initTrackingEngine configures both with the package channel read by WalleChannelReader.
 * The event methods then report to AppLog under fixed event names through recordVolceEvent. Login,
 * logout and the user id also go to Melnorio. The object keeps no state of its own.
 */
package unnamed

import android.content.Context
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.melnorio.Melnorio
import com.meituan.android.walle.WalleChannelReader
import org.json.JSONObject

/**
 * 统计 Tracker
 */
object AnalyticsTracker {

    fun initTrackingEngine(context: Context) {
        // Melnorio is set up before the Volce engine.
        initMelnorioSDK(context)
        initVolceEngineSDK(context)
    }

    /**
     * 初始化艾瑞数达
     */
    private fun initMelnorioSDK(context: Context) {
        Melnorio.init(context, "stats.example", 443, null)
        // The channel is passed to Melnorio as read, with no fallback, unlike the Volce setup
        // below.
        Melnorio.getCommon().setChannel(WalleChannelReader.getChannel(context)).setPlatform("android_china")
    }

    /**
     * 初始化火山引擎
     */
    private fun initVolceEngineSDK(context: Context) {
        val channel = WalleChannelReader.getChannel(context)
        // A null channel falls back to "normal" for AppLog.
        val config = InitConfig("YOUR_APP_ID", channel ?: "normal")
        config.setUriConfig(0)
        // ABTest功能打开
        config.setAbEnable(true)
        // 自动无埋点和H5打通功能都关闭
        config.setAutoTrackEnabled(false)
        config.setH5CollectEnable(false)
        // 数据加密压缩的功能
        AppLog.setEncryptAndCompress(true)
        // 自动采集的功能,这里的自动采集和上面的自动无埋点是两个功能
        config.setAutoStart(true)
        // 调用初始化sdk接口
        AppLog.init(context, config)
    }

    /**
     * 记录登录or注册事件
     * @param isRegister 判断是注册or登录 TRUE:注册 FALSE:登录
     */
    fun recordLoginEvent(isRegister: Boolean) {
        // Melnorio counts a login for both registration and login.
        Melnorio.getDau().login()
        // One call reaches both SDKs: a Melnorio login, then either user_register or user_login on
        // AppLog.
        if (isRegister) recordVolceRegisterEvent() else recordVolceLoginEvent()
    }

    /**
     * 注销
     */
    fun recordMelnorioLogoutEvent() {
        // Any exception from the Melnorio logout is caught and dropped, so callers never see this
        // call throw.
        try { Melnorio.getDau().logout() } catch (e: Exception) {}
    }

    /**
     * Banner 点击事件
     */
    fun recordVolceBannerClickEvent(argMap: JSONObject?) {
        recordVolceEvent("banner_click", argMap)
    }

    /**
     * 记录进入房间事件
     */
    fun recordVolceRoomJoinEvent(argMap: JSONObject?) {
        recordVolceEvent("room_join", argMap)
    }

    /**
     * 记录房间互动事件
     */
    fun recordVolceRoomInteractEvent(argMap: JSONObject?) {
        recordVolceEvent("room_interact", argMap)
    }

    /**
     * 客户端充值事件上报
     */
    fun recordVolceClientRechargeEvent(argMap: JSONObject?) {
        recordVolceEvent("client_recharge", argMap)
    }

    /**
     * 记录用户注册事件
     */
    fun recordVolceRegisterEvent() {
        // Events without parameters send a null argMap to AppLog.
        recordVolceEvent("user_register", null)
    }

    /**
     * 记录用户登录事件
     */
    fun recordVolceLoginEvent() {
        recordVolceEvent("user_login", null)
    }

    /**
     * 记录用户登出事件
     */
    fun recordVolceLogoutEvent() {
        recordVolceEvent("user_logout", null)
    }

    /**
     * 记录用户注销账号事件
     */
    fun recordVolceDestroyAccountEvent() {
        recordVolceEvent("user_destroy_account", null)
    }
    /**
     * 设置用户ID
     */
    fun setUserUniqueId(id: Long) {
        Melnorio.getCommon().setUid(id)
        // The same id goes to both SDKs; AppLog takes it as decimal text, so 42 becomes "42".
        AppLog.setUserUniqueID(id.toString())
    }

    /**
     * 记录火山引擎事件
     */
    private fun recordVolceEvent(name: String, argMap: JSONObject?) {
        // Every public Volce event method ends here, passing its argMap unchanged, null included.
        AppLog.onEventV3(name, argMap)
    }
}
