/*
 * Turns a campaign popup from the network into the database row kept for one user, flattening its
 * nested button parts into separate columns.
 */
package campaignmapper

import com.briretia.commonbiz.db.entity.CampaignEntity
import com.briretia.commonbiz.network.CampaignPopup

/** The stored row of a campaign popup for one user, not yet shown (no show time). */
object CampaignEntityFactory {
    /**
     * targetUsers is joined with commas, so a list of a and b is stored as "a,b"; a missing
     * buttonAction or buttonImage leaves all of its columns null.
     */
    fun create(popup: CampaignPopup, userId: String) = CampaignEntity(
        userId = userId,
        code = popup.code,
        endTime = popup.endTime,
        frequency = popup.frequency,
        imagePath = popup.imagePath,
        imageUrl = popup.imageUrl,
        name = popup.name,
        startTime = popup.startTime,
        targetUsers = popup.targetUsers?.joinToString(","),
        triggerCode = popup.triggerCode,
        buttonActionStatus = popup.buttonAction?.buttonActionStatus,
        linkType = popup.buttonAction?.linkType,
        title = popup.buttonAction?.title,
        url = popup.buttonAction?.url,
        clickPath = popup.buttonImage?.clickPath,
        clickUrl = popup.buttonImage?.clickUrl,
        unclickPath = popup.buttonImage?.unclickPath,
        unclickUrl = popup.buttonImage?.unclickUrl,
    )
}
