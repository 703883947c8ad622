/*
 * Hosts a DSBridge web view that loads the page described by the routed Arguments and links it to
 * native features: delivery-address prefill, a contact picker, proxied requests, tracking and
 * toolbar navigation. bindBinding injects the arguments through ARouter before the toolbar, web
 * view and style setup, all of which read them. Traffic runs both ways: JSBridge and the web view
 * client call the public methods here, while callHandler sends goBack, autoFill and
 * setDialogShowing to the page. Shared state such as prefillData, popupShown, jsHandler and
 * lastUrl lives in the activity, and visibility and titles go through WebViewModel.
 */
package com.briretia.paylater.widget.webview.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Button
import androidx.activity.result.launch
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.cache.CommonCache
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.user.Address
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.logAction
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentBridge
import com.briretia.core.events.ShowDeliveryPopupEvent
import com.briretia.core.network.CookieStore
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource as toResource
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.hideBars
import com.briretia.core.utils.isDebug
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setInvisible
import com.briretia.core.utils.setTouchPadding
import com.briretia.core.utils.setVisible
import com.briretia.paylater.R
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel
import com.briretia.paylater.utils.loadImage
import com.briretia.paylater.widget.DeliveryInfoPopupView
import com.briretia.paylater.widget.webview.JSBridge
import com.briretia.paylater.widget.webview.JsEvaluator
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import proto.ActionOuterClass
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import app.binding.WebViewBinding
import com.lxj.xpopup.XPopup
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView
import java.util.HashMap
import javax.inject.Inject

/**
 * Registered under the same path string that navigate builds, so routing to it opens this
 * activity.
 */
@Route(path = "/path/webview")
class WebViewActivity : HiltWebViewActivity<WebViewBinding>() {

    companion object Navigator {
        /**
         * Defaults give a browser-style page opened with loadUrl. uiTheme takes "BROWSER_STYLE",
         * "HIDE_NAVIGATION" or any other value, which gives a back arrow. loadType takes
         * "post_url", "load_data" or any other value, which gives a plain load. postParams is read
         * only for "post_url".
         */
        data class Arguments(
            val url: String,
            val title: String? = null,
            val uiTheme: String = "BROWSER_STYLE",
            val payWithAtome: Boolean = false,
            val sourceUrl: String? = null,
            val logoImage: String? = null,
            val logoAction: String? = null,
            val loadType: String = "load_url",
            val postParams: String? = null,
            val supportZoom: Boolean = false,
        )

        fun navigate(mContext: Activity, arguments: Arguments) {
            val path = "/path/webview"
            Logger.debug("navigator $path")
            val postcard = RouteManager.getInstance().build(path)
            /**
             * Arguments travels as one object under the key "arguments", which the injector parses
             * back through SerializationService. Request code 111 lets the caller receive what
             * finishWithResult sets.
             */
            postcard.withObject("arguments", arguments).navigation(mContext, 111)
        }
    }

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var bizLogic: PaymentBridge

    /**
     * Filled by RouteManager.inject in bindBinding, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Autowired(name = "arguments")
    lateinit var arguments: Arguments
    /**
     * When true, onBackPressed asks the page first. The page sets it through setInterceptBack.
     */
    private var interceptBack = false
    private var url: String? = null
    private var title: String? = null
    private val webViewModel by viewModels<WebViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Fields shown in the delivery popup and sent to the page's autoFill handler. Once it is
     * non-empty, checkDeliveryAddress reuses it and skips the fetch.
     */
    private var prefillData: MutableMap<String, String?> = mutableMapOf<String, String?>()
    /**
     * Stops a second delivery popup from stacking. The popup's dismiss callback resets it.
     */
    private var popupShown = false
    lateinit var jsEvaluator: JsEvaluator
    /**
     * Callback of the page request waiting for a contact pick. Each registerJsHandler call
     * overwrites it.
     */
    private var jsHandler: CompletionHandler<Any>? = null
    /**
     * Value passed to jsEvaluator.evaluate on payWithAtome pages, taken from CommonCache or from
     * the banner data.
     */
    private var lastUrl = ""
    private val binding get() = dataBinding

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    // The picked result is handed back to the pending JS callback
    private val activityLauncher =
        registerForActivityResult(ContactPickerContract(this)) {
            // If no request is pending, the picked result is dropped.
            jsHandler?.complete(JSONObject(it))
        }

