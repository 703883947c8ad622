/*
 * Request body carrying a non-null ID number and stage token under matching JSON keys.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class PwdVerifyIdNumberRequest(
    @c_2("idNumber")
    val idNumber: String,
    @c_2("stageToken")
    val stageToken: String
) : Serializable
