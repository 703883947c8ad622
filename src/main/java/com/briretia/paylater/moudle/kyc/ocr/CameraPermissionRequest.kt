/*
 * Remembers which side to photograph while the camera permission is pending. grant() resumes
 * takePhoto with that flag. proceed() asks again under REQ_IMAGE_PERMISSION, so the answer reaches
 * the image branch of onRequestPermissionsResult.
 */
package com.briretia.paylater.moudle.kyc.ocr

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class CameraPermissionRequest(
    target: VerifyIdentityActivity,
    private val openCamera: Boolean
) : GrantableRequest {
    /**
     * A weak reference keeps a pending request from holding on to a destroyed activity; both
     * methods return silently once it has been cleared.
     */
    private val weakTarget: WeakReference<VerifyIdentityActivity>

    init {
        weakTarget = WeakReference<VerifyIdentityActivity>(target)
    }

    override fun grant() {
        val target = weakTarget.get()
        if (target == null) return
        target.takePhoto(openCamera)
    }

    override fun proceed() {
        val target = weakTarget.get()
        if (target == null) return
        ActivityCompat.requestPermissions(target, cameraPermissionsRationale, REQ_IMAGE_PERMISSION)
    }
}
