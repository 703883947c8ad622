/*
 * Request naming a merchant and the favorite action to apply to it.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FavoriteMerchantReq(
    val merchantId: String,
    val action: String
) : Serializable
