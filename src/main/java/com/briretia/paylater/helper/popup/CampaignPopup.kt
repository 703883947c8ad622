/*
 * Picks which campaign popup to show a user by checking a popup list against the campaigns stored
 * for that user in the local database. Both public functions remove already-shown entries from the
 * caller's list in place, following each campaign's frequency, and use the first one left.
 * checkShowCampaign also stores campaigns not yet saved and shows the popup through showCampaign.
 * showCampaign records the show time that later filtering reads. The preload function only reads
 * the database.
 */
package com.briretia.paylater.helper.popup

import android.content.Context
import com.briretia.commonbiz.db.PayerLaterDataBase
import com.briretia.commonbiz.db.entity.CampaignEntity
import com.briretia.commonbiz.network.CampaignPopup
import com.briretia.commonbiz.widget.CampaignPopupView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import pelvavan.CampaignDao
import campaignmapper.CampaignEntityFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getCampaignPopupForPreLoad(
    latestPopupList: MutableList<*>,
    userId: String
): CampaignPopup? = withContext(Dispatchers.IO) {
    val campaignDao = PayerLaterDataBase.getDatabase(Utils.getApp()).payLaterDao()
    if (latestPopupList.isNotEmpty()) {
        val campaignList = campaignDao.getCampaignsByUser(userId)
        if (!campaignList.isNullOrEmpty()) {
            val removeList = ArrayList<CampaignPopup>()
            latestPopupList.forEach {
                // A non-CampaignPopup element ends the whole function with null, not just that
                // item.
                val popup = it as? CampaignPopup ?: return@withContext null
                // Popups with no stored record are kept, so unseen campaigns stay eligible.
                val c = findCampaign(campaignList, popup.code) ?: return@forEach
                // ONCE_ONLY campaigns are dropped once shown, the others when already shown today
                val showTime = c.showTime
                if (c.frequency == "ONCE_ONLY") {
                    showTime?.toLong()?.let { removeList.add(popup) }
                } else if (showTime != null && TimeUtils.isToday(showTime.toLong())) {
                    removeList.add(popup)
                }
            }
            if (removeList.isNotEmpty()) {
                // Removal waits until after the loop because removing while iterating the same
                // list would fail.
                removeList.forEach { latestPopupList.remove(it) }
            }
        }
    }
    if (latestPopupList.isNotEmpty()) {
        // The caller's list has been trimmed, so its first item is the one returned.
        latestPopupList[0] as CampaignPopup
    } else {
        null
    }
}

suspend fun checkShowCampaign(
    userId: String,
    latestPopupList: MutableList<*>,
    onBtnClickListener: ((String) -> Unit)
) {
    withContext(Dispatchers.IO) {
        val campaignDao = PayerLaterDataBase.getDatabase(Utils.getApp()).payLaterDao()
        // Without a foreground activity nothing is stored or shown.
        val context = ActivityUtils.getTopActivity() ?: return@withContext
        if (latestPopupList.isEmpty()) return@withContext
        val campaignList = campaignDao.getCampaignsByUser(userId)
        // First time for this user: every non-null entry is stored without filtering, and the
        // first is shown.
        if (campaignList.isNullOrEmpty()) {
            latestPopupList.forEach {
                if (it == null) return@forEach
                val campaignEntity = CampaignEntityFactory.create(it as CampaignPopup, userId)
                campaignDao.insertCampaign(campaignEntity)
            }
            val campaignPopup = latestPopupList[0] as? CampaignPopup
            showCampaign(context, campaignDao, campaignPopup, userId, onBtnClickListener)
            return@withContext
        }
        val removeList = ArrayList<CampaignPopup>()
        latestPopupList.forEach {
            // A non-CampaignPopup entry aborts the whole call, so nothing is shown.
            val popup = it as? CampaignPopup ?: return@withContext
            val c = findCampaign(campaignList, popup.code)
            if (c == null) {
                // not stored yet for this user
                campaignDao.insertCampaign(CampaignEntityFactory.create(popup, userId))
                return@forEach
            }
            // ONCE_ONLY campaigns are dropped once shown, the others when already shown today
            if (c.frequency == "ONCE_ONLY") {
                // For example, a ONCE_ONLY campaign with any recorded showTime is removed for
                // good, whatever its date.
                c.showTime?.toLong()?.let { removeList.add(popup) }
            } else {
                // A campaign that is not ONCE_ONLY and was never shown stays eligible.
                val showTime = c.showTime ?: return@forEach
                if (TimeUtils.isToday(showTime.toLong())) {
                    removeList.add(popup)
                }
            }
        }
        if (removeList.isNotEmpty()) {
            removeList.forEach { latestPopupList.remove(it) }
        }
        if (latestPopupList.isNotEmpty()) {
            val campaignPopup = latestPopupList[0] as? CampaignPopup
            showCampaign(context, campaignDao, campaignPopup, userId, onBtnClickListener)
        }
    }
}

private suspend fun showCampaign(
    context: Context, campaignDao: CampaignDao, popup: CampaignPopup?, userId: String,
    onBtnClickListener: ((String) -> Unit)
) {
    if (popup == null) return
    withContext(Dispatchers.IO) {
        // Recording the time before display makes the next check skip it: a daily campaign shown
        // now is removed by isToday on a second call today, but kept tomorrow.
        campaignDao.updateShowTime(userId, popup.code, System.currentTimeMillis())
    }
    withContext(Dispatchers.Main) {
        // The view is built and shown on the main thread.
        XPopup.Builder(context).popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                CampaignPopupView(
                    context, popup, onBtnClickListener
                )
            ).show()
    }
}

private fun findCampaign(
    campaignList: List<CampaignEntity>,
    code: String,
): CampaignEntity? {
    // Linear scan; with duplicate codes the first stored entry wins.
    campaignList.forEach {
        if (it.code == code) {
            return it
        }
    }
    return null
}
