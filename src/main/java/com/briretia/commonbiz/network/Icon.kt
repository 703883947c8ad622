/*
 * Holds one icon entry whose Gson JSON keys match its property names, and is Java-serializable.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

data class Icon(
    @c_2("id") val id: String,
    @c_2("imageUrl") val imageUrl: String,
    @c_2("title") val title: String,
    @c_2("actionUrl") val actionUrl: String
) : Serializable
