/*
 * Loads the user's orders through the repo on the IO dispatcher, maps each one into a list item
 * and publishes the result through LiveData for the bills screen. The only way in is
 * refreshAction, because fetchOrdersData is private. Each successful run clears and refills the
 * shared bills list before posting it. viewType drives the loading, content, empty or error page,
 * and hasPendingBill says whether any mapped item is OrderOverdueData while the bridge config is
 * enabled. firstLoad makes the EnterBills analytics event fire only for the first fetch that
 * completes, whether it succeeds or fails.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.main.model.OrderOverdueData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.main.data.BillsRepo
import com.briretia.paylater.moudle.main.data.OrderItemMapper
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass

class BillsViewModel(private val billsRepo: BillsRepo) : BaseViewModel() {
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val billsLiveData: MediatorLiveData<List<Any>> = MediatorLiveData()
    val hasPendingBill: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This one list is reused across fetches, and the same reference is posted to billsLiveData
     * each time.
     */
    private var bills: MutableList<Any> = mutableListOf()
    val viewType = MutableLiveData(ViewType.LOADING)

    val refreshAction: () -> Unit = { fetchOrdersData() }

    /**
     * Set to false after the first success or error, so only that first outcome is tracked.
     */
    var firstLoad = true

    private fun fetchOrdersData() {
        viewModelScope.launch(Dispatchers.IO) {
            billsRepo.fetchOrders().asFlowResource()
                .onSuccess {
                    // The list is cleared only on success, so after an error the previous bills
                    // stay and decide whether the error page is shown.
                    bills.clear()
                    isLoading.postValue(true)
                    if (it != null) {
                        it.forEachIndexed { index, item ->
                            val nextItem = if (index < it.size - 2) it[index + 1] else null
                            val billsItem = OrderItemMapper.mapOrderItem(item, index, it.size, nextItem)
                            // Items the mapper returns as null are dropped, so bills can be
                            // shorter than the response.
                            billsItem?.let { item -> bills.add(item) }
                        }
                        if (firstLoad) {
                            // isEmpty is judged on the mapped list, not on the raw response.
                            if (bills.isEmpty()) {
                                AnalyticsEvents.trackEvent(
                                    action = ActionOuterClass.Action.EnterBills,
                                    org = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
                                    extraInfos = mapOf(
                                        "isEmpty" to "true"
                                    )
                                )
                            } else if (firstLoad) {
                                AnalyticsEvents.trackEvent(
                                    action = ActionOuterClass.Action.EnterBills,
                                    org = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
                                    extraInfos = mapOf(
                                        "isEmpty" to "false"
                                    )
                                )
                            }
                        }
                    }
                    firstLoad = false
                    val hasPending =
                        AppBridge.instance.bridgeConfig().isEnabled() && bills.find { it is OrderOverdueData } != null
                    hasPendingBill.postValue(hasPending)
                    billsLiveData.postValue(bills)
                    // With no mapped items the empty page is shown, even when the response itself
                    // had entries.
                    viewType.postValue(if (bills.size > 0) ViewType.CONTENT else ViewType.EMPTY)
                }.onError { _, code, message ->
                    isLoading.postValue(true)
                    // The error page replaces the view only when no earlier fetch left any bills,
                    // so existing content stays visible.
                    if (bills.size == 0) {
                        viewType.postValue(ViewType.ERROR)
                    }
                    if (firstLoad) {
                        // The failure event carries the error code and message and always reports
                        // isEmpty as true.
                        AnalyticsEvents.trackEvent(
                            action = ActionOuterClass.Action.EnterBills,
                            org = StatusMessage(
                                EventOuterClass.StatusMessage.Status.Failure,
                                message,
                                code
                            ),
                            extraInfos = mapOf(
                                "isEmpty" to "true"
                            )
                        )
                    }
                    firstLoad = false
                }.collect()
        }
    }
}
