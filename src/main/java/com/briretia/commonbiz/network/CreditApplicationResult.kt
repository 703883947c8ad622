/*
 * Holds the outcome of a credit application: the application and increase-order ids, the order
 * status and the user's PersonalInfo, each nullable so any may be absent.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PersonalInfo
import java.io.Serializable

data class CreditApplicationResult(
    val creditApplicationId: String?,
    val increaseCreditOrderId: String?,
    val creditOrderStatus: String?,
    val userInfo: PersonalInfo?
) : Serializable
