package com.briretia.paylater.moudle.kyc.ocr

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import jo.a_2

internal class CameraPermissionRequest(
    target: VerifyIdentityActivity,
    private val openCamera: Boolean
) : a_2 {
    private val weakTarget: WeakReference<VerifyIdentityActivity>

    init {
        weakTarget = WeakReference<VerifyIdentityActivity>(target)
    }

    override fun a() {
        val target = weakTarget.get()
        if (target == null) return
        // openCamera carries the front/back flag passed to takePhoto.
        target.takePhoto(openCamera)
    }

    override fun b() {
        val target = weakTarget.get()
        if (target == null) return
        // Uses REQ_IMAGE_PERMISSION so the result resumes pendingCallback.
        ActivityCompat.requestPermissions(target, cameraPermissionsRationale, REQ_IMAGE_PERMISSION)
    }
}
