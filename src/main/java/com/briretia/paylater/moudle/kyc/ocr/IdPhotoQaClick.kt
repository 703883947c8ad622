/*
 * Click handler for a TextView that ignores the view and shows IdPhotoQaDialog through the
 * activity's supportFragmentManager.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.widget.TextView

/**
 * ID 照片问答点击
 */
internal class IdPhotoQaClick(private val activity: VerifyIdentityActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        IdPhotoQaDialog.show(activity.supportFragmentManager)
    }
}
