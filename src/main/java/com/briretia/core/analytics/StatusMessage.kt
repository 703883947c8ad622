/*
 * Holds a status reply: a proto status enum defaulting to StatusNull, plus an optional message and
 * state code. Equality and hashCode compare all three fields by value, as a data class would, so
 * equal instances match as map keys.
 */
package com.briretia.core.analytics

import proto.EventOuterClass

class StatusMessage(
    val status: EventOuterClass.StatusMessage.Status = EventOuterClass.StatusMessage.Status.StatusNull,
    val message: String? = null,
    val stateCode: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusMessage) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (stateCode != other.stateCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (stateCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ETStatusMessage(status=$status, message=$message, stateCode=$stateCode)"
    }
}
