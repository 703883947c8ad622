package com.briretia.commonbiz.utils

import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.toLocaleTag

/** The language tag of the locale the app runs in, as the server takes it (for example en-hk). */
fun getLocaleCode(): String = AppBridge.instance.commonConfig.locale.toLocaleTag()
