/*
 * Base Activity that adds live-room float-window handling, IM notification handling and typed
 * cache helpers on top of CommonBaseActivity. onCreate may redirect to SplashActivity, depending
 * on AppStatusManager. onResume shows a float view for LiveRoomModel.LIVE_ROOM_BEAN, or closes the
 * window when there is none. Clicking the float view reopens LiveRoomActivity after a real-name
 * check. Event messages with id 5 are unpacked into a fans-together banner or a magic-popup
 * callback. The cache helpers pick app or user CacheOptions and store each value by its reified
 * type.
 */
package com.qualanex.gardanix.base.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSON
import com.gardanix.im.ConnectorOuterClass
import com.qualanex.gardanix.R
import com.qualanex.gardanix.base.constant.CacheConfigs
import com.qualanex.gardanix.base.utils.AppPreferences
import com.qualanex.gardanix.base.utils.NotificationUtils
import com.qualanex.gardanix.base.view.floatView.LiveRoomFloatView
import com.qualanex.gardanix.basestructure.view.CommonBaseActivity
import com.qualanex.gardanix.basestructure.viewmodel.BaseViewModel
import com.qualanex.gardanix.live.model.LiveRoomModel
import com.qualanex.gardanix.live.view.LiveRoomActivity
import com.qualanex.gardanix.live.view.RealNameCertificationDialog
import com.qualanex.gardanix.other.home.bean.RoomsBean
import com.qualanex.gardanix.other.launch.view.SplashActivity
import com.qualanex.gardanix.registlogin.view.activity.LoginActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import unnamed.CacheManager
import unnamed.CacheOptions
import unnamed.EventMessage
import unnamed.ActivityStackManager
import unnamed.AppStatusManager

