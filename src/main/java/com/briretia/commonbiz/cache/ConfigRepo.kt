package com.briretia.commonbiz.cache

import app.network.api.ApiService
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ApiSuccessResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class ConfigRepo(private val apiFactory: ApiFactory) {

    @Volatile
    private var globalConfig: GlobalConfig? = null

    fun globalConfigFlow(): Flow<ApiResponse<GlobalConfig>> = apiFactory.createService(ApiService::class.java).run {
        // The flow is cold, so getGlobalConfig() runs again on every collection, and only success
        // responses replace the stored copy.
        flow { emit(getGlobalConfig()) }.onEach {
            if (it is ApiSuccessResponse) {
                this@ConfigRepo.globalConfig = it.data
            }
        }
    }
}
