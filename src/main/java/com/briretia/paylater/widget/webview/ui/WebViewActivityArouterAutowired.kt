/*
 * Fills WebViewActivity.arguments from the launching intent when RouteManager.inject runs. It
 * looks up a SerializationService and parses the "arguments" string extra into Arguments. Without
 * that service it only logs an error and leaves the field unset.
 */
package com.briretia.paylater.widget.webview.ui

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  @Suppress("WARNINGS", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  override fun inject(target: Any) {
    serializationService = RouteManager.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WebViewActivity
    if (null != serializationService) {
      // The anonymous TypeWrapper keeps the full Arguments type for the parser.
      substitute.arguments = serializationService!!.parseObject(substitute.getIntent().getStringExtra("arguments"), object : TypeWrapper<WebViewActivity.Navigator.Arguments>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'arguments' in class 'WebViewActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
