/*
 * Sets up the Tencent X5 web SDK on the IntentService worker thread whenever any intent arrives.
 * initX5Web applies the settings, pre-initialises the core when needed and then starts the X5
 * environment with one shared callback.
 */
package com.qualanex.gardanix.basestructure

import android.app.IntentService
import android.content.Intent

import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.QbSdk.PreInitCallback

class BYStructureInitService : IntentService("BYBaseStructure") {
    fun initX5Web() {
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // The settings are passed before the pre-init and environment calls below.
        QbSdk.initTbsSettings(map)
        if (!QbSdk.isTbsCoreInited()) {
            // Skipped once the core is initialised, so later intents only rerun the environment
            // setup; the null argument requests no callback.
            QbSdk.preInit(applicationContext, null)
        }
        QbSdk.initX5Environment(applicationContext, x5InitCallback)
    }

    override fun onHandleIntent(intent: Intent?) {
        initX5Web()
    }

    /**
     * One instance per service is created, and initX5Web and the getter share it.
     */
    private val x5InitCallback: PreInitCallback = X5PreInitCallback()
    private class X5PreInitCallback internal constructor() : PreInitCallback {
        override fun onViewInitFinished(success: Boolean) {
            //x5內核初始化完成的回调，success=该内核是否可用
        }

        override fun onCoreInitFinished() {
            //x5內核初始化完成
        }
    }

    fun getTencentX5InitCallback(): PreInitCallback {
        return x5InitCallback
    }

}
