package com.obnonor.photoeditor.base

import android.Manifest
import android.content.pm.PackageManager

/**
 * For activities: the storage permissions that the editor asks for.
 */
interface PermissionChecking {
    fun checkSelfPermission(permission: String): Int

    fun havePermission(): Boolean =
        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}
