/*
 * Gives models typed access to CacheManager key-value stores: the app cache, the user cache, or
 * any CacheOptions passed in. Each reified get and put picks its branch from T's primitive class,
 * or from T's Java class otherwise. Boolean, Float, Int, Long and String are stored directly, and
 * anything else is stored as a fastjson string. Reads pass a same-typed default to CacheManager,
 * and a failed JSON parse yields null. Login state is read from the user cache, and event messages
 * are filtered so that subclasses receive the private chat unread count hook.
 */
package com.qualanex.gardanix.base.model

import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.base.constant.CacheConfigs
import com.qualanex.gardanix.basestructure.model.CommonBaseModel
import unnamed.CacheManager
import unnamed.CacheOptions
import unnamed.EventMessage
import kotlin.reflect.KClass

/**
 * <p>
 * 描述: 应用Model基类
 */
abstract class BYBaseModel : CommonBaseModel() {
    /**
     * Kotlin Boolean, Float, Int and Long map to primitive TYPE classes, so they hit the
     * matching branches. Any other type is stored as a JSON string. A null value is stored as its
     * fallback: false, -1f, -1, -1L or "". For example, putAppCache<Int>("k", null) stores -1,
     * which cannot be told apart from a real -1.
     */
    inline fun <reified T> putAppCache(key: String?, value: T?) {
        when ((T::class as KClass<*>).javaPrimitiveType ?: T::class.java) {
            java.lang.Boolean.TYPE -> CacheManager.instance(CacheConfigs.appCacheOptions)
                .put(key, value as? Boolean ?: false)
            java.lang.Float.TYPE -> CacheManager.instance(CacheConfigs.appCacheOptions).put(key,
                value as? Float ?: -1f)
            Integer.TYPE -> CacheManager.instance(CacheConfigs.appCacheOptions).put(key,
                value as? Int ?: -1)
            java.lang.Long.TYPE -> CacheManager.instance(CacheConfigs.appCacheOptions).put(key,
                value as? Long ?: -1L)
            String::class.java -> CacheManager.instance(CacheConfigs.appCacheOptions).put(key,
                value as? String ?: "")
            else -> CacheManager.instance(CacheConfigs.appCacheOptions)
                .put(key, if (value != null) JSON.toJSONString(value) else "")
        }
    }

    /**
     * Uses the same dispatch and null fallbacks as putAppCache, but writes to the given path. For
     * example, with T = Double, javaPrimitiveType is double, no branch matches, and the value 1.5
     * is stored as the JSON string "1.5".
     */
    inline fun <reified T> putCacheWithCacheOptions(path: CacheOptions, key: String?, value: T?) {
        when ((T::class as KClass<*>).javaPrimitiveType ?: T::class.java) {
            java.lang.Boolean.TYPE -> CacheManager.instance(path).put(key, value as? Boolean ?: false)
            java.lang.Float.TYPE -> CacheManager.instance(path).put(key, value as? Float ?: -1f)
            Integer.TYPE -> CacheManager.instance(path).put(key, value as? Int ?: -1)
            java.lang.Long.TYPE -> CacheManager.instance(path).put(key, value as? Long ?: -1L)
            String::class.java -> CacheManager.instance(path).put(key, value as? String ?: "")
            else -> CacheManager.instance(path)
                .put(key, if (value != null) JSON.toJSONString(value) else "")
        }
    }