    override fun getLayoutId2(): Int = R.layout.activity_webview

    override fun initView() {}

    override fun bindBinding(binding: WebViewBinding) {
        // Must run first, because initToolbar, initWebView and initStyle all read arguments.
        RouteManager.getInstance().inject(this)
        binding.setViewModel(webViewModel)

        jsEvaluator = JsEvaluator(binding.webView)
        initToolbar()
        initWebView()
        initPlaceholder()
        initStyle()
        // Remote debugging of web contents is turned on only in debug builds on KitKat or later.
        if (isDebug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
    }

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.WebViewPage, mapOf("initialUrl" to arguments.url))
    }

    override fun onBackClicked() {
        finish()
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Marshmallow and later get dark status-bar icons on a light bar; older versions only get
        // the stable layout flag.
        val systemFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = systemFlags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onBackPressed() {
        if (interceptBack) {
            // Let the page decide whether the back press is handled natively
            binding.webView.callHandler("goBack", arrayOf<Any>()) { value: Boolean ->
                if (value) {
                    // Only a true answer leads to native handling: history back if possible,
                    // otherwise leaving. A false answer leaves the press unhandled here.
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        } else {
            // Without interception, going back in web history comes before leaving the activity.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so the popup can be built directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowDeliveryPopup(event: ShowDeliveryPopupEvent) {
        checkDeliveryAddress()
    }

    /**
     * With an address, prefillData is replaced by that address's map. Without one, it falls back
     * to the user profile, but only if name, phone and email are all non-blank; otherwise it
     * returns and no popup appears.
     */
    private fun fillAddress(address: Address? = null) {
        address?.apply {
            prefillData.clear()
            prefillData.putAll(convertToMap())
        } ?: run {
            val fullName = userRepo.getUserInfo()?.personalInfo?.fullName
            val phone = userRepo.getUserInfo()?.personalInfo?.mobileNumber
            val email = userRepo.getUserInfo()?.personalInfo?.email

            if (fullName.isNullOrBlank() || phone.isNullOrBlank() || email.isNullOrBlank()) {
                return
            }
            // Example: "Ana Maria Lee" gives familyName "Ana Maria" and givenName "Lee". A
            // one-word "Ana" sets givenName and fullName to "Ana".
            if (fullName.contains(" ")) {
                prefillData["familyName"] = fullName.substringBeforeLast(" ")
                prefillData["givenName"] = fullName.substringAfterLast(" ")
            } else {
                prefillData["givenName"] = fullName
                prefillData["fullName"] = fullName
            }
            prefillData["tel"] = phone
            prefillData["email"] = email
        }
        showDeliveryPopup()
    }

    private fun showDeliveryPopup() {
        // Sent before the popupShown check, so a repeated call still tells the page a dialog is
        // showing.
        setDialogShowing(true)
        if (popupShown) return
        popupShown = true

        // The second callback runs on dismiss. It resets popupShown and logs a cancel only if
        // showPrefillDialog has not pinned the prefill. It then switches visibility to state 2 and
        // tells the page the dialog is gone.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                DeliveryInfoPopupView(
                    this,
                    prefillData,
                    { showPrefillDialog() },
                    {
                        popupShown = false
                        if (!webViewModel.isPinned) {
                            logAction(ActionOuterClass.Action.PrefillInfoDialogCancel)
                        }
                        webViewModel.updateVisibility(2)
                        setDialogShowing(false)
                    }
                )
            ).show()
        // 打开时打点
        logAction(ActionOuterClass.Action.PrefillInfoDialogDisplay)
    }

    fun notifyPageLoaded() {
        // Only payWithAtome pages get lastUrl evaluated after a page load.
        if (arguments.payWithAtome) {
            jsEvaluator.evaluate(lastUrl)
        }
    }

    fun showProgress() {
        binding.progressBar.setVisible()
    }

    fun hideProgress() {
        binding.progressBar.setGone()
    }

    private fun updateProgress(view: WebView?, progress: Int) {
        binding.progressBar.progress = progress
        // The bar hides at 100 and shows again for any lower value; for example, 40 shows the bar
        // at 40.
        binding.progressBar.setGoneIf(progress == 100)
    }

    /**
     * Returns early if the activity is no longer alive. Cached prefillData skips the network.
     * Otherwise the fetch is observed with this activity as the lifecycle owner: SUCCESS passes
     * its data, and null data falls back to the profile. FAILED goes straight to the profile, and
     * other states are ignored.
     */
    private fun checkDeliveryAddress() {
        if (!ActivityUtils.isActivityAlive(this)) return
        if (prefillData.isNotEmpty()) {
            showDeliveryPopup()
            return
        }
        userRepo.fetchAddress().toResource().asLiveData().observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> fillAddress(resource.data)
                Status.FAILED -> fillAddress()
                else -> {}
            }
        }
    }

    private fun onPrefillClick(view: View) {
        logAction(ActionOuterClass.Action.PrefillByAtomeClick)
        showPrefillDialog()
    }

    /**
     * Sends prefillData to the page's autoFill handler and marks the prefill pinned, so a later
     * popup dismiss logs no cancel. It then switches visibility to state 1 with true.
     */
    private fun showPrefillDialog() {
        logAction(ActionOuterClass.Action.PrefillInfoDialogConfirm)
        binding.webView.callHandler("autoFill", arrayOf<Any>(prefillData))
        webViewModel.isPinned = true
        webViewModel.updateVisibility(1, true)
    }

    // region 初始化
    private fun initToolbar() {
        title = arguments.title
        // enableTitle gets true only when no title was passed, and the title then starts out
        // empty.
        webViewModel.enableTitle(title == null)
        with(binding) {
            // BROWSER_STYLE keeps the close button and bottom bar but has no back arrow.
            // HIDE_NAVIGATION hides the toolbar and divider. Any other theme shows a back arrow
            // wired to onBackPressed. Both non-browser themes hide the bottom bar.
            if (arguments.uiTheme == "BROWSER_STYLE") {
                toolbar.navigationIcon = null
                closeButton.setVisible()
                binding.toolbar.setNavigationOnClickListener(null)
            } else {
                if (arguments.uiTheme == "HIDE_NAVIGATION") {
                    toolbar.visibility = View.GONE
                    divider.visibility = View.GONE
                } else {
                    toolbar.navigationIcon = ResourceUtils.getDrawable(R.drawable.ic_back)
                    closeButton.setGone()
                    binding.toolbar.setNavigationOnClickListener { onBackPressed() }
                }
                bottomBar.setGone()
            }
            // Close ends the activity through onBackClicked and skips web history.
            closeButton.setOnClickListener {
                logAction(ActionOuterClass.Action.CloseInnerBrowserClick)
                onBackClicked()
            }
            webViewModel.titleData.postValue(title ?: "")
        }
    }

    private fun initWebView() {
        url = arguments.url
        // arguments.url is non-null, so this block always runs.
        url?.let { url ->
            binding.webView.settings.apply {
                javaScriptEnabled = true
                setAppCacheEnabled(true)
                builtInZoomControls = arguments.supportZoom
            }

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Third-party cookies are accepted for this web view.
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
            // Copy the app's cookies into the WebView, also for every extra cookie domain
            CookieStore.getInstance().loadCookies().forEach { cookie ->
                cookie.toString().split(";").forEach {
                    cookieManager.setCookie(cookie.domain, it)
                }

                AppBridge.instance.commonConfig.cookieDomains?.forEach {
                    cookie.toString().split(";").forEach { c ->
                        cookieManager.setCookie(it, c)
                    }
                }
            }
            // JSBridge gets this activity so that page calls can reach the public methods below. A
            // null namespace registers it as the default object.
            binding.webView.addJavascriptObject(
                JSBridge(
                    this,
                    deepLinkHandler,
                    binding.webView,
                    globalConfigUtil
                ),
                null
            )
            // Removes the "; wv" marker and appends the app token. For example, "(Linux; Android
            // 10; wv)" becomes "(Linux; Android 10)", with "; APaylaterAndroid" added at the end.
            binding.webView.settings.userAgentString =
                "${binding.webView.settings.userAgentString.replace(
                    "; wv)",
                    ")"
                )}; APaylaterAndroid"
            // The client gets a payment starter bound to lifecycleScope, a title callback that
            // ignores null titles, and sourceUrl.
            binding.webView.webViewClient = AACWebViewClient(
                this,
                deepLinkHandler,
                { bizLogic.startPayment(it, lifecycleScope) },
                { it?.let { newTitle -> webViewModel.updateTitle(newTitle) } },
                arguments.sourceUrl
            )

            binding.webView.webChromeClient = ProgressChromeClient { view, progress ->
                updateProgress(view, progress)
            }
            val formatUrl = url
            // post_url sends postParams as raw bytes and loads nothing if they are null. load_data
            // treats the url field itself as HTML markup. Any other value loads the url normally.
            when {
                arguments.loadType == "post_url" -> {
                    arguments.postParams?.let {
                        binding.webView.postUrl(formatUrl, it.toByteArray())
                    }
                }
                arguments.loadType == "load_data" -> {
                    binding.webView.loadDataWithBaseURL("", formatUrl, "text/html", "utf-8", null)
                }
                else -> {
                    binding.webView.loadUrl(formatUrl)
                }
            }

            // A cached value is used when present. Otherwise each banner emission replaces lastUrl
            // and caches it, so later screens skip the banner request.
            lastUrl = CommonCache.getInstance().getWebPluginMetadata()
            if (lastUrl.isBlank()) {
                mainViewModel.getBannerLiveData()
                    .observe(this) {
                        lastUrl = it.string()
                        CommonCache.getInstance().setWebPluginMetadata(lastUrl)
                    }
            }
        }
    }

    private fun initStyle() {
        with(binding) {
            val logoImage = arguments.logoImage
            // The logo and its click handler appear only with a non-blank logoImage. A click does
            // nothing without a logoAction, and the deep link is handled on the IO dispatcher.
            if (!logoImage.isNullOrBlank()) {
                ivMerchantBrandLogo.loadImage(arguments.logoImage)
                ivMerchantBrandLogo.setOnClickListener {
                    val logoAction = arguments.logoAction
                    if (!logoAction.isNullOrBlank()) {
                        logAction(
                            ActionOuterClass.Action.MerchantBrandIconClick,
                            extras = mapOf("targetUrl" to arguments.logoAction)
                        )
                        lifecycleScope.launch(Dispatchers.IO) {
                            deepLinkHandler.handleUrlString(arguments.logoAction)
                        }
                    }
                }
            }
            // payWithAtome pages start in state 1 with false, the state showPrefillDialog later
            // sets with true. Other pages start in state 0.
            if (arguments.payWithAtome) {
                webViewModel.updateVisibility(1, false)
            } else {
                webViewModel.updateVisibility(0)
            }
            // The back target is read before going back so the log records it. Without history the
            // click does nothing.
            backImage.setOnClickListener {
                if (webView.canGoBack()) {
                    val backUrl = getNavigationHistory()["back"]
                    onBackPressed()
                    logAction(ActionOuterClass.Action.BackClick, extras = mapOf("targetURL" to backUrl))
                }
            }
            // Despite the view's name, this is the forward button, matching the forward icons set
            // in updateButtonIcons.
            closeImage.setOnClickListener {
                if (webView.canGoForward()) {
                    val forwardUrl = getNavigationHistory()["forward"]
                    webView.goForward()
                    logAction(ActionOuterClass.Action.ForwardClick, extras = mapOf("targetURL" to forwardUrl))
                }
            }
            moreImage.setOnClickListener { onPrefillClick(it) }
            // Enlarges the touch areas beyond the small icons.
            backImage.setTouchPadding(32)
            closeImage.setTouchPadding(32)
            closeButton.setTouchPadding(48)
        }
    }

    private fun initPlaceholder() {
    }

    /**
     * Hides the web view instead of removing it, so that retry can reload the current url in
     * place.
     */
    fun initErrorView() {
        val errorView = findViewById<NestedScrollView>(
            R.id.errorView
        )
        binding.webView.setInvisible()
        errorView.setVisible()
        findViewById<Button>(R.id.retryButton).setOnClickListener {
            binding.webView.loadUrl(binding.webView.url.toString())
            binding.webView.setVisible()
            errorView.setGone()
        }
    }

    /**
     * Returns the URLs of the entries just before and after the current one. Items are read as
     * nullable, so a missing neighbour at either end maps to null. Example: three entries at index
     * 1 give back = entry 0 and forward = entry 2.
     */
    private fun getNavigationHistory(): Map<String, String?> {
        val historyList = binding.webView.copyBackForwardList()
        if (historyList.size == 0) return emptyMap()
        val backItem = historyList.currentIndex.let { currentIndex -> historyList.getItemAtIndex(currentIndex - 1) }
        val forwardItem = historyList.currentIndex.let { currentIndex -> historyList.getItemAtIndex(currentIndex + 1) }
        return mapOf(
            "back" to backItem?.url,
            "forward" to forwardItem?.url
        )
    }
    // endregion

    fun registerJsHandler(param: CompletionHandler<Any>) {
        // The callback is stored before the picker launches, so the result callback can complete
        // it.
        jsHandler = param
        activityLauncher.launch()
    }

    fun proxyRequest(params: HashMap<*, *>?, handler: CompletionHandler<Any>) {
        // Runs on lifecycleScope, so the request stops when the activity is destroyed.
        lifecycleScope.launch {
            webViewModel.proxyRequest(params, handler)
        }
    }

    fun trackingEvent(params: HashMap<*, *>?, handler: CompletionHandler<Any>) {
        lifecycleScope.launch {
            webViewModel.trackingEvent(params, handler)
        }
    }

    /** Tells the page whether a native dialog covers it. */
    private fun setDialogShowing(showing: Boolean) {
        binding.webView.callHandler("setDialogShowing", arrayOf<Any>(showing))
    }

    /**
     * Called from the page to switch the back-press negotiation in onBackPressed.
     */
    fun setInterceptBack(interceptBack: Boolean) {
        this.interceptBack = interceptBack
    }

    fun updateButtonIcons(
        canGoBack: Boolean?,
        canGoForward: Boolean?,
    ) {
        // A null state counts as false for both the LiveData and the icon.
        webViewModel.canGoBack.postValue(canGoBack == true)
        binding.backImage.setImageResource(
            if (canGoBack == true) {
                R.drawable.ic_can_back
            } else {
                R.drawable.ic_cannot_back
            }
        )
        webViewModel.canGoForward.postValue(canGoForward == true)
        binding.closeImage.setImageResource(
            if (canGoForward == true) {
                R.drawable.ic_can_forward
            } else {
                R.drawable.ic_cannot_forward
            }
        )
    }

    fun finishWithResult(result: Bundle?) {
        // A non-null bundle returns RESULT_OK with the bundle under "complete". A null bundle
        // returns RESULT_CANCELED. Either way the activity finishes.
        if (result != null) {
            val intent = Intent().apply {
                putExtra("complete", result)
            }

            setResult(Activity.RESULT_OK, intent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    /**
     * Posts all view changes to the UI thread, so callers on other threads can use it.
     */
    fun hideBarsOnUiThread() = runOnUiThread {
        binding.toolbar.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
        binding.bottomBar.setGone()
        hideBars(this)
    }
}
