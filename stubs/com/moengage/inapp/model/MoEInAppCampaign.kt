// Stand-in for the MoEngage in-app SDK's campaign model (a host SDK that can't be had here).
package com.moengage.inapp.model

import com.moengage.inapp.model.enums.NavigationType

/** Where a campaign's navigation leads: its kind and URL. */
class NavigationAction(val navigationType: NavigationType, val navigationUrl: String?)

class MoEInAppCampaign(val navigationAction: NavigationAction?)
