/*
 * Gson-mapped content item carrying links, images, merchant logo, SKU list and promo data.
 * promoTagString derives the promo label from promoString or the promo object.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class MultiContent(
    @c_2("actionUrl")
    val actionUrl: String?,
    @c_2("displayName")
    val displayName: String?,
    @c_2("id")
    val id: String?,
    @c_2("imageUrl")
    val imageUrl: String?,
    @c_2("merchantLogoPath")
    val merchantLogoPath: String?,
    @c_2("merchantLogoUrl")
    val merchantLogoUrl: String?,
    @c_2("redirectUrl")
    val redirectUrl: String?,
    @c_2("skuList")
    val skuList: List<MerchantSku>?,
    @c_2("extra")
    val extra: String?,
    @c_2("promo")
    val promo: Promo?,
    @c_2("promoString")
    val promoString: String?
): Serializable {

    val promoTagString: String?
        get() {
            // promoString wins whenever it is non-null, even if empty. Otherwise the label is
            // built from the type, e.g. AMOUNT with amount 5 gives "S$5 OFF" and PERCENTAGE with
            // 10 gives "10% OFF".
            return promoString ?: promo?.type?.let {
                when (it) {
                    "AMOUNT" -> {
                        "S$${promo.amount} OFF"
                    }
                    "PERCENTAGE" -> {
                        "${promo.amount}% OFF"
                    }
                    "MULTIPLE" -> {
                        "Vouchers"
                    }
                    else -> {
                        // Unknown types give null, as do a missing promo or type.
                        null
                    }
                }
            }
        }
}
