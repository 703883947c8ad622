/*
 * Holds an overdue order's nullable id, image URL, name, process, deadline and price strings, its
 * merchant, and mutable isFirst and isFinal flags.
 */
package app.main.model

import com.briretia.commonbiz.network.MerchantInfo

data class OrderOverdueData(
    val orderID: String?,
    val imgUrl: String?,
    val name: String?,
    val process: String?,
    val deadline: String?,
    val price: String?,
    var isFirst: Boolean,
    var isFinal: Boolean,
    val merchantInfo: MerchantInfo?
)
