/*
 * Click handler for an ImageButton that ignores the clicked view and calls handleCamera with the
 * activity and true.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.widget.ImageButton

internal class CameraButtonClick2(private val activity: VerifyIdentityActivity) : (ImageButton) -> Unit {
    override fun invoke(view: ImageButton) {
        handleCamera(activity, true)
    }
}
