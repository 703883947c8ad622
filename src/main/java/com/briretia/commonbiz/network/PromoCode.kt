/*
 * Holds one promo code or voucher as read from JSON, with every field nullable so absent keys stay
 * null; amounts and discounts are kept as strings, while validFrom and validTo are Longs.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class PromoCode(
    var applicableRange: String?,
    var currency: String?,
    var description: String?,
    var discount: String?,
    var discountType: String?,
    var discountedAmount: String?,
    var isSelected: Boolean?,
    var maxDiscountAmount: String?,
    var minimalSpend: String?,
    var promoCode: String?,
    var status: String?,
    var type: String?,
    var validFrom: Long?,
    var validTo: Long?,
    @c_2(value = "voucherUserRecordId", alternate = ["voucherId"])
    var voucherId: String?,
    var merchants: List<MerchantInfo>?
)
