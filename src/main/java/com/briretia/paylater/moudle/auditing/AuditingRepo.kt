/*
 * Fetches a credit application's result as a cold flow. Each collection builds the API service,
 * makes one request with the given id and emits that single response.
 */
package com.briretia.paylater.moudle.auditing

import app.network.api.ApiService
import com.briretia.commonbiz.network.CheckCreditApplicationResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuditingRepo(
    private val apiFactory: ApiFactory,
) {
    fun fetchCreditOrderStatus(increaseCreditOrderId: String): Flow<ApiResponse<CheckCreditApplicationResult>> = flow {
        emit(
            apiFactory.createService(ApiService::class.java)
                .getCreditApplicationResult(increaseCreditOrderId)
        )
    }
}
