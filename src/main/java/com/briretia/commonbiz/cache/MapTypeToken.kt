/*
 * A subclassed type token lets Gson recover Map<String, Any> at runtime.
 */
package com.briretia.commonbiz.cache

import com.google.gson.reflect.TypeToken as TypeCapture

class MapTypeToken : TypeCapture<Map<String, Any>>() {}
