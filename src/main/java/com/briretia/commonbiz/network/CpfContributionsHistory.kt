/*
 * One contribution history entry with date, amount, month and employer, all held as nullable
 * strings under matching JSON keys.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CpfContributionsHistory(
    @field:JsonFieldName("date")
    val date: String?,

    @field:JsonFieldName("amount")
    val amount: String?,

    @field:JsonFieldName("month")
    val month: String?,

    @field:JsonFieldName("employer")
    val employer: String?
) : Serializable
