/*
 * Loads offline outlets matching the current keyword into one list that observers see through
 * outletsLiveData. It posts loading, content or error view states and a refreshing flag. The
 * refreshAction lambda lets a refresh control call loadData.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.OfflineOutlet
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OfflineOutletsViewModel(private val merchantRepo: MerchantRepo) : BaseViewModel() {
    var keyword: String? = null
    val refreshing = MutableLiveData<Boolean>()
    val viewState = MutableLiveData(ViewType.LOADING)
    private val outlets = mutableListOf<OfflineOutlet>()
    /**
     * The same list instance is posted every time, so observers always get the mutated object
     * rather than a copy.
     */
    private val mutableOutlets = MutableLiveData<MutableList<OfflineOutlet>>(outlets)
    val outletsLiveData: LiveData<MutableList<OfflineOutlet>> = mutableOutlets
    val refreshAction: () -> Unit = {
        loadData(true)
    }

    fun loadData(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null keyword is sent as an empty string. Collection runs on the IO dispatcher,
            // which is why every update uses postValue.
            merchantRepo.fetchOfflineOutlets(keyword ?: "").asFlowResource().collect { value ->
                when (value.status) {
                    Status.SUCCESS -> {
                        refreshing.postValue(true)
                        // Success replaces the whole list. Null data leaves the list empty, and
                        // the view still switches to CONTENT.
                        outlets.clear()
                        val data = value.data
                        if (data != null) {
                            outlets.addAll(data)
                        }
                        mutableOutlets.postValue(outlets)
                        viewState.postValue(ViewType.CONTENT)
                    }
                    // On failure, the previously loaded outlets stay in the list and only the view
                    // state changes. Any other status is ignored.
                    Status.FAILED -> {
                        refreshing.postValue(true)
                        viewState.postValue(ViewType.ERROR)
                    }
                    else -> Unit
                }
            }
        }
    }
}
