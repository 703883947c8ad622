/*
 * Base view model that sets or clears a merchant brand's favorite through FavoriteRepo and drives
 * a Lottie state controller from the request's progress. onFavoriteClick launches on the IO
 * dispatcher and sends ADD or REMOVE. It maps the running stage to state 1, success to 2 or 0, and
 * error to 3 or 0. Subclasses implement onFavoriteResult to react to a successful result.
 * favoriteLiveData is exposed for observers but never assigned in this class.
 */
package com.briretia.paylater.moudle.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.FavoriteMerchantBrandReq
import com.briretia.commonbiz.network.FavoriteMerchantBrandResult
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.utils.LottieStateController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

abstract class FavoriteRecordViewModel(
    private val favoriteRepo: FavoriteRepo,
) :
    BaseViewModel() {
    val favoriteLiveData = MutableLiveData<Resource<FavoriteMerchantBrandResult>>()

    fun onFavoriteClick(
        favoriteMerchantBrand: MerchantBrand,
        favoriteStates: LottieStateController?,
        isFavorite: Boolean,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // isFavorite true sends ADD and false sends REMOVE; for example, tapping an
            // unfavorited brand with isFavorite=true requests ADD. Nothing runs until the trailing
            // collect() subscribes to the flow.
            favoriteRepo.getFavoriteResult(
                FavoriteMerchantBrandReq(
                    favoriteMerchantBrand.id,
                    if (isFavorite) "ADD" else "REMOVE",
                ),
            )
                .asFlowResource()
                .onSuccess { result ->
                    favoriteStates?.playState(if (result?.isFavorite() == true) 2 else 0)
                    // Success plays state 2 only when the result reports favorited, otherwise 0; a
                    // null result also gives 0. Error plays 3 if the controller is still
                    // animating, otherwise 0.
                    onFavoriteResult(result = result, favoriteMerchantBrand = favoriteMerchantBrand)
                }
                .onError { code, code2, message ->
                    favoriteStates?.playState(if (favoriteStates.isAnimating()) 3 else 0)
                }.onRunning {
                    // A null controller skips every state change, but the request and the success
                    // callback still run.
                    favoriteStates?.playState(1)
                }
                .collect()
        }
    }

    /**
     * Called only from the success branch, on the IO coroutine, with a possibly null result.
     */
    abstract fun onFavoriteResult(
        result: FavoriteMerchantBrandResult?,
        favoriteMerchantBrand: MerchantBrand,
    )
}
