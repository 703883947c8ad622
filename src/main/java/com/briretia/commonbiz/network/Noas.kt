/*
 * One entry of the noas list; Gson maps both keys, and either may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class Noas(
    @c_2("amount")
    val amount: String?,
    @c_2("yearofassessment")
    val yearofassessment: String?,
) : Serializable
