/*
 * Shows the user's saved payment methods and routes to screens for adding or managing one. Each
 * time the screen resumes, it asks the view model for the list and collects the resulting flow,
 * toggling a loading indicator, an empty-state layout, the list and the bottom section. The
 * empty-state views, the add button and the toolbar action are built once from the configured
 * payment method type. navigateTo forwards the page status and order id read in initView, along
 * with the view model's primary-method flag. While the page status is "PENDING_ORDER", pressing
 * back first goes through a confirmation popup.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.core.utils.setGoneIf
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.paymentMethod.list.data.PaymentMethodContent
import com.briretia.paylater.moudle.paymentMethod.list.ui.viewModel.ManagePaymentMethodViewModel
import com.briretia.paylater.utils.ItemSpacingDecoration
import com.briretia.paylater.utils.paymentMethod.PaymentMethodAdapter
import com.briretia.paylater.utils.paymentMethod.PaymentMethodCallback
import com.briretia.paylater.utils.paymentMethod.PaymentMethodSelectorDialogFragment
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import databinding.ActivityPaymentMethodListBinding
import res.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass.Action
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import payment.PaymentIntentHelper
import java.io.Serializable
import javax.inject.Inject

@Route(path = "/path/payment_method")
class PaymentMethodListActivity : BaseActivity<ActivityPaymentMethodListBinding>(), PaymentMethodCallback {

    /**
     * Set in initView from the "PageStatus" extra and read by navigateTo and onBackPressed; as a
     * lateinit, reading it before initView has run throws.
     */
    private lateinit var pageState: String
    /**
     * Created in setupRecyclerView; each successful non-empty fetch gives it the current list
     * through setItems.
     */
    private lateinit var itemDecoration: ItemSpacingDecoration
    private lateinit var adapter: PaymentMethodAdapter
    private val viewModel: ManagePaymentMethodViewModel by viewModels()
    /**
     * Last successful response, passed whole to the operate screens under "payment_methods".
     */
    private var paymentMethods: PaymentMethodsResp? = null
    /**
     * May stay null when the launch intent has no "orderID"; it is forwarded as is.
     */
    private var orderId: String? = null

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    override fun getLayoutId2(): Int = R.layout.activity_payment_method_list

    override fun initViewBinding(binding: ActivityPaymentMethodListBinding) {
        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel

        binding.toolbar.setBackClickListener { finish() }
        initLayout()
    }

    private fun initLayout() {
        // ONE adds a single add-card view, and its add button opens the card route directly. MULTI
        // adds two tappable entries, a selector dialog on the add button and an FAQ toolbar
        // action. Any other value adds nothing, but the list is still set up.
        val type = AppBridge.instance.config.paymentMethodType
        when (type) {
            PaymentMethodTypes.ONE -> {
                // Inflating with the container as parent but attachToRoot false gives the view the
                // container's layout params; the explicit addView then adds it once.
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.layout_add_new_card, binding.layoutEmptyPaymentMethod, false)
                binding.layoutEmptyPaymentMethod.addView(view)
                binding.btnAddNewMethod.setOnClickListener {
                    // Clears the helper's state before a fresh add flow starts.
                    paymentIntentHelper.reset()
                    AnalyticsEvents.trackEvent(Action.AddNewPaymentMethodClick)
                    navigateTo("/path/card")
                }
            }
            PaymentMethodTypes.MULTI -> {
                val directDView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_debit_card, binding.layoutEmptyPaymentMethod, false)
                directDView.setOnClickListener {
                    AnalyticsEvents.trackEvent(Action.ChooseMethodClick, extras = mapOf("method" to "USER_CARD"))
                    navigateTo("/path/debit_card")
                }
                binding.layoutEmptyPaymentMethod.addView(directDView)
                val directAView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_bank_account, binding.layoutEmptyPaymentMethod, false)
                // Only the second entry gets the 10dp top margin, which spaces it below the first.
                ResourceUtils.setMarginTop(directAView, 10.dp)
                directAView.setOnClickListener {
                    AnalyticsEvents.trackEvent(Action.ChooseMethodClick, extras = mapOf("method" to "USER_BANK_ACCOUNT"))
                    navigateTo("/path/bank_account")
                }
                binding.layoutEmptyPaymentMethod.addView(directAView)
                binding.btnAddNewMethod.setOnClickListener {
                    paymentIntentHelper.reset()
                    AnalyticsEvents.trackEvent(Action.AddNewPaymentMethodClick)
                    PaymentMethodSelectorDialogFragment.show(supportFragmentManager)
                }
                binding.toolbar.setActionRes(R.drawable.faq_icon)
                binding.toolbar.setActionButtonClickListener {
                    AnalyticsEvents.trackEvent(Action.FAQClick)
                    WebViewActivity.navigate(
                        this,
                        WebViewActivity.Navigator.Arguments(
                            AppBridge.instance.config.faqUrl,
                            getString(R.string.faq_title)
                        )
                    )
                }
            }
            else -> {}
        }

        setupRecyclerView()
    }

    /**
     * PaymentMethodCallback confirm opens the debit card route, and cancel opens the bank account
     * route.
     */
    override fun onConfirm() {
        navigateTo("/path/debit_card")
    }

    override fun onCancel() {
        navigateTo("/path/bank_account")
    }

    private fun setupRecyclerView() {
        adapter = PaymentMethodAdapter(false)
        // The adapter's position is used as an index into viewModel.paymentMethodList in
        // onPaymentMethodClick.
        adapter.setOnItemClickListener { _, _, position ->
            onPaymentMethodClick(position)
        }

        itemDecoration = ItemSpacingDecoration(
            horizontalSpacing = 16.dp,
            verticalSpacing = 16.dp,
            titleTopSpacing = 16.dp,
            titleBottomSpacing = 10.dp
        )
        binding.rvPaymentMethods.addItemDecoration(itemDecoration)

        binding.rvPaymentMethods.adapter = adapter
    }

    private fun navigateTo(path: String) {
        Logger.debug("navigator $path")
        // A null hasPrimaryMethod is sent as false by the == true check, and a null orderId is
        // still put under "orderID".
        RouteManager.getInstance().build(path)
            .withBoolean("hasPrimaryCard", viewModel.hasPrimaryMethod == true)
            .withString("PageStatus", pageState)
            .withString("orderID", orderId)
            .navigation()
    }

    override fun initView() {
        // A missing extra falls back to "NORMAL", so only an explicit "PENDING_ORDER" turns on the
        // back popup.
        pageState = intent.getStringExtra("PageStatus") ?: "NORMAL"
        orderId = intent.getStringExtra("orderID")
    }

    override fun onBackPressed() {
        // The confirm button ("stay") has an empty handler, so the popup just closes and the user
        // stays. Only the cancel button ("leave") completes the back press.
        if (pageState == "PENDING_ORDER") {
            val popup = CommonPopup.Builder(this)
                .setActionPrefix("LeaveCardInfo")
                .setTitle(getString(R.string.leave_pop_title))
                .setContent(getString(R.string.leave_pop_content))
                .setConfirmText(getString(R.string.leave_pop_stay))
                .setCancelText(getString(R.string.leave))
                .setOnConfirmClick {
                }
                .setOnCancelClick {
                    super.onBackPressed()
                }
            popup.show(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from screens opened here, so the list is fetched
        // again each time. The coroutine belongs to lifecycleScope and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            val flow = viewModel.fetchPaymentMethodList()
            handlePaymentMethodListResult(flow)
        }
    }

    private suspend fun handlePaymentMethodListResult(flow: Flow<Resource<PaymentMethodsResp>>) {
        // The handlers are chained and collect() at the end drives the flow. Loading is shown
        // while the request runs and dismissed on both success and error.
        flow.onSuccess {
            LoadingUtils.dismissLoading(this@PaymentMethodListActivity)
            paymentMethods = it
            paymentMethods?.let { response ->
                if (response.cards?.isEmpty() == true && response.bankAccounts?.isEmpty() == true) {
                    binding.layoutEmptyPaymentMethod.setGoneIf(false)
                    binding.rvPaymentMethods.setGoneIf(true)
                    // Only in MULTI mode is the bottom section hidden for an empty result;
                    // otherwise it keeps its current visibility.
                    if (AppBridge.instance.config.paymentMethodType == PaymentMethodTypes.MULTI) {
                        binding.bottomSection.setGoneIf(true)
                    }
                } else {
                    binding.layoutEmptyPaymentMethod.setGoneIf(true)
                    binding.rvPaymentMethods.setGoneIf(false)
                    // The decoration receives the view model's list rather than the raw response,
                    // the same list that the click handler indexes.
                    itemDecoration.setItems(viewModel.paymentMethodList.value)
                    binding.bottomSection.setGoneIf(false)
                }
            }
        }.onError { _, _, _ ->
            LoadingUtils.dismissLoading(this@PaymentMethodListActivity)
        }.onRunning {
            LoadingUtils.showLoading(this@PaymentMethodListActivity)
        }.collect()
    }

    private fun onPaymentMethodClick(position: Int) {
        // Unchecked cast of the view model's list; a null list makes the click do nothing.
        val paymentMethodList: List<Serializable>? = viewModel.paymentMethodList.value as List<Serializable>?
        paymentMethodList?.let {
            val method = it[position]
            // Stays null for any element that is neither a bank card nor a bank account, and then
            // nothing is navigated.
            var intentName: Postcard? = null
            if (method is PaymentMethodBankCard) {
                AnalyticsEvents.trackEvent(
                    Action.PaymentMethodClick,
                    extras = mapOf(
                        "primary" to method.asDefault.toString(),
                        "paymentMethodId" to method.aaclubPaymentInstrumentId,
                        "paymentMethodType" to "USER_CARD"
                    )
                )
                Logger.debug("navigator /path/operate_card")
                intentName = RouteManager.getInstance()
                    .build("/path/operate_card")
                    .withSerializable("paymentMethodInfo", PaymentMethodContent(method))
            } else if (method is PaymentMethodBankAccount) {
                AnalyticsEvents.trackEvent(
                    Action.PaymentMethodClick,
                    extras = mapOf(
                        "primary" to method.asDefault.toString(),
                        "paymentMethodId" to method.aaclubPaymentInstrumentId,
                        "paymentMethodType" to "USER_BANK_ACCOUNT"
                    )
                )
                Logger.debug("navigator /path/operate_bank_account")
                intentName = RouteManager.getInstance()
                    .build("/path/operate_bank_account")
                    .withSerializable("paymentMethodInfo", PaymentMethodContent(method))
            }

            // hasSingleCard is true when the whole list has one entry, whatever its kind; for
            // example, one bank account and no cards also gives true.
            intentName?.withSerializable("payment_methods", paymentMethods)?.withBoolean("hasSingleCard", it.size == 1)?.navigation()
        }
    }

    override fun getPageInfo(): PageLocation = PageLocation(Page.PageName.PaymentMethod, null)

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        setSecureEnabled(true)
        // 设置状态栏样式
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the light status bar flag is used; older versions lack it, so
            // layout-stable is set instead.
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        // 设置状态栏背景颜色
        window.statusBarColor = ContextCompat.getColor(
            this,
            android.R.color.transparent
        ) // 设置状态栏为透明
        return false
    }
}
