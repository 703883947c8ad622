/*
 * Callback for a credit application resource that passes the resource's throwable and message to
 * the activity's failure handler, ignoring any data it carries.
 */
package com.briretia.paylater.moudle.kyc.ocr

import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.core.network.vo.Resource

internal class VerifyIdentityActivityVerifyNext2(
    private val activity: VerifyIdentityActivity
) : Function1<Resource<CreditApplicationResult>, Unit> {
  override operator fun invoke(result: Resource<CreditApplicationResult>) =
      activity.`handleFailedError`(result.throwable, result.message)
}
