/*
 * Callback for a credit application resource that ignores the resource's contents and always moves
 * the activity on to its next node.
 */
package com.briretia.paylater.moudle.kyc.ocr

import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.core.network.vo.Resource

internal class VerifyIdentityActivityVerifyNext1(
    private val activity: VerifyIdentityActivity
) : Function1<Resource<CreditApplicationResult>, Unit> {
  override operator fun invoke(it: Resource<CreditApplicationResult>) = activity.`navigateToNextNode`()
}
