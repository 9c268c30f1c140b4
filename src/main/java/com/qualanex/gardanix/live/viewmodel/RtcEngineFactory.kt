/*
 * Builds the RtcEngine from the application context, the current user's agoraAppId and the view
 * model's event handler. Any failure is logged under the Voice tag and rethrown as a
 * RuntimeException whose message carries the stack trace.
 */
package com.qualanex.gardanix.live.viewmodel

import android.app.Application
import android.util.Log
import io.agora.rtc.RtcEngine

internal class RtcEngineFactory(
    private val application: Application,
    private val viewModel: LiveRoomViewModel
) : Function0<RtcEngine> {

    override fun invoke(): RtcEngine {
        try {
            return RtcEngine.create(
                application.applicationContext,
                viewModel.repository.getCurrentUserInfo().agoraAppId,
                viewModel.mRtcEventHandler
            )
        } catch (e: Exception) {
            Log.e("Voice", Log.getStackTraceString(e))
            throw RuntimeException(
                "NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(
                    e
                )
            )
        }
    }
}
