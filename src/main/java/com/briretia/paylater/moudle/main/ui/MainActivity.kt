/*
 * Hosts the main tabbed screen: it builds the tab fragments and the bottom navigation, reacts to
 * user info and badge state pushed through MainViewModel's LiveData, and routes deep links, scan
 * requests and tab choices carried in the launching intent. bind reads the "Inspiration_Test" A/B
 * value, which decides whether an inspiration tab is inserted at index 1, pushing bills and me one
 * index later; initData then builds fragments and menu from that flag, so the flag must be set
 * before initData runs. Intent extras act as one-shot flags: onNewIntent copies them onto the
 * activity's intent, and onResume or handleUserInfoResult reads each one and removes it.
 * Successful user info drives the payment-link prompt, home popups, entry analytics, and the QR
 * scan route chosen by credit status.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.service.AttributionTracker
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.requestAppReview
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.events.LogoutEvent
import com.briretia.core.network.NetworkClient
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.deeplink.DeepLinkAlert
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.helper.popup.HomePopupHelper
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.update.UpdateCheckService
import com.briretia.paylater.utils.BottomNavUtils
import com.briretia.paylater.utils.showPermissionNeverAskDialogRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.d_2
import com.blankj.utilcode.util.x_2
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.moe.pushlibrary.MoEHelper
import databinding.MainBinding
import java.util.ArrayList
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import okhttp3.b0_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import payment.PaymentIntentHelper
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.menu as MenuIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import com.briretia.paylater.R.id as ViewIds
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import touch.TouchInterceptor

/**
 * Reachable through the router at "/path/main"; getItemCount reports the selected tab index rather
 * than a count of items.
 */
@Route(path = "/path/main")
class MainActivity : MainActivityBase<MainBinding>(), Refreshable, ItemCountProvider {

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var updateCheckService: UpdateCheckService

    @Inject
    lateinit var homePopupHelper: HomePopupHelper

    /**
     * Supplies a pending deep link when the launching intent carries none, and logs the scan click
     * event.
     */
    @Inject
    lateinit var appsFlyer: AttributionTracker

    @Inject
    lateinit var networkClient: NetworkClient

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Tab fragments in bottom-navigation order, so a tab's index in this list is the index passed
     * to switchFragment; it holds three entries, or four when the inspiration experiment is on.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    private lateinit var homeFragment: Fragment
    private lateinit var billsFragment: Fragment
    private lateinit var meFragment: Fragment
    private lateinit var inspirationsFragment: Fragment
    /**
     * Fragment currently shown; switchFragment compares against it so that reselecting the visible
     * tab does nothing.
     */
    private lateinit var currentFragment: Fragment

    private val mainViewModel: MainViewModel by viewModels()

    private var selectedIndex = 0
    /**
     * Set from the "tab" extra in onNewIntent, then applied and cleared in onResume.
     */
    private var pendingTabSelection: String? = null
    /**
     * Last successfully loaded user, cleared on logout; QR navigation and link status read it, and
     * null makes QR navigation a no-op.
     */
    private var userInfo: UserInfo? = null
    /**
     * True when neither card nor bank account is "LINKED"; it is ORed into the me-tab badge in
     * updateUnreadBadge.
     */
    private var showLinkPrompt = false
    /**
     * Whether the home tab shows its badged icon; while it is true, reselecting home scrolls the
     * home list to the top.
     */
    private var homeTabHasBadge = false
    private var inspirationTabHasBadge = false
    /**
     * Becomes true after the first popup pass, so later user-info results enqueue popups only when
     * the "ShowCreditPop" extra asks for them.
     */
    private var hasAppliedPendingState = false
    private var isInspirationExperimentEnabled = false

    override fun getLayoutId() = LayoutIds.activity_main

