/*
 * Loads messages page by page from MessagesRepo and exposes the list, paging flags and
 * screen-state flags as LiveData for a view to observe. refreshAction starts again from a null
 * scroll cursor and replaces the accumulated list, while loadMoreAction appends the next page
 * using the cursor from the previous response. The fetching flag is set while the flow is running
 * and turns away new calls. refreshing also acts as a gate: a load-more starts only while it is
 * not false. The unread count and read-all requests are passed straight through from the repo.
 */
package com.briretia.paylater.moudle.me.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.MessageItem
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class MessagesViewModel(val repo: MessagesRepo) : BaseViewModel() {

    val pageSize = 50

    val loading = MutableLiveData(false)
    val empty = MutableLiveData(true)
    val error = MutableLiveData(false)
    val loadMoreFinished = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val refreshFinished = MutableLiveData<Boolean>()
    val messages = MediatorLiveData<List<MessageItem>>()

    val unreadCount: LiveData<Int> = repo.getUnReadCount()

    private val messageList = ArrayList<MessageItem>()
    private var fetching = false
    private var scroll: String? = null
    val refreshAction: () -> Unit = { fetchMessageList(true) }
    val loadMoreAction: () -> Unit = { fetchMessageList(false) }

    private fun fetchMessageList(isRefresh: Boolean) {
        if (fetching) return
        if (isRefresh) {
            scroll = null
            refreshing.postValue(true)
        } else {
            // A load-more is skipped only when refreshing is exactly false; the initial null value
            // still lets it through.
            if (refreshing.value == false) {
                return
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            repo.fetchMessageList(size = pageSize, scroll = scroll)
                .asFlowResource()
                .onSuccess { info ->
                    fetching = false
                    (if (isRefresh) {
                        if (info != null) {
                            scroll = info.scroll
                            // A refresh replaces the list, while a load-more below appends to it;
                            // messages receives the same ArrayList instance each time.
                            messageList.clear()
                            messageList.addAll(info.messages)
                            messages.value = messageList
                        }
                        // The branch yields either refreshFinished or loadMoreFinished, and that
                        // flag is then set to true.
                        refreshFinished
                    } else {
                        refreshing.postValue(true)
                        if (info != null) {
                            scroll = info.scroll
                            messageList.addAll(info.messages)
                            messages.value = messageList
                            // A short page ends paging: 30 items against a pageSize of 50 posts
                            // false, which blocks further load-more calls until the next refresh.
                            refreshing.postValue(info.messages.size >= pageSize)
                        }
                        loadMoreFinished
                    }).value = true

                    if (info?.messages?.isNotEmpty() == true) {
                        loading.postValue(false)
                        empty.postValue(true)
                        error.postValue(false)
                    } else {
                        if (isRefresh) {
                            loading.postValue(true)
                            empty.postValue(false)
                        } else {
                            loading.postValue(false)
                            empty.postValue(true)
                        }
                        error.postValue(false)
                    }
                }
                .onError { _, _, _ ->
                    fetching = false
                    if (isRefresh) {
                        refreshFinished.value = true
                    } else {
                        loadMoreFinished.value = true
                        refreshing.postValue(true)
                    }
                    val value = messages.value
                    // error is raised only when nothing has been loaded yet; if rows are already
                    // shown, a failed page leaves error false.
                    if (value.isNullOrEmpty()) {
                        loading.postValue(false)
                        empty.postValue(true)
                        error.postValue(true)
                    } else {
                        loading.postValue(false)
                        empty.postValue(true)
                        error.postValue(false)
                    }
                }
                .onRunning {
                    fetching = true
                    if (!isRefresh) {
                        // While a load-more runs, refreshing is false, so the gate above rejects
                        // another load-more.
                        refreshing.postValue(false)
                    }
                }.collect()
        }
    }

    /**
     * Exposes the repo's read-all request result as LiveData for the caller to observe.
     */
    fun getResourceLiveData(): LiveData<Resource<Any>> {
        return repo.readAllMessage()
    }
}
