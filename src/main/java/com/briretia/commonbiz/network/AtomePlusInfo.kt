/*
 * Holds a points total, a text amount cap and optional point tiers.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AtomePlusInfo(
    val totalPoints: Int,
    val amountCap: String,
    val intervalList: List<AtomePoints>?
): Serializable
