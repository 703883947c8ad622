/*
 * Groups a list of merchant brands under one date stored as a Long.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class HistoryGroup(val date: Long, val merchantBrands: List<MerchantBrand>) : Serializable
