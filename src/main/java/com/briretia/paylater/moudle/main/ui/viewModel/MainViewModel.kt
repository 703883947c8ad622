/*
 * Holds the main screen's state. fetchReminders stores a reminder response and sends it as a map
 * to the Flutter method channel, then derives message state, voucher badge and points from it into
 * LiveData. The unread message count is compared with the count from the previous update to decide
 * whether the badge shows, and the result also goes to MessagesRepo and the Flutter transfer
 * handler. User info is fetched again each time markRefreshed sends a timestamp. reportLanguage
 * uploads an event only when the stored locale code differs from the current one.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.MutableLiveData
import app.network.api.ApiService
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.AppEvent
import com.briretia.commonbiz.network.ReminderResp
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.getLocaleCode
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.main.data.MainRepo
import com.briretia.paylater.moudle.me.message.MessagesRepo
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapLatest
import logging.Logger
import storage.MmkvManager

class MainViewModel(
    private val mainRepo: MainRepo,
    private val messageRepo: MessagesRepo,
    private val userRepo: UserRepo,
    private val apiFactory: ApiFactory,
) : BaseViewModel() {
    private var reminderResp: ReminderResp? = null
    private var pending = false
    private var reminderState: Int = 0
    private var lastMessageCount = 0
    private var voucherCount = 0
    /**
     * Cleared when a reminder fetch ends, whether it succeeds or fails, and read by
     * updateMessageCount to decide state 2.
     */
    private var loading = false
    private val dismissLiveData = MutableLiveData<Boolean>()
    private val refreshLiveData = MutableLiveData<Boolean>()

    init {
        mainRepo.reminders
    }

    private val voucherBadgeLiveData = MutableLiveData<Int>()
    private val reminderStateLiveData = MutableLiveData<Int>()

    private fun updatePoints() {
        reminderResp?.let {
            // A missing atomePlus or points value posts 0. Nothing is posted until a response has
            // been stored.
            pointsLiveData.value = it.atomePlus?.totalPoints ?: 0
        }
    }

    private fun updateVoucher() {
        reminderResp?.let {
            voucherCount = it.voucher?.availableCount ?: 0
            if (voucherCount > 0) {
                // 2 when there are new vouchers, 1 otherwise; 0 when there are none
                voucherBadgeLiveData.value = if (it.voucher?.hasNew == true) {
                    2
                } else {
                    1
                }
            } else {
                voucherBadgeLiveData.value = 0
            }
        }
    }

    /**
     * The flow does its work only when collected. Callers that set loading to true before
     * collecting see it reset on both success and error.
     */
    fun fetchReminders() = mainRepo.fetchReminders()
        .asFlowResource()
        .onSuccess {
            reminderResp = it
            val map = reminderResp?.convertToMap()
            AppBridge.instance.methodChannel?.invokeMethod("reminderUpdated", map)
            // This runs before loading is cleared, so updateMessageCount can still see loading as
            // true and set state 2 during this update.
            updateMessageCount()
            updateVoucher()
            updatePoints()
            loading = false
        }.onError { _, _, _ ->
            loading = false
        }

    private val badgeVisibleLiveData = MutableLiveData<Boolean>()
    fun markRefreshed() {
        // The conflated channel keeps only the newest timestamp. Each value sent starts a new user
        // fetch in getUserInfoLiveData.
        refreshChannel.trySend(System.currentTimeMillis())
    }

    fun getBannerLiveData() = mainRepo.fetchWebJs().asLiveData()
    fun getVoucherBadgeLiveData() = voucherBadgeLiveData
    fun getBadgeVisibleLiveData() = badgeVisibleLiveData
    fun getDismissLiveData() = dismissLiveData
    fun getRefreshLiveData() = refreshLiveData

    private val pointsLiveData = MutableLiveData<Int>()
    fun getPointsLiveData() = pointsLiveData

    fun getReminderStateLiveData() = reminderStateLiveData
    private val refreshChannel = ConflatedBroadcastChannel<Long>()
    /**
     * flatMapLatest cancels a user fetch that is still running when a newer timestamp arrives.
     * Each call returns a new LiveData.
     */
    fun getUserInfoLiveData() = refreshChannel.asFlow().flatMapLatest {
        userRepo.fetchUser().asFlowResource()
    }.asLiveData()

    fun updateMessageCount(count: Int? = null) {
        if (count != null) {
            // A count passed in replaces the stored unread count before the state is worked out
            // again.
            reminderResp?.message?.count = count
        }
        reminderResp?.let {
            val count = it.message?.count ?: 0
            val total = it.message?.totalCount ?: 0
            // 0: no messages, 1: nothing unread, 2: unread count not grown (set only while loading),
            // 3: more unread than last time
            if (total > 0) {
                if (count > 0) {
                    // Example: if lastMessageCount is 2 and count is 4, the state becomes 3. A
                    // later call with count 4 keeps the earlier state, or sets 2 if loading is
                    // true.
                    if (count <= lastMessageCount) {
                        if (loading) {
                            reminderState = 2
                        }
                    } else {
                        reminderState = 3
                    }

                } else {
                    reminderState = 1
                }
            } else {
                reminderState = 0
            }
            val hasNew = it.voucher?.hasNew == true

            badgeVisibleLiveData.value = hasNew || reminderState == 3
            // This is updated only after the comparison, so the next call compares against this
            // update's count.
            lastMessageCount = count
            reminderStateLiveData.value = reminderState
            messageRepo.setUnReadCount(lastMessageCount)
            AppBridge.instance.flutterHandlerTransferData.setEnabled(reminderState == 3)
            AppBridge.instance.flutterHandlerTransferData.setCount(lastMessageCount)
        }
    }

    fun isLoading() = loading

    val flagLiveData = MutableLiveData<Boolean>()
    fun isPending() = pending
    fun setPending(m: Boolean) {
        pending = m
    }

    fun setLoading(r: Boolean) {
        loading = r
    }

    suspend fun reportLanguage() {
        runCatching {
            val lang = MmkvManager.getInstance().getStore("language").getString("language")
            val current = getLocaleCode()
            // A missing, empty or different stored code counts as a change. The new code is stored
            // before the upload.
            if (lang.isNullOrEmpty() || lang != current) {
                MmkvManager.getInstance().getStore("language").putString("language", current)
                val service = apiFactory.createService(ApiService::class.java)
                service.uploadRawEventWithFlowName(
                    AppEvent(
                        eventType = "CHANGE_LANGUAGE",
                        deviceType = "ANDROID",
                        language = getLocaleCode(),
                    )
                )
            }
        }.onFailure {
            // runCatching means a storage or upload failure is only logged and is not passed to
            // the caller.
            Logger.d(it)
        }
    }
}
