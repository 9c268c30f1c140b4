/*
 * Requests the three permissions chooseAppEnter needs and routes the result back to SplashActivity
 * under request code 5.
 */
package com.qualanex.gardanix.other.launch.view

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_CHOOSEAPPENTER = 5

private val PERMISSION_CHOOSEAPPENTER = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun SplashActivity.chooseAppEnterWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CHOOSEAPPENTER)) {
        chooseAppEnter()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CHOOSEAPPENTER, REQUEST_CHOOSEAPPENTER)
    }
}

fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHOOSEAPPENTER -> {
            // Any result for code 5 ends in chooseAppEnter, directly when every entry is granted
            // and through whenRequestPermissionDenied otherwise; other request codes are ignored.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                chooseAppEnter()
            } else {
                whenRequestPermissionDenied()
            }
        }
    }
}
