/*
 * Base view model that adds typed key-value helpers over two CacheManager stores, one picked by
 * CacheConfigs.userCacheOptions and one by appCacheOptions. The user and app variants only choose
 * the options and delegate to the WithCacheOptions methods. Reads and writes branch on the reified
 * type. Boolean, Float, Int, Long and String go straight to the manager with fallback values, and
 * any other type is saved as a fastjson string and parsed back on read. isLogin reads the user
 * store's "islogon" flag.
 */
package com.qualanex.gardanix.base.viewmodel

import android.app.Application
import androidx.databinding.ViewDataBinding
import com.alibaba.fastjson.JSON
import com.qualanex.gardanix.base.constant.CacheConfigs
import com.qualanex.gardanix.basestructure.model.CommonBaseModel
import com.qualanex.gardanix.basestructure.viewmodel.BaseViewModel
import unnamed.CacheManager
import unnamed.CacheOptions
import unnamed.EventMessage

abstract class BYBaseViewModel<T : CommonBaseModel, VDB : ViewDataBinding>(application: Application) : BaseViewModel<T, VDB>(application) {
    override fun handleReceiveEventMessage(msg: EventMessage<*>) {
        super.handleReceiveEventMessage(msg)
    }

    /**
     * This reads false when the flag was never stored.
     */
    open val isLogin: Boolean
        get() = CacheManager.instance(CacheConfigs.userCacheOptions).get("islogon", false)


    open fun removeUserCache(key: String?) {
        removeCacheWithCacheOptions(CacheConfigs.userCacheOptions, key)
    }

    open fun removeAppCache(key: String?) {
        removeCacheWithCacheOptions(
            CacheConfigs.appCacheOptions,
            key
        )
    }

    open fun removeCacheWithCacheOptions(options: CacheOptions, key: String?) {
        CacheManager.instance(options).remove(key)
    }

    /**
     * Inline with a reified T, so the type branch in getCacheWithCacheOptions sees the caller's
     * concrete class.
     */
    inline fun <reified T> getUserCache(key: String?): T? {
        return getCacheWithCacheOptions(CacheConfigs.userCacheOptions, key)
    }

    inline fun <reified T> getAppCache(key: String?): T? {
        return getCacheWithCacheOptions(CacheConfigs.appCacheOptions, key)
    }

    inline fun <reified T> getCacheWithCacheOptions(options: CacheOptions, key: String?): T? {
        // The comparison is against boxed classes because the class of a reified T is the wrapper
        // type, for example java.lang.Integer for Int.
        val value: T? =  when(T::class.java) {
            // Missing keys come back as false, -1, -1L or the empty string, so a stored -1 cannot
            // be told apart from an absent entry.
            Boolean::class.javaObjectType -> CacheManager.instance(options).get(key, false) as? T
            Float::class.javaObjectType -> CacheManager.instance(options).get(key, -1.0f) as? T
            Int::class.javaObjectType -> CacheManager.instance(options).get(key, -1) as? T
            Long::class.javaObjectType -> CacheManager.instance(options).get(key, -1L) as? T
            String::class.java -> CacheManager.instance(options).get(key, "") as? T
            else -> {
                val valueStr: String? = CacheManager.instance(options).get(key, "")
                var valueObj: T? = null
                if (valueStr != null) {
                    try {
                        // Any parse exception is swallowed, so malformed stored text gives null
                        // instead of throwing.
                        valueObj = JSON.parseObject<T> (valueStr, T::class.java)
                    } catch (ignored: Exception) {
                    }
                }
                valueObj
            }
        }
        return value
    }

    inline fun <reified T> putUserCache(key: String?, value: Any?) {
        putCacheWithCacheOptions<T?>(CacheConfigs.userCacheOptions, key, value)
    }

    inline fun <reified T> putAppCache(key: String?, value: Any?) {
        putCacheWithCacheOptions<T>(
            CacheConfigs.appCacheOptions,
            key,
            value
        )
    }

    inline fun <reified T> putCacheWithCacheOptions(options: CacheOptions, key: String?, value: Any?) {
        // The value does not have to match T. A failed cast stores the fallback, so
        // putUserCache<Int>("k", "5") writes -1, and for other types a null value is stored as the
        // empty string while anything else is serialized with fastjson.
        when(T::class.java) {
            Boolean::class.javaObjectType -> CacheManager.instance(options).put(key, value as? Boolean ?: false)
            Float::class.javaObjectType -> CacheManager.instance(options).put(key, value as? Float ?: -1f)
            Int::class.javaObjectType -> CacheManager.instance(options).put(key, value as? Int ?: -1)
            Long::class.javaObjectType -> CacheManager.instance(options).put(key, value as? Long ?: -1L)
            String::class.java -> CacheManager.instance(options).put(key, value as? String ?: "")
            else -> CacheManager.instance(options).put(key, if (value != null) JSON.toJSONString(value) else "")
        }
    }
}
