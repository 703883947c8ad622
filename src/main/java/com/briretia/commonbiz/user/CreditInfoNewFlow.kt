/*
 * Holds credit state (status, overdue flag, expiry time and user info level), each defaulting to
 * null, and exposes it as an ordered map.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class CreditInfoNewFlow(
    var status: String? = null,
    var isOverdue: Boolean? = null,
    var expireTime: Long? = null,
    var currentUserInfoLevel: String? = null
) : Serializable {

    fun convertToMap(): Map<String, Any?> = linkedMapOf(
        "status" to status,
        "isOverdue" to isOverdue,
        "expireTime" to expireTime,
        "currentUserInfoLevel" to currentUserInfoLevel
    )
}
