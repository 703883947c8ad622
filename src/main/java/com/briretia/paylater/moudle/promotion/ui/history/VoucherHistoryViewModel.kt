/*
 * Loads voucher history in pages of 50 from PromotionRepo and publishes the results through
 * LiveData for the activity. A refresh requests offset 0 and replaces the list, while a load-more
 * requests from the running offset and appends. The offset field is the state shared between the
 * two paths. Each load runs in viewModelScope and collects the repository flow into a local
 * collector, which maps each Voucher to a VoucherItem for the HISTORY scene. All updates use
 * postValue.
 */
package com.briretia.paylater.moudle.promotion.ui.history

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

class VoucherHistoryViewModel(val promotionRepo: PromotionRepo) : BaseViewModel() {

    /**
     * Number of items loaded so far and the offset for the next load-more. A refresh sets it to
     * the size of the first page, and each load-more adds the size of its page.
     */
    private var offset = 0

    val loadMoreFinished = MutableLiveData<Boolean>()

    val refreshFinished = MutableLiveData<Boolean>()

    val vouchers = MutableLiveData<List<VoucherItem>>(emptyList())

    val viewType = MutableLiveData(ViewType.CONTENT)

    val hasMore = MutableLiveData(false)

    /**
     * A page that comes back with exactly this many items is taken to mean more may exist.
     */
    private val pageSize = 50

    /**
     * These are kept as zero-argument lambdas so they can be handed out as callbacks without
     * exposing loadData.
     */
    val refreshAction = {
        loadData(true)
    }

    val loadMoreAction = {
        loadData(false)
    }

    private fun loadData(isRefresh: Boolean) {
        viewModelScope.launch {
            // Applies each loaded page to the voucher list and the loading state
            class VoucherResourceCollector(
                private val model: VoucherHistoryViewModel,
                private val isRefresh: Boolean
            ) :
                FlowCollector<Resource<List<Voucher>>> {
                /**
                 * Only SUCCESS and FAILED are acted on; any other status is ignored.
                 */
                override suspend fun emit(resource: Resource<List<Voucher>>) {
                    when (resource.status) {
                        Status.SUCCESS -> {
                            model.refreshFinished.postValue(true)
                            // If the data is null, only refreshFinished is posted; the list,
                            // offset and hasMore stay as they were.
                            val data = resource.data ?: return
                            val voucherItems = data.map {
                                VoucherItem(it, UIScene.HISTORY)
                            }
                            // For example, 50 items give true and 37 give false. A last page of
                            // exactly 50 still reports true, and the following load returns 0
                            // items.
                            model.hasMore.postValue(voucherItems.size == model.pageSize)
                            if (isRefresh) {
                                // The offset restarts from the page size, so after a 50-item
                                // refresh the next load-more asks for offset 50.
                                model.offset = voucherItems.size
                                model.vouchers.postValue(voucherItems)
                                model.refreshFinished.postValue(true)
                                model.viewType.postValue(
                                    if (voucherItems.isEmpty()) ViewType.EMPTY else ViewType.CONTENT
                                )
                            } else {
                                // For example, offset 50 plus a 50-item page becomes 100. The
                                // current list is copied into a new list before the page is
                                // appended.
                                model.offset += voucherItems.size
                                val finalVoucherItems = mutableListOf<VoucherItem>()
                                model.vouchers.value?.let {
                                    finalVoucherItems.addAll(it)
                                }
                                finalVoucherItems.addAll(voucherItems)
                                model.vouchers.postValue(finalVoucherItems)
                                model.loadMoreFinished.postValue(true)
                            }
                        }
                        Status.FAILED -> {
                            // A failed refresh switches the screen to the error state. A failed
                            // load-more only signals that it finished, keeping the list and
                            // offset.
                            if (isRefresh) {
                                model.refreshFinished.postValue(true)
                                model.viewType.postValue(ViewType.ERROR)
                            } else {
                                model.loadMoreFinished.postValue(true)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

            // A refresh always requests from 0, whatever the current offset.
            promotionRepo.voucherHistory(if (isRefresh) 0 else offset, pageSize).asFlowResource()
                .collect(VoucherResourceCollector(this@VoucherHistoryViewModel, isRefresh))
        }
    }
}
