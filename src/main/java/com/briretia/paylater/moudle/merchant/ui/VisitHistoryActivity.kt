/*
 * Shows the visit history list in a full-screen activity with a transparent status bar, swapping
 * between empty, content and error views as the view model's state changes. The view model's data
 * also controls the toolbar action button, and its loading signal closes brand exposure tracking
 * on the list. The toolbar action opens a confirmation popup whose confirm button runs
 * deleteHistory. deleteHistory collects the view model's delete flow, showing a loading indicator
 * while it runs and dismissing it on success or error.
 */
package com.briretia.paylater.moudle.merchant.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setInvisible
import com.briretia.core.utils.setVisible
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.merchant.ui.adapter.VisitHistoryAdapter
import com.briretia.paylater.moudle.merchant.ui.viewModel.VisitHistoryViewModel
import com.dylanc.loadinghelper.ViewType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import merchant.exposure.MerchantBrandExposureHelper
import app.binding.VisitHistoryBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import proto.ActionOuterClass
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

@Route(path = "/path/merchant/visit_history")
class VisitHistoryActivity : VisitHistoryActivityBase() {

    private val viewModel: VisitHistoryViewModel by viewModels()

    override fun getLayoutId(): Int {
        return LayoutIds.activity_visit_history
    }

    override fun initData() {
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // On API 23 and above the light status bar flag gives dark status icons over the
        // transparent bar; older versions use layout-stable instead, because the light flag only
        // exists from API 23.
        val visibility: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        window.decorView.systemUiVisibility = visibility
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: VisitHistoryBinding) {
        // Lets the router fill any route-injected fields of this activity before the bindings
        // below are set up.
        RouteManager.getInstance().inject(this)
        binding.viewModel = viewModel
        val adapter = VisitHistoryAdapter()
        binding.rvVisitHistoryList.adapter = adapter

        fun openDeleteDialog() {
            AnalyticsEvents.trackAction(ActionOuterClass.Action.ViewHistoryCleanClick)
            CommonPopup.Builder(this)
                .setTitle(getString(ResourceIdsPrimary.remove_all_history))
                .setConfirmText(getString(ResourceIdsPrimary.confirm))
                .setCancelText(getString(ResourceIdsPrimary.paylater_cancel))
                .setOnConfirmClick {
                    deleteHistory()
                }
                .show(this, true, true)
        }

        // EMPTY and CONTENT fall through to the shared error-view hiding step below, while ERROR
        // returns early so its error view stays visible.
        viewModel.viewState.observe(this) {
            when (it) {
                ViewType.EMPTY -> {
                    setVisible(binding.emptyView.rootView)
                    setInvisible(binding.rvVisitHistoryList)
                }
                ViewType.CONTENT -> {
                    setGone(binding.emptyView.rootView)
                    setVisible(binding.rvVisitHistoryList)
                }
                ViewType.ERROR -> {
                    setGone(binding.emptyView.rootView)
                    setInvisible(binding.rvVisitHistoryList)
                    setVisible(binding.errorView.rootView)
                    return@observe
                }
                // Any other state (or none) leaves the views untouched
                else -> return@observe
            }
            // Reached only for EMPTY and CONTENT, so an earlier error view is cleared once data or
            // an empty result arrives.
            setGone(binding.errorView.rootView)
        }

        val eventHelper = MerchantBrandExposureHelper(binding.rvVisitHistoryList, adapter, lifecycleScope)
        // Only a true value closes the exposure helper; false leaves tracking running.
        viewModel.loading.observe(this) { finish ->
            if (finish) {
                eventHelper.closeOnFinish()
            }
        }

        binding.errorView.btnRetry.setOnClickListener {
            // Retry triggers the refresh layout, so retrying and pull-to-refresh share one reload
            // path.
            binding.refreshLayout.refresh()
        }

        fun initThreeDot() {
            // The action starts hidden, and the observer below shows it only while the visits list
            // is non-empty, hiding it again whenever an empty list is observed.
            binding.toolbar.setActionButtonVisibility(false)
            viewModel.visitsData.observe(this) {
                binding.toolbar.setActionButtonVisibility(it.isNotEmpty())
            }
            binding.toolbar.setActionButtonClickListener {
                openDeleteDialog()
            }
        }
        initThreeDot()
    }

    private fun deleteHistory() {
        // The coroutine is tied to the activity lifecycle. collect() drives the returned flow, and
        // the callbacks run as its states are emitted.
        lifecycleScope.launch {
            viewModel.deleteHistory()
                .onSuccess {
                    LoadingUtils.dismissLoading(this@VisitHistoryActivity)
                }
                .onError { _, _, message ->
                    LoadingUtils.dismissLoading(this@VisitHistoryActivity)
                    // An error without a message only dismisses the loading indicator and shows no
                    // toast.
                    message?.let {
                        ToastHelper.showToast(it, ToastType.FAIL)
                    }
                }
                .onRunning {
                    LoadingUtils.showLoading(this@VisitHistoryActivity)
                }
                .collect()
        }
    }

    /**
     * Reports this screen as the ViewHistory page for analytics.
     */
    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.ViewHistory)
    }
}
