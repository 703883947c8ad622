/*
 * Wraps three bank-binding API calls, bind, list banks and fetch the bind result, in cold flows
 * that each emit one response. No request is made until a flow is collected, and every collection
 * sends a fresh request. Errors thrown by a call are not caught here, so they reach the collector.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.BindBankAccountReq
import com.briretia.commonbiz.network.BindBankAccountResp
import com.briretia.commonbiz.network.BindBankAccountResultResp
import com.briretia.commonbiz.network.Bank
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow

class BindBankAccountRepo constructor (private val apiFactory: ApiFactory) {
    fun bindBankAccount(bindBankAccountReq: BindBankAccountReq): Flow<ApiResponse<BindBankAccountResp?>?> {
                      // The service is created inside the builder, so both creating it and the
                      // request wait until collection.
                      return flow {
                          val response = apiFactory.createService(ApiService::class.java)
                              .bindBankAccount(bindBankAccountReq)
                          emit(response)
                      }
                  }

    fun fetchBankList(): Flow<ApiResponse<List<Bank>?>?> {
                      // Here the service is created as soon as this method is called, but
                      // fetchBankList itself runs only when the flow is collected, and its result
                      // is emitted once.
                      return apiFactory.createService(ApiService::class.java)::fetchBankList.asFlow()
                  }

    /**
     * Each collection asks again for the same bindAccountId, so collecting repeatedly re-checks
     * the result.
     */
    fun fetchBindAccountResult(bindAccountId: String) : Flow<ApiResponse<BindBankAccountResultResp?>?> {
                      return flow {
                          val response = apiFactory.createService(ApiService::class.java)
                              .getBindBankAccountResult(bindAccountId)
                          emit(response)
                      }
                  }
}
