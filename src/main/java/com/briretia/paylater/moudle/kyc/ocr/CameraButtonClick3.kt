/*
 * Click handler for an ImageButton that ignores the clicked view and calls handleCamera with the
 * activity and false.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.widget.ImageButton

internal class CameraButtonClick3(private val activity: VerifyIdentityActivity) : (ImageButton) -> Unit {
    override fun invoke(view: ImageButton) {
        handleCamera(activity, false)
    }
}
