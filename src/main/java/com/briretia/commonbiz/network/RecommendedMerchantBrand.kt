/*
 * Holds one recommended merchant brand as nullable fields with a nested online merchant and
 * extras; dataIndex is transient, so Java serialization skips it.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class RecommendedMerchantBrand(
    val actionUrl: String?,
    val actionUrl2: String?,
    val displayName: String?,
    val hasContent: Boolean?,
    val hasMerchantHomePageCampaign: Boolean?,
    val hasOfflineMerchant: Boolean?,
    val hasOnlineMerchant: Boolean?,
    val hasSku: Boolean?,
    val id: String?,
    val imageUrl: String?,
    val logoUrl: String?,
    val onlineMerchant: RecommendedOnlineMerchant?,
    val opsCategories: List<String>?,
    val promoString: String?,
    val modelExtras: ModelExtras?,
    @Transient var dataIndex: Int = -1
) : Serializable {
    fun hasEmptyOnlineOutlet(): Boolean {
        // Null flags never equal true or false, so any null makes this false; e.g. hasContent null
        // returns false even if the other three match.
        return hasOnlineMerchant == true && hasContent == false && hasSku == false && hasMerchantHomePageCampaign == false
    }
}
