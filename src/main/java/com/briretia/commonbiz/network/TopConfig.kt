/*
 * Gson maps the JSON keys bgImageUrl, icons and theme onto these fields through the aliased
 * SerializedName.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

data class TopConfig(
    @c_2("bgImageUrl")
    val bgImageUrl: String,
    @c_2("icons")
    val icons: List<Icon>,
    @c_2("theme")
    val theme: String
): Serializable
