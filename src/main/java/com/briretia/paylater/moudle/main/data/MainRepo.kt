/*
 * Offers two remote fetches as cold flows: the plugin script as a raw ResponseBody, and the
 * reminder check wrapped in ApiResponse. It also holds a reminders LiveData that this class never
 * writes.
 */
package com.briretia.paylater.moudle.main.data

import androidx.lifecycle.MutableLiveData
import app.network.api.ApiService
import com.briretia.commonbiz.network.ReminderResp
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import logging.Logger
import okhttp3.ResponseBody

class MainRepo(private val apiFactory: ApiFactory) {
    // Errors are only logged; the flow then completes without emitting.
    fun fetchWebJs(): Flow<ResponseBody> {
        // Unlike the other fetch, the service is created when this method is called rather than on
        // collection, and the bound reference becomes a flow with a single value.
        return apiFactory.createService(ApiService::class.java)::getPluginJs.asFlow()
            .catch { e -> Logger.d(e) }
    }

    fun fetchReminders(): Flow<ApiResponse<ReminderResp>> {
        return flow {
            val api = apiFactory.createService(ApiService::class.java)
            // No catch here, so failures reach the collector.
            emit(api.checkRemindAddTask())
        }
    }

    val reminders = MutableLiveData<ReminderResp>()
}
