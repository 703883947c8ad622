/*
 * Holds a user's profile as read by Gson and flattens it into a nested map. convertToMap delegates
 * to each part's own convertToMap, and absent optional parts become null entries. haveFullKyc
 * checks the level string in creditInfoNewFlow.
 */
package com.briretia.commonbiz.user

import com.briretia.commonbiz.network.PaymentMethodInfo
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class UserInfo(
    @c_2("creditInfoNewFlow") var creditInfoNewFlow: CreditInfoNewFlow? = null,
    @c_2("personalInfo") var personalInfo: PersonalInfo? = null,
    @c_2("paymentMethodInfo") val paymentMethodInfo: PaymentMethodInfo,
    @c_2("userId") var userId: String? = null,
    @c_2("completed") var completed: Boolean = false,
    @c_2("paymentPassword") var paymentPassword: PaymentPassword
) : Serializable {
    fun convertToMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            // cardInfo is taken from paymentMethodInfo, so it appears both at the top level and
            // inside that entry's own map.
            val cardInfoMap = paymentMethodInfo.cardInfo?.convertToMap()
            put("cardInfo", cardInfoMap)
            put("creditInfoNewFlow", this@UserInfo.creditInfoNewFlow?.convertToMap())
            put("personalInfo", this@UserInfo.personalInfo?.convertToMap())
            put("paymentMethodInfo", paymentMethodInfo.convertToMap())
            put("userId", this@UserInfo.userId)
            put("completed", this@UserInfo.completed)
            put("paymentPassword", this@UserInfo.paymentPassword.convertToMap())
        }
    }

    /**
     * Returns false when creditInfoNewFlow is null.
     */
    fun haveFullKyc(): Boolean {
        return creditInfoNewFlow?.currentUserInfoLevel == "FULL_KYC"
    }
}
