/*
 * Holds a serializable postal and contact address, every field nullable, and flattens it into a
 * key-value map.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class Address(
    val addressLevel1: String?,
    val addressLevel2: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val country: String?,
    val email: String?,
    val familyName: String?,
    val givenName: String?,

    val postalCode: String?,
    val tel: String?
) : Serializable{
    /**
     * Builds an insertion-ordered map whose keys match the property names; null fields stay in as
     * null values rather than being dropped.
     */
    fun convertToMap(): Map<String, String?> = linkedMapOf(
        "addressLevel1" to addressLevel1,
        "addressLevel2" to addressLevel2,
        "addressLine1" to addressLine1,
        "addressLine2" to addressLine2,
        "country" to country,
        "email" to email,
        "familyName" to familyName,
        "givenName" to givenName,
        "postalCode" to postalCode,
        "tel" to tel
    )
}
