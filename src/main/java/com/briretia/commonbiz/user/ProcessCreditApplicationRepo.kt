/*
 * Submits a credit application through an ApiService obtained from the injected ApiFactory, and
 * returns the single response as a cold Flow.
 */
package com.briretia.commonbiz.user

import app.network.api.ApiService
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProcessCreditApplicationRepo(private val apiFactory: ApiFactory) {

    private fun createApiService(): ApiService = apiFactory.createService(ApiService::class.java)

    suspend fun processCreditApplication(info: ApplicationInfo): Flow<ApiResponse<CreditApplicationResult>> {
        // The request runs only when the flow is collected, and each collection calls
        // createService and submits the application again.
        return flow {
            val apiService = createApiService()
            val result = apiService.submitCreditApplication(info)
            emit(result)
        }
    }
}