    override fun initData() {
        initFragments()
        setupBottomNavigation()
        // Must follow setupBottomNavigation, because the badge is set on a menu item that only
        // exists after the menu has been inflated.
        updateInspirationBadgeState()
        handleDeepLink()
        observeLiveData()

        mainViewModel.userInfoLiveData.observe(this) { handleUserInfoResult(it) }
        // Sends whether notifications are enabled as the string "true" or "false".
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.PushAccess,
            extraParams = mapOf("value" to NotificationManagerCompat.from(this).areNotificationsEnabled().toString())
        )

        // Runs in lifecycleScope, so the language report is dropped if the activity is destroyed
        // before the 10-second delay ends.
        lifecycleScope.launch {
            delay(10000)
            mainViewModel.reportLanguage()
        }

        mainViewModel.badgeVisibleLiveData.observe(this) { updateUnreadBadge(it) }
    }

    override fun bind(binding: MainBinding) {
        binding.viewModel = mainViewModel
        // Only these two experiment groups get the inspiration tab; any other value, or none, gets
        // the three-tab layout.
        val inspirationGroup = arrayOf("Branch A", "Branch C")
        val cacheString =
            globalConfigUtil.getCachedGlobalConfig()?.abTest?.get("Inspiration_Test")
        // A missing config, abTest map or key yields null, which is not in the array, so the
        // experiment counts as off.
        isInspirationExperimentEnabled = inspirationGroup.contains(cacheString)

        // 1(false)：inspirationGroup 不包含 cacheString   2(true)：inspirationGroup 包含 cacheString
        firstValue = if (isInspirationExperimentEnabled) 2 else 1
        // Tab indices for bills and me: with the experiment on, fragments are [home, inspiration,
        // bills, me], so bills is 2 and me is 3; with it off, [home, bills, me] gives 1 and 2.
        secondValue = if (isInspirationExperimentEnabled) 3 else 2

        // dismissLiveData drives the home tab badge, while refreshLiveData drives the inspiration
        // tab badge.
        mainViewModel.dismissLiveData.observe(this) { visible ->
            updateHomeTabBadge(visible)
        }

        mainViewModel.refreshLiveData.observe(this) { visible ->
            updateInspirationTabBadge(visible)
        }
    }

    /**
     * The interceptor sees every touch first; when it returns true, normal dispatch to the view
     * hierarchy is skipped.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return TouchInterceptor.getInstance().onTouchEvent(event, this) || super.dispatchTouchEvent(event)
    }

    private fun handleQRCodeNavigation() {
        val user = userInfo ?: return

        val userStatus = user.personalInfo?.userStatus
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.UserInfoRequestResult, extraParams = mapOf(
                "userStatus" to userStatus
            )
        )

        val status = user.creditInfoNewFlow?.status

        // The branches are checked in order, so a user whose status is "UN_APPLIED" or "NORMAL"
        // goes to scan even if isOverdue is true; the overdue popup only appears for other
        // statuses.
        when {
            status == "UN_APPLIED" || status == "NORMAL" -> {
                val path = "/path/scan"
                Logger.info("navigationTo $path")
                RouteManager.getInstance().build(path).navigation(null)
            }

            status == "AUDITING" -> {
                CommonPopup.Builder(this)
                    .setTitle(ResourceUtils.getString(ResourceIdsPrimary.credit_auditing_tip))
                    .setConfirmText(ResourceUtils.getString(ResourceIdsPrimary.popup_confirm))
                    .setActionPrefix("ApplicationError")
                    .setCancelable(false)
                    .setOnConfirmClick { }
                    .show(this)
            }

            user.creditInfoNewFlow?.isOverdue == true -> {
                CommonPopup.Builder(this)
                    .setTitle(ResourceUtils.getString(ResourceIdsPrimary.credit_overdue_tip))
                    .setConfirmText(ResourceUtils.getString(ResourceIdsPrimary.popup_confirm))
                    .setActionPrefix("ApplicationError")
                    .setCancelable(false)
                    .setOnConfirmClick { }
                    .show(this)
            }

            else -> {
                // Covers every remaining case, including a null status or null credit info, with a
                // popup that includes the app name.
                CommonPopup.Builder(this)
                    .setTitle(
                        ResourceUtils.getString(
                            ResourceIdsPrimary.credit_unavailable_tip,
                            AppBridge.getInstance().getAppInfo().getAppName()
                        )
                    )
                    .setConfirmText(ResourceUtils.getString(ResourceIdsPrimary.popup_confirm))
                    .setActionPrefix("ApplicationError")
                    .setCancelable(false)
                    .setOnConfirmClick { }
                    .show(this)
            }
        }
    }

    /**
     * Wrapped in runOnUiThread so it can be called from a non-UI thread, such as a permission
     * callback.
     */
    fun showToast() {
        runOnUiThread {
            Toast.makeText(this, ResourceIdsPrimary.permission_denied_toast, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows a toast, then a dialog built from the settings title and message strings, both on the
     * UI thread.
     */
    fun showPermissionPrompt() {
        runOnUiThread {
            Toast.makeText(this, ResourceIdsPrimary.permission_never_ask_toast, Toast.LENGTH_SHORT).show()
            showPermissionNeverAskDialogRes(
                this,
                ResourceIdsPrimary.permission_settings_title,
                ResourceIdsPrimary.permission_settings_message
            )
        }
    }

    fun proceedPermissionRequest(request: PermissionRequest) {
        request.proceed()
    }

    /**
     * Lets callers off the main thread trigger the credit-status check and its popups on the UI
     * thread.
     */
    fun navigationToQRCode() {
        runOnUiThread {
            handleQRCodeNavigation()
        }
    }

    /**
     * Does nothing when the target is already current; otherwise it updates the tab visuals first,
     * then commits the fragment transaction.
     */
    private fun switchFragment(index: Int) {
        val targetFragment = fragments[index]
        val transaction = supportFragmentManager.beginTransaction()

        if (currentFragment != targetFragment) {
            // Passes both badge flags so the selected tab is redrawn with the correct badged or
            // plain icons.
            BottomNavUtils.selectTab(
                this,
                dataBinding.newBottomNavigation,
                index,
                homeTabHasBadge,
                inspirationTabHasBadge
            )

            // The first chain passes the container id and is used only while the target has not
            // yet been added; later visits take the second chain with the already-added instance.
            if (!targetFragment.isAdded) {
                transaction.o(currentFragment)
                    .b(ViewIds.fragment_container, targetFragment)
            } else {
                transaction.o(currentFragment)
                    .y(targetFragment)
            }
            transaction.i()
            // Updated only after the commit, so the next call compares against the fragment that
            // is now shown.
            currentFragment = targetFragment
            selectedIndex = index
        }
    }

    /**
     * The user counts as linked if either the card status or the bank account status is "LINKED";
     * a null user or null info counts as unlinked, which sets the prompt flag to true.
     */
    private fun updateLinkStatus() {
        val isLinked = userInfo?.paymentMethodInfo?.cardInfo?.status == "LINKED" ||
                userInfo?.paymentMethodInfo?.bankAccountInfo?.status == "LINKED"
        showLinkPrompt = !isLinked
        mainViewModel.flagLiveData.setValue(showLinkPrompt)
    }

    private fun fetchReminders() {
        lifecycleScope.launch {
            // collect() with no action just runs the flow to completion for its side effects
            // inside the view model.
            mainViewModel.fetchReminders().collect()
        }
    }

    private fun loadMainData() {
        mainViewModel.markRefreshed()
    }

    private fun observeLiveData() {
        mainViewModel.bannerLiveData.observe(this) { cacheResponse(it) }
    }

    private fun cacheResponse(response: b0_2) {
        CommonCache.getInstance().setWebPluginMetadata(response.m())
    }

    /**
     * An explicit "deepLink" extra takes precedence over the attribution tracker's pending link,
     * which is consumed only when the extra is absent.
     */
    private fun handleDeepLink() {
        val deepLink = intent.getStringExtra("deepLink")
        // Removed right away so later reads of this intent do not see the same link again.
        intent.removeExtra("deepLink")
        val link = deepLink ?: appsFlyer.consumePendingDeeplink()
        if (link != null) {
            // A missing extra maps to PageNull; an unknown name makes valueOf throw, which is
            // logged and leaves sourcePage null.
            val sourcePage = runCatching {
                Page.PageName.valueOf(
                    intent.getStringExtra("EntrySourcePageName") ?: Page.PageName.PageNull.name
                )
            }.onFailure {
                Logger.error(it)
            }.getOrNull()

            Logger.debug("deep_link = $link")
            // The handler runs on Dispatchers.IO with automatic redirection enabled and no second
            // argument.
            lifecycleScope.launch(Dispatchers.IO) {
                deepLinkHandler.handle(link, null, sourcePage, autoRedirection = true)
            }
        }
    }

    private fun initFragments() {
        // A null config or a showMerchants value other than true selects the no-merchant home
        // variant.
        val showMerchants =
            globalConfigUtil.getCachedGlobalConfig()?.showMerchants == true
        homeFragment = if (showMerchants) {
            NewHomeFragment.newInstance()
        } else {
            NoMerchantHomeFragment.newInstance()
        }
        billsFragment = AppBridge.getInstance().getFragmentFactory().createBillsFragment()
        meFragment = FlutterMeFragment.newInstance()
        currentFragment = homeFragment
        fragments.add(homeFragment)
        // Inserted right after home, which is why inspiration is index 1 and bills and me shift by
        // one.
        if (isInspirationExperimentEnabled) {
            inspirationsFragment = InspirationFragment.newInstance()
            fragments.add(inspirationsFragment)
        }
        fragments.add(billsFragment)
        fragments.add(meFragment)
        // Only the home fragment is placed at startup; the other tabs enter the container the
        // first time switchFragment reaches them.
        supportFragmentManager.beginTransaction()
            .r(ViewIds.fragment_container, homeFragment)
            .j()
    }

    private fun setupBottomNavigation() {
        dataBinding.newBottomNavigation.apply {
            inflateMenu(
                if (isInspirationExperimentEnabled) MenuIds.bottom_navigation_inspiration else MenuIds.bottom_navigation
            )
            labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
            isItemHorizontalTranslationEnabled = false
            BottomNavUtils.disableLongClick(this)
            BottomNavUtils.setupTabs(this@MainActivity, this)
            setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    ViewIds.navigation_home -> {
                        // Reselecting home scrolls to the top only while the home badge is on and
                        // home is NewHomeFragment; the safe cast yields null for the other
                        // variant, so nothing happens then.
                        if (currentFragment == homeFragment) {
                            if (homeTabHasBadge) {
                                AnalyticsEvents.trackEvent(
                                    ActionOuterClass.Action.BackTopClick,
                                    page = PageLocation(Page.PageName.Home)
                                )
                                val homeFragment = homeFragment as? NewHomeFragment
                                homeFragment?.scrollToTop()
                            }
                        } else {
                            switchFragment(0)
                        }
                    }

                    ViewIds.navigation_inspiration -> {
                        // The first tap on inspiration records the check in CommonCache and hides
                        // the dot at index 1; once recorded, updateInspirationBadgeState never
                        // shows the dot again.
                        if (!CommonCache.getInstance().isInspirationChecked()) {
                            CommonCache.getInstance().setInspirationChecked(true)
                            BottomNavUtils.setBadgeVisible(
                                dataBinding.newBottomNavigation,
                                1,
                                false
                            )
                        }
                        if (currentFragment == inspirationsFragment) {
                            if (inspirationTabHasBadge) {
                                AnalyticsEvents.trackEvent(
                                    ActionOuterClass.Action.BackTopClick,
                                    page = PageLocation(Page.PageName.Inspiration)
                                )
                                val inspirationFragment =
                                    inspirationsFragment as InspirationFragment

                                inspirationFragment.updateSelectedChannelId()
                            }
                        } else {
                            switchFragment(1)
                        }
                    }

                    // Uses the shifted indices set in bind rather than fixed positions.
                    ViewIds.navigation_bills -> switchFragment(firstValue)
                    ViewIds.navigation_me -> switchFragment(secondValue)
                    else -> return@setOnNavigationItemSelectedListener true
                }
                // Returning true lets the navigation view mark the tapped item as selected.
                true
            }
        }
    }

    /**
     * Redraws the icon only when the state actually changes, so repeated LiveData values cost
     * nothing.
     */
    private fun updateHomeTabBadge(visible: Boolean) {
        if (homeTabHasBadge != visible) {
            homeTabHasBadge = visible
            BottomNavUtils.setTabIcon(
                this,
                dataBinding.newBottomNavigation,
                0,
                homeTabHasBadge
            )
        }
    }

    private fun updateInspirationTabBadge(visible: Boolean) {
        if (inspirationTabHasBadge != visible) {
            inspirationTabHasBadge = visible
            BottomNavUtils.setTabIcon(
                this,
                dataBinding.newBottomNavigation,
                1,
                inspirationTabHasBadge
            )
        }
    }

    /**
     * The dot appears only while the experiment is on and the user has not opened the inspiration
     * tab yet.
     */
    private fun updateInspirationBadgeState() {
        if (isInspirationExperimentEnabled &&
            !CommonCache.getInstance().isInspirationChecked()
        ) {
            BottomNavUtils.setBadgeVisible(
                dataBinding.newBottomNavigation,
                1,
                true
            )
        }
    }

    /**
     * Only SUCCESS and FAILED are acted on; any other status is ignored.
     */
    private fun handleUserInfoResult(userInfoResource: Resource<UserInfo>) {
        if (userInfoResource.status == Status.SUCCESS) {
            userInfoResource.data?.let { data ->
                userInfo = data

                val channel = AppBridge.getInstance().getMethodChannel()
                // Skipped when no method channel exists; otherwise the updated user map is pushed
                // to the other side of the channel.
                channel?.invokeMethod("userInfoUpdated", userInfo?.convertToMap())

                updateLinkStatus()
                fetchReminders()

                // Read and removed so that one request from the credit flow triggers the popup
                // pass only once.
                val showPopupFromCredit = intent.getBooleanExtra("ShowCreditPop", false)
                intent.removeExtra("ShowCreditPop")

                if (!hasAppliedPendingState || showPopupFromCredit) {
                    // hasAppliedPendingState is set only after showPendingPopups returns inside
                    // the coroutine, so a second result arriving earlier can still start another
                    // pass.
                    lifecycleScope.launch {
                        homePopupHelper.enqueuePopup(
                            1,
                            userInfo?.creditInfoNewFlow
                        )
                        homePopupHelper.showPendingPopups(1)
                        hasAppliedPendingState = true
                    }
                }
            }

            // The entry analytics below run only for the no-merchant home layout.
            val cachedGlobalConfig = globalConfigUtil.getCachedGlobalConfig()
            if (cachedGlobalConfig?.showMerchants != true) {
                val personalInfoStatus = userInfo?.creditInfoNewFlow?.status
                // The card status is used when present; the bank account status is the fallback.
                val paymentStatus = userInfo?.paymentMethodInfo?.cardInfo?.status
                    ?: userInfo?.paymentMethodInfo?.bankAccountInfo?.status

                if (personalInfoStatus != null && paymentStatus != null) {
                    val action = ActionOuterClass.Action.EnterHome
                    val pageLocation = PageLocation(Page.PageName.Home)

                    // Only three status pairs are reported; for example, "NORMAL" with "LINKED"
                    // hits else and returns, so no EnterHome event is sent.
                    val extraParams = when {
                        personalInfoStatus == "UN_APPLIED" && paymentStatus == "UNLINKED" -> {
                            mapOf("info" to "null")
                        }

                        personalInfoStatus == "NORMAL" && paymentStatus == "UNLINKED" -> {
                            mapOf("info" to "personalInfo")
                        }

                        personalInfoStatus == "UN_APPLIED" && paymentStatus == "LINKED" -> {
                            mapOf("info" to "cardInfo")
                        }

                        else -> return
                    }

                    AnalyticsEvents.trackEvent(
                        action,
                        page = pageLocation,
                        extraParams = extraParams
                    )
                }
            }
        } else if (userInfoResource.status == Status.FAILED) {
            // Even when loading fails, popups already queued for slot 1 are shown, and loading is
            // turned off.
            lifecycleScope.launch {
                homePopupHelper.showPendingPopups(1)
            }
            mainViewModel.setLoading(false)
        }
    }

    /**
     * The badge sits on the me tab (index secondValue) and is shown for unread items or an
     * unlinked payment method.
     */
    private fun updateUnreadBadge(hasUnread: Boolean) {
        val show = hasUnread || showLinkPrompt
        BottomNavUtils.setBadgeVisible(
            dataBinding.newBottomNavigation,
            secondValue,
            show
        )
    }

    override fun getItemCount() = selectedIndex

    /**
     * Lays content out behind the status bar and makes the bar transparent; from API 23 it also
     * requests dark status-bar icons, and below that it requests a stable layout instead.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // 开启全屏模式
        var decorViewVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorViewVisibility = decorViewVisibility or
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 设置状态栏文字颜色及图标为深色
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        window.decorView.systemUiVisibility = decorViewVisibility
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for REQUEST_CODE (1) turn loading on; other request codes fall through to
        // the superclass only.
        if (requestCode == REQUEST_CODE) {
            mainViewModel.setLoading(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(event: LogoutEvent) {
        userInfo = null
        updateCheckService.reset()
        MoEHelper.getInstance(x_2.a()).f()
    }

    /**
     * onResume reads this.intent, so the extras of the new intent are copied onto it; missing
     * booleans become false and missing strings null.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        pendingTabSelection = intent?.getStringExtra(TAB)
        this.intent.putExtra(
            "ShowCreditPop",
            intent?.getBooleanExtra("ShowCreditPop", false)
        )
        this.intent.putExtra("From", intent?.getStringExtra("From"))
        this.intent.putExtra(
            "deepLinkAlert",
            intent?.getParcelableExtra<DeepLinkAlert>("deepLinkAlert")
        )
        this.intent.putExtra(
            "SCAN",
            intent?.getBooleanExtra("SCAN", false)
        )
        this.intent.putExtra(
            "DEEPLINK",
            intent?.getStringExtra("DEEPLINK")
        )
        this.intent.putExtra(
            "SHOW_IN_APP_REVIEW",
            intent?.getBooleanExtra("SHOW_IN_APP_REVIEW", false)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the camera permission outcome to the shared permission handling.
        onCameraPermissionResult(requestCode, grantResults)
    }

    override fun onScanClick() {
        // Runs on Dispatchers.IO because fetchUserSync is called synchronously here.
        lifecycleScope.launch(Dispatchers.IO) {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.ScanCodeClick,
                page = PageLocation(Page.PageName.Home)
            )
            appsFlyer.logEvent(this@MainActivity, "Scan_Click")

            LoadingUtils.showLoadingWithMessage(this@MainActivity)
            val resource = userRepo.fetchUserSync()
            val data: UserInfo? = resource.data
            LoadingUtils.dismissLoading(this@MainActivity)
            // With no user data, the failure toast is posted on the main thread through MainScope
            // and the scan flow stops.
            if (data == null) {
                MainScope().launch {
                    ToastHelper.showToastRes(ResourceIdsPrimary.load_user_info_failed, ToastType.FAIL)
                }
                return@launch
            }
            userInfo = data
            // The camera permission is requested only after fresh user info is stored, which the
            // QR navigation reads afterwards.
            requestCameraPermission(this@MainActivity)
        }
    }

    override fun onResume() {
        super.onResume()

        lifecycleScope.launch(Dispatchers.IO) {
            updateCheckService.checkVersion(applicationContext)
        }

        // Setting selectedItemId fires the navigation listener, which performs the actual fragment
        // switch; unknown tab names are ignored.
        pendingTabSelection?.let { tab ->
            dataBinding.newBottomNavigation.apply {
                when (tab) {
                    "home" -> selectedItemId = ViewIds.navigation_home
                    "bills" -> {
                        // The bills fragment is told to refresh before it is selected, using
                        // whichever refresh setter its concrete type offers.
                        val currentBillFragment = billsFragment
                        if (currentBillFragment is BillsFragment) {
                            currentBillFragment.setNeedRefresh(true)
                        } else if (currentBillFragment is BillsIdFragment) {
                            currentBillFragment.setShouldRefresh(true)
                        }
                        selectedItemId = ViewIds.navigation_bills
                    }
                    "me" -> selectedItemId = ViewIds.navigation_me
                    "inspiration" -> {
                        selectedItemId = ViewIds.navigation_inspiration
                    }
                }
            }
        }
        // Cleared whether or not a tab was applied, so each "tab" extra is used once.
        pendingTabSelection = null
        val from = intent.getStringExtra("From")
        intent.removeExtra("From")
        when (from) {
            "CREDIT_SUCCESS_TO_SCAN" -> {
                // Skipped while the view model reports pending; after the when block, pending is
                // reset to false on every resume.
                if (!mainViewModel.isPending()) {
                    // A stored pending payment intent takes priority; otherwise the route depends
                    // on which home variant was created.
                    if (paymentIntentHelper.hasPendingIntent()) {
                        paymentIntentHelper.handlePendingIntent(true)
                    } else if (homeFragment is NewHomeFragment) {
                        val scanPath = "/path/scan"
                        Logger.info("navigationTo $scanPath")
                        RouteManager.getInstance().build(scanPath).navigation(null)
                    } else if (homeFragment is NoMerchantHomeFragment) {
                        val creditPath = "/path/card/con"
                        Logger.info("navigationTo $creditPath")
                        RouteManager.getInstance().build(creditPath).navigation(null)
                    }
                }
            }

            "CREDIT_SUCCESS_TO_PAYMENT_CODE" -> {
                val paymentCodePath = "/path/payment/code"
                Logger.info("navigator $paymentCodePath")
                val postcard = RouteManager.getInstance().build(paymentCodePath)
                postcard.withString("From", "CREDIT_SUCCESS_TO_PAYMENT_CODE").navigation()
            }

            "Congratulations" -> {
                // Asks for camera permission through the home fragment, cast to the no-merchant
                // variant.
                requestHomeCameraPermission(homeFragment as NoMerchantHomeFragment)
            }
        }
        mainViewModel.setPending(false)

        loadMainData()
        val deeplinkAlert = intent?.getParcelableExtra<DeepLinkAlert>("deepLinkAlert")
        // The alert extra is removed before the popup is shown, so it appears only once.
        deeplinkAlert?.let { alert ->
            intent?.removeExtra("deepLinkAlert")
            CommonPopup.Builder(this)
                    .setTitle(alert.title)
                    .setConfirmText(alert.confirmText)
                    .setActionPrefix(alert.name)
                    .show(this)
        }
        // Cleared before onScanClick so a later resume does not start the scan flow again.
        if (intent?.getBooleanExtra("SCAN", false) == true) {
            intent?.removeExtra("SCAN")
            onScanClick()
        }
        if (intent?.getBooleanExtra("SHOW_IN_APP_REVIEW", false) == true) {
            intent?.removeExtra("SHOW_IN_APP_REVIEW")
            // The in-app review is requested on the top activity, and only when d_2.j() returns
            // true.
            if (d_2.j()) ActivityUtils.getTopActivity().requestAppReview()
        }
        intent?.getStringExtra("DEEPLINK")?.let { dl ->
            if (dl.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(300)
                    deepLinkHandler.handle(intent?.getStringExtra("DEEPLINK"))
                    intent?.removeExtra("DEEPLINK")
                }
            }
        }
    }

    /**
     * REQUEST_CODE is the result code that turns loading on; TAB is the intent extra key for the
     * tab to select.
     */
    companion object {
        private const val REQUEST_CODE = 1
        private const val TAB = "tab"
    }
}
