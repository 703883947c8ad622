/*
 * Fills NewPaymentSuccessActivity.order from its intent. It fetches the router's
 * SerializationService and parses the "order" string extra into an Order. When no such service is
 * available, it only logs an error and assigns nothing.
 */
package com.briretia.paylater.moudle.payment.result

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.briretia.commonbiz.network.Order
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

public class `NewPaymentSuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = RouteManager.getInstance().navigation(SerializationService::class.java)
    val substitute = target as NewPaymentSuccessActivity
    serializationService?.run {
      // The anonymous TypeWrapper subclass keeps the generic Order type at runtime, so parseObject
      // gets a full Type and not a raw class.
      substitute.order = parseObject(substitute.intent.getStringExtra("order"), object : TypeWrapper<Order>() {}.type)
    } ?: run {
      Log.e("ARouter::", "You want automatic inject the field 'order' in class 'NewPaymentSuccessActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
