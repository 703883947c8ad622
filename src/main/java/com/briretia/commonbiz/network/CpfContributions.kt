/*
 * Contribution data with classification, source, lastupdated and a nullable history list of
 * entries.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CpfContributions(

	@field:JsonFieldName("classification")
	val classification: String?,

	@field:JsonFieldName("source")
	val source: String?,

	@field:JsonFieldName("lastupdated")
	val lastupdated: String?,

	@field:JsonFieldName("history")
	val history: List<CpfContributionsHistory>?

) : Serializable
