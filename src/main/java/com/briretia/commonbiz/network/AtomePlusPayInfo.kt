/*
 * Earned and total points default to zero; the tag and cap flag may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AtomePlusPayInfo(
    val pointsEarn: Int = 0,
    val totalPoints: Int = 0,
    val extraTag: String?,

    val hitCollectionCap: Boolean?,
) : Serializable
