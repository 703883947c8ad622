/*
 * Request naming a merchant brand and the favorite action to apply.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FavoriteMerchantBrandReq(
    val merchantBrandId: String,
    val action: String
) : Serializable
