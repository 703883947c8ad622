/*
 * Callback with no arguments that releases the activity's payment intent helper each time it is
 * invoked.
 */
package com.briretia.paylater.moudle.kyc.ocr

internal class VerifyIdentityActivityLeaveCallback1(
    private val activity: VerifyIdentityActivity
) : Function0<Unit> {
  override operator fun invoke() = activity.getPaymentIntentHelper().release()
}
