/*
 * Loads payment methods as a Flow of Resource; on success it records whether a primary method
 * exists and publishes a list built by PaymentMethodListBuilder. Delete and set-primary return the
 * repo's flows unchanged and don't reload the list.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.paymentMethod.list.data.PaymentMethodRepo
import kotlinx.coroutines.flow.Flow
import java.io.Serializable

class ManagePaymentMethodViewModel(
    private val paymentMethodRepo: PaymentMethodRepo
) : BaseViewModel() {

    val paymentMethodList = MutableLiveData<List<Serializable>>()

    /**
     * Null until a fetch succeeds, and also null when the success carries a null response.
     */
    var hasPrimaryMethod: Boolean? = null

    fun fetchPaymentMethodList(): Flow<Resource<PaymentMethodsResp>> =
        paymentMethodRepo.fetchPaymentMethods().asFlowResource().onSuccess { resp ->
            hasPrimaryMethod = resp?.hasPrimaryMethod()
            // Setting value directly requires collecting this flow on the main thread.
            paymentMethodList.value = PaymentMethodListBuilder.buildPaymentMethodList(resp)
        }

    fun delPaymentMethod(id: String, type: String): Flow<ApiResponse<Any>> =
        paymentMethodRepo.delPaymentMethod(id, type)


    fun updatePaymentMethod(id: String, type: String): Flow<ApiResponse<Any>> =
        paymentMethodRepo.setPaymentMethodAsPrimary(id, type)
}
