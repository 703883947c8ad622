/*
 * Credit application state with its ID, credit info, payment method, optional user info and
 * modules grouped as a list of lists.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.CreditInfoNewFlow
import com.briretia.commonbiz.user.PersonalInfo
import java.io.Serializable

/**
 * type, creditCenterResult, userInfo and modules are var, so they can be replaced after
 * construction.
 */
data class CreditApplicationFlow(
    var type: String?,
    var creditCenterResult: String?,
    val creditInfoNewFlow: CreditInfoNewFlow,
    val paymentMethodInfo: PaymentMethodInfo,
    var userInfo: PersonalInfo?,
    val creditApplicationId: String,
    var modules: List<List<CreditApplicationModule>>?
) : Serializable
