/*
 * Drives a paged feed of inspiration content. fetchInspirations pulls a page from InspirationRepo
 * on the IO dispatcher, stamps each item with paging and display data, and publishes the list and
 * view states through LiveData fields the UI observes. The Resource flow routes to showLoading,
 * showEmpty or showError, which read loadType, hasMore and the current list to decide whether the
 * whole screen or only the load-more footer changes. fetchJob stops fetches from overlapping, and
 * nextRequestId and dataIndex carry paging state between calls until a loadType 0 refresh resets
 * them. like and cancelLike update one item and report its position through itemChanged.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.InspirationContent
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.showToastRes
import com.briretia.paylater.moudle.main.data.InspirationRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SubInspirationViewModel(
    private val userRepo: UserRepo,
    private val inspirationRepo: InspirationRepo,
) : BaseViewModel() {

    var loadType = 0 //0 下拉刷新 1 加载更多
        private set

    /**
     * Cursor taken from the last successful page and sent with the next request; a loadType 0
     * refresh sets it to null before launching.
     */
    var nextRequestId: String? = null
        private set

    /**
     * Running position stamped onto each item across pages: if a refresh returns 10 items they get
     * 0 to 9, and the next load-more page starts at 10.
     */
    private var dataIndex = 0

    val refreshState = MutableLiveData<Boolean>()

    /**
     * Gates load-more in fetchInspirations. It is cleared while a request is loading or when a
     * load-more page comes back short, and set again after non-empty data or an error.
     */
    private var hasMore = false

    val loadMoreState = MutableLiveData<Boolean>()

    val inspirations = MutableLiveData<List<InspirationContent>>()

    val itemChanged = MutableLiveData<Int>()

    val mainViewType = MutableLiveData<ViewType>()

    val subViewType = MutableLiveData<ViewType>()

    private var fetchJob: Job? = null

    /**
     * The default refresh reloads the given channel from scratch with loadType 0; only this class
     * can replace it.
     */
    var refreshCallback: (channelId: String?) -> Unit =
        { channelId -> fetchInspirations(channelId, 0) }
        private set

    private fun showLoading() {
        // Clearing hasMore for the duration stops a second load-more until the result arrives.
        loadMoreState.value = false
        hasMore = false
        // The screen-wide LOADING view appears only when nothing is listed yet; with items shown,
        // only load-more gets a footer LOADING, and a refresh keeps the list visible.
        if (inspirations.value.isNullOrEmpty()) {
            mainViewType.postValue(ViewType.LOADING)
        } else if (loadType == 1) {
            subViewType.value = ViewType.LOADING
        }
    }

    private fun showEmpty() {
        if (inspirations.value.isNullOrEmpty()) {

            // An empty list turns the whole screen to EMPTY, but only for loadType 0 or 2.
            if (loadType == 2 || loadType == 0) {
                mainViewType.postValue(ViewType.EMPTY)
            }
        } else {
            // With items already shown, load-more ends with an EMPTY footer and hasMore false,
            // while any other load type shows only the no-more-data toast.
            loadMoreState.value = true
            if (loadType == 1) {
                subViewType.value = ViewType.EMPTY
                hasMore = false
            } else {
                showToastRes(ResourceIdsPrimary.noMoreDataToast)
            }
        }
        // Cancelling makes fetchJob inactive, so the guard at the start of fetchInspirations
        // admits the next call.
        fetchJob?.cancel()
    }

    private fun showError() {
        refreshState.value = true
        if (inspirations.value.isNullOrEmpty()) {
            mainViewType.postValue(ViewType.ERROR)
        } else {
            loadMoreState.value = true
            // Setting hasMore lets a later load-more retry with the same cursor, since
            // nextRequestId was not advanced.
            hasMore = true
            if (loadType == 1) {
                subViewType.value = ViewType.ERROR
            }
        }
        fetchJob?.cancel()
    }

    fun like(item: InspirationContent, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            inspirationRepo.like(item.id, userRepo.getUserInfo()?.userId ?: "")
                .asFlowResource()
                .onSuccess {
                    // The count from the response is used when present; otherwise the local count
                    // stays. Posting the position lets observers refresh just that item.
                    item.likeCount = it?.likeCount ?: item.likeCount
                    item.currentUserLiked = true
                    itemChanged.postValue(position)
                }
                .onError { _, _, _ ->
                    item.currentUserLiked = false
                    // On failure the item is marked not liked and its count drops by one.
                    item.likeCount -= 1
                    itemChanged.postValue(position)
                }.collect()
        }
    }

    fun cancelLike(item: InspirationContent, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            inspirationRepo.cancelLike(item.id, userRepo.getUserInfo()?.userId ?: "")
                .asFlowResource()
                .onSuccess {
                    item.likeCount = it?.likeCount ?: item.likeCount
                    item.currentUserLiked = false
                    itemChanged.postValue(position)
                }
                .onError { _, _, _ ->
                    item.currentUserLiked = true
                    item.likeCount += 1
                    itemChanged.postValue(position)
                }.collect()
        }
    }

    fun fetchInspirations(channelId: String?, loadType: Int) {
        val job = fetchJob
        // Only one fetch runs at a time. A call made while fetchJob is active is dropped, not
        // queued, whatever its loadType.
        if (job?.isActive == true) return
        this@SubInspirationViewModel.loadType = loadType
        if (loadType == 0) {
            nextRequestId = null
            dataIndex = 0
        } else if (loadType == 1 && !hasMore) {
            return
        }
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            inspirationRepo.fetchInspirations(
                nextRequestId = nextRequestId,
                dataIndex = dataIndex,
                pageSize = this@SubInspirationViewModel.loadType,
                channelId
            )
                .asFlowResource()
                .onSuccess { data ->
                    refreshState.value = true
                    // A null page or one with no contents goes to showEmpty, which chooses between
                    // the empty screen, the footer and the toast.
                    if (data != null && data.recommendedContents.isNotEmpty()) {
                        mainViewType.postValue(ViewType.CONTENT)
                        loadMoreState.value = true
                        hasMore = true
                        nextRequestId = data.nextRequestId
                        data.recommendedContents.forEach { content ->
                            content.dataIndex = dataIndex++
                            content.requestId = nextRequestId
                            content.channelId = channelId ?: "all"
                            // Counts image labels that carry a sku across all images of the item,
                            // filling each sku from its label and image.
                            var size = 0
                            content.images.forEach { image ->
                                image.labels?.forEach { label ->
                                    label.sku?.let {
                                        size++
                                        it.skuName = label.labelName
                                        it.linkUrl = label.linkUrl
                                        it.picId = image.id.toString()
                                        it.labelId = label.id.toString()
                                    }
                                }
                            }
                            val vSize = content.similarProducts?.size ?: 0

                            val brandSize = content.merchantBrands?.size ?: 0

                            // Button text follows a priority order: skus, then similar products,
                            // then brands. For example, 3 skus give the multiple-sku text
                            // formatted with 3 whatever the products; 0 skus, 0 similar products
                            // and 1 brand give the single-brand text; none of these gives an empty
                            // name.
                            val buttonName = when {
                                size != 0 -> {
                                    when {
                                        size > 1 -> {
                                            ResourceUtils.getString(ResourceIdsPrimary.multipleSkuButtonText, size)
                                        }
                                        size == 1 -> {
                                            ResourceUtils.getString(ResourceIdsPrimary.singleSkuButtonText)
                                        }
                                        else -> {
                                            ""
                                        }
                                    }
                                }
                                vSize != 0 -> {
                                    ResourceUtils.getString(ResourceIdsPrimary.similarProductsButtonText)
                                }
                                brandSize != 0 -> {
                                    if (brandSize > 1) {
                                        ResourceUtils.getString(ResourceIdsPrimary.multipleBrandsButtonText)
                                    } else {
                                        ResourceUtils.getString(ResourceIdsPrimary.singleBrandButtonText)
                                    }
                                }
                                else -> {
                                    ""
                                }
                            }
                            content.contentButtonName = buttonName
                            // Brands are numbered by position within their own item, starting at 0
                            // for each item.
                            content.merchantBrands?.forEachIndexed { brandIndex, merchantBrand ->
                                merchantBrand.dataIndex = brandIndex
                            }
                        }

                        // The list is replaced with this page's items only, not appended to
                        // earlier pages.
                        inspirations.value = data.recommendedContents
                        if (this@SubInspirationViewModel.loadType == 1) {
                            subViewType.value = ViewType.CONTENT
                        }
                        fetchJob?.cancel()

                        // A page of fewer than 10 items is treated as the last one. showEmpty then
                        // sees a non-empty list, so a load-more sets hasMore false and shows the
                        // EMPTY footer, while a refresh shows the toast.
                        if (data.recommendedContents.size < 10) {
                            showEmpty()
                        }
                    } else {
                        showEmpty()
                    }
                }.onError { _, _, _ ->
                    showError()
                }.onRunning {
                    // Errors and running states go to showError and showLoading, which pick the
                    // screen or footer views from loadType and the current list.
                    showLoading()
                }.collect()
        }
    }
}
