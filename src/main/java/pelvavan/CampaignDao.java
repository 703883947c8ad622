/*
 * Declares the campaign store's three suspending calls in their Java form: each takes a Kotlin
 * Continuation last and returns Object, either the result or a suspension marker.
 */
package pelvavan;

import com.briretia.commonbiz.db.entity.CampaignEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CampaignDao {

    Object updateShowTime(String userId, String code, long showTime, Continuation<? super Unit> continuation);

    Object insertCampaign(CampaignEntity campaignEntity, Continuation<? super Long> continuation);

    Object getCampaignsByUser(String userId, Continuation<? super List<CampaignEntity>> continuation);

}
