/*
 * Click handler for an ImageButton that ignores the clicked view and passes the activity to
 * requestCameraPermission.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.widget.ImageButton

internal class CameraButtonClick1(private val activity: VerifyIdentityActivity) : (ImageButton) -> Unit {
    override fun invoke(view: ImageButton) {
        requestCameraPermission(activity)
    }
}
