/*
 * Loads payment-result recommendations through PaymentRecommendationRepo and turns them into a
 * display list of a title followed by merchant brands. Callers set the order id and type first,
 * then call fetchRecommendations, which reads both fields when it runs. Successful responses are
 * filtered down to merchant brand entries, appended to a list held for the view model's life and
 * published through recommendations, while errors publish an empty list.
 */
package com.briretia.paylater.moudle.payment.result.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.network.RecommendedMerchantBrand
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.payment.result.data.PaymentRecommendationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.ArrayList

abstract class BasePaymentResultViewModel(private val repoPayment: PaymentRecommendationRepo) : BaseViewModel() {
    /**
     * Read by fetchRecommendations, so setOrderId must be called before fetching or the initial
     * value is sent.
     */
    private var orderId: String = ""
    private var type: String = ""
    val recommendations = MutableLiveData<List<Any>>()
    /**
     * Kept across fetches: each successful fetch that yields brands appends another title and
     * brand set here.
     */
    private val items: MutableList<Any> = ArrayList()
    val title = MutableLiveData("")

    /**
     * Returns the Job so the caller can cancel or await it; collect keeps the flow running until
     * it completes.
     */
    fun fetchRecommendations(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repoPayment.fetchPaymentRecommendations(orderId, type).asFlowResource()
                .onSuccess {
                    if (it != null) {
                        val recommendationList = it.recommendations
                        if (!recommendationList.isNullOrEmpty()) {
                            val merchantList = arrayListOf<RecommendedMerchantBrand>()
                            // Counts only added brands, e.g. entries [MERCHANT_BRAND a, other b,
                            // MERCHANT_BRAND c] give a index 0 and c index 1.
                            var index = 0
                            // Only merchant brand entries are shown, indexed in display order
                            recommendationList.forEach { rec ->
                                if (rec.type == "MERCHANT_BRAND") {
                                    // Merchant brand entries whose merchantBrand is null are
                                    // skipped and take no index.
                                    rec.merchantBrand?.apply {
                                        this.dataIndex = index
                                        merchantList.add(this)
                                        index++
                                    }
                                }
                            }
                            // The title is added only when at least one brand survived filtering,
                            // so a title is never added without brands.
                            if (merchantList.isNotEmpty()) {
                                val itemTypeTitle = ItemTypeTitle(it.title.orEmpty())
                                items.add(itemTypeTitle)
                                items.addAll(merchantList)
                            }
                        }
                    }
                    // Runs even when the payload is null or has no brands, publishing the list as
                    // it already stands.
                    recommendations.setValue(items)
                }
                .onError { _, _, _ ->
                    recommendations.setValue(arrayListOf())
                }
                .onRunning { }
                .collect()
        }
    }

    fun setOrderId(value: String) {
        orderId = value
    }

    fun setType(value: String) {
        type = value
    }
}
