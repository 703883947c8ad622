/*
 * Home screen for a user without a merchant: it shows whether scanning is allowed from the user's
 * credit status, switches to an error view when user data fails to load, shows a campaign floating
 * button, and routes the main button by credit and payment-method status. Two user-info streams
 * drive the same update methods: the fragment-scoped view model and the activity-scoped main view
 * model. Only the main one ends the pull-to-refresh. Scan entry goes through a camera permission
 * request, and the public onScanCode methods handle its outcomes. Popups run whenever the screen
 * is visible and resumed, and campaign popups are queued once in startTracking.
 */
package com.briretia.paylater.moudle.main.ui

import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.FloatingButton
import com.briretia.commonbiz.user.UserInfo
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.getResString
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setMarginTop
import com.briretia.core.utils.setVisibleOrGone
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel
import com.briretia.paylater.utils.showPermissionNeverAskDialogRes
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.SizeUtils
import app.binding.NoMerchantHomeBinding
import app.res.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import permissions.dispatcher.PermissionRequest
import proto.ActionOuterClass
import proto.Page
import refresh.RefreshLayout
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

/**
 * Views are reached through two handles: the binding field assigned in bindBinding and dataBinding
 * from the base class, and both are used below.
 */
class NoMerchantHomeFragment : NoMerchantHomeFragmentBase() {
    @Inject
    lateinit var homePopupHelper: HomePopupHelper

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil
    /**
     * Scoped to this fragment. It holds the cached userInfo, the campaign data and the popup flags
     * used in startTracking.
     */
    private val noMerchantViewModel: NoMerchantHomeViewModel by viewModels()
    lateinit var binding: NoMerchantHomeBinding
    /**
     * Shared with the host activity. Its refresh() result arrives through its own
     * userInfoLiveData, which is the only path that ends the refresh animation.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Last campaign button that had a resourceUrl. While it is null, taps on listLayout do
     * nothing.
     */
    private var floatingButton: FloatingButton? = null

