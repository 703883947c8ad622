/*
 * Provides coroutine helpers for view models: each launch runs responseBlock in viewModelScope, on
 * the IO dispatcher or on the scope's default main dispatcher. Any Throwable that responseBlock
 * throws goes to errorBlock on the same dispatcher instead of escaping.
 */
package com.briretia.commonbiz.mvvm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    fun launchOnIO(
        responseBlock: suspend CoroutineScope.() -> Unit, errorBlock: suspend CoroutineScope.(Throwable) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { responseBlock() }.onFailure { errorBlock(it) }
        }
    }

    fun launchOnUI(
        responseBlock: suspend CoroutineScope.() -> Unit, errorBlock: suspend CoroutineScope.(Throwable) -> Unit,
    ) {
        viewModelScope.launch {
            runCatching { responseBlock() }.onFailure { errorBlock(it) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
