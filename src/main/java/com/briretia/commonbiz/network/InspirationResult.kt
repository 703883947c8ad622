/*
 * Pairs a list of recommended contents with a nullable next-request identifier.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationResult(
    val nextRequestId: String?,
    val recommendedContents: List<InspirationContent>,
) : Serializable
