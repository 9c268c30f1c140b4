/*
 * Gates gallery picking on the two external-storage permissions: the check-first entry opens the
 * gallery at once when both are held, otherwise asks the system under request code 3, and the
 * result callback reopens the gallery for that code.
 */
package com.qualanex.gardanix.live.view

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private val GALLERY_PERMISSIONS =
    arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
private const val REQUEST_CALL_PHONE = 3

fun LiveRoomBackgroundConfigActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALL_PHONE -> {
            // A denial does nothing here; the gallery only opens when the grant check passes.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                toSelectPictureInGallery()
            }
        }
    }

}

fun LiveRoomBackgroundConfigActivity.toSelectPictureInGalleryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *GALLERY_PERMISSIONS)) {
        // You can use the API that requires the permission.
        toSelectPictureInGallery()
    } else {
        // You can directly ask for the permission.
        ActivityCompat.requestPermissions(this, GALLERY_PERMISSIONS, REQUEST_CALL_PHONE)
    }
}