    override fun getLayoutId(): Int = R.layout.no_merchant_home

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.Home)
    }

    override fun initData() {
    }

    override fun bindBinding(binding: NoMerchantHomeBinding) {
        this.binding = binding
        binding.viewModel = noMerchantViewModel

        // The logo's top margin is refreshInterval plus 24dp in pixels. For example, at density 3
        // the 24dp is 72px, so a refreshInterval of 40 gives 112px.
        binding.ivLogo.setMarginTop(globalConfigUtil.refreshInterval + SizeUtils.dp2px(24f))
        // A title tap starts autoRefresh. That fires the refresh listener, then
        // mainViewModel.refresh(), and the main observer below finishes the refresh.
        binding.titleView.rootLayout.setOnClickListener {
            onRetryClick(binding, it)
        }
        binding.toolbarLayout.setOnClickListener { onScanClick(it) }
        binding.retryButton.setOnClickListener { onGetReadyClick(it) }
        // Updates the screen state but never touches refreshLayout. Statuses other than SUCCESS
        // and FAILED, such as loading, are ignored.
        noMerchantViewModel.userInfoLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    updateScanAvailability(resource.data)
                    updateErrorState(false)
                }

                Status.FAILED -> updateErrorState(true)

                else -> {
                }
            }
        }
        // Same handling as above, plus closing the refresh header. finishRefresh(false) marks that
        // refresh as failed.
        mainViewModel.userInfoLiveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    updateScanAvailability(resource.data)
                    updateErrorState(false)
                    binding.refreshLayout.finishRefresh()
                }

                Status.FAILED -> {
                    updateErrorState(true)
                    binding.refreshLayout.finishRefresh(false)
                }

                else -> {
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener { onRefreshRequested(it) }
        // Renders from the cached userInfo before any LiveData emits. A null value counts as not
        // blocked, so the buttons start enabled.
        updateScanAvailability(noMerchantViewModel.userInfo)
        dataBinding.listLayout.setOnClickListener { onFloatingButtonClick(it) }
        noMerchantViewModel.floatingButtonLiveData.observe(this) { onFloatingButtonChanged(it) }
        // Results arrive through floatingButtonLiveData, which is observed just above.
        noMerchantViewModel.fetchCampaigns()
    }

    private fun onRefreshRequested(it: RefreshLayout) {
        mainViewModel.refresh()
    }

    private fun onFloatingButtonClick(view: View) {
        floatingButton?.let { noMerchantViewModel.onCampaignButtonClick(it) }
    }

    /**
     * Null emissions are dropped, so a button already shown stays as it is.
     */
    private fun onFloatingButtonChanged(floatingButton: FloatingButton?) {
        if (floatingButton != null) {
            updateCampaignButton(floatingButton)
        }
    }

    /**
     * Without a resourceUrl nothing happens: no tracking, no view change, and the stored button is
     * kept. Each emission with a URL logs one display event.
     */
    private fun updateCampaignButton(floatingButton: FloatingButton) {
        val resourceUrl = floatingButton.resourceUrl
        if (resourceUrl != null) {
            this.floatingButton = floatingButton
            trackEvent(
                ActionOuterClass.Action.CampaignFloatButtonDisplay,
                customProperties = mapOf(
                    "id" to floatingButton.id,
                    "displayName" to floatingButton.name
                )
            )
            // resourceType picks the view. An unknown type hides both views but keeps the button
            // stored, so a tap on listLayout still reaches the view model.
            when (floatingButton.resourceType) {
                "IMAGE" -> {
                    dataBinding.ivCampaignButton.setGoneIf(false)
                    dataBinding.lavCampaignButton.setGoneIf(true)
                    Glide.with(this).load(resourceUrl).into(dataBinding.ivCampaignButton)
                }

                "LOTTIE" -> {
                    dataBinding.ivCampaignButton.setGoneIf(true)
                    dataBinding.lavCampaignButton.setGoneIf(false)
                    dataBinding.lavCampaignButton.setAnimationFromUrl(resourceUrl)
                    // With INFINITE and REVERSE, the animation plays forward then backward without
                    // end.
                    dataBinding.lavCampaignButton.repeatCount = LottieDrawable.INFINITE
                    dataBinding.lavCampaignButton.repeatMode = LottieDrawable.REVERSE
                    dataBinding.lavCampaignButton.playAnimation()
                }

                else -> {
                    dataBinding.ivCampaignButton.setGoneIf(true)
                    dataBinding.lavCampaignButton.setGoneIf(true)
                }
            }
        }
    }

    /**
     * On success only the error root is hidden. scanContainer is shown again by
     * updateScanAvailability, which both observers call just before this method.
     */
    private fun updateErrorState(error: Boolean) {
        if (error) {
            dataBinding.rootLayout?.setVisibleOrGone(true)
            dataBinding.contentLayout?.setVisibleOrGone(false)
            dataBinding.scanContainer?.setVisibleOrGone(false)
        } else {
            dataBinding.rootLayout?.setVisibleOrGone(false)
        }
    }

    private fun onRetryClick(binding: NoMerchantHomeBinding, view: View) {
        binding.refreshLayout.autoRefresh()
    }

    private fun onScanClick(view: View) {
        openScanCode()
    }

    /**
     * Nothing is routed unless both statuses are present. The card status is used first, and the
     * bank account status only when the card's is null. UN_APPLIED is checked first. For example,
     * a NORMAL credit status with an UNLINKED payment status opens payment linking, not the
     * camera, because the UNLINKED branch is tested earlier.
     */
    private fun onGetReadyClick(view: View) {
        val userInfo = noMerchantViewModel.userInfo
        val creditStatus = userInfo?.creditInfoNewFlow?.status
        val paymentStatus =
            userInfo?.paymentMethodInfo?.cardInfo?.status
                ?: userInfo?.paymentMethodInfo?.bankAccountInfo?.status
        if (creditStatus != null && paymentStatus != null) {
            if ("UN_APPLIED" == creditStatus) {
                Logger.debug("navigator /app/personalInformationEditActivity")
                RouteManager.getInstance()
                    .build("/app/personalInformationEditActivity").navigation()
            } else if ("UNLINKED" == paymentStatus) {
                trackEvent(ActionOuterClass.Action.GetMeReadyClick)
                // ZERO does nothing. ONE and any type not listed open the card screen, and MULTI
                // opens the method chooser.
                when (AppBridge.instance.getConfig().getPaymentMethodTypes()) {
                    PaymentMethodTypes.ZERO -> {
                    }

                    PaymentMethodTypes.ONE -> {
                        Logger.debug("navigator /path/card")
                        RouteManager.getInstance().build("/path/card")
                            .withBoolean("showProgressBar", true).navigation()
                    }

                    PaymentMethodTypes.MULTI -> {
                        Logger.debug("navigator /path/multi_payment_method_type")
                        RouteManager.getInstance()
                            .build("/path/multi_payment_method_type")
                            .withBoolean("showProgressBar", true).navigation()
                    }

                    else -> {
                        Logger.debug("navigator /path/card")
                        RouteManager.getInstance().build("/path/card")
                            .withBoolean("showProgressBar", true).navigation()
                    }
                }
            } else if ("NORMAL" == creditStatus) {
                requestCameraPermission()
            }
        }
        // StartClick is tracked on every tap, even when no branch above ran.
        trackEvent(ActionOuterClass.Action.StartClick, page = PageLocation(Page.PageName.Home))
    }

    private fun openScanCode() {
        // The click is tracked before the permission request, so it is logged even if permission
        // is later refused.
        trackEvent(ActionOuterClass.Action.ScanCodeClick, page = PageLocation(Page.PageName.Home))
        requestCameraPermission()
    }

    fun onScanCodeAvailable() {
        Logger.debug("navigationTo /path/scan")
        RouteManager.getInstance().build("/path/scan").navigation(null)
    }

    /**
     * Shows only a short toast and does not navigate.
     */
    fun onScanCodeUnavailable() {
        Toast.makeText(context, R.string.scan_permission_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows a toast and then a dialog, built from the title and camera message strings, for a
     * permission the user chose never to be asked about again.
     */
    fun onScanCodePermissionDenied() {
        Toast.makeText(context, R.string.scan_permission_never_ask, Toast.LENGTH_SHORT).show()
        showPermissionNeverAskDialogRes(
            requireContext(),
            R.string.permission_dialog_title,
            R.string.camera_permission_message
        )
    }

    // Continues the permission request right away.
    fun showScanRationale(request: PermissionRequest) {
        request.proceed()
    }

    /**
     * scanContainer is always shown here. Only a BLOCKED credit status shows the tip and disables
     * the buttons. An overdue block uses its own text. Otherwise the blocked text is formatted
     * with the configured country and prefixed with "* ".
     */
    private fun updateScanAvailability(userInfo: UserInfo?) {
        binding.scanContainer.setGoneIf(false)
        when (userInfo?.creditInfoNewFlow?.status) {
            "BLOCKED" -> {
                binding.tvUnableScanTip.setGoneIf(false)
                val creditInfoNewFlow = userInfo?.creditInfoNewFlow
                binding.tvUnableScanTip.text =
                    if (creditInfoNewFlow?.isOverdue == true) {
                        getString(R.string.credit_overdue_tip)
                    } else {
                        "* ${getResString(R.string.credit_blocked_tip, AppBridge.instance.getConfig().getCountry())}"
                    }
                setButtonsEnabled(false)
            }
            else -> {
                binding.tvUnableScanTip.setGoneIf(true)
                setButtonsEnabled(true)
            }
        }
    }

    /**
     * A disabled view does not deliver clicks, so a BLOCKED status stops toolbarLayout's scan tap.
     * retryButton is not changed here.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        binding.toolbarLayout.isEnabled = enabled
        binding.iconImage.isEnabled = enabled
        binding.welcomeText.isEnabled = enabled
    }

    /**
     * Runs when the fragment is shown again. launchWhenResumed waits for the resumed state.
     * onResume covers the case where the fragment resumes while already visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden == false) {
            lifecycleScope.launchWhenResumed {
                homePopupHelper.processPopups()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the two-argument overload, which handles the permission request
        // made earlier.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            lifecycleScope.launchWhenResumed {
                homePopupHelper.processPopups()
            }
        }
    }

    /**
     * Moves the lifecycle to ON_START by hand, which requires the lifecycle to be a
     * LifecycleRegistry. The popupsLoaded flag is cleared before launching, so a second call
     * cannot queue the same campaign popups twice. The popups are queued and shown under key 2,
     * then released.
     */
    override fun startTracking() {
        super.startTracking()
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        noMerchantViewModel.popupShown = true
        if (noMerchantViewModel.popupsLoaded) {
            noMerchantViewModel.popupsLoaded = false
            lifecycleScope.launch {
                homePopupHelper.enqueuePopup(2, noMerchantViewModel.campaignPopups)
                homePopupHelper.showQueuedPopups(2)
                noMerchantViewModel.campaignPopups = null
            }
        }
    }

    /**
     * Mirrors startTracking by sending ON_STOP to the same registry.
     */
    override fun stopTracking() {
        super.stopTracking()
        (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    companion object {
        fun newInstance() = NoMerchantHomeFragment()
    }
}
