/*
 * Holds a refunded order's nullable id, image URL and name, and its merchant. Its isFirst and
 * isFinal flags default to false, so callers may omit them.
 */
package app.main.model

import com.briretia.commonbiz.network.MerchantInfo

data class OrderRefundedData(
    val orderID: String?,
    val imgUrl: String?,
    val name: String?,
    var isFirst: Boolean = false,
    var isFinal: Boolean = false,
    val merchantInfo: MerchantInfo?
)
