/*
 * Gates camera use on VerifyIdentityActivity behind the CAMERA runtime permission, along two
 * paths. requestCameraPermission ends in startCamera and uses REQ_PERMISSION.
 * handleCameraPermission ends in takePhoto and uses REQ_IMAGE_PERMISSION; it parks a request in
 * the file-level pendingCallback so it can be resumed later. The activity must pass the system's
 * permission result to onRequestPermissionsResult, which dispatches on the request code.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

fun VerifyIdentityActivity.requestCameraPermission() {
    if (PermissionUtils.hasSelfPermissions(this, *cameraPermissions)) {
        startCamera()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
        // When a rationale should be shown, the callback's proceed() asks again with code 3, which
        // lands back in the REQ_PERMISSION branch below.
        handlePermissionRequest(CameraRationaleCallback(this))
    } else {
        ActivityCompat.requestPermissions(this, cameraPermissions, REQ_PERMISSION)
    }
}

fun VerifyIdentityActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQ_PERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                startCamera()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissions)) {
                onCameraPermissionDenied()
            } else {
                onUploadFailed()
            }
        }
        REQ_IMAGE_PERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingCallback?.grant()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *cameraPermissionsRationale)) {
                onCameraPermissionDenied()
            } else {
                onUploadFailed()
            }
            // This is cleared after every outcome, so a later result cannot replay an old
            // front/back request.
            pendingCallback = null
        }
    }
}


internal val cameraPermissions =
    arrayOf<String>(Manifest.permission.CAMERA)

internal val cameraPermissionsRationale =
    arrayOf<String>(Manifest.permission.CAMERA)

fun VerifyIdentityActivity.handleCameraPermission(isFrontTake: Boolean) {
    if (PermissionUtils.hasSelfPermissions(this, *cameraPermissionsRationale)) {
        takePhoto(isFrontTake)
    } else {
        // It is stored before asking, so the REQ_IMAGE_PERMISSION branch can call grant() and
        // resume takePhoto with the same isFrontTake flag.
        pendingCallback = CameraPermissionRequest(this, isFrontTake)
        if (PermissionUtils.shouldShowRequestPermissionRationale(
                this,
                *cameraPermissionsRationale
            )
        ) {
            pendingCallback?.let { this.handlePermissionRequest(it) }
        } else {
            ActivityCompat.requestPermissions(this, cameraPermissionsRationale, REQ_IMAGE_PERMISSION)
        }
    }
}

const val REQ_PERMISSION = 3
const val REQ_IMAGE_PERMISSION = 4

/**
 * This is private to the file and holds at most one pending request; a new handleCameraPermission
 * call overwrites it.
 */
private var pendingCallback: a_2? = null
