/*
 * A required id with an optional address and display name; @Keep stops shrinkers from removing or
 * renaming the class.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OfflineOutlet(
    val address: String?,
    val displayName: String?,
    val id: String
) : Serializable
