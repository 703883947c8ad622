/*
 * Shows a merchant brand's inspiration feed in a paged list, with the data, likes and load state
 * coming from MerchantInspirationViewModel. The brand id travels through the fragment arguments
 * into the view model requests, the adapter and the observe-event helper. initViewBinding must run
 * before initView, because it creates bottomSpacer, which the adapter constructor reads. Scrolling
 * pages in more content and reports the visible range to the adapter, while LiveData observers
 * react to like results and to switches between loading, content and error.
 */
package com.briretia.paylater.moudle.inspiration

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MerchantInspirationBindingBase
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.helper.CustomizedOnScrollListener
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.inspiration.data.InspirationRepo
import com.briretia.paylater.moudle.inspiration.helper.MerchantInspirationObserveEventHelper
import com.briretia.paylater.moudle.inspiration.ui.adapter.InspirationAdapter
import com.briretia.paylater.moudle.inspiration.ui.viewModel.MerchantInspirationViewModel
import com.blankj.utilcode.util.i_2
import com.dylanc.loadinghelper.ViewType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import proto.ActionOuterClass

@AndroidEntryPoint
class MerchantInspirationFragment :
    MerchantInspirationHiltFragment<MerchantInspirationBindingBase>() {
    companion object {
        /**
         * The id is stored under the same key that initView reads back.
         */
        fun newInstance(merchantBrandId: String): MerchantInspirationFragment {
            val fragment = MerchantInspirationFragment()
            val args = Bundle()
            args.putString("merchantBrandId", merchantBrandId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var inspirationRepo: InspirationRepo

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private val viewModelLazy: MerchantInspirationViewModel by viewModels()

    private lateinit var adapter: InspirationAdapter
    private var merchantBrandId: String = ""
    private var firstLoad = true

    private lateinit var eventHelperMerchant: MerchantInspirationObserveEventHelper

    override fun getLayoutId(): Int {
        return LayoutIds.fragmentMerchantInspiration
    }

    private fun getViewModel(): MerchantInspirationViewModel {
        return viewModelLazy
    }

    override fun initView() {
        // A missing argument leaves the id empty instead of failing.
        merchantBrandId = arguments?.getString("merchantBrandId") ?: ""

        getViewModel().itemChangedPosition.observe(this) {
            onLikeChanged(it)
        }
        getViewModel().contentState.observe(this) {
            onLoadStateChanged(it)
        }
        // itemLikeBlock toggles the like: an item that is already liked is unliked and any other
        // item is liked, and its position is passed so the view model can report which row
        // changed.
        adapter = InspirationAdapter(
            bottomSpacer,
            merchantBrandId,
            deepLinkHandler,
            itemLikeBlock = { item, position ->
                if (item.currentUserLiked) {
                    getViewModel().cancelLike(item, position)
                } else {
                    getViewModel().like(item, position)
                }
            }
        )
        dataBinding.rvInspiration.adapter = adapter

        // The helper is built after the adapter is attached and shares the same list, adapter and
        // brand id; its first tracking call waits until content has loaded.
        eventHelperMerchant = MerchantInspirationObserveEventHelper(
            dataBinding.rvInspiration,
            adapter,
            lifecycleScope,
            merchantBrandId
        )
        // true requests the first page, while load-more passes false.
        getViewModel().fetchInspirationList(merchantBrandId, true)
    }

    private lateinit var bottomSpacer: View
    /**
     * Adds a one-pixel, full-width view pinned to the bottom of the activity's content frame,
     * raised from the bottom edge by the margin that i_2.c(118f) returns.
     */
    private fun addBottomSpacer() {
        bottomSpacer = View(context)
        // 将bottomSpacer添加到根布局
        val rootView =
            requireActivity().window.decorView.findViewById<FrameLayout>(android.R.id.content)
        rootView.addView(bottomSpacer)
        // 设置bottomSpacer的布局参数
        val params = (bottomSpacer.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.BOTTOM
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = 1
            bottomMargin = i_2.c(118f)
        }
        // The params came from addView into a FrameLayout, so the cast holds; setting them back
        // applies the new gravity, size and margin.
        bottomSpacer.layoutParams = params
    }

    override fun initViewBinding(binding: MerchantInspirationBindingBase) {
        addBottomSpacer()
        binding.viewModel = getViewModel()

        binding.stateDataLoadError.btnRetry.setOnClickListener {
            onRetryClick(it)
        }

        // Load-more fires through CustomizedOnScrollListener with threshold 4 and fetches the next
        // page with false.
        dataBinding.rvInspiration.addOnScrollListener(object :
            CustomizedOnScrollListener(threshold = 4, onLoadMore = {
                getViewModel().fetchInspirationList(merchantBrandId, false)
            }) {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Holders are released before the visible range is recomputed on every scroll
                // step.
                adapter.releaseHolders()
                updateVisibleRange()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the start of a drag is tracked, and the event carries the view model's
                // current requestId.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.ContentSlide,
                        parameters = mapOf(
                            "nextRequestId" to getViewModel().requestId
                        )
                    )
                }
            }
        })
    }

    private fun updateVisibleRange() {
        // Assumes a LinearLayoutManager; when nothing is visible, both positions can be
        // RecyclerView.NO_POSITION, which is -1, and they are passed on as is.
        val layoutManager = dataBinding.rvInspiration.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        adapter.refreshVisibleRange(firstVisibleItem, lastVisibleItem)
    }

    private fun onLikeChanged(position: Int) {
        // The like payload lets the adapter rebind the row in part; a non-empty errorMsg on that
        // item is then shown as a failure toast.
        adapter.notifyItemChanged(position, "like")
        getViewModel().getInspirationAt(position)?.errorMsg?.let {
            if (it.isNotEmpty()) {
                ToastHelper.showToast(it, ToastType.FAIL)
            }
        }
    }

    private fun onLoadStateChanged(type: ViewType?) {
        // Each handled state shows exactly one of the shimmer, the list and the error view; null
        // and any other type change nothing.
        when (type) {
            ViewType.CONTENT -> {
                setGone(dataBinding.inspirationShimmer.root)
                setVisible(dataBinding.rvInspiration)
                setGone(dataBinding.stateDataLoadError.root)
                // The call is posted so that the visible range is read after the list has laid out
                // its new items.
                dataBinding.rvInspiration.post { updateVisibleRange() }

                // firstLoad makes the initial observe tracking run once per fragment instance, not
                // after every reload.
                if (firstLoad) {
                    firstLoad = false
                    eventHelperMerchant.trackInitialObserve()
                }
            }

            ViewType.LOADING -> {
                setGone(dataBinding.stateDataLoadError.root)
                setVisible(dataBinding.inspirationShimmer.root)
                setGone(dataBinding.rvInspiration)
            }

            ViewType.ERROR -> {
                setVisible(dataBinding.stateDataLoadError.root)
                setGone(dataBinding.inspirationShimmer.root)
                setGone(dataBinding.rvInspiration)
            }

            else -> {}
        }
    }

    private fun onRetryClick(view: View) {
        // Retry reloads from the first page; the clicked view is not used.
        getViewModel().fetchInspirationList(merchantBrandId, true)
    }
}
