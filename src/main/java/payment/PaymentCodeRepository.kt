/*
 * Passes calls through to PaymentCodeSocket. observePaymentCode returns the socket's channel of
 * Resource-wrapped results for the url, and disconnect calls the socket's disconnect.
 */
package payment

import app.payment.socket.PaymentCodeSocket
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.websocket.PaymentCodeResult
import kotlinx.coroutines.channels.ReceiveChannel as h_2

class PaymentCodeRepository(private val webSocketManager: PaymentCodeSocket) {

    fun observePaymentCode(url: String): h_2<Resource<PaymentCodeResult>> {
        return webSocketManager.connectForResult(url)
    }

    fun disconnect() {
        webSocketManager.disconnect()
    }
}
