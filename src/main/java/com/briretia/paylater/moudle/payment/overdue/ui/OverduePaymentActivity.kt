/*
 * Shows a user's overdue repayment and lets them pay it with a chosen card or bank account.
 * initView sends a refresh signal to OverduePaymentViewModel, whose overdueInfoLiveData result
 * flows through onPaymentStatusChanged into bindOverdueInfo and the overdueInfo field. Picking a
 * method in PaymentMethodListDialogFragment calls onCardSelected or onAccountSelected, which store
 * the choice in view-model LiveData. The observers then redraw the method row, and submitPayment
 * reads the stored id. The pay button runs PayPasswordHelper, which calls submitPayment; that
 * creates a payment intent and saves paymentIdentifier, and onPaymentCompleted later queries the
 * result by that identifier.
 */
package com.briretia.paylater.moudle.payment.overdue.ui

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.OverdueInfo
import com.briretia.commonbiz.network.PaymentIntentReq
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dismissLoading
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.getResString
import com.briretia.core.utils.setDebouncedClick
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.showLoadingWithMessage
import com.briretia.core.utils.showToast
import com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import com.briretia.paylater.moudle.paypassword.PayPasswordHelper
import com.briretia.paylater.utils.currencySymbol
import com.briretia.paylater.utils.formatMonthDay
import com.briretia.paylater.utils.isNonZeroAmount
import com.briretia.paylater.utils.loadImage
import com.briretia.paylater.utils.mapCardBrandType
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.paylater.utils.showErrorAndFinish
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import app.binding.OverduePaymentBinding
import app.res.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager
import logging.Logger

