/*
 * Gson maps the JSON key "android" to a map of string keys to integers.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class AndroidAppConfig(
    @c_2("android")
    var android: Map<String, Int>?
) : Serializable
