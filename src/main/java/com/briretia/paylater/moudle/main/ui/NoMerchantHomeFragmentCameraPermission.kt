/*
 * Runs the same camera permission flow for NoMerchantHomeFragment, using request code 2 and ending
 * in navigateToScan. Requests go through the fragment's own requestPermissions, so results arrive
 * at the fragment, which must pass them to onCameraPermissionResult.
 */
package com.briretia.paylater.moudle.main.ui

import android.Manifest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

private const val REQUEST_CAMERA_PERMISSION = 2

// Shared permissions constant
private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

fun NoMerchantHomeFragment.requestCameraPermission() {
    val permissions = CAMERA_PERMISSIONS
    when {
        // requireActivity throws if the fragment is not attached, so this must run while it is.
        PermissionUtils.hasSelfPermissions(requireActivity(), *permissions) -> navigateToScan()

        PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions) ->
            executeRequest(NoMerchantHomeFragmentCameraPermissionRequest(this))

        else -> requestPermissions(
            permissions,
            REQUEST_CAMERA_PERMISSION
        )
    }
}

fun NoMerchantHomeFragment.onCameraPermissionResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode == REQUEST_CAMERA_PERMISSION) {
        when {
            PermissionUtils.verifyPermissions(*grantResults) -> navigateToScan()

            // A false rationale flag after a denial leads to showPermissionDialog; otherwise a
            // toast is shown.
            !PermissionUtils.shouldShowRequestPermissionRationale(
                this, *CAMERA_PERMISSIONS
            ) -> showPermissionDialog()

            else -> showToast()
        }
    }
}

// Re-issues the camera permission request once the rationale has been accepted
private class NoMerchantHomeFragmentCameraPermissionRequest(
    target: NoMerchantHomeFragment
) : PermissionRequest {

    private val fragmentRef = WeakReference(target)

    override fun proceed() {
        // Does nothing once the fragment has been garbage collected.
        val fragment = fragmentRef.get() ?: return
        with(fragment) {
            requestPermissions(
                CAMERA_PERMISSIONS,
                REQUEST_CAMERA_PERMISSION
            )
        }
    }
}
