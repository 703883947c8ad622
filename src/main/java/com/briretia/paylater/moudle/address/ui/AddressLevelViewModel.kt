/*
 * Loads area names for one address level, turns them into selectable Area items, and publishes
 * them with the chosen index and a loading, content or error state through LiveData. Each fetched
 * list is cached by level number, so showCachedLevel can redisplay it without a request.
 * selectItem marks a choice on the cached Area objects themselves.
 */
package com.briretia.paylater.moudle.address.ui

import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.Area
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.paylater.moudle.address.data.AddressLevelRepo
import com.dylanc.loadinghelper.ViewType

class AddressLevelViewModel(private val repo: AddressLevelRepo) : BaseViewModel() {
    val areas = MutableLiveData<List<Area>>()
    val selectedPosition = MutableLiveData<Int>()
    /**
     * Keys are level numbers; the clearing loop in selectItem counts on deeper levels having
     * consecutive larger keys.
     */
    val areaCache = hashMapOf<Int, List<Area>>()
    val viewType = MutableLiveData(ViewType.LOADING)

    private fun updateSelectedPosition(it: List<Area>) {
        // There is no break, so if several items are selected the last index wins, and if none is
        // selected the old value stays.
        for ((i, a) in it.withIndex()) {
            if (a.isSelected) {
                selectedPosition.value = i
            }
        }
    }

    fun fetchAddressLevels(
        level1: String?,
        level2: String?,
        level3: String?,
        selectedContent: String?,
        level: Int
    ) = repo.fetchAddressLevels(level1, level2, level3).asFlowResource().onSuccess {
        it?.let { names ->
            viewType.value = ViewType.CONTENT
            val tempAreas = mutableListOf<Area>()
            // This local shadows the LiveData and stays -1 when nothing matches, so the published
            // selection is then left untouched.
            var selectedPosition = -1
            if (selectedContent.isNullOrBlank()) {
                names.forEach {
                    tempAreas.add(Area(it))
                }
            } else {
                names.forEachIndexed { index, name ->
                    if (selectedContent == name) {
                        tempAreas.add(Area(name, true))
                        selectedPosition = index
                    } else {
                        tempAreas.add(Area(name))
                    }
                }
            }
            // Appends the saved entry as an extra unselected item when its level matches this one
            // and its name is not blank.
            AppBridge.instance.bridge().savedLevel()?.let { lq ->
                if (level == lq.first && lq.second.isNotBlank()) {
                    tempAreas.add(Area(lq.second))
                }
            }
            areaCache[level] = tempAreas
            areas.value = tempAreas
            if (selectedPosition > -1) {
                this@AddressLevelViewModel.selectedPosition.value = selectedPosition
            }
        } ?: run {
            viewType.value = ViewType.ERROR
        }
    }.onError { _, _, _ ->
        viewType.value = ViewType.ERROR
    }.onRunning {
        viewType.value = ViewType.LOADING
    }

    fun showCachedLevel(level: Int): Boolean {
        return areaCache[level]?.also { array ->
            areas.value = array
            updateSelectedPosition(array)
        }?.isNotEmpty() == true
    }

    fun selectItem(level: Int, position: Int, clearDeeper: Boolean = false) {
        areaCache[level]?.let { areaList ->
            areaList.forEachIndexed { index, area ->
                area.isSelected = index == position
            }
            if (clearDeeper) {
                // 选中某级area时如果更深层的area列表已经存在对其进行清除
                if (areaCache.size > level) {
                    ((level + 1) until (areaCache.size + 1)).forEach {
                        areaCache.remove(it)
                    }
                }
            } else {
                // Only this branch republishes areas; with clearDeeper the marks change without a
                // new value being set.
                areas.value = areaList
            }
        }
    }
}
