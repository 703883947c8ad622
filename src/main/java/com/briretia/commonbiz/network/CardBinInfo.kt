/*
 * Card binding requirement, defaulting to false, plus minimum amount text and currency.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CardBinInfo(
    val requiredCardBinding: Boolean = false,
    val minAmountString: String?,
    val currency: String?
): Serializable
