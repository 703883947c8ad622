/*
 * Models one merchant search hit, filled from JSON keys of the same names. Equality and hashing
 * rest on merchantId alone.
 */
package com.briretia.commonbiz.network

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class SearchResult(
    @JsonFieldName("merchantId")
    val merchantId: String,
    @JsonFieldName("displayName")
    val displayName: String,
    @JsonFieldName("merchantLogoUrl")
    val merchantLogoUrl: String,
    @JsonFieldName("subCategoryName")
    val subCategoryName: String,
    @JsonFieldName("imageUrl")
    val imageUrl: String,
    @JsonFieldName("actionUrl")
    val actionUrl: String,
    @JsonFieldName("isFavorite")
    var isFavorite: Boolean
) : Serializable {
    // Two results are the same entry when they share the merchant id.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a SearchResult.
        if (javaClass != other?.javaClass) return false
        other as SearchResult
        if (merchantId != other.merchantId) return false
        return true
    }

    /**
     * Hashes merchantId only, matching equals, so flipping the mutable isFavorite never moves an
     * entry within a hash set.
     */
    override fun hashCode(): Int {
        return merchantId.hashCode()
    }
}
