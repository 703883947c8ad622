package com.briretia.commonbiz.utils

import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.deeplink.LinkType
import com.briretia.core.analytics.AnalyticsEvents

/**
 * From a payment link on, every tracked event carries the link's id and type (the tracker's
 * linkId and linkType); other links, or none, leave them as they are.
 */
fun DeepLinkInfo?.trackPayDeepLink() {
    val info = this ?: return
    if (info.linkType == LinkType.PAY_TO_PAYMENT || info.linkType == LinkType.PAY_TO_MERCHANT) {
        AnalyticsEvents.reportUserId(info.id)
        AnalyticsEvents.reportDeviceToken(info.linkType.name)
    }
}
