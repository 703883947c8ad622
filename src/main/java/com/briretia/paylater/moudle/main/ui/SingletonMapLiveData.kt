/*
 * Keeps one shared LiveData holding string-keyed maps: getInstance creates it on the first call
 * and returns that same instance afterwards.
 */
package com.briretia.paylater.moudle.main.ui

import androidx.lifecycle.MutableLiveData

class SingletonMapLiveData : MutableLiveData<Map<String, Any>>() {
    companion object {
        private lateinit var sInstance: SingletonMapLiveData
        fun getInstance(): SingletonMapLiveData {
            sInstance = if (::sInstance.isInitialized) sInstance else SingletonMapLiveData()
            return sInstance
        }
    }
}
