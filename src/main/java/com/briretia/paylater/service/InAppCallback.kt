package com.briretia.paylater.service

import com.briretia.paylater.deeplink.DeepLinkHandler
import com.moengage.inapp.model.enums.NavigationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import lo.a_2

class InAppCallback(private val deepLinkHandler: DeepLinkHandler) : ng.b_2() {
    override fun a(inAppCampaign: og.b_2) {
        super.a(inAppCampaign)
        a_2.a.a("Moengage : InApp Closed: %s", inAppCampaign)
    }

    override fun b(inAppCampaign: og.b_2) {
        super.b(inAppCampaign)
        a_2.a.a("Moengage : Custom Action: %s", inAppCampaign)
    }

    override fun c(inAppCampaign: og.b_2): Boolean {
        a_2.a.a("Moengage : Navigation Action: %s", inAppCampaign)
        val action = inAppCampaign.e

        // Only deep-linking actions that carry a URL are handled here. Every other navigation
        // action goes to the base implementation.
        if (action?.c === NavigationType.DEEP_LINKING && action?.d != null) {
            // The URL is handled on the IO dispatcher without waiting, so true is returned before
            // the link has been processed.
            GlobalScope.launch(Dispatchers.IO) {
                deepLinkHandler.handleUrl(inAppCampaign.e?.d)
            }
            return true
        }

        return super.c(inAppCampaign)
    }

    override fun d(inAppCampaign: og.b_2) {
        super.d(inAppCampaign)
        a_2.a.a("Moengage : Self handled campaign: %s", inAppCampaign)
    }

    override fun e(inAppCampaign: og.b_2) {
        super.e(inAppCampaign)
        a_2.a.a("Moengage : InApp Shown: %s", inAppCampaign)
    }
}
