/*
 * Describes one merchant read from JSON: names, URLs, an optional Promo, a SKU list and version
 * strings. getPromoTagString reduces the promo to a short tag.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Merchant(
    @JsonFieldName(value = "actionUrl") val actionUrl: String?,
    @JsonFieldName(value = "categoryName") val categoryName: String?,
    @JsonFieldName(value = "displayName") val displayName: String?,
    @JsonFieldName(value = "imageUrl") val imageUrl: String?,
    @JsonFieldName(value = "merchantId") val merchantId: String?,
    @JsonFieldName(value = "merchantLogoUrl") val merchantLogoUrl: String?,
    @JsonFieldName(value = "promo") val promo: Promo?,
    @JsonFieldName(value = "promoString") val promoString: String?,
    @JsonFieldName(value = "skuList") val skuList: List<MerchantSku>?,
    @JsonFieldName(value = "type") val type: String?,
    @JsonFieldName(value = "version") val version: String?,
    @JsonFieldName(value = "extra") val extra: String?
) : Serializable {

    fun getPromoTagString(): String? {
        // A non-null promoString wins even when empty, so promo is then ignored.
        if (promoString != null) {
            return promoString
        } else {
            // With no promoString and an amount of 10, PERCENTAGE gives "10% OFF", AMOUNT gives
            // "S$10 OFF" and MULTIPLE gives "Vouchers". A null promo or any other type gives null.
            return when (promo?.type) {
                "PERCENTAGE" -> "${promo?.amount}% OFF"
                "MULTIPLE" -> "Vouchers"
                "AMOUNT" -> "S$${promo?.amount} OFF"
                else -> null
            }
        }
    }
}