    /**
     * Each primitive branch casts the CacheManager result with as?, so a result of another type
     * becomes null instead of a ClassCastException.
     */
    inline fun <reified T> getAppCache(key: String?): T? {
        return when ((T::class as KClass<*>).javaPrimitiveType ?: T::class.java) {
            java.lang.Boolean.TYPE -> CacheManager.instance(
                CacheConfigs.appCacheOptions).get(key, false) as? T
            java.lang.Float.TYPE -> CacheManager.instance(CacheConfigs.appCacheOptions)
                .get(key, -1f) as? T
            Integer.TYPE -> CacheManager.instance(CacheConfigs.appCacheOptions)
                .get(key, -1) as? T
            java.lang.Long.TYPE -> CacheManager.instance(CacheConfigs.appCacheOptions)
                .get(key, -1L) as? T
            String::class.java -> CacheManager.instance(CacheConfigs.appCacheOptions)
                .get(key, "") as? T
            else -> CacheManager.instance(CacheConfigs.appCacheOptions).get(key, "")?.let {
                try {
                    JSON.parseObject(it, T::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    /**
     * 获取指定配置缓存
     */
    inline fun <reified T> getCacheWithCacheOptions(path: CacheOptions, key: String?): T? {
        // Reads from any path with the same branches as getAppCache; use the same path and T as
        // the matching putCacheWithCacheOptions so the stored form fits the read branch.
        return when ((T::class as KClass<*>).javaPrimitiveType ?: T::class.java) {
            java.lang.Boolean.TYPE -> CacheManager.instance(path).get(key,
                false) as? T
            java.lang.Float.TYPE -> CacheManager.instance(path).get(key, -1f) as? T
            Integer.TYPE -> CacheManager.instance(path).get(key, -1) as? T
            java.lang.Long.TYPE -> CacheManager.instance(path).get(key, -1L) as? T
            String::class.java -> CacheManager.instance(path).get(key, "") as? T
            else -> CacheManager.instance(path).get(key, "")?.let {
                try {
                    JSON.parseObject(it, T::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    /**
     * Delegates to removeCacheWithCacheOptions, so a subclass override of that method also changes
     * app cache removal.
     */
    open fun removeAppCache(key: String?) {
        removeCacheWithCacheOptions(CacheConfigs.appCacheOptions, key)
    }

    /**
     * 删除指定配置缓存
     */
    open fun removeCacheWithCacheOptions(path: CacheOptions, key: String?) {
        CacheManager.instance(path).remove(key)
    }

    /**
     * Writes to the user cache, which LogOutTask in the application class clears on logout.
     */
    inline fun <reified T> putUserCache(key: String?, value: T?) {
        when ((T::class as KClass<*>).javaPrimitiveType ?: T::class.java) {
            java.lang.Boolean.TYPE -> CacheManager.instance(CacheConfigs.userCacheOptions).put(key, value as? Boolean ?: false)
            java.lang.Float.TYPE -> CacheManager.instance(CacheConfigs.userCacheOptions).put(key, value as? Float ?: -1f)
            Integer.TYPE -> CacheManager.instance(CacheConfigs.userCacheOptions).put(key, value as? Int ?: -1)
            java.lang.Long.TYPE -> CacheManager.instance(CacheConfigs.userCacheOptions).put(key, value as? Long ?: -1L)
            String::class.java -> CacheManager.instance(CacheConfigs.userCacheOptions).put(key, value as? String ?: "")
            else -> CacheManager.instance(CacheConfigs.userCacheOptions)
                .put(key, if (value != null) JSON.toJSONString(value) else "")
        }
    }

    /**
     * Mirrors getAppCache on the user cache; for example, after putUserCache<Long>("t", null)
     * stores -1L, getUserCache<Long>("t") yields -1L.
     */
    inline fun <reified T> getUserCache(key: String?): T? {
        return when ((T::class as KClass<*>).javaPrimitiveType ?: T::class.java) {
            java.lang.Boolean.TYPE -> CacheManager.instance(
                CacheConfigs.userCacheOptions).get(key, false) as? T
            java.lang.Float.TYPE -> CacheManager.instance(CacheConfigs.userCacheOptions)
                .get(key, -1f) as? T
            Integer.TYPE -> CacheManager.instance(CacheConfigs.userCacheOptions).get(key, -1) as? T
            java.lang.Long.TYPE -> CacheManager.instance(CacheConfigs.userCacheOptions)
                .get(key, -1L) as? T
            String::class.java -> CacheManager.instance(CacheConfigs.userCacheOptions)
                .get(key, "") as? T
            else -> CacheManager.instance(CacheConfigs.userCacheOptions).get(key, "")?.let {
                try {
                    JSON.parseObject(it, T::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    open fun removeUserCache(key: String?) {
        removeCacheWithCacheOptions(CacheConfigs.userCacheOptions, key)
    }

    /**
     * Reads the user cache key "islogon" with false as the default; clearing the user cache on
     * logout affects this key as well.
     */
    open fun isLogin(): Boolean {
        return CacheManager.instance(CacheConfigs.userCacheOptions)
            .get("islogon", false)
    }

    override fun handleReceiveEventMessage(msg: EventMessage<*>) {
        // Routes only id 1102 from host "base_common_event_msg"; a subclass that overrides this
        // method without calling super no longer receives the unread count hook.
        if (msg.host == "base_common_event_msg" && msg.id == 1102) {
            onPrivateChatUnreadMsgCountUpdate(msg)
        }
    }

    /**
     * 处理私信聊天未读消息数量更新的事件消息
     * @param msg 收到的私信聊天未读消息数量变化
     */
    open fun onPrivateChatUnreadMsgCountUpdate(msg: EventMessage<*>) {}
}
