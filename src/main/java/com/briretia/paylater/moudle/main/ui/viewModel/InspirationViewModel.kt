/*
 * Holds the list of inspiration channels, starting with one default channel whose name comes from
 * string resources, and appends the channels fetched from the repo after it.
 * fetchInspirationChannels returns early once more than the default entry is present, so the
 * fetched channels are added only until one load succeeds.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.InspirationChannel
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.main.data.InspirationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InspirationViewModel(
    private val inspirationRepo: InspirationRepo
) : BaseViewModel() {

    val message = MutableLiveData<String>()
    /**
     * The list starts with exactly one entry, so a size of 1 means only the default channel is
     * present.
     */
    val channels = MutableLiveData<List<InspirationChannel>>(mutableListOf(InspirationChannel(null, ResourceUtils.getString(ResourceIdsPrimary.defaultChannelName))))


    fun fetchInspirationChannels() {
        // Channels beyond the default one are already loaded
        if ((channels.value?.size ?: 0) > 1) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Errors and the running state are ignored, so a failed request leaves only the
            // default channel, and a later call can try again.
            inspirationRepo.fetchInspirationChannels().asFlowResource()
                .onSuccess { result ->
                    result?.let {
                        val value = (channels.value ?: mutableListOf()) as MutableList<InspirationChannel>
                        // The size check is repeated here so that an overlapping request which
                        // finds the list already filled adds nothing.
                        if (value.size <= 1) {
                            // The existing list is extended in place, which keeps the default
                            // channel at index 0 ahead of the fetched ones.
                            value.addAll(result)
                            channels.setValue(value)
                        }
                    }
                }
                .onError { _, _, _ ->

                }
                .onRunning {

                }.collect()
        }
    }
}
