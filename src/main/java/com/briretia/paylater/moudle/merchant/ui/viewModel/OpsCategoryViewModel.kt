/*
 * Builds a merchant category screen for the current keyword: an optional sub-category header
 * followed by pages of merchant brands, exposed through LiveData. initData fetches the categories
 * and the first 50 brands together, and loadMoreData asks for another page at offset loadedCount
 * and appends it to the items already shown. Both hand the result to publishBrands, which rebuilds
 * the shared items list and updates the has-more flag. isLoading blocks a new request until the
 * current one succeeds or fails.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.commonbiz.network.Recommendation
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import com.dylanc.loadinghelper.ViewType
import items.SubCategoryItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class OpsCategoryViewModel(private val merchantRepo: MerchantRepo) : BaseViewModel() {
    var keyword = ""
    var isLoading = false
    private val mutableViewType = MutableLiveData<ViewType>()
    val viewType: MutableLiveData<ViewType> get() = mutableViewType
    private val items = mutableListOf<Any>()
    private val mutableItems = MutableLiveData<List<Any>>()
    val itemsLiveData: LiveData<List<Any>> = mutableItems
    private val mutableHasMore = MutableLiveData(false)
    /**
     * Set to the size of the most recent non-null page, and used as the offset by loadMoreData.
     */
    private var loadedCount=0
    fun initData() {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            // combine emits only after both flows have produced a value, so the category and brand
            // responses reach the handlers together as one success response.
            merchantRepo.category(keyword).combine(merchantRepo.merchantBrands(keyword, 50, 0)) { catRes, brandsRes ->
                ApiResponse.success(data = catRes to brandsRes)
            }.asFlowResource().onRunning {
                viewType.postValue(ViewType.LOADING)
            }.onSuccess {
                val subCats = it?.first?.data?.subCategories
                val list = mutableListOf<Any>()
                // The header item is added only when there are sub-categories, so an empty or
                // missing list leaves just the brands.
                if (!subCats.isNullOrEmpty()) {
                    list.add(SubCategoryItem(subCats))
                }
                val brands = it?.second?.data
                publishBrands(list, brands)
                viewType.postValue(ViewType.CONTENT)
                isLoading = false
            }.onError { _, _, _ ->
                viewType.postValue(ViewType.ERROR)
                isLoading = false
            }.collect()
        }
    }

    fun loadMoreData() {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            merchantRepo.merchantBrands(keyword, 50, loadedCount).asFlowResource().onSuccess {
                // A copy is passed because publishBrands clears items before adding the list back,
                // so passing items itself would leave it empty.
                publishBrands(items.toMutableList(), it)
                isLoading = false
            }.onError { _, _, _ ->
                isLoading = false
            }.collect()
        }
    }

    private fun publishBrands(list: MutableList<Any>, brands: List<MerchantBrand>?) {
        // A full page means more brands may be available
        val hasMore = if (brands == null) {
            false
        } else {
            loadedCount = brands.size
            // Exactly 50, the requested page size, means more may follow, so a page of 37 brands
            // sets it to false.
            val realHasMore = brands.size == 50
            list.addAll(brands.map { mb ->
                Recommendation(null, mb, "MERCHANT_BRAND")
            })
            realHasMore
        }
        items.clear()
        items.addAll(list)
        // Only brand recommendations are numbered, so a header followed by three brands gives
        // dataIndex values 0, 1 and 2.
        var pos = 0
        items.forEach {
            if (it is Recommendation) {
                val merchantBrand = it.merchantBrand ?: return@forEach
                merchantBrand.dataIndex = pos
                pos++
            }
        }
        mutableItems.postValue(items)
        mutableHasMore.postValue(hasMore)
    }

    fun hasMore() = mutableHasMore

    companion object
}