//带直播间浮窗管理的Activity
abstract class BYBaseActivity<VM : BaseViewModel<*, VDB>, VDB : ViewDataBinding> :
    CommonBaseActivity<VM, VDB>() {
    open var PAGE_ID = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // When appStatus is 0, this starts SplashActivity in a fresh task and finishes this
        // Activity. Execution still continues into the navigation-bar setup and super.onCreate.
        if (AppStatusManager.getInstance().appStatus == 0) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // configNavigationBarColor returns a color resource id, which is resolved here.
            // Subclasses override it to change the color.
            window.navigationBarColor = ContextCompat.getColor(this, configNavigationBarColor())
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * This overload also does the splash redirect but skips the navigation-bar color. It passes
     * only savedInstanceState on to super.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        if (AppStatusManager.getInstance().appStatus == 0) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Reads the "islogon" flag from the user cache. It is false when the flag was never stored.
     */
    open fun isLogin(): Boolean = CacheManager.instance(CacheConfigs.userCacheOptions)["islogon", false]

    open fun configNavigationBarColor(): Int = R.color.colorPrimary

    open fun startLogin(target: Int) {
        // target is used directly as the Intent flags for LoginActivity.
        startActivity(Intent(this, LoginActivity::class.java).setFlags(target))
        transitionWithBottomEnter()
    }

    /**
     * Returns true after showing the dialog, when the room's rid matches the current user's rid
     * and real-name certification is not complete. Callers must then stop opening the room.
     */
    private fun checkRealNameCertification(roomsBean: RoomsBean): Boolean {
        if (roomsBean.rid == AppPreferences.getUserInfo().rid &&
            !AppPreferences.isRealNameCertificationComplete()
        ) {
            RealNameCertificationDialog(this, R.style.NavigationBarDialog)
                .apply { setDialogTitleLabelSuffix(R.string.real_name_certification_before_sing) }
                .show()
            return true
        }
        return false
    }


    fun createLiveRoomFloatView(roomsBean: RoomsBean): LiveRoomFloatView =
        LiveRoomFloatView(this).apply { setFloatViewContentData(roomsBean) }

    override fun onResume() {
        super.onResume()
        if (!isShowFloatWindow()) return
        // A new float view is created on every resume in which a room bean exists.
        LiveRoomModel.LIVE_ROOM_BEAN?.let {
            toShowFloatWindow(createLiveRoomFloatView(it))
        } ?: toCloseFloatWindow()
    }

    override fun onCloseFloatWindow() {
        // Closing the float window also finishes any LiveRoomActivity in the stack.
        super.onCloseFloatWindow()
        ActivityStackManager.getInstance().finishActivity(LiveRoomActivity::class.java)
    }

    override fun onFloatWindowClick(data: Any?) {
        // Only RoomsBean data is handled. The `return` leaves onFloatWindowClick itself, because
        // let is inline. REORDER_TO_FRONT brings a LiveRoomActivity already in the task to the
        // front instead of stacking another one.
        data?.let {
            (it as? RoomsBean)?.let { roomBean ->
                if (checkRealNameCertification(roomBean)) return
                startActivity(
                    Intent(this, LiveRoomActivity::class.java)
                        .putExtra("liveroom_roombean", roomBean)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                )
            }
        }
    }

    open fun onReceiveMagicPopUpMsg(magicpopup: ConnectorOuterClass.UserMagicPopup?) {
        //override processMagicPopUp
    }

    private fun handleIMNotificationMsgEvent(notificationMsg: ConnectorOuterClass.NotificationMsg?) {
        // msgTypeValue decides which message type the extra is unpacked into. A null message or
        // any other type does nothing.
        when (notificationMsg?.msgTypeValue) {
            ConnectorOuterClass.MsgType.LIVE_CALL_FANS_TOGETHER_MSG_VALUE -> toShowBannerNotification(
                notificationMsg?.extra?.unpack(ConnectorOuterClass.LiveCallFansTogether::class.java)
            )
            ConnectorOuterClass.MsgType.USER_MAGIC_POPUP_MSG_VALUE -> onReceiveMagicPopUpMsg(
                notificationMsg?.extra?.unpack(
                    ConnectorOuterClass.UserMagicPopup::class.java
                )
            )
        }
    }

    fun toShowBannerNotification(together: ConnectorOuterClass.LiveCallFansTogether?) {
        // The banner shows only when system notifications are enabled and the call's room differs
        // from the current one. rid is compared as a string, so rid 42 against LIVE_ROOM_ID "42"
        // suppresses it.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()
            && together?.rid.toString() != LiveRoomModel.LIVE_ROOM_ID
        ) {
            NotificationUtils.showNotifyBanner(this, together)
        }
    }

    override fun handleReceiveEventMessage(eventMessage: EventMessage<*>) {
        super.handleReceiveEventMessage(eventMessage)
        when (eventMessage.id) {
            5 -> handleIMNotificationMsgEvent(eventMessage.data as? ConnectorOuterClass.NotificationMsg)
        }
    }

    /**
     * These wrappers only choose the app or user CacheOptions. Being inline and reified, they pass
     * the call site's T on to the typed put and get below.
     */
    inline fun <reified T> putAppCache(key: String?, value: T) {
        val cacheConfig = CacheConfigs.appCacheOptions
        putCacheWithCacheOptions(cacheConfig, key, value)
    }

    inline fun <reified T> getAppCache(key: String?): T? {
        val cacheConfig = CacheConfigs.appCacheOptions
        return getCacheWithCacheOptions(cacheConfig, key)
    }

    open fun removeAppCache(key: String?) {
        val cacheConfig = CacheConfigs.appCacheOptions
        removeCacheWithCacheOptions(cacheConfig, key)
    }

    inline fun <reified T> putUserCache(key: String?, value: T) {
        val cacheConfig = CacheConfigs.userCacheOptions
        putCacheWithCacheOptions(cacheConfig, key, value)
    }

    inline fun <reified T> getUserCache(key: String?): T? {
        val cacheConfig = CacheConfigs.userCacheOptions
        return getCacheWithCacheOptions(cacheConfig, key)
    }

    open fun removeUserCache(key: String?) {
        val cacheConfig = CacheConfigs.userCacheOptions
        removeCacheWithCacheOptions(cacheConfig, key)
    }

    //按泛型类型写入缓存，其他类型以JSON字符串保存
    inline fun <reified T> putCacheWithCacheOptions(
        cacheConfig: CacheOptions,
        key: String?,
        value: T
    ) {
        // The branch follows the reified T, not the runtime value. A null or mismatched value is
        // stored as the branch default, such as -1 for Int, and null in the JSON branch becomes
        // "".
        when (T::class) {
            Boolean::class -> CacheManager.instance(cacheConfig)
                .put(key, value as? Boolean ?: false)
            Float::class -> CacheManager.instance(cacheConfig)
                .put(key, value as? Float ?: -1f)
            Int::class -> CacheManager.instance(cacheConfig)
                .put(key, value as? Int ?: -1)
            Long::class -> CacheManager.instance(cacheConfig)
                .put(key, value as? Long ?: -1L)
            String::class -> CacheManager.instance(cacheConfig)
                .put(key, value as? String ?: "")
            else -> {
                CacheManager.instance(cacheConfig).put(key, value?.let {
                    JSON.toJSONString(it)
                } ?: "")
            }
        }
    }

    //按泛型类型读取缓存，其他类型从JSON字符串解析，解析失败返回null
    inline fun <reified T> getCacheWithCacheOptions(cacheConfig: CacheOptions, key: String?): T? {
        // A missing key returns the typed default rather than null, so an unset Int reads as -1.
        // Other types are parsed from the stored JSON string, and a parse exception gives null.
        return when (T::class) {
            Boolean::class -> CacheManager.instance(cacheConfig)[key, false] as? T
            Float::class -> CacheManager.instance(cacheConfig)[key, -1f] as? T
            Int::class -> CacheManager.instance(cacheConfig)[key, -1] as? T
            Long::class -> CacheManager.instance(cacheConfig)[key, -1L] as? T
            String::class -> CacheManager.instance(cacheConfig)[key, ""] as? T
            else -> {
                CacheManager.instance(cacheConfig)[key, ""]?.let {
                    try {
                        JSON.parseObject(it, T::class.java)
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        }
    }

    open fun removeCacheWithCacheOptions(cacheConfig: CacheOptions, key: String?) {
        // Removes the key from the cache chosen by cacheConfig. The app and user caches are
        // separate, so a removal affects only one of them.
        CacheManager.instance(cacheConfig).remove(key)
    }
}
