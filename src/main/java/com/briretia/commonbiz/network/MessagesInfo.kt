/*
 * Gson-mapped, Serializable page holding a list of message items and a nullable scroll value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonFieldName

data class MessagesInfo(
    @JsonFieldName(value = "messages") val messages: List<MessageItem>,
    @JsonFieldName(value = "scroll") val scroll: String?
) : Serializable
