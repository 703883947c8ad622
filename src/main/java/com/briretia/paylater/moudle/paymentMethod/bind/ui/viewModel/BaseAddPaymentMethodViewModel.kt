/*
 * Base view model shared by the add-payment-method screens. It holds the chosen method's id, a
 * three-entry progress list that is built on first access, and a flag that says whether the submit
 * button is enabled.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel

import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.view.ImproveInfoProgressIndicator

open class BaseAddPaymentMethodViewModel : BaseViewModel() {
    var paymentMethodId: String? = null
    val itemStatusInfoList by lazy {
        listOf(
            ImproveInfoProgressIndicator.ItemStatusInfo(2),
            ImproveInfoProgressIndicator.ItemStatusInfo(2),
            ImproveInfoProgressIndicator.ItemStatusInfo(1)
        )
    }
    /**
     * This starts with no value until a subclass posts one.
     */
    val submitEnabled = MutableLiveData<Boolean>()

    fun updateState(itemName: String) {
    }

}
