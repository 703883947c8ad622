/*
 * Wraps four remote calls (channel list, paged recommendations, like and unlike) as cold flows
 * that each emit one ApiResponse. Each flow creates its service from the injected ApiFactory only
 * when collected, so every collection makes a fresh request. Failures are not caught here and
 * reach the collector.
 */
package com.briretia.paylater.moudle.main.data

import app.network.api.ApiService
import com.briretia.commonbiz.network.InspirationChannel
import com.briretia.commonbiz.network.InspirationLike
import com.briretia.commonbiz.network.InspirationResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InspirationRepo(private val apiFactory: ApiFactory) {

    fun fetchInspirationChannels(): Flow<ApiResponse<List<InspirationChannel>>> {
        return flow {
            val api = apiFactory.createService(ApiService::class.java)
            emit(api.getInspirationChannels())
        }
    }

    /**
     * All four arguments, nulls included, go unchanged to getInspiredRecommendations.
     */
    fun fetchInspirations(
        requestId: String?,
        offset: Int,
        refreshType: Int,
        channelId: String?
    ): Flow<ApiResponse<InspirationResult>> {
        return flow {
            val api = apiFactory.createService(ApiService::class.java)
            emit(api.getInspiredRecommendations(requestId, offset, refreshType, channelId))
        }
    }

    /**
     * Takes the same arguments as like but calls unlikeContent.
     */
    fun cancelLike(contentId: String, userId: String): Flow<ApiResponse<InspirationLike>> {
        return flow {
            val api = apiFactory.createService(ApiService::class.java)
            emit(api.unlikeContent(contentId, userId))
        }
    }

    fun like(contentId: String, userId: String): Flow<ApiResponse<InspirationLike>> {
        return flow {
            val api = apiFactory.createService(ApiService::class.java)
            emit(api.likeContent(contentId, userId))
        }
    }
}
