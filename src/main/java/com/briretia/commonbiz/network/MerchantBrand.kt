/*
 * Models one merchant brand as a Serializable value; equality and hashing look only at its id and
 * ignore every other field.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MerchantBrand(
    val actionUrl: String?,
    val actionUrl2: String?,
    val description: String?,
    val displayName: String?,
    val hasOfflineMerchant: Boolean = false,
    val id: String,
    val imageUrl: String?,
    var isFavorite: Boolean = false,
    val logoUrl: String? = null,
    val modelExtras: ModelExtras?,
    val opsCategories: List<String>? = null,
    val promoString: String?,
    val cashbackInfo: String? = null,
    val pointsInfo: String? = null,
    val onlineMerchant: OnlineMerchant? = null,
    var hasContent: Boolean = false,
    val hasSku: Boolean = false,
    val salesCampaigns: List<SalesCampaigns>?,
    @Transient var dataIndex: Int = -1,
) : Serializable {

    /**
     * Must agree with equals: brands sharing an id land in the same hash bucket even when mutable
     * flags such as isFavorite differ.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MerchantBrand

        if (id != other.id) return false

        return true
    }

    /**
     * True only when an online merchant object exists and both hasContent and hasSku are false; a
     * null onlineMerchant gives false.
     */
    fun isEmptyOnlineMerchant(): Boolean {
        return onlineMerchant != null && hasContent == false && hasSku == false
    }
}
