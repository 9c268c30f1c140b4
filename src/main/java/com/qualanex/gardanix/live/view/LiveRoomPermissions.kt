/*
 * Routes the live room's microphone and storage permission checks. Each check-first entry runs the
 * granted handler at once if the permissions are held, or otherwise asks the system under its own
 * request code. The activity's result callback then picks the granted, denied or never-ask-again
 * handler for that code. For the microphone, the granted handler's four arguments wait in one
 * file-level pending request until the result arrives.
 */
package com.qualanex.gardanix.live.view

import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private val RECORD_AUDIO_PERMISSIONS = arrayOf("android.permission.RECORD_AUDIO")
private val STORAGE_PERMISSIONS =
    arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
private const val REQUEST_RECORD_AUDIO = 1
private const val REQUEST_STORAGE = 2

// 等待录音权限结果的请求
private var pendingRequest: GrantableRequest? = null

/**
 * Keeps the microphone handler's arguments across the system dialog: grant replays them, cancel
 * reports a denial, and proceed repeats the same audio request.
 */
private class MicPermissionRequest(
    target: LiveRoomActivity, private val primaryCode: Int,
    private val secondaryCode: Int, private val popupWindow: PopupWindow?, private val extra: Any?
) : GrantableRequest {
    /**
     * Held weakly so a waiting request does not keep a finished activity alive; each method does
     * nothing once the activity is gone.
     */
    private val activityRef = WeakReference(target)
    override fun grant() {
        activityRef.get()?.micPermissionGrantedProcess(primaryCode, secondaryCode, popupWindow, extra)
    }

    override fun cancel() {
        activityRef.get()?.micPermissionDeniedProcess()
    }

    override fun proceed() {
        activityRef.get()?.let { ActivityCompat.requestPermissions(it, RECORD_AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO) }
    }
}

fun LiveRoomActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    val liveRoomActivity: LiveRoomActivity = this
    when (requestCode) {
        REQUEST_RECORD_AUDIO -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRequest?.grant()
            } else {
                // After a denial, no rationale to show means the user chose never ask again, so
                // that case gets its own handler, apart from a plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(liveRoomActivity, *RECORD_AUDIO_PERMISSIONS)) {
                    micPermissionNeverAskAgainProcess()
                } else {
                    micPermissionDeniedProcess()
                }
            }
            // Cleared on every audio result, granted or not, so a later result cannot replay old
            // arguments.
            pendingRequest = null
        }
        REQUEST_STORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                storagePermissionGrantedProcess()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(liveRoomActivity, *STORAGE_PERMISSIONS)) {
                    storagePermissionNeverAskAgainProcess()
                } else {
                    storagePermissionDeniedProcess()
                }
            }
        }
    }
}

fun LiveRoomActivity.micPermissionGrantedProcessWithPermissionCheck(
    primaryCode: Int, secondaryCode: Int, popupWindow: PopupWindow?, extra: Any?
) {
    val liveRoomActivity: LiveRoomActivity = this
    if (PermissionUtils.hasSelfPermissions(liveRoomActivity, *RECORD_AUDIO_PERMISSIONS)) {
        micPermissionGrantedProcess(primaryCode, secondaryCode, popupWindow, extra)
    } else {
        // A second call before the result arrives replaces the earlier waiting request, and its
        // arguments are lost.
        pendingRequest = MicPermissionRequest(liveRoomActivity, primaryCode, secondaryCode, popupWindow, extra)
        ActivityCompat.requestPermissions(liveRoomActivity, RECORD_AUDIO_PERMISSIONS, REQUEST_RECORD_AUDIO)
    }
}

fun LiveRoomActivity.storagePermissionGrantedProcessWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS)) {
        storagePermissionGrantedProcess()
    } else {
        ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_STORAGE)
    }
}
