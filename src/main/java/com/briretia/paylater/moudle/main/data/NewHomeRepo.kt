/*
 * Wraps three ApiService calls in cold flows, each emitting one ApiResponse every time it is
 * collected.
 */
package com.briretia.paylater.moudle.main.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.Campaigns
import com.briretia.commonbiz.network.HomePageData
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow

class NewHomeRepo(private val apiFactory: ApiFactory) {

    fun fetchCampaigns(): Flow<ApiResponse<Campaigns>> {
        // The service is looked up when fetchCampaigns is called, but the referenced method runs
        // only when the flow is collected, once per collection.
        return  apiFactory.tryService(ApiService::class.java).let { it::fetchCampaigns }.asFlow()
    }

    fun fetchHomePageData(): Flow<ApiResponse<HomePageData>> = flow {
        // Both the service lookup and the request happen inside the flow, at collection time.
        emit(apiFactory.tryService(ApiService::class.java).getHomePageData("MERCHANT_BRAND_BANNER"))
    }

    fun fetchHomePageMerchantBrands(limit: Int, offset: Int): Flow<ApiResponse<List<MerchantBrand>>> =
        flow { emit(apiFactory.tryService(ApiService::class.java).getMerchantBrandPages(limit, offset)) }

}
