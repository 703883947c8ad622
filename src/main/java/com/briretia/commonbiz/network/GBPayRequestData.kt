/*
 * Pairs a card with a flag for remembering that card.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class GBPayRequestData(
    val card: GBPayCard,
    val rememberCard: Boolean) : Serializable{
}
