/*
 * Serializable Gson model of one message, read back from an intent extra by the detail screen;
 * every field defaults to null, so each reader must check or assert it before use.
 */
package com.briretia.paylater.moudle.me.message

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class MessageDetailsInfo(
    @field:JsonFieldName("messageId")
    var messageId: String? = null,

    @field:JsonFieldName("userId")
    var userId: String? = null,

    @field:JsonFieldName("title")
    var title: String? = null,

    @field:JsonFieldName("body")
    var body: String? = null,

    @field:JsonFieldName("createTime")
    var createTime: Long? = null,

    @field:JsonFieldName("isRead")
    var isRead: Boolean? = null,

    @field:JsonFieldName("button")
    var button: Button? = null
) : Serializable
