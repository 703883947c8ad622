/*
 * Wraps two ApiService calls, loading the favorite merchant brands and sending a favorite request
 * for one brand, in cold flows that each emit a single ApiResponse.
 */
package com.briretia.paylater.moudle.favorites

import app.network.api.ApiService
import com.briretia.commonbiz.network.FavoriteMerchantBrandReq
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FavoriteRepo(private val apiFactory: ApiFactory) {

    fun createApi() = apiFactory.createService(ApiService::class.java)

    /**
     * Nothing is requested until the flow is collected, and each collection obtains the service
     * and calls the API again.
     */
    fun fetchFavoriteList(): Flow<ApiResponse<List<MerchantBrand>>> = flow {
        val result = createApi().getFavoriteMerchantBrands()
        emit(result)
    }

    fun getFavoriteResult(MerchantBrand: FavoriteMerchantBrandReq): Flow<ApiResponse<FavoriteMerchantBrandResult>> = flow {
        val result = createApi().favoriteMerchantBrand(MerchantBrand)
        emit(result)
    }
}
