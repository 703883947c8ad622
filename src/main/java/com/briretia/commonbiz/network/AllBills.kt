/*
 * Serializable holder for the outstanding bill amount as text, which may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AllBills(
    val outstandingBillAmount: String?
) : Serializable
