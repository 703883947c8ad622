/*
 * Loads campaign data for the home screen without a merchant, exposes its floating button through
 * LiveData, and routes its popups to the shared popup helper. fetchCampaigns collects a resource
 * flow on the IO dispatcher. On success it posts the floating button, then, in a coroutine on the
 * default viewModelScope dispatcher, either queues the popups or keeps them in campaignPopups with
 * popupsLoaded set. The public flags popupShown, campaignPopups and popupsLoaded are state that
 * callers read and set. A button click tracks an analytics event and hands the action URL to the
 * deep link handler.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.CampaignPopup
import com.briretia.commonbiz.network.FloatingButton
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.briretia.paylater.moudle.main.data.HomeRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import proto.ActionOuterClass

class NoMerchantHomeViewModel(
    private val userRepo: UserRepo,
    private val homeRepo: HomeRepo,
    private val deepLinkHandler: DeepLinkHandler,
    private val homePopupHelper: HomePopupHelper
) : BaseViewModel() {

    /**
     * Read only in fetchCampaigns, where it picks between queueing and storing the popups.
     */
    var popupShown = false
    var campaignPopups: List<CampaignPopup>? = null
    var popupsLoaded = false

    private val floatingButtonLiveData = MutableLiveData<FloatingButton>()

    fun getFloatingButtonLiveData() = floatingButtonLiveData

    fun fetchCampaigns() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emitted resource passes through here; statuses other than SUCCESS and FAILED
            // fall into the empty branch and are ignored.
            homeRepo.getCampaigns().asFlowResource().collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.let { campaigns ->
                            floatingButtonLiveData.postValue(campaigns.floatingButton)
                            // The nested launch moves the popup helper calls off the IO dispatcher
                            // onto the viewModelScope default dispatcher.
                            viewModelScope.launch {
                                // Without popupShown the popups are kept here instead of being queued
                                if (popupShown) {
                                    homePopupHelper.enqueuePopup(2, campaigns.popUps)
                                } else {
                                    campaignPopups = campaigns.popUps
                                    popupsLoaded = true
                                }
                                // Runs in both branches, so the queue is processed even when these
                                // popups were stored instead of enqueued.
                                homePopupHelper.processPopupQueue(2)
                            }
                        }
                    }
                    // A failed load still processes the popup queue, so popups already queued are
                    // not held back.
                    Status.FAILED -> {
                        viewModelScope.launch {
                            homePopupHelper.processPopupQueue(2)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun getUserInfo(): UserInfo? {
        return userRepo.getUserInfo()
    }

    /**
     * Builds a new LiveData from the fetch flow on each call.
     */
    fun getUserInfoLiveData(): LiveData<Resource<UserInfo>> = userRepo.fetchUser().asFlowResource().asLiveData()

    fun onCampaignButtonClick(floatingButton: FloatingButton) {
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.CampaignFloatButtonClick,
            properties = mapOf(
                "id" to floatingButton.id,
                "displayName" to floatingButton.name
            )
        )
        // The event is tracked on the calling thread, and only the link handling moves to IO.
        viewModelScope.launch(Dispatchers.IO) {
            deepLinkHandler.handleActionUrl(floatingButton.actionUrl)
        }
    }
}
