/*
 * Pairs card type details with binding info; either may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CardBinResp(
    val cardInfo: CardBinType?,
    val cardBindInfo: CardBinInfo?
) : Serializable
