/*
 * Builds the shared cache settings once, when the class loads. Two named cache configurations use
 * cache type 2 and have debug logging turned off, and four alias fields point at them. The static
 * block also builds image display options, one with rounded corners, and two more cache option
 * sets, but it stores none of them.
 */
package com.qualanex.gardanix.base.constant;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import unnamed.CacheOptions;

/**
 * 缓存相关配置
 *
 */

public final class CacheConfigs {

    //qualanex_cache 缓存配置
    public static final CacheOptions qualanexCacheConfig = new CacheOptions.Builder()
            .debugable(false)//是否在appbuildtype = debug时打印相关的缓存log
            .defaultCacheType(2)
            .defaultFileName("qualanex_cache")
            .build();

    //qualanex 缓存配置
    public static final CacheOptions qualanexConfig = new CacheOptions.Builder()
            .debugable(false)//是否在appbuildtype = debug时打印相关的缓存log
            .defaultCacheType(2)
            .defaultFileName("qualanex")
            .build();

    //app-wide state lives in qualanex_cache, per-user state (cleared on logout) in qualanex
    public static final CacheOptions appCacheConfig = qualanexCacheConfig, appCacheOptions = qualanexCacheConfig;
    /**
     * Both names refer to the same instance as qualanexConfig, so all three fields are one object,
     * and pointing this at a different builder changes what every alias returns.
     */
    public static final CacheOptions userCacheConfig = qualanexConfig, userCacheOptions = qualanexConfig;

    static {
        //图片加载配置
        new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        //圆角图片加载配置
        new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .displayer(new RoundedBitmapDisplayer(1500))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        //引导页缓存配置
        new CacheOptions.Builder()
                .debugable(false)//是否在appbuildtype = debug时打印相关的缓存log
                .defaultCacheType(2)
                .defaultFileName("cache_guide")
                .build();

        //webView缓存配置
        new CacheOptions.Builder()
                .debugable(false)//是否在appbuildtype = debug时打印相关的缓存log
                .defaultCacheType(2)
                .defaultFileName("webview")
                .build();
    }
}
