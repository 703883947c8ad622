/*
 * Adds data binding and an optional loading-state layer to the base activity: onCreate records the
 * page as the current analytics page, then sets the layout, binds it with this activity as
 * lifecycle owner and calls initView. The show methods switch a LoadingHelper between loading,
 * empty, content and error views, and do nothing until initLoadingHelper has wrapped a view.
 */
package com.briretia.commonbiz.mvvm.base

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.helper.EmptyStateAdapter
import com.dylanc.loadinghelper.LoadingHelper
import com.dylanc.loadinghelper.ViewType
import logging.Logger

abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity(), BindingPageDelegate<B> {

    protected lateinit var dataBinding: B
    private var loadingHelper: LoadingHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Done before super.onCreate, so the current page is set before the base activity's
            // setup runs.
            getPageInfo()?.apply {
                AnalyticsEvents.currentPage = this
            }
        } catch (t: Throwable) {
            Logger.d(t)
        }
        super.onCreate(savedInstanceState)
        // A true result ends the activity before any layout is set, so dataBinding is never
        // initialized and must not be read.
        if (onPreCreate(savedInstanceState)) {
            finish()
            return
        }
        dataBinding = DataBindingUtil.setContentView(this, layoutId2)
        dataBinding.lifecycleOwner = this
        bindBinding(dataBinding)
        initView()
    }

    protected open fun onRetry() {}

    fun showLoading() {
        loadingHelper?.showLoadingView()
    }

    fun showEmptyView(animFileName: String = "", text: String = "") {
        loadingHelper?.showEmptyView()
        // The empty-state adapter then gets the animation file name and text, both of which
        // default to empty strings.
        loadingHelper?.let { (it.getAdapter<EmptyStateAdapter>(ViewType.EMPTY)).show(animFileName, text) }
    }

    fun showContent() {
        loadingHelper?.showContentView()
    }

    open fun showError() {
        loadingHelper?.showErrorView()
    }

    fun initLoadingHelper(view: View) {
        loadingHelper = LoadingHelper(view, null).apply {
            // Reloads triggered through the helper call onRetry, which does nothing unless a
            // subclass overrides it.
            setOnReloadListener {
                onRetry()
            }
        }
    }

}
