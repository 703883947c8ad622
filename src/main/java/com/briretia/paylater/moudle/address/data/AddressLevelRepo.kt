/*
 * Exposes the area-name lookup as a cold flow that requests and emits once per collection.
 */
package com.briretia.paylater.moudle.address.data

import app.network.api.ApiService
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.flow

class AddressLevelRepo(private val apiFactory: ApiFactory) {
    fun fetchAddressLevels(level1: String?, level2: String?, level3: String?) =
        flow<ApiResponse<List<String>>> {
            // All three levels, nulls included, pass through unchanged.
            val areas = apiFactory.createService(ApiService::class.java).getAreas(level1, level2, level3)
            emit(areas)
        }
}
