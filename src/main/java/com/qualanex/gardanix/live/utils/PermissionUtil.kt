/*
 * Checks whether the microphone permission, or both external storage permissions, are granted, and
 * opens a PermissionHintDialog for either; a null context makes checks return false and hint
 * methods do nothing.
 */
package com.qualanex.gardanix.live.utils

import android.Manifest
import android.content.Context

import com.qualanex.gardanix.live.view.PermissionHintDialog

import permissions.dispatcher.PermissionUtils

object PermissionUtil {
    fun hasMicPermission(context: Context?): Boolean {
        context ?: return false
        return PermissionUtils.hasSelfPermissions(context, Manifest.permission.RECORD_AUDIO)
    }

    fun hasStoragePermission(context: Context?): Boolean {
        context ?: return false
        // True only when every listed permission is granted, so one missing storage permission
        // fails the check.
        return PermissionUtils.hasSelfPermissions(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    fun showMicRequestHintView(context: Context?) {
        context ?: return
        PermissionHintDialog(context, 2).show()
    }

    fun showStorageRequestHintView(context: Context?) {
        context ?: return
        PermissionHintDialog(context, 1).show()
    }
}
