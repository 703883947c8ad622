/*
 * A LiveData that delivers each set or posted value only once. Both setters raise a shared pending
 * flag, and each observer is wrapped so it runs only if it clears that flag.
 */
package com.briretia.core.network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)
    private fun notifyIfPending(observer: Observer<in T>, value: T) {
        // With two observers, only the first one dispatched gets the value, because the second
        // finds pending already false.
        if (pending.compareAndSet(true, false)) observer.onChanged(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer { value -> notifyIfPending(observer, value) })
    }

    override fun postValue(value: T) {
        pending.set(true)
        super.postValue(value)
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
