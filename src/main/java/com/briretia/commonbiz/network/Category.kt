/*
 * Category tree node: each Gson serialized name equals its property name, and subCategories nests
 * further Category entries.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as c_2

/**
 * The constructor defaults actionUrl to empty and subCategories to null when omitted.
 */
data class Category(
    @c_2("actionUrl")
    val actionUrl: String = "",
    @c_2("categoryName")
    val categoryName: String,
    @c_2("id")
    val id: String,
    @c_2("imageUrl")
    val imageUrl: String,
    @c_2("subCategories")
    val subCategories: List<Category>? = null
) : Serializable
