/*
 * Carries a result code, the remember flag and an optional card.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class GBPayTokenResponse(
    val card: GBPayCard?,
    val rememberCard: Boolean,
    val resultCode: String
) : Serializable{
}
