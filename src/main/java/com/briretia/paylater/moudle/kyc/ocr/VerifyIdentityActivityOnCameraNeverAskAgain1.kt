/*
 * Callback with no arguments that does nothing; invoking it only returns.
 */
package com.briretia.paylater.moudle.kyc.ocr

internal object VerifyIdentityActivityOnCameraNeverAskAgain1 : Function0<Unit> {
  override operator fun invoke() {
    return
  }
}
