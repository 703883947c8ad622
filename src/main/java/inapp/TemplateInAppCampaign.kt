/*
 * Describes a template-based in-app campaign that overrides every base property and adds
 * container, alignment and custom payload data. The primary constructor takes all fields and
 * forwards the shared ones to InAppCampaign. Each secondary constructor builds one of two shapes.
 * One shape has a custom payload string and no container. The other has a primary container with
 * its index and no custom payload.
 */
package inapp

import com.moengage.inapp.internal.model.enums.InAppType
import com.moengage.inapp.internal.model.enums.ScreenOrientation
import com.moengage.inapp.internal.model.enums.TemplateAlignment
import org.json.JSONObject

/**
 * Re-declares isAutoDismiss as a val because the base class only receives it as a parameter;
 * payload is still not stored as a property here.
 */
class TemplateInAppCampaign(
    override val campaignId: String,
    override val campaignName: String,
    override val templateType: String,
    val isAutoDismiss: Boolean,
    override val delayMillis: Long,
    payload: JSONObject,
    override val campaignContext: CampaignContext,
    override val inAppType: InAppType,
    override val supportedOrientations: Set<ScreenOrientation>,
    val primaryContainer: PrimaryContainer?,
    val containerIndex: Int,
    val alignment: TemplateAlignment,
    val customPayload: String?
) : InAppCampaign(
    campaignId,
    campaignName,
    templateType,
    isAutoDismiss,
    delayMillis,
    payload,
    campaignContext,
    inAppType,
    supportedOrientations
) {

    /**
     * Sets primaryContainer to null and containerIndex to -1, so a campaign built this way has no
     * container; note alignment comes third here, unlike the primary constructor.
     */
    constructor(
        campaignId: String,
        campaignName: String,
        alignment: TemplateAlignment,
        templateType: String,
        autoDismiss: Boolean,
        delayMillis: Long,
        campaignPayload: JSONObject,
        customPayload: String,
        campaignContext: CampaignContext,
        inAppType: InAppType,
        supportedOrientations: Set<ScreenOrientation>
    ) : this(
        campaignId,
        campaignName,
        templateType,
        autoDismiss,
        delayMillis,
        campaignPayload,
        campaignContext,
        inAppType,
        supportedOrientations,
        null,
        -1,
        alignment,
        customPayload
    )

    /**
     * Sets customPayload to null; primaryContainer is non-null in this signature, so this shape
     * always has a container at the given containerIndex.
     */
    constructor(
        campaignId: String,
        campaignName: String,
        primaryContainer: PrimaryContainer,
        containerIndex: Int,
        templateType: String,
        alignment: TemplateAlignment,
        autoDismiss: Boolean,
        delayMillis: Long,
        campaignPayload: JSONObject,
        campaignContext: CampaignContext,
        inAppType: InAppType,
        supportedOrientations: Set<ScreenOrientation>
    ) : this(
        campaignId,
        campaignName,
        templateType,
        autoDismiss,
        delayMillis,
        campaignPayload,
        campaignContext,
        inAppType,
        supportedOrientations,
        primaryContainer,
        containerIndex,
        alignment,
        null
    )
}
