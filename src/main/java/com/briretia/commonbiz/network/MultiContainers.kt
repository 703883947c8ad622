/*
 * Gson-mapped wrapper for the "containers" list, which is null when absent.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class MultiContainers(
    @c_2("containers")
    val containers: List<MultiContainer>?,
):Serializable
