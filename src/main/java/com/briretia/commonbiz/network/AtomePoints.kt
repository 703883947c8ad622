/*
 * One tier pairing points with a text amount and currency; isSelected can change.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AtomePoints(
    val points: Int,
    val amount: String,
    val currency: String,
    var isSelected : Boolean
): Serializable
