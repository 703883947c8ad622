// Stand-in for the MoEngage in-app SDK's navigation kinds (a host SDK that can't be had here).
package com.moengage.inapp.model.enums

enum class NavigationType { SCREEN, DEEP_LINKING, RICH_LANDING }
