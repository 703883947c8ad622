/*
 * Copies the "orderID" string extra from a PreConfirmPaymentActivity's intent into its orderId
 * field when inject runs.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PreConfirmPaymentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any) {
        // Looked up again on each inject call but not used for the string extra.
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as PreConfirmPaymentActivity
        // a missing or null extra keeps the current value
        substitute.intent.extras?.getString("orderID")?.let { substitute.orderId = it }
    }
}
