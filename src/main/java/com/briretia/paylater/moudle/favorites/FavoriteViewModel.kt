/*
 * Loads favorite merchant brands through FavoriteRepo and exposes them as LiveData, together with
 * a loading flag and a ViewType that moves between LOADING, CONTENT, EMPTY and ERROR. A load
 * starts only through refreshAction; results are copied into the private merchantBrands list,
 * indexed, then published. The firstLoad flag limits the EnterFavorite event to the first finished
 * load. onFavoriteResult updates a brand's favorite flag, and item clicks are tracked before
 * opening the brand's action URL through DeepLinkHandler.
 */
package com.briretia.paylater.moudle.favorites

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass.Action
import proto.EventOuterClass.StatusMessage.Status

class FavoriteViewModel(
    private val repo: FavoriteRepo,
    private val deepLinkHandler: DeepLinkHandler
) : FavoriteRecordViewModel(repo) {
    /**
     * False while the request is running and true once it ends in success or error, so it reads as
     * a finished flag.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val viewTypeLiveData = MutableLiveData(ViewType.LOADING)
    private val merchantBrands = mutableListOf<MerchantBrand>()
    val merchantBrandsLiveData = MediatorLiveData<List<MerchantBrand>>()
    /**
     * The fetch function is private, so this lambda is how callers start or repeat a load.
     */
    val refreshAction = {
        fetchFavoriteMerchantList()
    }

    // The EnterFavorite event is only reported for the first load
    var firstLoad = true

    private fun fetchFavoriteMerchantList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The onSuccess, onError and onRunning handlers only register; the request runs when
            // f.collect() is called below.
            val f = repo.fetchFavoriteList().asFlowResource()
                .onSuccess {
                    loadingLiveData.postValue(true)
                    if (it.isNullOrEmpty()) {
                        viewTypeLiveData.postValue(ViewType.EMPTY)
                        if (firstLoad) {
                            AnalyticsEvents.trackEvent(
                                Action.EnterFavorite,
                                statusMessage = StatusMessage(Status.Success),
                                extraData = mapOf("isEmpty" to "true")
                            )
                        }
                    } else {
                        it.forEach {
                            it.isFavorite = true
                        }
                        // Clearing first makes a refresh replace the earlier list instead of
                        // appending to it.
                        merchantBrands.clear()
                        merchantBrands.addAll(it)
                        // Each brand gets its list position as dataIndex, so with three brands the
                        // third gets 2.
                        merchantBrands.forEachIndexed { index, result ->
                            result.isFavorite = true
                            result.dataIndex = index
                        }
                        merchantBrandsLiveData.value = merchantBrands
                        viewTypeLiveData.postValue(ViewType.CONTENT)
                        if (firstLoad) {
                            AnalyticsEvents.trackEvent(
                                Action.EnterFavorite,
                                statusMessage = StatusMessage(Status.Success),
                                extraData = mapOf("isEmpty" to "false")
                            )
                        }
                    }
                    // Cleared after any finished load, success or error, so a later refresh sends
                    // no EnterFavorite event.
                    firstLoad = false
                }
                .onError { error, stateCode, message ->
                    loadingLiveData.postValue(true)
                    viewTypeLiveData.postValue(ViewType.ERROR)
                    // A failed first load is reported as a Failure with the server message and
                    // code, and isEmpty set to true.
                    if (firstLoad) {
                        AnalyticsEvents.trackEvent(
                            Action.EnterFavorite,
                            statusMessage = StatusMessage(
                                Status.Failure,
                                description = message,
                                statusCode = stateCode
                            ),
                            extraData = mapOf("isEmpty" to "true")
                        )
                    }
                    firstLoad = false
                }
                .onRunning {
                    loadingLiveData.postValue(false)
                }

            f.collect()
        }
    }

    override fun onFavoriteResult(
        result: FavoriteMerchantBrandResult?,
        merchantBrand: MerchantBrand
    ) {
        // A null result leaves the brand's flag untouched and sends no event; otherwise the flag
        // follows the server's answer and the event says save or cancel.
        result?.let {
            merchantBrand.isFavorite = it.isFavorite
            AnalyticsEvents.trackEvent(
                name = Action.FavoriteIconClick,
                extraData = mapOf(
                    "status" to if (it.isFavorite) "save" else "cancel",
                    "merchantBrandId" to it.merchantBrandId
                )
            )
        }
    }

    fun onItemClick(result: MerchantBrand, index: Int) {
        // opsCategoryName joins categories with commas, so Food and Travel become "Food,Travel",
        // and is null when the brand has no category list; the event is tracked before the deep
        // link is handled.
        AnalyticsEvents.trackEvent(
            name = Action.MerchantBrandClick,
            extraData = mapOf(
                "merchantBrandIndex" to index.toString(),
                "merchantBrandId" to result.id,
                "opsCategoryName" to result.opsCategories?.joinToString(",")
            ),
            immediately = true
        )
        viewModelScope.launch(Dispatchers.IO) {
            deepLinkHandler.handleUrlString(url = result.actionUrl)
        }
    }
}
