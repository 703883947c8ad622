/*
 * Runs the purchase confirmation screen for a pay-later payment: it loads an order-plan preview
 * for a payment id taken from the launching intent, shows the amount, tenors, vouchers, points,
 * contract terms and the chosen payment method, and then places the order. Control runs from
 * onPreCreate (reads the extras) to bindBinding (wires views and buttons) to initView (starts
 * viewModel.selectPayment and observes the preview), then through handlePreviewResult into
 * bindOrderPlan. A button click first runs the pay-password check; the button's loading listener
 * calls submitOrder, whose LiveData feeds handlePlaceOrderResult and then
 * handleConfirmOrderResult, which either opens the success page or shows an error dialog. The
 * methods share orderPlan, payment, selectedTenorIndex and viewModel.productId, and paymentId must
 * be set by onPreCreate before any other method reads it.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.i_2
import androidx.lifecycle.lifecycleScope
import app.binding.ConfirmPaymentBinding
import app.binding.ConstraintTextBinding
import app.binding.ProgressContentBinding
import app.network.api.OrderPlanResource
import app.network.api.OrderStatus
import app.res.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.Payment
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.router.OrderType
import com.briretia.commonbiz.service.AttributionTracker
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageReport
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ResourceUtils.setOnThrottleClickListener
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.setVisibleOrGone
import com.briretia.core.view.CommonPopup
import com.briretia.core.view.showConfirmDialog
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import com.briretia.paylater.moudle.paypassword.PayPasswordHelper
import com.briretia.paylater.utils.CardBrandUtils
import com.briretia.paylater.utils.CurrencyUtils
import com.briretia.paylater.utils.LinkTextUtils
import com.briretia.paylater.utils.loadImage
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.paylater.widget.webview.LinkArgs
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import payment.PaymentIntentHelper
import javax.inject.Inject
import logging.Logger
import proto.ActionOuterClass.Action
import proto.EventOuterClass
import proto.Page
import ui.binding.bindChecked

/**
 * Registered under this router path. It implements the selection listener so that
 * PaymentMethodListDialogFragment can report the user's choice back through onCardSelected or
 * onAccountSelected.
 */
