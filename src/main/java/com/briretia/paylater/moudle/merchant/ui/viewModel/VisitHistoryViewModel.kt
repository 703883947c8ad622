/*
 * Keeps a merchant visit history list for a screen. loadData fetches grouped history on the IO
 * dispatcher, flattens each group's brands into one list and publishes it with a loading flag and
 * a view state. deleteHistory's onSuccess handler empties that same list and shows the empty view.
 * Both paths change the one backing list, so observers get the same list instance each time.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.HistoryGroup
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.merchant.data.MerchantHistory
import com.briretia.paylater.moudle.merchant.data.MerchantRepo
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class VisitHistoryViewModel(
    private val repo: MerchantRepo
) : BaseViewModel() {
    /**
     * Posted true once a fetch ends, after either success or failure.
     */
    val loading = MutableLiveData<Boolean>()
    val viewState = MutableLiveData(ViewType.LOADING)
    private val visits: MutableList<MerchantHistory> = arrayListOf()
    private val visitsLiveData = MutableLiveData<List<MerchantHistory>>(visits)
    val visitsData: LiveData<List<MerchantHistory>> = visitsLiveData
    /**
     * Lambda that reloads the whole list.
     */
    val refreshAction = { loadData(true) }

    fun deleteHistory() = repo.deleteVisitHistory().asFlowResource().onSuccess {
        visits.clear()
        visitsLiveData.postValue(visits)
        viewState.postValue(ViewType.EMPTY)
    }

    fun loadData(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Collects the flow on the IO dispatcher, which is why every update below uses
            // postValue instead of setValue.
            repo.fetchVisitHistory().asFlowResource().collect(object : FlowCollector<Resource<List<HistoryGroup>>> {
                override suspend fun emit(value: Resource<List<HistoryGroup>>) {
                    when (value.status) {
                        Status.SUCCESS -> {
                            loading.postValue(true)
                            // Cleared first so that a reload replaces the list rather than
                            // appending to it.
                            visits.clear()
                            // Running position across all groups: groups of 2 and 3 brands give
                            // dataIndex 0 to 4, and only positions 0 and 2 carry a date.
                            var index = 0
                            value.data?.forEach { group ->
                                group.merchantBrands.forEachIndexed { subIndex, brand ->
                                    brand.dataIndex = index
                                    // Only the first brand of a group carries the group's date
                                    visits.add(MerchantHistory(if (subIndex == 0) group.date else null, brand))
                                    index++
                                }
                            }
                            visitsLiveData.postValue(visits)
                            viewState.postValue(if (visits.size > 0) ViewType.CONTENT else ViewType.EMPTY)
                        }
                        // On failure the previous list is left as it was; only the view state
                        // changes.
                        Status.FAILED -> {
                            loading.postValue(true)
                            viewState.postValue(ViewType.ERROR)
                        }
                        else -> {}
                    }
                }
            })
        }
    }
}
