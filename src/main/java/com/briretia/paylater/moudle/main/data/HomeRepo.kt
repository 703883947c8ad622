/*
 * Exposes the home screen's campaigns, merchant containers and recommendations as single-response
 * flows over the API service.
 */
package com.briretia.paylater.moudle.main.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.Campaigns
import com.briretia.commonbiz.network.Merchant
import com.briretia.commonbiz.network.MultiContainers
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow

class HomeRepo(
    private var apiFactory: ApiFactory
) {
    /**
     * The service is created as soon as this method is called, and the bound reference runs only
     * on collection, emitting one result.
     */
    fun fetchCampaigns(): Flow<ApiResponse<Campaigns>> = apiFactory.createService(ApiService::class.java)::fetchCampaigns.asFlow()

    fun fetchMerchantContainers(): Flow<ApiResponse<MultiContainers>> = flow {
        val api = apiFactory.createService(ApiService::class.java)
        // Requests the page data for one fixed key.
        emit(api.getPages("BANNER_ICON_SKU"))
    }

    fun fetchRecommendations(
        offset: Int,
        limit: Int
    ): Flow<ApiResponse<List<Merchant>>> = flow {
        val api = apiFactory.createService(ApiService::class.java)
        // The arguments go in as limit then offset, the reverse of this method's parameter order.
        emit(api.getMerchantRecommendations(limit, offset))
    }
}
