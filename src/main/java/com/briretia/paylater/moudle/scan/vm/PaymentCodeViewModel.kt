/*
 * Streams payment-code results from the use case and turns each one into LiveData flags that a
 * screen observes. It also masks card numbers and builds barcode and QR bitmaps. Calling
 * connectWebSocket starts the stream, and disconnect or onCleared closes the connection. A
 * successful result posts either a payment id, which is also sent as an analytics event, or
 * barcode content. A session-expired failure sets a different flag from every other failure.
 */
package com.briretia.paylater.moudle.scan.vm

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.utils.BarcodeGenerator
import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.briretia.paylater.R.drawable as Drawables
import com.briretia.paylater.R.string as Strings
import payment.PaymentCodeUseCase
import proto.ActionOuterClass

class PaymentCodeViewModel(private val interactor: PaymentCodeUseCase) : BaseViewModel() {
    private val _errorVisible = MutableLiveData<Boolean>()
    private val _sessionExpired = MutableLiveData<Boolean>()
    private val _paymentId = MutableLiveData<String>()
    private val _barcodeContent = MutableLiveData<String>()
    private val _loading = MutableLiveData<Boolean>(false)

    /**
     * These getters return the same mutable objects as the private fields, so observers can also
     * write to them.
     */
    val errorVisible: MutableLiveData<Boolean> get() = _errorVisible
    val sessionExpired: MutableLiveData<Boolean> get() = _sessionExpired
    val paymentId: MutableLiveData<String> get() = _paymentId
    val barcodeContent: MutableLiveData<String> get() = _barcodeContent
    val loading: MutableLiveData<Boolean> get() = _loading

    fun connectWebSocket() {
        // The stream is read on the IO dispatcher, so every update uses postValue, which may be
        // called off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // consumeEach keeps handling results until the channel closes or the scope is
                // cancelled, and cancels the channel when it exits.
                interactor.getPaymentCode().consumeEach {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A success that carries no data posts nothing.
                            it.data?.let { data ->
                                if (!data.paymentId.isNullOrEmpty()) {
                                    _paymentId.postValue(data.paymentId!!)
                                    AnalyticsEvents.trackEvent(
                                        action = ActionOuterClass.Action.BScanCodeResult,
                                        contents = mapOf("paymentId" to data.paymentId)
                                    )
                                } else {
                                    _barcodeContent.postValue(data.barcodeContent ?: "")
                                }
                                // Each success clears both error flags, so the error views hide
                                // again once the stream recovers.
                                _sessionExpired.postValue(false)
                                _errorVisible.postValue(false)
                                _loading.postValue(true)
                            }
                        }
                        Status.FAILED -> {
                            _loading.postValue(false)
                            // An expired session is reported apart from other failures
                            if (it.code == "WEBSOCKET_SESSION_EXPIRED") {
                                _sessionExpired.postValue(true)
                                _errorVisible.postValue(false)
                            } else {
                                _errorVisible.postValue(true)
                                _sessionExpired.postValue(false)
                            }
                        }
                        else -> {}
                    }
                }
            } catch (e: Throwable) {
                // Any exception shows the general error but leaves sessionExpired and loading as
                // they were.
                _errorVisible.postValue(true)
                e.printStackTrace()
            }
        }
    }

    fun disconnect() {
        interactor.disconnect()
    }

    // Shows only the first four characters, followed by a masked tail
    fun maskCardNumber(cardId: String?): String {
        // A null or empty id gives an empty string.
        if (cardId.isNullOrEmpty()) {
            return ""
        }
        // slice(0..3) takes four characters, so it needs a length above 3. For example,
        // "123456789" becomes "1234 **** ****  " followed by the suffix string, while "123" is
        // returned as it is.
        return if (cardId.length > 3) {
            "${cardId.slice(0..3)} **** ****  ${ResourceUtils.getString(Strings.cardNumberSuffix)}"
        } else {
            cardId
        }
    }

    suspend fun generateBarCode(
        barCodeContent: String?,
        barCodeWidth: Int,
        barCodeHeight: Int
    ): Bitmap? {
        // Bitmap work runs on IO, so callers on the main thread only suspend.
        return withContext(Dispatchers.IO) {
            BarcodeGenerator.generateBarcode(barCodeContent, barCodeWidth, barCodeHeight)
        }
    }

    suspend fun generateQRCode(qrCodeContent: String?, size: Int): Bitmap? {
        return withContext(Dispatchers.IO) {
            val drawable = ImageUtils.a(ResourceUtils.getDrawable(Drawables.qrCodeLogo))
            // A null content is encoded as an empty string.
            BarcodeGenerator.generateQrCode(qrCodeContent ?: "", size, drawable!!)
        }
    }

    override fun onCleared() {
        // The connection is closed when the view model is cleared, before the base class cleanup
        // runs.
        interactor.disconnect()
        super.onCleared()
    }
}