@Route(path = "/path/payment/confirm")
class ConfirmPaymentActivity : ConfirmPaymentHiltActivity(),
    PaymentMethodListDialogFragment.PaymentMethodSelectionListener {

    /**
     * Assigned in onPreCreate, and set to "" when the extras carry no id. It is read by
     * bindBinding, initView, onRetry and pageInfo, so any read before onPreCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentId: String
    /**
     * Keeps the OTHERS name unless the extras supply a non-null paymentSource. It is passed with
     * paymentId to every selectPayment call.
     */
    private var paymentSource: String = PaymentSource.OTHERS.name

    /**
     * Cleared in bindBinding; its order type is set in onPreCreate from the "OrderType" extra.
     */
    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    /**
     * Logs the first-order or repeat-order success event in handleConfirmOrderResult.
     */
    @Inject
    lateinit var appsFlyer: AttributionTracker

    /**
     * Activity-scoped view model that holds the preview, the selected payment method, productId
     * and the voucher-dialog flag.
     */
    private val viewModel by viewModels<ConfirmPaymentViewModel>()

    /**
     * Handed to PayPasswordHelper in bindBinding for the pay-password check that runs before an
     * order is placed.
     */
    private val passwordViewModel: PasswordViewModel by viewModels()

    /**
     * Created in bindBinding, so the submit and pay click handlers can only run after that.
     */
    private lateinit var payPasswordHelper: PayPasswordHelper
    /**
     * The plan from the latest successful preview, stored by bindOrderPlan. It stays null until
     * then, so the click action passes null currency and amount to the password check if the user
     * taps before the preview arrives.
     */
    private var orderPlan: OrderPlan? = null

    /**
     * Obtained by casting binding.feeView in bindBinding. It is null when the cast fails, which is
     * why every use is null-safe.
     */
    private var discountBinding: ConstraintTextBinding? = null
    /**
     * Obtained by casting binding.methodView in bindBinding. It holds the points-earned title, the
     * amount subtitle, the cap image and the bonus tag.
     */
    private var amountBinding: ProgressContentBinding? = null

    // Updated as user selected.
    private var selectedTenorIndex: Int = 0

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing main screen in the task come forward, and the
     * activities above it are closed.
     */
    private fun navigateToMain() {
        Logger.info("navigator /path/main")
        ARouter.getInstance().build("/path/main")
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .navigation(this)
    }

    /**
     * Taken from the extras. On spend-rule order failures it decides the dialog action: a null
     * value goes to the main screen, and a non-null value just finishes this page.
     */
    private var payment: Payment? = null

    /**
     * Called from the buttons' loading listener. Device data is uploaded first, then placeOrder
     * returns a fresh LiveData observed for this activity's lifecycle. Each call adds its own
     * observer, and every emission goes to handlePlaceOrderResult.
     */
    private fun submitOrder() {
        viewModel.uploadDeviceData()

        val placeOrderLiveData = viewModel.placeOrder()
        placeOrderLiveData.observe(this@ConfirmPaymentActivity) { orderResource ->
            handlePlaceOrderResult(orderResource)
        }
    }

    /**
     * Does nothing unless orderPlan has plans and the plan's first bill has both a currency and an
     * amountString. For example, if the symbol is "X" and the amount is "50.00", both the status
     * text and the amount subtitle read "X50.00". The title uses the plural string only when
     * pointsEarn is greater than 1, so 0, 1 or missing points take the singular string.
     */
    private fun updateSelectedPlan(plan: PaymentPlan) {
        orderPlan?.plans ?: return
        val bill = plan.bills.firstOrNull() ?: return
        val currency = bill.currency ?: return
        val amount = bill.amountString ?: return
        val symbol = CurrencyUtils.currencySymbol(currency)
        dataBinding.statusText.text = "$symbol$amount"
        amountBinding?.subtitleView?.text = "$symbol$amount"
        val points = orderPlan?.atomePlusInfo?.pointsEarn ?: 0
        amountBinding?.titleView?.let {
            it.text = if (points > 1) {
                ResourceUtils.getString(R.string.points_earn_plural, points)
            } else {
                ResourceUtils.getString(R.string.points_earn_singular, points)
            }
        }
    }

    /**
     * Shows the terms-agreement sentence with the purchase-contract label as the only link,
     * pointing at url, and tracks a click on it. It is called on each tenor change and at the end
     * of bindOrderPlan, so the newest call decides the contract shown.
     */
    private fun showTerms(url: String) {
        val label = getString(R.string.purchase_contract)
        LinkTextUtils.setClickableTerms(
            dataBinding.termsText,
            this,
            ResourceUtils.getString(R.string.terms_agreement, label),
            arrayOf(LinkArgs(url, label, null))
        ) { AnalyticsEvents.trackEvent(Action.PaymentContractClick) }
    }

    /**
     * A null message becomes an empty dialog body. The button defaults to the OK string and the
     * dialog is tagged "PaymentError". onClick runs when the dialog's button is confirmed.
     */
    private fun showErrorDialog(
        message: String?,
        buttonText: String = StringUtils.getString(R.string.ok),
        onClick: () -> Unit
    ) {
        this.showConfirmDialog(message.orEmpty(), buttonText, "PaymentError") {
            onClick()
        }
    }

    // 弹出支付方式选择框
    private fun showPaymentMethodList() {
        // Passes the current selection id and the loaded method list so the dialog can show them.
        // The result returns through the listener methods below, which update the view model and
        // reset promotions.
        PaymentMethodListDialogFragment.launcher.show(
            this@ConfirmPaymentActivity.supportFragmentManager,
            1,
            pageInfo,
            viewModel.selectedPaymentMethodId,
            viewModel.paymentMethods.value,
            true
        )
    }

    /**
     * Returns early when there are no plans. The layout is bound with the stored
     * selectedTenorIndex, so a re-bind after a new preview keeps the user's tenor. On selection,
     * updateSelectedPlan runs inside apply before the index is stored, and then onTenorSelected
     * updates productId and the terms.
     */
    private fun bindTenors() {
        val plans = orderPlan?.plans ?: return
        dataBinding.tenorLayout.apply {
            setOnTenorSelectedListener { plan, index ->
                selectedTenorIndex = index.apply { updateSelectedPlan(plan) }
                onTenorSelected(selectedTenorIndex)
            }
            bind(
                plans,
                orderPlan?.currency.orEmpty(),
                selectedTenorIndex,
                viewModel.productId,
                supportFragmentManager
            )
        }
    }

    /**
     * The cashback text shows only when completePaymentPromo is neither null nor empty. Passing
     * null, as the failure paths do, hides it.
     */
    private fun bindCashback(plan: OrderPlan?) {
        val hasCashback = plan?.completePaymentPromo.isNullOrEmpty().not()
        dataBinding.cashback.setVisibleOrGone(hasCashback)
        dataBinding.cashback.text = plan?.completePaymentPromo
    }

    /**
     * The index must be inside orderPlan.plans, because get throws for an out-of-range index. The
     * chosen plan's productId becomes viewModel.productId, which then drives the contract URL and
     * the productId tracked on the confirm click. A missing productId is tracked as the text
     * "null" because of toString.
     */
    private fun onTenorSelected(index: Int) {
        val productId = orderPlan?.plans?.get(index)?.productId.orEmpty()
        viewModel.productId = productId
        showTerms(AppBridge.instance().config().contractUrl(productId))

        AnalyticsEvents.trackEvent(
            Action.InstallmentClick,
            params = mapOf(
                "productId" to orderPlan?.plans?.get(index)?.productId.toString()
            )
        )
    }

    /**
     * RUNNING only shows the loading overlay. SUCCESS and FAILED dismiss it, report
     * ConfirmPaymentResult with the payment method id and type, and then pass the resource on to
     * handleConfirmOrderResult. Any other status only stops both buttons' loading state.
     */
    private fun handlePlaceOrderResult(resource: Resource<Order>) {
        when (resource.status) {
            Status.SUCCESS -> {
                LoadingUtils.dismissLoading(this@ConfirmPaymentActivity)
                AnalyticsEvents.trackEvent(
                    Action.ConfirmPaymentResult,
                    statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
                    params = mapOf(
                        "paymentMethodId" to viewModel.paymentMethodIdLive.value,
                        "paymentMethodType" to viewModel.findPaymentMethodType(viewModel.paymentMethodIdLive.value as String)
                    ),
                    reportable = true
                )
                handleConfirmOrderResult(resource)
            }

            Status.RUNNING -> {
                LoadingUtils.showLoading(this@ConfirmPaymentActivity)
            }

            Status.FAILED -> {
                // Both buttons are stopped because only one of them is visible, depending on the
                // payment-method type chosen in bindBinding.
                dataBinding.submitButton.stopLoading()
                dataBinding.payButton.stopLoading()
                LoadingUtils.dismissLoading(this@ConfirmPaymentActivity)

                AnalyticsEvents.trackEvent(
                    Action.ConfirmPaymentResult,
                    statusMessage = StatusMessage(
                        EventOuterClass.StatusMessage.Status.Failure,
                        resource.message,
                        resource.code
                    ),
                    params = mapOf(
                        "paymentMethodId" to viewModel.paymentMethodIdLive.value,
                        "paymentMethodType" to viewModel.findPaymentMethodType(viewModel.paymentMethodIdLive.value as String)
                    ),
                    reportable = true
                )
                handleConfirmOrderResult(resource)
            }

            else -> {
                dataBinding.submitButton.stopLoading()
                dataBinding.payButton.stopLoading()
            }
        }
    }

    /**
     * On success with the success status, it logs the attribution event, opens the success page
     * carrying the order, closes WebViewActivity instances and finishes; the return skips the
     * stopLoading calls at the bottom. A FIRST_DEDUCTION_FAILED revoke offers to change the
     * payment method, and any other order status shows a dialog leading to the main screen. Null
     * data returns at once.
     */
    private fun handleConfirmOrderResult(resource: Resource<Order>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.run {
                    if (status == OrderStatus.successStatus()) {
                        // firstOrder is nullable, so only an explicit true picks the first-order
                        // event; null and false both log "Order_Success".
                        val eventName = if (firstOrder == true) "Order_First_Success" else "Order_Success"
                        appsFlyer.logEvent(this@ConfirmPaymentActivity, eventName)

                        Logger.info("navigator /path/payment/success")
                        ARouter.getInstance().build("/path/payment/success")
                            .withObject("order", this)
                            .navigation(this@ConfirmPaymentActivity)
                        // Closes any open WebViewActivity instances before this page finishes.
                        ActivityUtils.finishActivity(WebViewActivity::class.java)
                        this@ConfirmPaymentActivity.finish()
                        return
                    } else if (revokeReason == "FIRST_DEDUCTION_FAILED") {
                        showErrorDialog(
                            resource.message,
                            ResourceUtils.getString(R.string.change_payment_method)
                        ) {
                            showPaymentMethodList()
                        }
                    } else {
                        showErrorDialog(resource.message) {
                            navigateToMain()
                        }
                    }
                } ?: return
            }

            // HTTP exceptions are routed by their meta code, and every branch shows a dialog and
            // returns. Other throwables only show a failure toast when a message exists, and then
            // reach the stopLoading calls at the end of the method.
            Status.FAILED -> {
                dataBinding.submitButton.stopLoading()
                dataBinding.payButton.stopLoading()
                val exception = resource.throwable as? AtomeHttpException
                if (exception != null) {
                    val code = exception.meta.code
                    when {
                        // For these spend-rule codes, dismissing the dialog finishes this page
                        // when a payment came in the extras, and otherwise goes to the main
                        // screen.
                        code in listOf("PAYMENT_CANNOT_ORDER", "ORDER_HIT_SPEND_RULES", "ORDER_INVALID_MAX_SPEND", "ORDER_INVALID_MIN_SPEND") -> {
                            showErrorDialog(
                                resource.message,
                                onClick = {
                                    if (payment == null) navigateToMain() else finish()
                                }
                            )
                            return
                        }

                        // For blocked user or merchant codes the dialog just closes this page.
                        code in listOf("ORDER_USER_BLOCKED", "ORDER_MERCHANT_BLOCKED") -> {
                            showErrorDialog(resource.message) { finish() }
                            return
                        }

                        // Observing with an empty lambda keeps the reset LiveData active for this
                        // lifecycle while its result is ignored. The dialog then leads to the main
                        // screen.
                        code == "CANNOT_USE" -> {
                            viewModel.resetPromotions().observe(this) { }
                            showErrorDialog(resource.message) { navigateToMain() }
                            return
                        }

                        // Promotions are reset and the dialog only dismisses, so the user stays on
                        // this page and can submit again.
                        code == "VOUCHER_INVALID_PMMD" -> {
                            viewModel.resetPromotions().observe(this) {}
                            showErrorDialog(resource.message) { }
                            return
                        }
                    }
                    // Any other HTTP error code falls through to a dialog that returns to the main
                    // screen.
                    showErrorDialog(resource.message) { navigateToMain() }
                    return
                }

                val message = resource.message
                if (message != null) {
                    ToastHelper.showToast(message, ToastType.FAIL)
                }
            }

            else -> return
        }

        // Reached after the dialogs shown on a non-success order status, and after non-HTTP
        // failures.
        dataBinding.submitButton.stopLoading()
        dataBinding.payButton.stopLoading()
    }

    /**
     * A null card leaves the row unchanged. The brand maps to an icon resource, and a null last4
     * is shown as "****".
     */
    private fun bindCard(card: PaymentMethodBankCard?) = card?.let {
        val icon = CardBrandUtils.mapCardBrandType(it.brand)
        dataBinding.ivPaymentMethodLogo.setImageResource(icon)
        dataBinding.backText.text = getString(R.string.card_last_four, it.last4 ?: "****")
    }

    /**
     * A null account leaves the row unchanged. Otherwise the logo is loaded from bankLogoUrl and
     * the masked account number is shown.
     */
    private fun bindAccount(account: PaymentMethodBankAccount?) = account?.let {
        dataBinding.ivPaymentMethodLogo.loadImage(it.bankLogoUrl)
        dataBinding.backText.text = it.maskedAccountNo
    }

    override fun getLayoutId(): Int = R.layout.activity_confirm_payment

    /**
     * Starts the preview request and subscribes to its result. The two selection observers rebind
     * the payment-method row whenever onCardSelected or onAccountSelected sets a new value.
     */
    override fun initView() {
        viewModel.selectPayment(paymentId, paymentSource)

        viewModel.previewResource.observe(this) {
            handlePreviewResult(it)
        }

        dataBinding.totalText.text = ResourceUtils.getString(R.string.total_amount_label)

        // 监听用户选择信用卡
        viewModel.selectedBankCard.observe(this) { card ->
            bindCard(card)
        }
        // 监听用户选择银行账户
        viewModel.selectedBankAccount.observe(this) { card ->
            bindAccount(card)
        }

        i_2.j(dataBinding.backText, dpToPx(10), dpToPx(15), 1, 0)
    }

    /**
     * Switches between the skeleton, content, empty and error views. At most one of them is
     * visible after each status, except the FAILED branch with INVALID_MAX_SPEND, which defers to
     * showEmpty.
     */
    private fun handlePreviewResult(resource: Resource<OrderPlanResource>) {
        when (resource.status) {
            Status.RUNNING -> {
                dataBinding.skeletonView.rootView.setVisible()
                dataBinding.contentContainer.setGone()
                dataBinding.emptyView.rootView.setGone()
                dataBinding.errorView.rootView.setGone()
            }

            Status.SUCCESS -> {
                (resource.extra as? Map<*, *>)?.get("toast")?.let {
                    ToastHelper.showToast(it.toString(), ToastType.FAIL)
                }
                dataBinding.skeletonView.rootView.setGone()
                dataBinding.emptyView.rootView.setGone()
                dataBinding.errorView.rootView.setGone()
                dataBinding.contentContainer.setVisible()

                // bindOrderPlan runs before bindCashback, and both read the same resource.data.
                bindOrderPlan(resource)
                bindCashback(resource.data?.orderPlan)

                i_2.j(dataBinding.noticeText, dpToPx(10), dpToPx(15), 1, 0)
            }

            Status.FAILED -> {
                dataBinding.skeletonView.rootView.setGone()
                dataBinding.contentContainer.setGone()

                // The INVALID_MAX_SPEND code gets a popup that cannot be cancelled, whose confirm
                // button closes this page. The return skips the toast and the empty/error choice
                // below.
                if (resource.code == "INVALID_MAX_SPEND") {
                    showEmpty()
                    bindCashback(null)
                    CommonPopup.Builder(this).apply {
                        setTitle(resource.message.orEmpty())
                        setConfirmText(resources.getString(R.string.ok))
                        setCancelable(false)
                        setOnConfirmClick { finish() }
                    }.show(this)
                    return
                }

                resource.message?.let {
                    ToastHelper.showToast(it, ToastType.FAIL)
                }

                // An HTTP exception shows the empty view, and any other throwable shows the error
                // view, whose retry button calls onRetry.
                if (resource.throwable is AtomeHttpException) {
                    dataBinding.emptyView.rootView.setVisible()
                    dataBinding.errorView.rootView.setGone()
                } else {
                    dataBinding.emptyView.rootView.setGone()
                    dataBinding.errorView.rootView.setVisible()
                }

                bindCashback(null)
            }

            else -> {}
        }
    }

    /**
     * The whole bind is wrapped in try/catch, so an exception logs and leaves the remaining
     * sections unbound instead of crashing. The order is: store the plan, default the productId,
     * then bind amount, tenors, vouchers, points, the bonus tag, the one-time voucher dialog and
     * finally the contract.
     */
    @SuppressLint("SetTextI18n")
    private fun bindOrderPlan(resource: Resource<OrderPlanResource>) {
        try {
            val data = resource.data ?: return
            orderPlan = data.orderPlan
            orderPlan?.toast?.let { message -> ToastHelper.showToast(message) }
            if (viewModel.productId == null) {
                // productId is only null before any tenor is chosen, so the first plan becomes the
                // default. An empty plan list throws here and lands in the catch below.
                viewModel.productId = orderPlan?.plans?.get(0)?.productId
            }
            val plan = orderPlan ?: return
            val config = AppBridge.instance().config()

            // 金额
            dataBinding.dueText.text = ResourceUtils.getString(
                R.string.order_amount,
                "${CurrencyUtils.currencySymbol(plan.currency)}${plan.orderAmount}"
            )

            //分期
            bindTenors()

            //活动
            if (plan.appliedVoucherCount > 0) {
                // Applied vouchers show the discount as a negative amount; for example, symbol "X"
                // and a voucherDiscount of "5.00" give "-X5.00". This branch sets no text color.
                val discountCombine = "-${CurrencyUtils.currencySymbol(plan.currency)}${plan.voucherDiscount}"
                dataBinding.amountText.text = discountCombine
                discountBinding?.titleView?.text = discountCombine
            } else {
                // Counts only vouchers whose status is "AVAILABLE", and a missing promotionResp
                // counts as 0. For example, 3 gives the vouchers-available text with "3" in the
                // highlight color, while 0 gives the no-vouchers text in the disabled color.
                val availableVoucher = data.promotionResp?.vouchers?.count { it.status == "AVAILABLE" } ?: 0
                val discountCombine =
                    if (availableVoucher > 0) getString(R.string.vouchers_available, availableVoucher.toString())
                    else getString(R.string.no_vouchers_available)
                dataBinding.amountText.text = discountCombine

                discountBinding?.titleView?.text = discountCombine
                val colorResId = if (availableVoucher > 0) R.color.text_highlight else R.color.text_disabled
                dataBinding.amountText.setTextColor(ResourceUtils.getColor(colorResId))
                discountBinding?.titleView?.setTextColor(ResourceUtils.getColor(colorResId))

                AnalyticsEvents.trackEvent(
                    Action.VoucherRequestResult,
                    params = mapOf("availableVoucher" to availableVoucher.toString())
                )
            }

            //积分
            if (plan.appliedAtomePlusPoints > 0) {
                // Applied points show the points discount as a negative amount, with a null
                // discount shown as "0.00".
                val tip = "-${CurrencyUtils.currencySymbol(plan.currency)}${plan.atomePlusDiscount ?: "0.00"}"
                discountBinding?.subtitleView?.text = tip
            } else {
                // Missing info counts as 0 points. The plural string needs more than 1 point but
                // the highlight color needs only more than 0, so exactly 1 point shows singular
                // text in the highlight color.
                val points = plan.atomePlusInfo?.totalPoints ?: 0
                AnalyticsEvents.trackEvent(
                    Action.AtomePointsRequestResult,
                    params = mapOf("points" to points.toString())
                )
                discountBinding?.subtitleView?.text = if (points > 1) {
                    ResourceUtils.getString(R.string.points_available_plural, points)
                } else {
                    ResourceUtils.getString(R.string.points_available_singular, points)
                }
                val colorResId = if (points > 0) R.color.text_highlight else R.color.text_disabled
                discountBinding?.subtitleView?.setTextColor(ResourceUtils.getColor(colorResId))
            }

            // The cap image shows only when hitCollectionCap is true. The bonus tag shows only
            // when it is explicitly false and extraTag is not blank, so a null atomePlusInfo hides
            // both.
            amountBinding?.imageView?.setVisibleOrGone(plan.atomePlusInfo?.hitCollectionCap == true)
            amountBinding?.descriptionView?.setVisibleOrGone(
                plan.atomePlusInfo?.hitCollectionCap == false && plan.atomePlusInfo?.extraTag.isNullOrBlank().not()
            )
            amountBinding?.descriptionView?.text = plan.atomePlusInfo?.extraTag.orEmpty()
            // isShow repeats the description view's visibility rule, so the tracked value matches
            // what the user sees.
            val isShow = plan.atomePlusInfo?.hitCollectionCap == false &&
                    plan.atomePlusInfo?.extraTag.isNullOrBlank().not()
            AnalyticsEvents.trackEvent(
                Action.BonusPointsShow,
                params = mapOf("isShow" to isShow.toString(), "label" to plan.atomePlusInfo?.extraTag)
            )
            // Only a capped plan makes the row clickable; its click handler in bindBinding opens
            // the points section of the FAQ.
            amountBinding?.root?.isClickable = plan.atomePlusInfo?.hitCollectionCap == true
            // 优惠券弹框只弹出一次
            if (!viewModel.voucherDialogShown) {
                // An issue-success message takes priority and uses the welcome title; promoMessage
                // is used only when it is absent. With neither present, all three values are null
                // and no dialog appears.
                val promotionMsg = plan.promoMessage
                val (title, message, type) = when {
                    plan.confirmationPageIssueSuccess.isNullOrEmpty().not() -> {
                        Triple(
                            ResourceUtils.getString(R.string.welcome_voucher_title),
                            plan.confirmationPageIssueSuccess,
                            "welcome"
                        )
                    }

                    promotionMsg != null -> {
                        Triple(
                            promotionMsg.title,
                            promotionMsg.message,
                            "limitedTime"
                        )
                    }

                    else -> Triple<String?, String?, String?>(null, null, null)
                }

                // promoMessage's title or message may be null, so the dialog shows only when all
                // three values are present. The flag is set only after a dialog is actually shown,
                // so a later preview can still show one.
                if (title != null && message != null && type != null) {
                    VoucherCongratulationsDialogFragment.newInstance(title, message, type)
                        .show(supportFragmentManager, "VoucherCongratulationsDialogFragment")

                    viewModel.voucherDialogShown = true
                    AnalyticsEvents.trackEvent(
                        Action.ReceiveVoucherDialogDisplay,
                        params = mapOf("message" to message, "type" to type)
                    )
                }
            }

            // 合同
            var contract = when (config.countryCode()) {
                "ID" -> config.contractUrl(viewModel.productId.orEmpty())
                "PH" -> {
                    // For "PH", an empty loanAgreementUrl hides the terms row and leaves an empty
                    // contract string.
                    val url: String? = plan.loanAgreementUrl
                    if (url.isNullOrEmpty()) {
                        dataBinding.llTerms.setGone()
                        ""
                    } else {
                        config.contractUrl(url)
                    }
                }
                else -> config.contractUrl(plan.loanAgreementParam.orEmpty())
            }
            // A merchant's customizedContractUrl replaces the country-based contract. In the PH
            // case with no agreement URL, the terms row stays hidden even then.
            plan.merchantInfo.customizedContractUrl?.let { customizedContractUrl ->
                contract = customizedContractUrl
            }
            showTerms(contract)
        } catch (t: Throwable) {
            // Logging the failure keeps whatever was bound before the exception on screen.
            Logger.error(t)
        }
    }

    /**
     * Reloads the preview with the same id and source. It is wired to the error view's retry
     * button.
     */
    override fun onRetry() {
        viewModel.selectPayment(paymentId, paymentSource)
    }

    /**
     * Runs after onPreCreate, because setTrackingParams reads paymentId. A payment-method type
     * other than ZERO shows buttonLayout (submitButton) and the method row; ZERO shows
     * simpleButtonLayout (payButton) with no method row. Both buttons share the same handlers: a
     * click starts the password check, and the loading listener places the order.
     */
    override fun bindBinding(binding: ConfirmPaymentBinding) {
        paymentIntentHelper.clear()
        binding.viewModel = viewModel

        amountBinding = binding.methodView as? ProgressContentBinding
        discountBinding = binding.feeView as? ConstraintTextBinding

        binding.toolbar.setBackClickListener { onBackPressed() }
        dataBinding.errorView.retryButton.setOnClickListener { onRetry() }
        binding.toolbar.setActionButtonClickListener {
            AnalyticsEvents.trackEvent(Action.FAQClick)
            WebViewActivity.navigate(
                this@ConfirmPaymentActivity,
                WebViewActivity.Navigator.Arguments(
                    AppBridge.instance().config().faqUrl(),
                    getString(R.string.faq)
                )
            )
        }
        binding.termsCheckBox.bindChecked { isChecked ->
            viewModel.submitEnabled.value = isChecked
            AnalyticsEvents.trackEvent(Action.TermsAgreeClick, params = mapOf("status" to (if (isChecked) "agree" else "disagree")))
        }

        // 优惠券icon
        binding.endFrame.setOnThrottleClickListener {
            AnalyticsEvents.trackEvent(Action.AvailableVoucherClick)
            PromotionDialogFragment.show(this@ConfirmPaymentActivity.supportFragmentManager)
        }
        if (AppBridge.instance().config().paymentMethodType() != PaymentMethodTypes.ZERO) {
            binding.simpleButtonLayout.setGone()
            binding.buttonLayout.setVisible()
            binding.paymentMethodLayout.setVisible()
        } else {
            binding.simpleButtonLayout.setVisible()
            binding.buttonLayout.setGone()
            binding.paymentMethodLayout.setGone()
        }
        // The callback cancels loading on whichever button the payment-method type made visible.
        payPasswordHelper = PayPasswordHelper(
            this@ConfirmPaymentActivity,
            passwordViewModel,
            lifecycleScope
        ) {
            if (AppBridge.instance().config().paymentMethodType() != PaymentMethodTypes.ZERO) binding.submitButton.cancelLoading() else binding.payButton.cancelLoading()
        }
        payPasswordHelper.setTrackingParams("paymentId", paymentId)

        // Sends the latest plan's currency and loanAmount with the "PLACE_ORDER" stage. Both are
        // null when no preview has succeeded yet.
        val action = {
            AnalyticsEvents.trackEvent(Action.ConfirmPaymentClick, params = mapOf("productId" to viewModel.productId))
            payPasswordHelper.checkPasswordStage(
                paymentId,
                orderPlan?.currency,
                orderPlan?.loanAmount,
                "PLACE_ORDER"
            )
        }
        val loadingAction = {
            submitOrder()
        }
        binding.submitButton.setOnClickListener { action() }
        binding.submitButton.setOnLoadingListener { loadingAction() }
        binding.payButton.setOnClickListener { action() }
        binding.payButton.setOnLoadingListener { loadingAction() }

        // The voucher row opens DiscountDialogFragment with 0, and the points header below opens
        // it with 1.
        discountBinding?.contentLayout?.setOnThrottleClickListener {
            AnalyticsEvents.trackEvent(
                Action.AvailableVoucherClick
            )
            DiscountDialogFragment.show(supportFragmentManager, 0)
        }
        discountBinding?.headerLayout?.setOnThrottleClickListener {
            AnalyticsEvents.trackEvent(
                Action.AtomePointsClick,
                params = mapOf("linkId" to viewModel.linkId)
            )

            DiscountDialogFragment.show(
                supportFragmentManager,
                1
            )
        }

        // Opens the FAQ at its "#points" anchor. The row only takes clicks when bindOrderPlan
        // found the collection cap hit.
        amountBinding?.root?.setOnThrottleClickListener {
            WebViewActivity.navigate(
                this@ConfirmPaymentActivity,
                WebViewActivity.Navigator.Arguments(
                    "${AppBridge.instance().config().faqUrl()}#points",
                    getString(R.string.faq)
                )
            )
        }

        // A fragment result posted under "REQUEST_KEY_USE_NOW_ACTION" opens the promotion window.
        // The listener is tied to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_USE_NOW_ACTION",
            this
        ) { _, _ ->
            showPromotionPopWindow()
        }

        dataBinding.paymentMethodLayout.setOnThrottleClickListener {
            showPaymentMethodList()
        }
    }

    /**
     * A lambda property, so the result listener calls it with (). isLoyaltyBranchA picks
     * DiscountDialogFragment; otherwise PromotionDialogFragment is shown.
     */
    private val showPromotionPopWindow = {
        AnalyticsEvents.trackEvent(Action.AvailableVoucherClick)
        if (viewModel.isLoyaltyBranchA) {
            DiscountDialogFragment.show(supportFragmentManager)
        } else {
            PromotionDialogFragment.show(this@ConfirmPaymentActivity.supportFragmentManager)
        }
    }

    /**
     * Stores the card and its instrument id, which the order-result tracking reads. It warns with
     * a toast when pending promotion conditions are not cleaned, then resets promotions. The card
     * row is rebound by the selectedBankCard observer registered in initView.
     */
    override fun onCardSelected(paymentMethodBankCard: PaymentMethodBankCard) {
        viewModel.selectedBankCard.value = paymentMethodBankCard
        viewModel.paymentMethodIdLive.value = paymentMethodBankCard.aaclubPaymentInstrumentId
        if (viewModel.pendingCondition.isCleaned().not()) {
            ToastHelper.showToast(ResourceUtils.getString(R.string.promotion_reset_tip), ToastType.NORMAL)
        }
        viewModel.resetPromotions().observe(this) { }
    }

    /**
     * Does the same as onCardSelected for a bank account: it stores the account and instrument id,
     * warns when pending conditions are not cleaned, and resets promotions. The
     * selectedBankAccount observer redraws the row.
     */
    override fun onAccountSelected(paymentMethodBankAccount: PaymentMethodBankAccount) {
        viewModel.selectedBankAccount.value = paymentMethodBankAccount
        viewModel.paymentMethodIdLive.value = paymentMethodBankAccount.aaclubPaymentInstrumentId
        if (viewModel.pendingCondition.isCleaned().not()) {
            ToastHelper.showToast(ResourceUtils.getString(R.string.promotion_reset_tip), ToastType.NORMAL)
        }
        viewModel.resetPromotions().observe(this) { }
    }

    /**
     * Makes the layout draw behind a transparent status bar and reads the order type and the
     * UserInfoForBuryPoint extras. It returns true exactly when no payment id was supplied.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        var flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // M版支持更新状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the light-status-bar flag replaces the starting value, and
            // fullscreen layout is OR-ed in on every version.
            flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        paymentIntentHelper.setOrderType(intent.getSerializableExtra("OrderType") as? OrderType)

        // paymentId, paymentSource and payment all come from the "user_info_for_bury_point" entry
        // inside the "passingOnExtraData" bundle. Without that bundle, paymentId is "" and payment
        // is null.
        val passingOnExtraData = intent.getBundleExtra("passingOnExtraData")
        val userInfoForBuryPoint: UserInfoForBuryPoint? =
            passingOnExtraData?.getSerializable("user_info_for_bury_point") as? UserInfoForBuryPoint
        paymentId = userInfoForBuryPoint?.paymentId ?: ""
        userInfoForBuryPoint?.paymentSource?.let { paymentSource = it }
        payment = userInfoForBuryPoint?.payment
        return paymentId.isEmpty()
    }

    /**
     * Built fresh on each read with the current paymentId. It is passed to the payment-method
     * dialog, so reading it before onPreCreate throws.
     */
    override val pageInfo: PageReport
        get() = PageReport(Page.PageName.PaymentConfirm, mapOf("paymentId" to paymentId))
}
