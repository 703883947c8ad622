/*
 * Screen listing favorited merchant brands, driven by FavoriteViewModel. initViewBinding gives the
 * view model to the layout and builds the adapter, whose item and favorite callbacks go straight
 * to the view model. It also wires the home, retry and back buttons. initView maps the view
 * model's view-type stream onto showing the list, error or header container. An exposure helper
 * bound to the list is told when loading finishes. Going home routes to /path/main with the home
 * tab.
 */
package com.briretia.paylater.moudle.favorites

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.FavoritesBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.PageLocation
import com.briretia.paylater.utils.showViewState
import com.dylanc.loadinghelper.ViewType
import logging.Logger
import merchant.exposure.MerchantBrandExposureHelper
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

@Route(path = "/path/FavoriteList")
class FavoriteListActivity : FavoriteListHiltActivity() {

    /**
     * Obtained lazily through viewModels, so the same instance survives configuration changes for
     * this activity.
     */
    private val viewModel: FavoriteViewModel by viewModels()

    fun setBinding(binding: FavoritesBinding) {
    }

    override fun getLayoutId2(): Int = LayoutIds.activityFavoriteList

    override fun initViewBinding(binding: FavoritesBinding) {
        setBinding(binding)
        binding.favoriteViewModel = viewModel
        // The first callback passes the clicked brand and its index. The second passes the brand,
        // its animation controller and the requested favorite state.
        val recordAdapter = MerchantBrandRecordAdapter(
            { merchantBrand, index -> viewModel.onItemClick(merchantBrand, index) },
            { merchantBrand, animator, isFavorite ->
                viewModel.onFavoriteClick(merchantBrand, animator, isFavorite)
            },
        )
        viewModel.favoriteLiveData.observe(this) {
        }
        binding.rvFavorite.adapter = recordAdapter
        binding.headerBinding.goHomeButton.setOnClickListener {
            navigateToMain(it)
        }
        binding.errorBinding.retryButton.setOnClickListener {
            onRetryClick(binding, it)
        }
        binding.toolbar.setBackClickListener {
            finish()
        }

        // Created after the adapter is set on the list. onLoadFinished is called only when
        // loadingLiveData emits true; false emissions are ignored.
        val helper = MerchantBrandExposureHelper(binding.rvFavorite, recordAdapter, lifecycleScope)
        viewModel.loadingLiveData.observe(this) { shouldFinish ->
            if (shouldFinish) helper.onLoadFinished()
        }
    }

    override fun initView() {
        viewModel.viewTypeLiveData.observe(this) { type ->
            updateLoadingView(type)
        }
    }

    /**
     * Unlike the Lottie preview, no LAYOUT_FULLSCREEN flag is added here; only the light-icons or
     * stable flag is set.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageInfo(): PageLocation = PageLocation(Page.PageName.Favorite, null)

    /**
     * Reads views through the base class's dataBinding rather than a parameter, so it relies on
     * that binding existing whenever a view type is emitted.
     */
    private fun updateLoadingView(type: ViewType) {
        val recyclerView = dataBinding.rvFavorite
        val errorBinding = dataBinding.errorBinding.container
        val loading = dataBinding.headerBinding.container
        showViewState(type, recyclerView, errorBinding, loading)
    }
}

private fun FavoriteListActivity.navigateToMain(it: View) {
    Logger.pathCenter.log("navigator /path/main")
    RouteManager.getInstance().build("/path/main").withString("tab", "home").navigation()
}

private fun FavoriteListActivity.onRetryClick(
    binding: FavoritesBinding,
    it: View,
) {
    // Retry calls refresh on the refresh layout instead of the view model directly.
    binding.refreshLayout.refresh()
}
