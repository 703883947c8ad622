package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/***
 * New message count
 *
 */
data class UnReadCount(
    @c_2("unreadCount")
    val unreadCount: Int
): Serializable
