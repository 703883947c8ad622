/*
 * Bundles an optional popup list with an optional floating button.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class Campaigns(
        val popUps: List<CampaignPopup>?,
        val floatingButton: FloatingButton?
) : Serializable
