/*
 * Pairs a MerchantBrand with a nullable date value as one history entry.
 */
package com.briretia.paylater.moudle.merchant.data

import com.briretia.commonbiz.network.MerchantBrand

data class MerchantHistory(
    val date: Long?,
    val merchant: MerchantBrand
)
