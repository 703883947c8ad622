/*
 * Rationale callback for the startCamera path: proceed() asks for CAMERA again with code 3, which
 * equals REQ_PERMISSION, and does nothing if the activity is gone.
 */
package com.briretia.paylater.moudle.kyc.ocr

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class CameraRationaleCallback(target: VerifyIdentityActivity) : PermissionRequest {
    private val weakTarget: WeakReference<VerifyIdentityActivity>

    init {
        weakTarget = WeakReference<VerifyIdentityActivity>(target)
    }

    override fun proceed() {
        val target = weakTarget.get()
        if (target == null) return
        ActivityCompat.requestPermissions(target, cameraPermissions, 3)
    }
}