@Route(path = "/path/payment/overdue")
class OverduePaymentActivity : OverduePaymentActivityBase(),
    PaymentMethodListDialogFragment.PaymentMethodSelectionListener {

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    private lateinit var payPasswordHelper: PayPasswordHelper
    /**
     * Latest loaded overdue data, null until a SUCCESS resource arrives; the detail card click and
     * the pay button both read it, so before loading they pass null values onward.
     */
    private var overdueInfo: OverdueInfo? = null

    private fun emitRefreshTrigger() {
        // trySend does not suspend and its result is ignored, so a signal the channel cannot
        // accept is dropped; the timestamp makes each signal a distinct value.
        overduePaymentViewModel.retryTrigger.trySend(System.currentTimeMillis())
    }

    private val overduePaymentViewModel: OverduePaymentViewModel by viewModels()

    private val passwordViewModel: PasswordViewModel by viewModels()

    /**
     * Returns the current LiveData value, or null while no method has been picked; the payment
     * method dialog and the payment result tracking use it.
     */
    override fun getSelectedPaymentId(): String? {
        return overduePaymentViewModel.paymentMethodIdLiveData.value
    }

    override fun getPaymentMethodsResp(): PaymentMethodsResp? {
        return overduePaymentViewModel.paymentMethodsLiveData.value
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_overdue_payment
    }

    override fun initView() {
        super.initView()
        // The refresh signal is sent before observing; LiveData still hands the observer its
        // latest value once it is registered.
        emitRefreshTrigger()
        overduePaymentViewModel.overdueInfoLiveData.observe(this) { onPaymentStatusChanged(it) }
    }

    /**
     * Sets the card and its instrument id without clearing bankAccountLiveData; both observers
     * write the same logo and text views, so the last selection drawn wins.
     */
    override fun onCardSelected(paymentMethodBankCard: PaymentMethodBankCard) {
        overduePaymentViewModel.bankCardLiveData.value = paymentMethodBankCard
        overduePaymentViewModel.paymentMethodIdLiveData.value =
            paymentMethodBankCard.aaclubPaymentInstrumentId
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Lay the content out behind a transparent status bar
        window.decorView.systemUiVisibility =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onAccountSelected(paymentMethodBankAccount: PaymentMethodBankAccount) {
        overduePaymentViewModel.bankAccountLiveData.value = paymentMethodBankAccount
        overduePaymentViewModel.paymentMethodIdLiveData.value =
            paymentMethodBankAccount.aaclubPaymentInstrumentId
    }

    override fun initViewBinding(binding: OverduePaymentBinding) {
        binding.viewModel = overduePaymentViewModel
        // Registers binding.container with the base loading helper that the show/dismiss loading
        // calls use.
        initLoadingHelper(binding.container)

        setDebouncedClick(binding.topCard) {
            trackEvent(ActionOuterClass.Action.TotalAmountDetailClick)
            Logger.info("navigator " + "/path/payment/overdue/detail")
            // overdueInfo is passed as-is, so the detail screen receives null if the click comes
            // before data has loaded.
            RouteManager.getInstance().build("/path/payment/overdue/detail")
                    .withSerializable("OverdueInfo", overdueInfo).navigation()

        }

        setDebouncedClick(binding.subtitleText) {
            trackEvent(ActionOuterClass.Action.AdminFeeQuestionClick)
            Logger.info("navigator " + "/path/webview")
            RouteManager.getInstance().build("/path/webview")
                .withObject(
                    "arguments",
                    WebViewActivity.Navigator.Arguments(
                        AppBridge.instance.config.helpUrl,
                        getString(R.string.admin_fee_title)
                    )
                ).navigation()
        }

        dataBinding.detailText1.text = getResString(R.string.overdue_payment_detail)

        // A null card is ignored; a card without last4 is shown with "****" in its place.
        overduePaymentViewModel.bankCardLiveData.observe(this) { bankCard ->
            bankCard?.let { card ->
                dataBinding.ivPaymentMethodLogo.setImageResource(mapCardBrandType(card.brand))
                dataBinding.statusText.text = getString(R.string.payment_card_last_digits, card.last4 ?: "****")
            }
        }
        // Text auto-sizes uniformly between 10dp and 15dp in 1px steps; the unit is PX because
        // dpToPx has already converted the bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            dataBinding.statusText,
            10.dpToPx(),
            15.dpToPx(),
            1,
            TypedValue.COMPLEX_UNIT_PX
        )

        overduePaymentViewModel.bankAccountLiveData.observe(this) { bankAccount ->
            bankAccount?.let {
                // Account logos come from a URL, while card logos come from a local resource
                // mapped from the brand.
                dataBinding.ivPaymentMethodLogo.loadImage(it.bankLogoUrl)
                dataBinding.statusText.text = it.maskedAccountNo
            }
        }

        setDebouncedClick(binding.contentFrame) {
            // Hands the dialog the current selection and cached methods response; the user's pick
            // returns through onCardSelected or onAccountSelected.
            PaymentMethodListDialogFragment.show(
                supportFragmentManager,
                1,
                pageInfo,
                getSelectedPaymentId(),
                getPaymentMethodsResp(),
                true
            )
        }

        // Must be built before the pay button can be clicked; submitPayment is the callback the
        // helper runs after its password stage.
        payPasswordHelper = PayPasswordHelper(
            this,
            passwordViewModel,
            lifecycleScope,
            ::submitPayment
        )

        setDebouncedClick(binding.payButton) {
            // Comma-separated ids of all overdue orders
            var orderIds = ""
            if (overdueInfo?.orders != null) {
                for (item in overdueInfo!!.orders!!) {
                    orderIds += ("," + item.orderId)
                }
                // An empty order list leaves "" with no comma, so substring(1) is skipped rather
                // than run on an empty string.
                if (orderIds.contains(",")) {
                    orderIds = orderIds.substring(1, orderIds.length)
                }
            }

            payPasswordHelper.setTrackingParams("orderListId", orderIds)
            // Passes the reference id, currency and amount after waiver, all null when overdueInfo
            // has not loaded yet.
            payPasswordHelper.checkPasswordStage(
                overdueInfo?.overdueRepaymentReferenceId,
                overdueInfo?.currency,
                overdueInfo?.totalChargeAfterWaiver,
                "OVERDUE_REPAYMENT"
            )
        }

    }

    private fun submitPayment() {
        trackEvent(ActionOuterClass.Action.ConfirmOverduePaymentClick)
        // Runs on the IO dispatcher; with no method selected, both the id and the type lookup use
        // "".
        lifecycleScope.launch(Dispatchers.IO) {
            overduePaymentViewModel.createPaymentIntent(
                PaymentIntentReq(
                    overduePaymentViewModel.paymentMethodIdLiveData.value ?: "",
                    overduePaymentViewModel.findPaymentMethodType(overduePaymentViewModel.paymentMethodIdLiveData.value ?: "")
                )
            ).asFlowResource().onSuccess {
                    it?.let {
                        // paymentIdentifier is the key that onPaymentCompleted later uses to query
                        // the result, so it must be set before confirmPayment runs.
                        paymentIdentifier = it.paymentReferenceId
                        confirmPayment(it)
                    }
                }.onError { throwable, code, message ->
                    dismissLoading()
                    showErrorAndFinish(message)
                    emitRefreshTrigger()
                }.onRunning {
                    // Loading with a message is shown while the intent request is in flight.
                    showLoadingWithMessage()
                }.collect()
        }
    }

    private fun onPaymentStatusChanged(resource: Resource<OverdueInfo>) {
        when (resource.status) {
            Status.SUCCESS -> {
                showLoading()
                // Stored before binding so that later clicks use this data even when it is null.
                overdueInfo = resource.data

                val it = resource.data
                // With no overdue data, the detail scroll area is hidden and paying is disabled.
                if (it == null) {
                    dataBinding.scrollView.setGoneIf(true)
                    dataBinding.payButton.isEnabled = false
                } else {
                    bindOverdueInfo(it)
                }
            }

            Status.RUNNING -> {
                showError()
            }

            Status.FAILED -> {
                resource.message?.let {
                    showToast(it, ToastType.FAIL)
                }
                showContent()
            }
        }
    }

    private fun bindOverdueInfo(overdueInfo: OverdueInfo) {
        try {
            // Amounts are shown as the currency symbol joined directly to the server string, with
            // no number formatting here.
            dataBinding.detailText4.text = overdueInfo.currency.currencySymbol() + overdueInfo.totalChargeAfterWaiver
            dataBinding.amountText.text =
                overdueInfo.currency.currencySymbol() + overdueInfo.outstandingInstallmentAmountString
            dataBinding.titleText.text =
                overdueInfo.currency.currencySymbol() + overdueInfo.outstandingLateFeeString

            // The waiver row appears only when a coupon expiry exists and the coupon discount is
            // non-zero; otherwise both the row and its divider are hidden.
            if (overdueInfo.earliestExpirationTime != null &&
                overdueInfo.totalCouponDiscountAmount.isNonZeroAmount()
            ) {
                dataBinding.rlWaivedInfo.setGoneIf(false)
                dataBinding.detailText6.text =
                    getResString(R.string.coupon_expiration_date, overdueInfo.earliestExpirationTime!!.formatMonthDay())
                dataBinding.detailText5.text =
                    "-" + overdueInfo.currency.currencySymbol() + overdueInfo.totalCouponDiscountAmount
            } else {
                dataBinding.rlWaivedInfo.setGoneIf(true)
                dataBinding.vWaived.setGoneIf(true)
            }

            // With no processing fee, its title, value and divider are all set gone; with a fee,
            // only the value text is set.
            if (overdueInfo.processingFee == null) {
                dataBinding.tvProcessingFeeTitle.setGone()
                dataBinding.tvProcessingFee.setGone()
                dataBinding.vProcessingFee.setGone()
            } else {
                dataBinding.tvProcessingFee.text =
                    overdueInfo.currency.currencySymbol() + overdueInfo.processingFee
            }
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }

    override fun onRetry() {
        super.onRetry()
        // After the base retry handling, the view model is signalled to reload overdue data.
        emitRefreshTrigger()
    }

    override fun onPaymentCompleted() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Queries by the identifier saved in submitPayment, or "" if none was saved.
            overduePaymentViewModel.queryPaymentResult(paymentIdentifier ?: "")
                .asFlowResource().onSuccess {
                    dismissLoading()
                    it?.let { result ->
                        try {
                            // Success is tracked with immediately = true before navigating, then
                            // the activity finishes so back does not return to this screen.
                            trackEvent(
                                action = ActionOuterClass.Action.ConfirmPaymentResult,
                                statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
                                metadata = mapOf(
                                    "paymentMethodId" to getSelectedPaymentId(),
                                    "paymentMethodType" to overduePaymentViewModel.findPaymentMethodType(
                                        getSelectedPaymentId()
                                    )
                                ),
                                immediately = true
                            )
                            Logger.info("navigator " + "/path/payment/overdue/result")
                            RouteManager.getInstance().build("/path/payment/overdue/result")
                                .withSerializable(
                                    "paymentIntentResult",
                                    result
                                )
                                .navigation(this@OverduePaymentActivity)
                            finish()
                        } catch (e: Throwable) {
                            // Any error while tracking or navigating is only logged, which can
                            // leave the user on this screen.
                            Logger.warn(e)
                        }
                    }
                }.onError { throwable, code, message ->
                    dismissLoading()
                    // On query failure the message is toasted if present, the failure is tracked,
                    // and the screen stays open.
                    message?.let { showToast(it, ToastType.FAIL) }
                    trackEvent(
                        action = ActionOuterClass.Action.ConfirmPaymentResult,
                        statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Failure),
                        metadata = mapOf(
                            "paymentMethodType" to overduePaymentViewModel.findPaymentMethodType(
                                getSelectedPaymentId()
                            ),
                            "paymentMethodId" to getSelectedPaymentId()
                        ),
                        immediately = true
                    )
                }.collect()
        }
    }

    override fun getBillIds(): List<String>? {
        // This screen pays overdue orders and supplies no bill ids.
        return null
    }

    /**
     * Identifies this screen as the overdue payment confirmation page and is passed to the payment
     * method dialog.
     */
    override val pageInfo: PageLocation
        get() = PageLocation(
            Page.PageName.OverduePaymentConfirmation,
            null
        )
}
