package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * title:补充的标题
 */
data class ItemTypeTitle(
    val title: String,
    val type: Int? = -1,
    val hasMore: Boolean = false
) : Serializable
