/*
 * Puts picture selection in PrivateChatActivity behind the camera and storage permissions. If all
 * three are already held, selectPictureWithPermissionCheck opens the picker at once. Otherwise it
 * asks for them under request code 4, and the picker opens once that request returns.
 */
package com.qualanex.gardanix.im.view

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val PERMISSIONS = arrayOf(
    Manifest.permission.CAMERA,
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

private const val RC_PICTURE_CHOOSE_EXTERNAL = 4

fun PrivateChatActivity.selectPictureWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSIONS)) {
        selectPicture()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSIONS, RC_PICTURE_CHOOSE_EXTERNAL)
    }
}

/**
 * Reached from the activity's three-argument callback. Other request codes are ignored, and the
 * picker opens only if every result was granted.
 */
fun PrivateChatActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        RC_PICTURE_CHOOSE_EXTERNAL -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                selectPicture()
            }
        }
    }
}
