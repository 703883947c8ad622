/*
 * Extension functions on DebugActivity that put navigateToScan behind the camera permission.
 * requestCameraPermission navigates at once if the permission is held, or else asks the system
 * with request code 0. The activity must forward its permission result to
 * onCameraPermissionResult.
 */
package com.briretia.paylater.moudle.debug

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.PermissionHelper

private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA)


fun DebugActivity.requestCameraPermission(){
    if (PermissionHelper.hasPermissions(this, *PERMISSIONS)) {
        navigateToScan()
    } else {
        ActivityCompat.requestPermissions(
            this,
            PERMISSIONS,
            0,
        )
    }
}



fun DebugActivity.onCameraPermissionResult(
    requestCode: Int,
    grantResults: IntArray,
) {
    // Only request code 0 is handled. On denial, one of two toast paths is chosen by
    // somePermissionPermanentlyDenied.
    if (requestCode == 0) {
        val allPermissionsGranted = PermissionHelper.verifyPermissions(*grantResults)
        if (allPermissionsGranted) {
            navigateToScan()
        } else {
            val someDenied = PermissionHelper.somePermissionPermanentlyDenied(this, *PERMISSIONS)
            if (!someDenied) {
                showToast()
            } else {
                showToastAndRequestPermission()
            }
        }
    }
}
