/*
 * Describes a campaign popup: its image, button, time window, targeting and trigger fields.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Only code is non-null; every other field may be absent.
 */
data class CampaignPopup(
    val buttonAction: ButtonAction?,
    val buttonImage: ButtonImage?,
    val code: String,
    val endTime: Long?,
    val frequency: String?,
    val imagePath: String?,
    val imageUrl: String?,
    val name: String?,
    val startTime: Long?,
    val targetUsers: List<String>?,
    val triggerCode: String?
) : Serializable
