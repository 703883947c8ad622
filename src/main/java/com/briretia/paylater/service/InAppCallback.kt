/*
 * Handles MoEngage in-app message events: shown, closed, custom-action and self-handled campaigns
 * are only logged after the library's default handling, while navigation is taken over only for
 * deep links. A deep-link URL is handed to the injected DeepLinkHandler on an IO-dispatched
 * coroutine, and the method returns at once without waiting for it. Every other navigation type
 * falls through to the library's own handling.
 */
package com.briretia.paylater.service

import com.briretia.paylater.deeplink.DeepLinkHandler
import com.moengage.inapp.model.enums.NavigationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.moengage.inapp.listeners.InAppMessageListener
import com.moengage.inapp.model.MoEInAppCampaign
import timber.log.Timber

class InAppCallback(private val deepLinkHandler: DeepLinkHandler) : InAppMessageListener() {
    override fun onClosed(inAppCampaign: MoEInAppCampaign) {
        super.onClosed(inAppCampaign)
        Timber.d("Moengage : InApp Closed: %s", inAppCampaign)
    }

    override fun onCustomAction(inAppCampaign: MoEInAppCampaign) {
        super.onCustomAction(inAppCampaign)
        Timber.d("Moengage : Custom Action: %s", inAppCampaign)
    }

    override fun onNavigation(inAppCampaign: MoEInAppCampaign): Boolean {
        Timber.d("Moengage : Navigation Action: %s", inAppCampaign)
        val action = inAppCampaign.navigationAction

        // Both a DEEP_LINKING type and a non-null URL are required; a null action, a null URL or
        // any other type goes to the super call below.
        if (action?.navigationType === NavigationType.DEEP_LINKING && action?.navigationUrl != null) {
            GlobalScope.launch(Dispatchers.IO) {
                // The URL is read again from the campaign inside the coroutine instead of reusing
                // the value checked above.
                deepLinkHandler.handleUrlString(inAppCampaign.navigationAction?.navigationUrl)
            }
            // Returns true before the launched handler has run, and the super call is skipped.
            return true
        }

        return super.onNavigation(inAppCampaign)
    }

    override fun onSelfHandledAvailable(inAppCampaign: MoEInAppCampaign) {
        super.onSelfHandledAvailable(inAppCampaign)
        Timber.d("Moengage : Self handled campaign: %s", inAppCampaign)
    }

    override fun onShown(inAppCampaign: MoEInAppCampaign) {
        super.onShown(inAppCampaign)
        Timber.d("Moengage : InApp Shown: %s", inAppCampaign)
    }
}
