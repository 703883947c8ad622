// Stand-in for the MoEngage in-app SDK (a host SDK that can't be had here): the callbacks an app
// gets for a campaign's life; no campaign is ever fetched or shown on this host.
package com.moengage.inapp.listeners

import com.moengage.inapp.model.MoEInAppCampaign

abstract class InAppMessageListener {
    open fun onShown(inAppCampaign: MoEInAppCampaign) {}

    /** True when the app took the navigation over. */
    open fun onNavigation(inAppCampaign: MoEInAppCampaign): Boolean = false

    open fun onClosed(inAppCampaign: MoEInAppCampaign) {}

    open fun onCustomAction(inAppCampaign: MoEInAppCampaign) {}

    open fun onSelfHandledAvailable(inAppCampaign: MoEInAppCampaign) {}
}
