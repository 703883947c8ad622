/*
 * Exposes search API calls as cold Flows, taking the ApiService from ApiFactory at the time it is
 * needed.
 */
package com.briretia.paylater.moudle.search

import app.network.api.ApiService
import com.briretia.commonbiz.network.HotSearch
import com.briretia.commonbiz.network.SearchMerchantBrandResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow

class SearchRepo(private val apiFactory: ApiFactory) {

    /**
     * Every read calls createService again.
     */
    val searchApi: ApiService
        get() = apiFactory.createService(ApiService::class.java)

    fun fetchHotSearchFlow(): Flow<ApiResponse<HotSearch>> {
        // The service is taken when this is called, but the request only runs when the flow is
        // collected, emitting one response.
        return apiFactory.createService(ApiService::class.java)::fetchHotSearch.asFlow()
    }

    /**
     * Each collection sends a new request; its exceptions reach the collector.
     */
    fun searchMerchantBrands(query: String): Flow<ApiResponse<SearchMerchantBrandResult>> = flow {
        emit(searchApi.searchMerchantBrands(query))
    }
}
