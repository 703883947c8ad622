/*
 * Gson-mapped message record whose raw type string is turned into an enum by eMessageType; every
 * field defaults to null, so an instance can be built with no arguments.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MessageItem(
    @JsonFieldName(value = "messageId") var messageId: String? = null,
    @JsonFieldName(value = "userId") var userId: String? = null,
    @JsonFieldName(value = "title") var title: String? = null,
    @JsonFieldName(value = "body") var body: String? = null,
    @JsonFieldName(value = "createTime") var createTime: Long? = null,
    @JsonFieldName(value = "isRead") var isRead: Boolean? = null,
    @JsonFieldName(value = "actionsUrl") var actionsUrl: String? = null,
    @JsonFieldName(value = "type") var type: String? = null

) : Serializable {
    /**
     * Recomputed on each read from type: only the exact string "OPERATION" gives OPERATION, while
     * null or any other value, such as "operation", falls to MESSAGE_DETAIL.
     */
    val eMessageType: EMessageType
        get() =
            when (type) {
                "OPERATION" -> {
                    EMessageType.OPERATION
                }
                else -> {
                    EMessageType.MESSAGE_DETAIL
                }
            }

    enum class EMessageType {
        MESSAGE_DETAIL,
        OPERATION
    }
}
