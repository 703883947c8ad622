/*
 * Wraps two network calls as flows and keeps one ApplicationInfo as JSON in an MMKV store. Each
 * flow creates its service and sends its request only when collected, then emits a single
 * response. The saved info lives under one key, and clearing it leaves an empty string that
 * getApplicationInfo reads back as null.
 */
package com.briretia.paylater.moudle.credit.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.EmailValidateReq
import com.briretia.commonbiz.network.MyInfo
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.JsonUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import storage.MmkvManager

class PersonalInfoRepo constructor(
    private val apiFactory: ApiFactory
) {

    private val storageKey = "PERSIONAL_INFO"
    private val store: MMKV = MmkvManager.instance().getMmkv("personal_info")

    fun fetchMyInfo(code: String, attributes: String, redirectUrl: String): Flow<ApiResponse<MyInfo>> {
        // The flow is cold: every collection creates the service and sends the request again, and
        // errors from the call reach the collector.
        return flow {
            val service = apiFactory.createService(ApiService::class.java)
            emit(service.getMyInfo(code, attributes, redirectUrl))
        }
    }

    fun checkEmail(email: String): Flow<ApiResponse<Any>> {
        return flow {
            val service = apiFactory.createService(ApiService::class.java)
            emit(service.preValidateCreditApplication(EmailValidateReq(email)))
        }
    }

    fun saveApplicationInfo(info: ApplicationInfo) {
        store.encode(storageKey, JsonUtils.toJson(info))
    }

    fun getApplicationInfo(): ApplicationInfo? {
        // Returns the null default when the key was never written.
        val value = store.decodeString(storageKey, null)
        if (value.isNullOrEmpty()) {
            return null
        } else {
            return JsonUtils.fromJson<ApplicationInfo>(
                value,
                ApplicationInfo::class.java
            )
        }
    }

    fun clearInfo() {
        // Writes an empty string instead of removing the key; getApplicationInfo treats empty the
        // same as absent.
        store.encode(storageKey, "")
    }
}
