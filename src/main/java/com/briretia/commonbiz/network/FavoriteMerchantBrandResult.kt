/*
 * Reports whether a merchant brand is marked as a favorite.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FavoriteMerchantBrandResult(
    val merchantBrandId: String,
    val isFavorite: Boolean
) : Serializable
