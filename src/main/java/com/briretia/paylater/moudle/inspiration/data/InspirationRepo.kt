/*
 * Wraps four inspiration API calls (recommended list, like, unlike and related contents) in cold
 * Flows. Each Flow gets an ApiService from the shared ApiFactory and emits that call's single
 * response. Nothing is requested until a caller collects the Flow.
 */
package com.briretia.paylater.moudle.inspiration.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.InspirationLike
import com.briretia.commonbiz.network.InspirationResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InspirationRepo(private val apiFactory: ApiFactory) {

    /**
     * Builds the service through the factory on every call. None of it is cached in this
     * repository.
     */
    fun inspirationApi(): ApiService = apiFactory.createService(ApiService::class.java)

    fun fetchInspirationList(
        merchantBrandId: String,
        requestId: String?,
        offset: Int?,
        userId: String
    ): Flow<ApiResponse<InspirationResult>> {
        // The request runs only when the Flow is collected, and every collection sends a fresh
        // request. Null requestId or offset values are passed through to the API unchanged.
        return flow { emit(inspirationApi().getRecommendedContents(merchantBrandId, requestId, offset, userId)) }
    }

    fun like(contentId: String, userId: String): Flow<ApiResponse<InspirationLike>> {
        return flow { emit(apiFactory.createService(ApiService::class.java).likeContent(contentId, userId)) }
    }

    fun cancelLike(contentId: String, userId: String): Flow<ApiResponse<InspirationLike>> {
        return flow { emit(apiFactory.createService(ApiService::class.java).unlikeContent(contentId, userId)) }
    }

    fun fetchRecommendedContents(contentId: String): Flow<ApiResponse<InspirationResult>> {
        return flow { emit(apiFactory.createService(ApiService::class.java).getRelatedContents(contentId)) }
    }
}
