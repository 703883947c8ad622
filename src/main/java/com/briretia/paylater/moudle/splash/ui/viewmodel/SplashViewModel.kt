/*
 * Holds the splash readiness flag. ready starts false, and init flips it to true after a
 * one-second delay on viewModelScope, so the timer is cancelled if the view model is cleared
 * first. init also starts the push-token upload and the config listener at once, without waiting
 * for the delay.
 */
package com.briretia.paylater.moudle.splash.ui.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.utils.ConfigUtils
import com.briretia.paylater.service.message.FcmTokenUploader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel @ViewModelInject constructor(
    private val firebaseToken: FcmTokenUploader
) : BaseViewModel() {

    private val mutableReady = MutableLiveData(false)
    val ready: LiveData<Boolean> = mutableReady

    fun init() {
        viewModelScope.launch {
            delay(1000)
            mutableReady.value = true
        }
        firebaseToken.fetchAndUploadToken()
        ConfigUtils.instance.addConfigListener()
    }
}
