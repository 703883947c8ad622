/*
 * Loads deals page by page into one growing list and exposes that list together with a loading,
 * content, empty or error screen state. fetchDeals collects the repo flow through resource
 * callbacks: onRunning marks a request in flight, onSuccess numbers and appends the page and
 * advances offset, and onError shows either the error screen or a toast. The loading and hasMore
 * flags decide whether a new request starts, and an empty page stops paging. Each success or
 * failure is sent to analytics with the current offset.
 */
package com.briretia.paylater.moudle.deals.ui.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Deals
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.deals.data.DealsRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass

class DealsViewModel(private val repo: DealsRepo) : BaseViewModel() {
    /**
     * Set to true in onRunning and back to false on success or error; while it is true, fetchDeals
     * returns at once.
     */
    private var loading = false
    /**
     * Kept equal to deals.size after each successful page, so after two pages of 20 items it is
     * 40.
     */
    private var offset: Int = 0
    var type: String = ""
    val viewState: MutableLiveData<ViewType> = MutableLiveData<ViewType>(ViewType.LOADING)
    private val deals: MutableList<Deals> = mutableListOf()
    val dealsLiveData = MediatorLiveData<List<Deals>>()

    /**
     * Becomes false once a page comes back empty, and fetchDeals does nothing after that.
     */
    private var hasMore = true

    /**
     * On success this runs after offset has moved, so the reported offset already counts the new
     * items.
     */
    private fun reportResult(status: EventOuterClass.StatusMessage.Status, message: String? = null) {
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.DealsRequestResult,
            StatusMessage = StatusMessage(status, messageText = message),
            extra = mapOf("offSet" to offset.toString()),
        )
    }

    fun fetchDeals() {
        if (hasMore.not() || loading) return

        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchDeals(offset, type)
                .asFlowResource()
                .onSuccess {
                    loading = false
                    it?.let { list ->
                        if (list.isNotEmpty()) {
                            // Numbering continues from the current offset: with offset 20 and 10
                            // items, dataIndex runs from 20 to 29.
                            var index = offset
                            list.forEach { item ->
                                item.dataIndex = index++
                            }
                            deals.addAll(list)
                        } else {
                            hasMore = false
                        }

                        offset = deals.size
                        // Posts the whole accumulated list, not only the new page.
                        dealsLiveData.postValue(deals)
                        viewState.postValue(if (deals.isEmpty()) ViewType.EMPTY else ViewType.CONTENT)
                        reportResult(EventOuterClass.StatusMessage.Status.Success)
                    } ?: run {
                        // A null body shows the empty state without changing hasMore or sending
                        // analytics.
                        viewState.postValue(ViewType.EMPTY)
                    }
                }.onError { _, message, toastMessage ->
                    loading = false
                    // A failure before any deal has loaded replaces the screen with the error
                    // view, while later failures keep the list and only show a toast.
                    if (deals.isEmpty()) {
                        viewState.postValue(ViewType.ERROR)
                    } else {
                        ToastHelper.showToast(toastMessage, ToastType.FAIL)
                    }
                    reportResult(EventOuterClass.StatusMessage.Status.Failure, message)
                }.onRunning {
                    loading = true
                    // The loading view is shown only for the first page, so later pages do not
                    // hide items already on screen.
                    if (deals.isEmpty()) {
                        viewState.postValue(ViewType.LOADING)
                    }
                }.collect()
        }
    }
}
