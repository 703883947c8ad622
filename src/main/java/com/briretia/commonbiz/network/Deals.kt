/*
 * Describes one deal entry with its name, image URL and action URL.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Deals(
    val name: String,
    val imageUrl: String,
    val actionUrl: String,
    @Transient
    var dataIndex: Int = -1
) : Serializable
