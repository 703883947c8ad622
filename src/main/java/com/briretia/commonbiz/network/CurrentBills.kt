/*
 * Describes the current bill with its outstanding amount, due time, formatted due date, status and
 * cleared flag.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class CurrentBills(
    val outstandingBillAmount: String?,
    val dueDatetime: Long?,
    val dueDateString: String?,
    val status: String?,
    val clearBill: Boolean?
) : Serializable {

    /**
     * Only the exact status string OVERDUE returns true; null or any other value returns false,
     * and dueDatetime plays no part.
     */
    fun isOverDue(): Boolean {
        if (status == "OVERDUE") return true
        return false
    }
}
