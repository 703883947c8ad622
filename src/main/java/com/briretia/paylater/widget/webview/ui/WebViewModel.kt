/*
 * Holds the web screen's UI state as LiveData and passes bridge calls for proxied requests and
 * tracking on to WebViewRepo, together with the dsbridge handler a. Titles are posted only after
 * enableTitle(true). updateVisibility switches between a primary and a secondary element, and a
 * pinned primary element blocks the switch to the secondary one.
 */
package com.briretia.paylater.widget.webview.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.paylater.widget.webview.data.WebViewRepo
import java.util.HashMap
import wendu.dsbridge.CompletionHandler as a

class WebViewModel(
        private val webViewRepo: WebViewRepo
) : BaseViewModel() {

    private var titleEnabled: Boolean = false
    var isPinned: Boolean = false
    val titleData = MutableLiveData<String>()
    val primaryVisibility = MutableLiveData<Int>(View.GONE)
    val secondaryVisibility = MutableLiveData<Int>(View.GONE)
    val canGoBack = MutableLiveData<Boolean>(false)
    val canGoForward = MutableLiveData<Boolean>(false)
    suspend fun proxyRequest(map: HashMap<*, *>?, handler: a<Any>) {
        webViewRepo.proxyRequest(map, handler)
    }

    fun enableTitle(enabled: Boolean) {
        titleEnabled = enabled
    }

    suspend fun trackingEvent(map: HashMap<*, *>?, handler: a<Any>) {
        webViewRepo.trackingEvent(map, handler)
    }

    /**
     * Type 1 shows primary and sets the pin from forcePinned. Type 2 shows secondary only while
     * unpinned. Any other type hides both and leaves the pin as it is. For example,
     * updateVisibility(1, true) followed by updateVisibility(2) keeps primary visible.
     */
    fun updateVisibility(type: Int, forcePinned:Boolean = false) {
        when (type) {
            1 -> {
                isPinned = forcePinned
                primaryVisibility.postValue(View.VISIBLE)
                secondaryVisibility.postValue(View.GONE)
            }
            2 -> {
                if (!isPinned) {
                    primaryVisibility.postValue(View.GONE)
                    secondaryVisibility.postValue(View.VISIBLE)
                }
            }
            else -> {
                primaryVisibility.postValue(View.GONE)
                secondaryVisibility.postValue(View.GONE)
            }
        }
    }

    /**
     * Titles arriving before enableTitle(true) are dropped, not queued.
     */
    fun updateTitle(title: String) {
        if (titleEnabled) {
            titleData.postValue(title)
        }
    }
}
