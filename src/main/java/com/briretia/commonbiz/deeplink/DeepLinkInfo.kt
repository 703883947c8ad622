/*
 * Carries a deep link's fields and maps its raw type and status strings to LinkType and LinkStatus
 * values. The raw strings stay private and can only be read through the mapped values. Unlike the
 * other fields, id and query can be changed after creation.
 */
package com.briretia.commonbiz.deeplink

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeepLinkInfo(
    private val type: String? = null,
    var id: String? = null,
    private val status: String? = null,
    val token: String? = null,
    val message: String? = null,
    var query: Map<String, Any>? = null
) : Serializable {

    /**
     * This is recomputed on every read. Matching is exact and case-sensitive, so null or an
     * unlisted string such as "scan" gives LinkType.UNKNOWN.
     */
    val linkType get() = when (type) {
        "OVERDUE_PAYMENT" -> LinkType.OVERDUE_PAYMENT
        "PAY_TO_PAYMENT" -> LinkType.PAY_TO_PAYMENT
        "PAY_TO_MERCHANT" -> LinkType.PAY_TO_MERCHANT
        "MY_VOUCHERS" -> LinkType.MY_VOUCHERS
        "FAVORITE_MERCHANT" -> LinkType.FAVORITE_MERCHANT
        "EXTERNAL_BROWSER" -> LinkType.EXTERNAL_BROWSER
        "MERCHANT_HISTORY" -> LinkType.MERCHANT_HISTORY
        "MERCHANT_BRAND_HOMEPAGE" -> LinkType.MERCHANT_BRAND_HOMEPAGE
        "OPEN_MAIN_PAGE" -> LinkType.OPEN_MAIN_PAGE
        "SCAN" -> LinkType.SCAN
        "WEB_PROCESS_COMPLETED" -> LinkType.WEB_PROCESS_COMPLETED
        "SHARE" -> LinkType.SHARE
        "WEB_VIEW" -> LinkType.WEB_VIEW
        "OPEN_APP" -> LinkType.OPEN_APP
        "PERSONAL_INFO_ENTRY" -> LinkType.PERSONAL_INFO_ENTRY
        "CHANGE_CARD" -> LinkType.CHANGE_CARD
        "OPSCATEGORY_MERCHANT_LIST" -> LinkType.OPSCATEGORY_MERCHANT_LIST
        "MESSAGE_DETAIL" -> LinkType.MESSAGE_DETAIL
        else -> LinkType.UNKNOWN
    }

    /**
     * This uses the same exact matching as linkType. Only "ENABLED" and "DISABLED" map to known
     * values, and null or any other string gives LinkStatus.UNKNOWN.
     */
    val linkStatus get() = when (status) {
        "ENABLED" -> LinkStatus.ENABLED
        "DISABLED" -> LinkStatus.DISABLED
        else -> LinkStatus.UNKNOWN
    }
}
