/*
 * Checks whether the user's payment code is active and exposes the result through LiveData fields
 * that the scan screen observes. fetchUserInfo does anything only when the cached global config
 * enables barcode payment. It then fetches the user in viewModelScope and turns the result into a
 * resource flow. The running, success and error handlers each set showRetry and loaded. Only a
 * success also sets linked and message and logs an analytics event.
 */
package com.briretia.paylater.moudle.scan.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ResourceUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.Page

class QRCaptureViewModel constructor(val globalConfigUtil: GlobalConfigUtil, val userRepo: UserRepo) : BaseViewModel() {

    /**
     * Updated with postValue, which may be called off the main thread; loaded becomes true only
     * after a success response, whichever branch is taken.
     */
    val showRetry = MutableLiveData(false)
    val loaded = MutableLiveData(false)
    val linked = MutableLiveData(false)
    val message = MutableLiveData("")

    fun fetchUserInfo() {
        // A null cached config or a false flag skips the request, leaving every field at its
        // initial value.
        if (globalConfigUtil.cachedGlobalConfig?.barcodePayment == true) {
            // Launched in viewModelScope, so the collection is cancelled when the ViewModel is
            // cleared.
            viewModelScope.launch {
                userRepo.fetchUser()
                    .asFlowResource()
                    .onSuccess {
                        // Payment code is active once the user has credit info and a linked card or bank account
                        if (it?.creditInfoNewFlow?.currentUserInfoLevel != "NO_INFO" && (it?.paymentMethodInfo?.cardInfo?.status == "LINKED" || it?.paymentMethodInfo?.bankAccountInfo?.status == "LINKED")) {
                            linked.postValue(true)
                            message.postValue(ResourceUtils.getString(ResourceIdsPrimary.id_lower_n2))
                            // Both branches report this same action and differ only in the
                            // paymentCodeStatus extra.
                            AnalyticsEvents.trackEvent(
                                ActionOuterClass.Action.PaymentCodeStatusRequestResult,
                                pageLocation = PageLocation(Page.PageName.QREntry),
                                extras = mapOf("paymentCodeStatus" to "active")
                            )
                            loaded.postValue(true)
                            showRetry.postValue(false)
                        } else {
                            // With a null user the level check passes, since null is not
                            // "NO_INFO", but neither status equals "LINKED", so control lands
                            // here.
                            linked.postValue(false)
                            message.postValue(ResourceUtils.getString(ResourceIdsPrimary.id_lower_l2))
                            AnalyticsEvents.trackEvent(
                                ActionOuterClass.Action.PaymentCodeStatusRequestResult,
                                pageLocation = PageLocation(Page.PageName.QREntry),
                                extras = mapOf("paymentCodeStatus" to "inactive")
                            )
                            loaded.postValue(true)
                            showRetry.postValue(false)
                        }
                    }.onRunning {
                        // While the request runs, loaded is false and showRetry is true; on error
                        // both end up false.
                        showRetry.postValue(true)
                        loaded.postValue(false)
                    }.onError { _, _, _ ->
                        showRetry.postValue(false)
                        loaded.postValue(false)
                    }
                    .collect()
            }
        }
    }
}
