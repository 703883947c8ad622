/*
 * Base description of an in-app campaign; open properties let subclasses override them, while
 * isAutoDismiss and payload are constructor parameters only and are not stored as properties.
 */
package inapp

import com.moengage.inapp.internal.model.enums.InAppType
import com.moengage.inapp.internal.model.enums.ScreenOrientation
import org.json.JSONObject

open class InAppCampaign(
    open val campaignId: String,
    open val campaignName: String,
    open val templateType: String,
    isAutoDismiss: Boolean,
    open val delayMillis: Long,
    payload: JSONObject,
    open val campaignContext: CampaignContext,
    open val inAppType: InAppType,
    open val supportedOrientations: Set<ScreenOrientation>
)
