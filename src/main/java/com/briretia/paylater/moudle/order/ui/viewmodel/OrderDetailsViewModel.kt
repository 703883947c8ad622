/*
 * Loads one order's details through OrderRepo and publishes the outcome as a LiveData pair of
 * order and error message. loadOrderDetail stores the id first, then a coroutine on the IO
 * dispatcher requests the details and posts (order, "") on success or (null, message) on error.
 * The loyalty flag is read once from the cached global config when the view model is built.
 */
package com.briretia.paylater.moudle.order.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Order
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.order.data.OrderRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OrderDetailsViewModel(private val repo: OrderRepo, globalConfigUtil: GlobalConfigUtil) :
    BaseViewModel() {
    private val orderDetailResult: MutableLiveData<Pair<Order?, String>> = MutableLiveData()
    private var orderId: String = ""
    /**
     * Fixed at construction and false when no global config is cached, so later config changes are
     * not picked up.
     */
    private val loyaltyShown: Boolean =
        (globalConfigUtil.getCachedGlobalConfig()?.isLoyaltyShow() ?: false)

    fun isLoyaltyShown(): Boolean = loyaltyShown

    fun getOrderId(): String = orderId

    fun getOrderDetailResult(): LiveData<Pair<Order?, String>> = orderDetailResult

    private fun fetchOrderDetail() {
        // postValue is needed here because the result is delivered off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repo.orderDetails(getOrderId()).asFlowResource().onSuccess { orderDetails ->
                orderDetailResult.postValue(Pair(orderDetails, ""))
            }.onError { _, _, msg ->
                orderDetailResult.postValue(Pair(null, msg))
            }.collect()
        }
    }

    fun loadOrderDetail(orderID: String) {
        // Must be assigned before fetchOrderDetail, which reads the id back through getOrderId.
        orderId = orderID
        fetchOrderDetail()
    }

}
