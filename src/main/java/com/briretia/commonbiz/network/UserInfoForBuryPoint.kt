/*
 * Holds a mutable, serializable bundle of user, payment and credit fields; type and
 * creditCenterResult both default to FULL_KYC, and paymentSource defaults to the name of
 * PaymentSource.OTHERS.
 */
package com.briretia.commonbiz.network

import com.briretia.commonbiz.user.PersonalInfo
import com.briretia.paylater.moudle.payment.PaymentSource
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments; paymentId, userStatus
 * and cardInfo start empty rather than null.
 */
data class UserInfoForBuryPoint(
    var type: String = "FULL_KYC",
    var creditCenterResult: String = "FULL_KYC",
    var paymentId: String? = "",
    var userStatus: String? = "",
    var cardInfo: String? = "",
    var userInfo: PersonalInfo? = null,
    var creditApplicationId: String? = null,
    var countryName: String? = null,
    var paymentSource: String? = PaymentSource.OTHERS.name,
    var payment: Payment? = null,
    var increaseCreditOrderId: String? = null,
) : Serializable
