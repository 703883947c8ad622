/*
 * Holds nullable bill flags, current and overall bill info, and currency.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class BillsId(
    val hasBill: Boolean?,
    val clearBill: Boolean?,
    val currentBillsInfo: CurrentBills?,
    val allBillsInfo: AllBills?,
    val currency: String?
) : Serializable
