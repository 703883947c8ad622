/*
 * Holds one bill tied to a loan and a statement, with each property bound to the JSON key of the
 * same name through the aliased Gson SerializedName annotation. Every property is nullable, so a
 * key missing from the payload leaves its property null.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Keep stops Android code shrinking from removing or renaming this class, which reflective JSON
 * parsing relies on. Most amounts appear twice, as a number and as a string; waivedAmount is a
 * BigDecimal while the other numeric amounts are Double, and processingFee exists only as a
 * string.
 */
@Keep
data class Bill(
    @JsonFieldName("amount")
    val amount: Double?,
    @JsonFieldName("amountString")
    val amountString: String?,
    @JsonFieldName("currency")
    val currency: String?,
    @JsonFieldName("daysPastDue")
    val daysPastDue: Int?,
    @JsonFieldName("dueDatetime")
    val dueDatetime: Long?,
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("loanId")
    val loanId: String?,
    @JsonFieldName("outstandingAmount")
    val outstandingAmount: Double?,
    @JsonFieldName("outstandingAmountString")
    val outstandingAmountString: String?,
    @JsonFieldName("repaidAmount")
    val repaidAmount: Double?,
    @JsonFieldName("repaidAmountString")
    val repaidAmountString: String?,
    @JsonFieldName("statementId")
    val statementId: String?,
    @JsonFieldName("seq")
    val seq: Int?,
    @JsonFieldName("status")
    val status: String?,
    @JsonFieldName("type")
    val type: String?,
    @JsonFieldName("waivedAmount")
    val waivedAmount: BigDecimal?,
    @JsonFieldName("waivedAmountString")
    val waivedAmountString: String?,
    @JsonFieldName("userId")
    val userId: String?,
    @JsonFieldName("processingFee")
    val processingFee: String?,
    @JsonFieldName("principal")
    val principal: Double?
) : Serializable
