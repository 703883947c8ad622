/*
 * Holds an online merchant's nullable display name and redirect URL.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class RecommendedOnlineMerchant(
    val displayName: String?,
    val redirectUrl: String?
) : Serializable
