/*
 * Stores three campaigns for one user, sets when each was last shown, and checks which one
 * getCampaignPopupForPreLoad picks. A ONCE_ONLY campaign shown before is skipped, a DAILY campaign
 * shown today is skipped, and a DAILY campaign shown a day ago is returned. When none is left it
 * returns null, and a user with no stored rows gets the first campaign in the list.
 */
package com.briretia.paylater.helper.popup

import campaignmapper.CampaignEntityFactory
import com.blankj.utilcode.util.Utils
import com.briretia.commonbiz.db.PayerLaterDataBase
import com.briretia.commonbiz.network.CampaignPopup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CampaignFrequencyTest {
    /**
     * Only the code and frequency vary; the code also names the image URL.
     */
    private fun popup(code: String, frequency: String) =
        CampaignPopup(null, null, code, null, frequency, null, "https://127.0.0.1/$code.png", code, null, null, null)

    @Test
    fun shownOnceOnlyAndShownTodayCampaignsAreSkippedForTheNextOne() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val campaigns = PayerLaterDataBase.getDatabase(app).payLaterDao()
        val once = popup("once", "ONCE_ONLY")
        val daily = popup("daily", "DAILY")
        val next = popup("next", "DAILY")
        // 24 * 60 * 60 * 1000L is 86,400,000 ms, so this is one day before now.
        val dayAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000L
        // Each campaign is stored for user-7 before its show time is set.
        for (p in listOf(once, daily, next)) campaigns.insertCampaign(CampaignEntityFactory.create(p, "user-7"))
        // The ONCE_ONLY campaign was already shown once, a day ago.
        campaigns.updateShowTime("user-7", "once", dayAgo)
        // This DAILY campaign was shown just now, so it counts as shown today.
        campaigns.updateShowTime("user-7", "daily", System.currentTimeMillis())
        // This DAILY campaign was last shown a day ago, so it may show again.
        campaigns.updateShowTime("user-7", "next", dayAgo)

        // The first two are skipped, so the third, next, is returned.
        assertEquals(next, getCampaignPopupForPreLoad(mutableListOf(once, daily, next), "user-7"))
        // Without next, no campaign can show, so the result is null.
        assertNull(getCampaignPopupForPreLoad(mutableListOf(once, daily), "user-7"))
        // A user with nothing stored yet gets the first campaign.
        assertEquals(once, getCampaignPopupForPreLoad(mutableListOf(once, daily), "user-8"))
    }
}
