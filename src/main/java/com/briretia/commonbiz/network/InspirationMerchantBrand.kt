/*
 * Describes a merchant brand: its id, logo, name, online outlet link and category names.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class InspirationMerchantBrand(
    val id: String?,
    val logoUrl: String?,
    val name: String?,
    val onlineOutletUrl: String?,
    val opsCategories: MutableList<String>,
    var dataIndex: Int = -1,
) : Serializable
