/*
 * Pages the signed-in user's vouchers from PromotionRepo and publishes the list, the page state
 * and the completion flags as LiveData. The UI calls refreshAction or loadMoreAction, and loadData
 * then collects the repository result as a flow of Resource values through a
 * VoucherResultCollector. The collector turns Voucher objects into VoucherItem rows for the
 * MY_VOUCHER scene, and it either replaces the list or appends to it. loadedCount holds the offset
 * shared between refreshes and load-mores.
 */
package com.briretia.paylater.moudle.promotion.ui.voucher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.voucher.VoucherItem
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Voucher
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.paylater.moudle.promotion.data.PromotionRepo
import com.briretia.paylater.moudle.promotion.ui.UIScene
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MyVoucherViewModel(private val promotionRepo: PromotionRepo) : BaseViewModel() {

    /**
     * Offset for the next load-more request. A refresh sets it to the size of the first page, and
     * each load-more adds to it: a refresh returning 50 gives 50, then a load-more returning 20
     * gives 70, so the next request starts at 70.
     */
    private var loadedCount = 0
    private val pageSize = 50

    val vouchers = MutableLiveData<List<VoucherItem>>(emptyList())
    val viewState = MutableLiveData(ViewType.CONTENT)
    val hasMore = MutableLiveData(false)
    val loadMoreComplete = MutableLiveData<Boolean>()
    val refreshComplete = MutableLiveData<Boolean>()

    /**
     * These lambdas are exposed so that refresh and load-more callbacks can be bound directly from
     * the view.
     */
    val refreshAction: () -> Unit = { loadData(true) }
    val loadMoreAction: () -> Unit = { loadData(false) }

    /**
     * Each call launches in viewModelScope, so the work is cancelled when the ViewModel is
     * cleared. A refresh always starts at offset 0, and a new collector records which mode started
     * the request.
     */
    private fun loadData(isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) {
                promotionRepo.voucherList(0, pageSize)
            } else {
                promotionRepo.voucherList(loadedCount, pageSize)
            }.asFlowResource()
                .collect(VoucherResultCollector(isRefresh))
        }
    }

    /**
     * Handles a single request's Resource emissions; statuses other than SUCCESS and FAILED are
     * ignored.
     */
    private inner class VoucherResultCollector(
        private val isRefresh: Boolean
    ) : FlowCollector<Resource<List<Voucher>>> {
        override suspend fun emit(value: Resource<List<Voucher>>) {
            when (value.status) {
                Status.SUCCESS -> {
                    refreshComplete.postValue(true)
                    // When data is null the method returns here, so hasMore, vouchers and
                    // viewState stay as they were.
                    val entities = value.data?.map {
                        VoucherItem(
                            it,
                            UIScene.MY_VOUCHER
                        )
                    } ?: return
                    // A full page suggests that more exist: 50 items with pageSize 50 gives true,
                    // and 30 items gives false.
                    hasMore.postValue(entities.size == pageSize)
                    if (isRefresh) {
                        loadedCount = entities.size
                        vouchers.postValue(entities)
                        refreshComplete.postValue(true)
                        viewState.postValue(if (entities.isEmpty()) ViewType.EMPTY else ViewType.CONTENT)
                    } else {
                        loadedCount += entities.size
                        // The old and new items are copied into a new list, so observers receive a
                        // different list instance than before.
                        val list = mutableListOf<VoucherItem>()
                        vouchers.value?.let { list.addAll(it) }
                        list.addAll(entities.toList())
                        vouchers.postValue(list)
                        loadMoreComplete.postValue(true)
                    }
                }
                // A failed refresh switches the page to the error view. A failed load-more only
                // ends the loading indicator and keeps the loaded items.
                Status.FAILED -> {
                    if (isRefresh) {
                        refreshComplete.postValue(true)
                        viewState.postValue(ViewType.ERROR)
                    } else {
                        loadMoreComplete.postValue(true)
                    }
                }
                else -> {
                    // No need to solve
                }
            }
        }
    }
}
