/*
 * Describes one voucher as a Serializable data class whose property names serve as the JSON keys
 * for Gson, with voucherId also accepting other keys. Properties declared var (selection, claim
 * state, campaignId) can change after parsing.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

@Suppress("LongParameterList")
@Keep
data class Voucher(
    val applicableRange: String,
    val currency: String,
    val description: String?,
    val discount: String,
    val discountType: String,
    val discountedAmount: String,
    val displayName: String,
    var isSelected: Boolean,
    val link: String?,
    val maxDiscountAmount: String,
    val merchants: List<MerchantInfo>?,
    val minimalSpend: String,
    val minSpendDifference: String?,
    val status: String,
    val type: String,
    val validFrom: Long,
    val validTo: Long,
    @JsonFieldName("voucherUserRecordId", alternate = ["id", "voucherId"])
    val voucherId: String,
    val activityCode: String?,
    var isClaimed: Boolean?,
    val displayInMyVoucher: Boolean?,
    val shopType: String?,
    val applicableMerchantRange: String?,
    val applicableMerchantName: String?,
    val applicableMerchantLogoUrl: String?,
    val createTime: String?,
    val updateTime: String?,
    val isFirstOnly: Boolean?,
    val isNew: Boolean?,
    val daysExpiring: Int?,
    val applicableMerchantBrands: List<ApplicableMerchantBrands>?,
    val applicablePaymentMethod: ApplicablePaymentMethod?,
    @Transient
    var campaignId: String
) : Serializable
