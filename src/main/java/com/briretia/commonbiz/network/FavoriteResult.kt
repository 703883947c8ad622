/*
 * Reports a merchant's favorite state, keyed by its merchant id.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class FavoriteResult(
    val merchantId: String,
    val isFavorite: Boolean
) : Serializable
