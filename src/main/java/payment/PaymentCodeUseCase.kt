/*
 * Builds the barcode endpoint URL from the environment's base URL each time it is asked, then
 * returns the repository's result channel for it. disconnect is passed on to the repository.
 */
package payment

import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.websocket.PaymentCodeResult
import kotlinx.coroutines.channels.h_2

class PaymentCodeUseCase(private val repository: PaymentCodeRepository) {

    fun getPaymentCode(): h_2<Resource<PaymentCodeResult>> {
        return repository.observePaymentCode(AppBridge.instance().environment().baseUrl() + "/api/app-endpoint/barcode")
    }

    fun disconnect() {
        repository.disconnect()
    }
}
