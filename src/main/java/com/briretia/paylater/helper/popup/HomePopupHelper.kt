/*
 * Sequences home-screen popups. Callers enqueue typed payloads, and each processQueue call marks
 * its type as checked. Once all three types are marked, a lazily started actor receives a message
 * and shows the queued entry with the lowest type. Each shown popup's completion callback sends
 * another message to the same actor, so popups appear one after another until the queue empties or
 * a callback clears it. Type 2 entries preload three images first, and if the foreground screen
 * doesn't qualify they are parked until showShowCampaignPopupOnResume runs.
 */
package com.briretia.paylater.helper.popup

import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.user.CreditInfoNewFlow
import com.briretia.commonbiz.user.UserRepo
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.main.ui.ItemCountProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import logging.Logger
import java.util.PriorityQueue
import kotlin.coroutines.coroutineContext

/**
 * Class responsible for displaying multiple popups in order
 */
class HomePopupHelper(
    private val userRepo: UserRepo,
    private val deepLinkHandler: DeepLinkHandler,
    globalConfigUtil: GlobalConfigUtil
) {

    /**
     * Read once at construction. A missing config or version entry yields an empty string, which
     * is then passed to every update popup.
     */
    private val minVersionMessage = globalConfigUtil.cachedGlobalConfig?.appVersion?.minVersionMessage ?: ""
    private val maxVersionMessage = globalConfigUtil.cachedGlobalConfig?.appVersion?.maxVersionMessage ?: ""
    /**
     * Ordered by type ascending, so poll returns type 0 before 1 before 2 regardless of enqueue
     * order. Entries of the same type have no guaranteed order.
     */
    private val popupQueue =
        PriorityQueue<Pair<Int, Any?>>(10) { o1, o2 -> o1.first - o2.first } // Stores notification messages
    /**
     * The index is the type passed to processQueue, so only types 0 to 2 are valid there. Any
     * other type throws ArrayIndexOutOfBoundsException.
     */
    private val checkStates = IntArray(3) // Check flag for each popup type

    @OptIn(ObsoleteCoroutinesApi::class)
    private var popupChannel: SendChannel<Pair<Int, Any?>>? = null

    private fun clearQueue() = popupQueue.clear()

    /**
     * Only stores the entry, and nothing shows until the actor pulls from the queue. The value
     * must match what showPopup casts it to for that type: Boolean for 0, a list for 2.
     */
    fun enqueuePopup(type: Int, value: Any?) {
        popupQueue.offer(Pair(type, value))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun processQueue(type: Int) = withContext(coroutineContext) {
        /**
         * Create a new actor if there is none or it has been closed; a closed one also resets [checkStates]
         */
        if (popupChannel == null || popupChannel!!.isClosedForSend) {
            // A closed actor means an earlier round ended, so all three types must report again
            // before the new actor fires.
            if (popupChannel?.isClosedForSend == true) checkStates.fill(
                0
            )
            // With LAZY start, the actor and its consuming loop only begin with the first send.
            // Capacity 10 lets up to ten messages wait without suspending senders.
            popupChannel = actor(capacity = 10, start = CoroutineStart.LAZY, onCompletion = {
                Logger.log("onCompletion")
                it?.printStackTrace()
            }) {
                for (pair in channel) {
                    Logger.log("invoked from $pair")
                    // For example, Pair(2, url) from a campaign callback goes to the deep-link
                    // handler. Pair(2, null), or any type 0 or 1 message, shows the next queued
                    // popup.
                    if (pair.first == 2 && pair.second != null) withContext(Dispatchers.IO) {
                        deepLinkHandler.handleUrlString(pair.second as String)
                    }
                    else showPopup()
                }
            }
        }
        checkStates[type] = 1
        // True only when every slot is 1. For example, calls with 0 and then 2 leave slot 1 at 0
        // and send nothing; a later call with 1 sends. Slots stay set, so every further call sends
        // another message.
        val shouldFire = checkStates.fold(true) { acc, i -> acc and (i == 1) }
        Logger.log("shouldFire $type:$shouldFire")
        if (shouldFire) {
            Logger.log("sendChannel:$type")
            popupChannel?.send(Pair(type, null))
        }
    }

    private suspend fun showPopup() {
        // An empty queue ends the chain silently, and the actor keeps waiting for the next
        // message.
        if (popupQueue.isEmpty()) return
        val popupPair = popupQueue.poll()
        when (popupPair.first) {
            0 -> {
                val isMaintainApp = popupPair.second as Boolean
                // For a maintenance popup the callback clears the queue, so nothing else follows.
                // Otherwise it asks the actor for the next entry.
                handleUpdatePopup(
                    isMaintainApp,
                    minVersionMessage,
                    maxVersionMessage
                ) { if (isMaintainApp) clearQueue() else popupChannel?.trySend(Pair(0, null)) }
            }
            1 -> handleCreditPopup(popupPair.second as? CreditInfoNewFlow) {
                // A true result clears the remaining queue, and false advances to the next entry.
                if (it) clearQueue() else popupChannel?.trySend(Pair(1, null))
            }
            2 -> {
                val userId = userRepo.getUserInfo()?.userId.orEmpty()
                // If this returns null, nothing is sent to the actor, so later queue entries wait
                // for another message.
                getCampaignPopupForPreLoad(
                    popupPair.second as MutableList<*>,
                    userId
                )?.let { needToShowPopup ->
                    GlobalScope.launch {
                        try {
                            // Glide's get() blocks its thread, hence the IO dispatcher. A failed
                            // load throws, lands in the catch below and abandons this campaign.
                            val showSuccess = withContext(Dispatchers.IO) {
                                // Wait for all three to finish, start all immediately
                                val button = async {
                                    Glide.with(Utils.getApp())
                                        .load(needToShowPopup.buttonImage?.clickUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .submit()
                                        .get()
                                }
                                val reverseButton = async {
                                    Glide.with(Utils.getApp())
                                        .load(needToShowPopup.buttonImage?.unclickUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .submit()
                                        .get()
                                }
                                val background = async {
                                    Glide.with(Utils.getApp())
                                        .load(needToShowPopup.imageUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                        .submit()
                                        .get()
                                }
                                // Simultaneously wait for all three resources to finish loading
                                val buttonResult = button.await()
                                val reverseButtonResult = reverseButton.await()
                                val backgroundResult = background.await()

                                // Return loading result
                                return@withContext buttonResult != null && reverseButtonResult != null && backgroundResult != null
                            }
                            // If any image came back null, the campaign is dropped without
                            // advancing the queue.
                            if (!showSuccess) return@launch
                            val topActivity = ActivityUtils.getTopActivity()
                            // Show only on an ItemCountProvider with no items, otherwise keep the campaigns pending
                            if (topActivity is ItemCountProvider && topActivity.itemCount == 0) {
                                checkShowCampaign(
                                    userRepo.getUserInfo()?.userId.orEmpty(),
                                    popupPair.second as MutableList<*>
                                ) {
                                    popupChannel?.trySend(Pair(2, it))
                                }
                            } else {
                                // Keeps the whole list, not just the preloaded entry, so
                                // showShowCampaignPopupOnResume can retry it.
                                campaignPending = true
                                pendingCampaigns = popupPair.second as MutableList<*>
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private var campaignPending = false
    private var pendingCampaigns: List<*>? = null
    /**
     * Retries the parked campaign list once. It then clears the pending state after
     * checkShowCampaign returns, so a later call does not repeat it.
     */
    suspend fun showShowCampaignPopupOnResume() {
        if (!campaignPending || pendingCampaigns.isNullOrEmpty()) return
        checkShowCampaign(
            userRepo.getUserInfo()?.userId.orEmpty(),
            pendingCampaigns as MutableList<*>
        ) { popupChannel?.trySend(Pair(2, it)) }
        // Reset campaign state
        campaignPending = false
        pendingCampaigns = null
    }
}
