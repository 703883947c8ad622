/*
 * Wraps each merchant-related ApiService call in a cold Flow that emits a single ApiResponse.
 * Nothing runs until the flow is collected. Each collection obtains a service from the injected
 * ApiFactory and emits that call's result, so collecting the same flow twice sends two requests.
 * The repo holds no state between calls.
 */
package com.briretia.paylater.moudle.merchant.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.Category
import com.briretia.commonbiz.network.HistoryGroup
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.OfflineOutlet
import com.briretia.commonbiz.network.Sku
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.flow

class MerchantRepo(
    private val apiFactory: ApiFactory,
) {
    /**
     * An exception thrown by the service call reaches the collector rather than being emitted as a
     * response.
     */
    fun category(id: String) = flow<ApiResponse<Category>> {
        val apiService: ApiService = apiFactory.createService(ApiService::class.java)
        emit(apiService.getCategory(id))
    }

    fun deleteVisitHistory() = flow<ApiResponse<Any>> {
        val apiService: ApiService = apiFactory.createService(ApiService::class.java)
        emit(apiService.clearContentHistories())
    }

    fun fetchNewMerchantInfo(merchantBrandId: String) = flow<ApiResponse<MerchantBrand>> {
        val apiService: ApiService = apiFactory.createService(ApiService::class.java)
        emit(
            apiService.getMerchantBrand(merchantBrandId)
        )
    }

    /**
     * The nullable id, sortBy and order are passed through unchanged, and offset comes before
     * limit in the same order getProducts receives them.
     */
    fun fetchNewMerchantSkuList(
        merchantBrandId: String?,
        offset: Int,
        limit: Int,
        sortBy: String?,
        order: String?,
    ) = flow<ApiResponse<List<Sku>>> {
        val apiService: ApiService = apiFactory.createService(ApiService::class.java)
        emit(
            apiService.getProducts(merchantBrandId, offset, limit, sortBy, order)
        )
    }

    fun fetchOfflineOutlets(merchantId: String) = flow<ApiResponse<List<OfflineOutlet>>> {
        val apiService: ApiService = apiFactory.createService(ApiService::class.java)
        emit(apiService.getOfflineOutlets(merchantId))
    }

    fun fetchVisitHistory() = flow<ApiResponse<List<HistoryGroup>>> {
        val apiService: ApiService = apiFactory.createService(ApiService::class.java)
        emit(apiService.getContentHistories())
    }

    /**
     * Here limit precedes offset, which matches the argument order given to getMerchantBrands but
     * is the reverse of fetchNewMerchantSkuList.
     */
    fun merchantBrands(
        categoryId: String,
        limit: Int,
        offset: Int,
    ) = flow<ApiResponse<List<MerchantBrand>>> {
        val apiService: ApiService = apiFactory.createService(ApiService::class.java)
        emit(apiService.getMerchantBrands(categoryId, limit, offset))
    }
}
