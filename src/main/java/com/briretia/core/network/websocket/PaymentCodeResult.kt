/*
 * Holds a barcode's content and a payment id, both nullable, as a Serializable value.
 */
package com.briretia.core.network.websocket

import java.io.Serializable

data class PaymentCodeResult(val barcodeContent: String?, val paymentId: String?) : Serializable
