/*
 * Runs the camera permission flow for MainActivity as two extension functions. The request step
 * goes straight to the QR screen when the permission is already held. The result step is one the
 * activity must feed its permission results into. Both share request code 1 and the camera
 * permission array.
 */
package com.briretia.paylater.moudle.main.ui

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

private const val REQUEST_CAMERA_PERMISSION = 1

// Shared permissions constant
private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

fun MainActivity.requestCameraPermission() {
    val permissions = CAMERA_PERMISSIONS
    when {
        PermissionUtils.hasSelfPermissions(this, *permissions) -> navigateToQRCode()

        // When a rationale is due, the request is handed to proceedPermissionRequest, and only its
        // proceed() call issues the system request.
        PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions) ->
            proceedPermissionRequest(MainActivityCameraPermissionRequest(this))

        else -> ActivityCompat.requestPermissions(
            this,
            permissions,
            REQUEST_CAMERA_PERMISSION
        )
    }
}

fun MainActivity.onCameraPermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_CAMERA_PERMISSION) {
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> navigateToQRCode()

            // After a denial, a false rationale flag indicates the system will not show its dialog
            // again, so the user gets showPermissionPrompt rather than a toast.
            !PermissionUtils.shouldShowRequestPermissionRationale(
                this, *CAMERA_PERMISSIONS
            ) -> showPermissionPrompt()

            else -> showToast()
        }
    }
}

// Re-issues the camera permission request once the rationale has been accepted
private class MainActivityCameraPermissionRequest(
    target: MainActivity
) : PermissionRequest {
    private val activityRef = WeakReference(target)

    override fun proceed() {
        // The weak reference lets the activity be collected; proceed then does nothing.
        val activity = activityRef.get() ?: return
        ActivityCompat.requestPermissions(
            activity,
            CAMERA_PERMISSIONS,
            REQUEST_CAMERA_PERMISSION
        )
    }
}
