/*
 * Keep-annotated holder pairing an optional merchant brand list with optional model extras.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class SearchMerchantBrandResult(
    val merchantBrands: List<MerchantBrand>?,
    val modelExtras: ModelExtras?,

)
