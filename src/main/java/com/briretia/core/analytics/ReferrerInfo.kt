/*
 * A serializable bundle of referrer identifiers and metadata in which every field may be null;
 * @Keep stops shrinkers from renaming or removing it.
 */
package com.briretia.core.analytics

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class ReferrerInfo(
    val deviceId: String?,
    val advertisingId: String?,
    val targetId: String?,
    val type: String?,
    val extra: String?
) : Serializable
