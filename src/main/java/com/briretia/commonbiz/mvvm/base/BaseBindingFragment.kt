/*
 * Adds data binding to the tracking fragment base: onCreateView inflates the layout without
 * attaching it, makes this fragment the lifecycle owner and passes the binding to bindBinding.
 * onActivityCreated then calls initView once the view exists.
 */
package com.briretia.commonbiz.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dylanc.loadinghelper.LoadingHelper

abstract class BaseBindingFragment<B : ViewDataBinding> : BaseTrackingFragment<Any>(),
    BindingPageCallbacks<B> {

    protected lateinit var dataBinding: B
    private var loadingHelper: LoadingHelper? = null

    protected open fun onRetry() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        dataBinding.lifecycleOwner = this
        bindBinding(dataBinding)
        // Returns the loading helper's decor view when a helper exists, otherwise the binding
        // root.
        return loadingHelper?.decorView ?: dataBinding.root
    }
}
