package com.briretia.paylater.moudle.me.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.network.api.ApiService
import com.briretia.commonbiz.network.MessagesInfo
import com.briretia.commonbiz.network.UnReadCount
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.Logger

class MessagesRepo(private val apiFactory: ApiFactory) {

    fun getUnReadCount() = unReadCount

    private val unReadCountData: MutableLiveData<Int> = MutableLiveData()
    private val unReadCount: LiveData<Int> = unReadCountData

    private fun createMessageApi() = apiFactory.createService(ApiService::class.java)

    fun fetchMessageList(limit: Int, scroll: String?): Flow<ApiResponse<MessagesInfo>> = flow {
        emit(
            createMessageApi().getMessages(limit, scroll)
        )
    }

    fun readMessage(messageId: String): LiveData<Resource<UnReadCount>> = flow {
        val response = createMessageApi().updateMessageStatus(messageId, "read")
        unReadCountData.postValue(response.data?.unreadCount ?: 0)
        emit(response)
    }.asFlowResource().asLiveData()

    fun deleteMessage(messageId: String): LiveData<Resource<UnReadCount>> = flow {
        val response = createMessageApi().updateMessageStatus(messageId, "delete")
        unReadCountData.postValue(response.data?.unreadCount ?: 0)
        emit(response)
    }.asFlowResource().asLiveData()

    fun readAllMessage(): LiveData<Resource<Any>> = flow {
        val response = createMessageApi().readAll()
        if (response.code == "SUCCESS") {
            unReadCountData.postValue(0)
        }
        emit(response)
    }.asFlowResource().asLiveData()

    fun setUnReadCount(unRead: Int) {
        unReadCountData.postValue(unRead)
    }

    fun readMessageWithoutResult(messageId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                val response = createMessageApi().updateMessageStatus(messageId, "read")
                unReadCountData.postValue(response.data?.unreadCount ?: 0)
            }.onFailure {
                Logger.d(it)
            }
        }
    }
}
