/*
 * Backs a merchant's inspiration screen. It pages through the merchant's inspiration list from
 * InspirationRepo, loads a separate recommended list, and sends like and unlike requests for
 * single items. Each request runs in viewModelScope on Dispatchers.IO and turns the repo call into
 * a flow whose success, error and running callbacks update the items and the LiveData fields the
 * screen observes. Paging keeps requestId, dataOffset, hasMore and loading between calls, so each
 * fetchInspirationList call continues where the last one stopped. Like changes mutate the
 * InspirationContent objects in place, then post the changed position, and with isObserve set they
 * are also published through SingletonMapLiveData.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.network.ItemTypeTitle
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.inspiration.data.InspirationRepo
import com.briretia.paylater.moudle.main.ui.SingletonMapLiveData
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The user repo is used only to read the current user id, and an empty id is sent when no user
 * info is present.
 */
class MerchantInspirationViewModel(
    private val inspirationRepo: InspirationRepo,
    private val userRepo: UserRepo,
) : BaseViewModel() {
    /**
     * Starts at LOADING so a loader shows before the first page arrives. It later becomes CONTENT,
     * or ERROR only while nothing has loaded.
     */
    val contentState = MutableLiveData<ViewType>(ViewType.LOADING)
    /**
     * Cursor taken from the last page's nextRequestId and sent with the next page request. It is
     * set only inside this class.
     */
    var requestId = ""
        private set

    var currentContent: InspirationContent? = null

    /**
     * Becomes false once a page returns an empty or null nextRequestId. After that,
     * fetchInspirationList returns at once.
     */
    private var hasMore = true
    var lastPosition = 0
    /**
     * Each page assigns the same inspirationList object, so observers get the whole accumulated
     * list and not just the new page.
     */
    val inspirationListState = MutableLiveData<List<InspirationContent>>()
    private val inspirationList = arrayListOf<InspirationContent>()
    /**
     * Position of an item whose like state changed. Both like and cancelLike post it.
     */
    val itemChangedPosition = MutableLiveData<Int>(0)
    /**
     * Number of items loaded so far. It is sent as the request offset and used as the first
     * dataIndex of the next page.
     */
    private var dataOffset = 0
    /**
     * Set true by the running callback and false on success or error. While it is true, new fetch
     * calls are dropped.
     */
    private var loading: Boolean = false
    var pageNumber = 1

    val recommendedState = MutableLiveData<ViewType>()
    var recommendId = ""

    var channel = ""
    var source = ""

    private val recommendedItems = arrayListOf<Any>()
    val recommendedListState = MutableLiveData<List<Any>>()

    /**
     * Posted only by like, never by cancelLike.
     */
    val likeChangedPosition = MutableLiveData<Int>()
    fun like(item: InspirationContent, position: Int, pageDeep: Int = 0, isObserve: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            inspirationRepo.like(
                item.id,
                userRepo.getUserInfo()?.userId ?: ""
            ).asFlowResource().onSuccess { it ->
                item.likeCount = it?.likeCount ?: item.likeCount
                item.currentUserLiked = true
                item.errorMsg = ""
                itemChangedPosition.postValue(position)
                likeChangedPosition.postValue(position)
                if(isObserve) {
                    // Publishes the channel, the page depth and the position with its item under
                    // fixed keys, so observers of the shared map can sync this item.
                    SingletonMapLiveData.getInstance().setValue(
                        mapOf(
                            Pair("inspiration_page_CHANNEL", channel),
                            Pair("inspiration_page_deep", pageDeep),
                            Pair("inspiration_like_content", Pair(position, item))
                        )
                    )
                }
            }.onError { _, _, errorMsg ->
                item.currentUserLiked = false
                // On failure the item is marked not liked and its count drops by one, so 11
                // becomes 10. The server message is kept on the item.
                item.likeCount -= 1
                item.errorMsg = errorMsg ?: ""
                itemChangedPosition.postValue(position)
                likeChangedPosition.postValue(position)
                if(isObserve){
                    SingletonMapLiveData.getInstance().setValue(
                        mapOf(
                            Pair("inspiration_page_CHANNEL", channel),
                            Pair("inspiration_page_deep", pageDeep),
                            Pair("inspiration_like_content", Pair(position, item))
                        )
                    )
                }
            }.collect()
        }
    }

    /**
     * Mirrors like. Success marks the item not liked; failure marks it liked and raises the count
     * by one. It never sets errorMsg and posts only itemChangedPosition.
     */
    fun cancelLike(item: InspirationContent, position: Int, pageDeep: Int = 0,isObserve: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            inspirationRepo.cancelLike(
                item.id,
                userRepo.getUserInfo()?.userId ?: ""
            ).asFlowResource().onSuccess { it ->
                item.likeCount = it?.likeCount ?: item.likeCount
                item.currentUserLiked = false
                itemChangedPosition.postValue(position)
                if(isObserve){
                    SingletonMapLiveData.getInstance().setValue(
                        mapOf(
                            Pair("inspiration_page_CHANNEL", channel),
                            Pair("inspiration_page_deep", pageDeep),
                            Pair("inspiration_like_content", Pair(position, item))
                        )
                    )
                }
            }.onError {_, _, _ ->
                item.currentUserLiked = true
                item.likeCount += 1
                itemChangedPosition.postValue(position)
                if(isObserve){
                    SingletonMapLiveData.getInstance().setValue(
                        mapOf(
                            Pair("inspiration_page_CHANNEL", channel),
                            Pair("inspiration_page_deep", pageDeep),
                            Pair("inspiration_like_content", Pair(position, item))
                        )
                    )

                }
            }.collect()
        }
    }

    fun fetchInspirationList(merchantBrandId: String, isRefresh: Boolean) {
        // Ignores the call while a page is loading or after the last page.
        if (loading) return
        if (!hasMore) return

        viewModelScope.launch(Dispatchers.IO) {
            inspirationRepo.fetchInspirationList(merchantBrandId, requestId,dataOffset, userRepo.getUserInfo()?.userId ?: ""
            ).asFlowResource()
                .onSuccess {
                    loading = false
                    it?.let {
                        requestId = it.nextRequestId
                        hasMore = !TextUtils.isEmpty(requestId)
                        // Numbers new items from the current offset. With dataOffset 20 and 5
                        // items, dataIndex runs 20 to 24 and the offset then becomes 25. Each item
                        // is tagged with the new nextRequestId, not the id used for this request.
                        var pos = dataOffset
                        it.recommendedContents.forEach { item->
                            item.dataIndex = pos
                            item.requestId = requestId
                            pos++
                        }
                        inspirationList.addAll(it.recommendedContents)
                        inspirationListState.value = inspirationList
                        dataOffset += it.recommendedContents.size
                    }
                    // Posted even when the response body is null.
                    contentState.postValue(ViewType.CONTENT)
                }.onError { _, _, _ ->
                    loading = false
                    // A failed later page leaves the shown list untouched. ERROR replaces only an
                    // empty screen.
                    if (inspirationList.isEmpty()) {
                        contentState.postValue(ViewType.ERROR)
                    }
                }.onRunning {
                    loading = true
                    if (inspirationList.isEmpty()) {
                        contentState.postValue(ViewType.LOADING)
                    }
                }.collect()
        }
    }

    /**
     * Loads contents for recommendId in one request, without any paging state.
     */
    fun fetchRecommendedContents() {
        viewModelScope.launch(Dispatchers.IO) {
            inspirationRepo.fetchRecommendedContents(
                recommendId
            )
                .asFlowResource()
                .onSuccess {
                    it?.let {
                        if (it.recommendedContents.isNotEmpty()) {
                            recommendedState.value = ViewType.CONTENT
                            // Each content gets its position in this response and the response's
                            // nextRequestId.
                            var index = 0
                            it.recommendedContents.forEach { content ->
                                content.dataIndex = index
                                content.requestId = it.nextRequestId
                                // Copies each image label's name and link onto its sku, when one
                                // exists, plus the image id and label id as text.
                                content.images.forEach { image->
                                    image.labels?.forEach { label->
                                        label.sku?.let {sku->
                                            sku.skuName = label.labelName
                                            sku.linkUrl = label.linkUrl
                                            sku.picId = "${image.id}"
                                            sku.labelId = "${label.id}"
                                        }
                                    }
                                }
                                // Brand numbering restarts at 0 for each content, so a content
                                // with 3 brands gets 0, 1 and 2.
                                var brandIndex = 0
                                content.merchantBrands?.forEach { item ->
                                    item.dataIndex = brandIndex
                                    brandIndex+=1
                                }
                                index += 1
                            }
                            // A title row built from a string resource goes in before the
                            // contents. Because the list mixes types, it is held as List<Any>.
                            recommendedItems.add(ItemTypeTitle(ResourceUtils.getString(ResourceIdsPrimary.idS3)))
                            recommendedItems.addAll(it.recommendedContents)
                            recommendedListState.value = recommendedItems
                        } else {
                            // EMPTY is set only when a response arrives with no contents. A null
                            // response changes no state.
                            recommendedState.value = ViewType.EMPTY
                        }
                    }
                }.onError { _, _, errorMsg ->
                    ToastHelper.showToast(errorMsg, ToastType.FAIL)
                    recommendedState.value = ViewType.ERROR
                }.onRunning {
                    recommendedState.value = ViewType.LOADING
                }.collect()
        }
    }

    /**
     * Returns null for any index outside the loaded list, such as index 3 when three items are
     * loaded.
     */
    fun getInspirationAt(index: Int): InspirationContent? {
        return if (!inspirationList.isEmpty() && index in 0 until inspirationList.size) {
            inspirationList[index]
        } else {
            null
        }
    }
}
