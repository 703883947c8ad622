/*
 * Records only whether a payment password exists, exposed as a one-entry map.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class PaymentPassword(
    val exist: Boolean
) : Serializable{
    fun convertToMap(): Map<String, Any> = linkedMapOf(
        "exist" to exist
    )
}
