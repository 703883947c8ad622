/*
 * Holds a fully paid order's nullable id and image URL, a non-null name, its merchant, and mutable
 * isFirst and isFinal flags.
 */
package app.main.model

import com.briretia.commonbiz.network.MerchantInfo

data class OrderFullyPaidData(
    val orderID: String?,
    val imgUrl: String?,
    val name: String,
    var isFirst: Boolean,
    var isFinal: Boolean,
    val merchantInfo: MerchantInfo?
)
