/*
 * Turns a click on a text view into a call to the activity's invokeSubmit, ignoring which view was
 * clicked.
 */
package com.briretia.paylater.moudle.kyc.ocr

import androidx.appcompat.widget.AppCompatTextView

internal class VerifyIdentityActivityInitViewBinding5(
    private val activity: VerifyIdentityActivity
) : Function1<AppCompatTextView, Unit> {
  override operator fun invoke(it: AppCompatTextView) = activity.`invokeSubmit`()
}
