/*
 * Sets up the app's Glide module. It keeps Glide's default options and passes the Glide instance
 * and registry to GifLibrary.registerGifLib. It also turns off manifest scanning, so modules
 * declared in the manifest are not loaded.
 */
package com.qualanex.gardanix.base.config

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule
import unnamed.GifLibrary

/**
 * GlideModule的实例
 */
@com.bumptech.glide.annotation.GlideModule(glideName = "IGlideModule")
class GlideModule : AppGlideModule() {


    /**
     * 配置Glide默认属性
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }

    /**
     * 替换GlideModule中的组件
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        GifLibrary.registerGifLib(glide, registry)
    }

    /**
     * 手动导入GlideModule,不从AndroidManifest中扫描
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
