/*
 * Serves as ARouter's JSON serialization service at "/service/json" and delegates to JsonUtils.
 * Null input or a null instance returns null without calling JsonUtils.
 */
package com.briretia.commonbiz.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.briretia.core.utils.JsonUtils
import java.lang.reflect.Type

@Route(path = "/service/json")
class JsonSerializationService : SerializationService {
    override fun init(context: Context?) {
    }

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T? {
        // The class is asserted non-null only when input is non-null, so a null class with text
        // input throws.
        return input?.let { JsonUtils.fromJson(it, clazz!!) }
    }

    override fun object2Json(instance: Any?): String? {
        return instance?.let { JsonUtils.toJson(it) }
    }

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T? {
        return input?.let { JsonUtils.parseJson<T>(it, clazz!!) }
    }
}
