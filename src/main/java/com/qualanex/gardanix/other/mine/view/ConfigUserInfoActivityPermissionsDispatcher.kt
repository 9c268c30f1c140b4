package com.qualanex.gardanix.other.mine.view

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Storage permission check for the avatar item of ConfigUserInfoActivity, in the form of the
 * PermissionsDispatcher helpers: the picker opens at once when read and write are held, else
 * after the user grants both.
 */
object ConfigUserInfoActivityPermissionsDispatcher {
    private val AVATAR_PERMISSIONS =
        arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    private const val REQUEST_ONCLICKAVATARITEM = 5

    fun onClickAvatarItemWithPermissionCheck(target: ConfigUserInfoActivity) {
        if (PermissionUtils.hasSelfPermissions(target, *AVATAR_PERMISSIONS)) {
            target.onClickAvatarItem()
        } else {
            ActivityCompat.requestPermissions(target, AVATAR_PERMISSIONS, REQUEST_ONCLICKAVATARITEM)
        }
    }

    /**
     * Only the avatar request code is handled; on denial nothing happens.
     */
    fun onRequestPermissionsResult(target: ConfigUserInfoActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_ONCLICKAVATARITEM && PermissionUtils.verifyPermissions(*grantResults)) {
            target.onClickAvatarItem()
        }
    }
}
