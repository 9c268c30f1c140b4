/*
 * Gates avatar picking behind two storage permissions: if both are held, onClickAvatarItem runs at
 * once; otherwise a request with code 0 is made, and the result handler resumes picking only for
 * code 0 with every grant given.
 */
package com.qualanex.gardanix.other.mine.view

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

// 选择头像所需的存储权限
private val STORAGE_PERMISSIONS = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

// 已有权限时直接选择头像，否则发起权限请求
fun ConfigUserInfoActivity.onClickAvatarItemWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *STORAGE_PERMISSIONS)) {
        onClickAvatarItem()
    } else {
        ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, 0)
    }
}

// 权限全部授予后继续选择头像
fun ConfigUserInfoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == 0 && PermissionUtils.verifyPermissions(*grantResults)) {
        onClickAvatarItem()
    }
}
