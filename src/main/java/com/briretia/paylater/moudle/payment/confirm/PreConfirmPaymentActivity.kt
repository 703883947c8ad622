/*
 * Shows an order's unpaid active bills as checkable rows, lets the user choose which installments
 * to prepay and with which card or bank account, and then runs password checking and payment.
 * initView asks the view model for the order, and each successful order result rebuilds the bill
 * rows and rewires the confirm button. A confirm click starts password verification. The helper's
 * callback puts the button into its loading state, and the button's loading listener creates a
 * payment intent; on success that intent goes to startPayment. fetchPaymentResult later reads the
 * outcome and either opens the result page or resets the button and reloads the order. Selected
 * bill ids, payment method and currency symbol live in the view model, and the get overrides read
 * them back.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.PaymentIntentResult
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.analytics.AnalyticsEvents.track
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccessWithMsg
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.formatString
import com.briretia.core.utils.getDrawableRes
import com.briretia.core.utils.setOnSingleClickListener
import com.briretia.core.utils.showToast
import com.briretia.paylater.R
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import com.briretia.paylater.moudle.paypassword.PayPasswordHelper
import com.briretia.paylater.utils.CardBrandUtils
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.loadCircleImage
import com.briretia.paylater.utils.loadImage
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.paylater.utils.toDateString
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import app.binding.PreConfirmPaymentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import app.network.api.OrderStatus
import app.network.api.PrePaymentResult
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

/**
 * The "orderID" extra sent with this route is copied into orderId by the inject call in
 * initViewBinding.
 */
@Route(path = "/path/payment/prepayment")
class PreConfirmPaymentActivity : PreConfirmPaymentHiltActivity(), PaymentMethodListDialogFragment.PaymentMethodSelectionListener {

    /**
     * Scoped to this activity, so the selection state survives the bill rows being rebuilt.
     */
    private val preConfirmViewModel: PreConfirmPaymentViewModel by viewModels()
    private val passwordViewModel: PasswordViewModel by viewModels()
    /**
     * Replaced with a new helper each time an order loads successfully, before the confirm click
     * listener that reads it is set.
     */
    private lateinit var payPasswordHelper: PayPasswordHelper

    /**
     * Reading it before injection throws UninitializedPropertyAccessException, so inject must run
     * before any loadOrder call.
     */
    @Autowired(name = "orderID")
    lateinit var orderId: String

    /**
     * While false, a list of more than three bills shows only the first three rows plus a "more"
     * row. Only the more row sets it to true, and nothing here resets it.
     */
    private var showAllBills = false

    override fun getLayoutId2() = R.layout.pre_confirm_payment

    /**
     * Draws content under a transparent status bar: API 23 and up get dark status bar icons, and
     * older versions get LAYOUT_STABLE instead.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // 设置屏幕根布局的 View 可以全屏可见
        window.decorView.systemUiVisibility =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // 状态栏黑色字体
            else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 全屏
        // 设置状态栏为透明
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: PreConfirmPaymentBinding) {
        binding.viewModel = preConfirmViewModel

        // Fills orderId from the intent extras, which later loadOrder calls depend on.
        ARouter.getInstance().inject(this)
        initLoadingHelper(binding.llContent)

        binding.toolbar.setBackClickListener {
            finish()
        }
        binding.toolbar.setActionButtonClickListener {
            track(ActionOuterClass.Action.FAQClick)
            WebViewActivity.navigate(this, WebViewActivity.Navigator.Arguments(AppBridge.get().config().getApiDomain(), getString(R.string.confirm_payment_faq)))
        }
        dataBinding.totalText.text = formatString(R.string.order_total)
        // The card and account observers both write the same logo and fee text, so the most
        // recently emitted selection is the one displayed.
        preConfirmViewModel.selectedBankCard.observe(this) { cardData ->
            showBankCard(cardData)
        }
        preConfirmViewModel.selectedBankAccount.observe(this) { cardData ->
            showBankAccount(cardData)
        }
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(dataBinding.feeText, 10.dpToPx(), 15.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(dataBinding.merchantName, 10.dpToPx(), 15.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX)
    }

    /**
     * A null card leaves the current display unchanged, and a null last4 is shown as "****".
     */
    private fun showBankCard(cardData: PaymentMethodBankCard?) {
        cardData?.let {
            dataBinding.ivPaymentMethodLogo.setImageResource(CardBrandUtils.mapCardBrandType(it.brand))
            dataBinding.feeText.text = getString(R.string.select_card_number, (it.last4 ?: "****"))
        }
    }

    /**
     * Like showBankCard, but the logo is loaded from a URL and the text is the masked account
     * number.
     */
    private fun showBankAccount(cardData: PaymentMethodBankAccount?) {
        cardData?.let {
            dataBinding.ivPaymentMethodLogo.loadImage(it.bankLogoUrl)
            dataBinding.feeText.text = it.maskedAccountNo
        }
    }

    /**
     * Nullable accessors for the current view-model state, overriding the base class.
     */
    override fun getBillIds(): List<String>? {
        return preConfirmViewModel.selectedBillIds.value
    }

    override fun getPaymentMethodId(): String? {
        return preConfirmViewModel.paymentMethodId.value
    }

    override fun getPaymentMethodsResp(): PaymentMethodsResp? {
        return preConfirmViewModel.paymentMethodsResp.value
    }

    override fun initView() {
        super.initView()
        preConfirmViewModel.loadOrder(orderId)
        // Added after loadOrder; a LiveData observer also receives the current value when it
        // attaches.
        preConfirmViewModel.orderResource.observe(this) { resource ->
            onOrderResourceChanged(resource)
        }
    }

    /**
     * RUNNING shows the loader. SUCCESS hides it and rebuilds the UI. FAILED shows a toast and
     * returns to the content, so rows from an earlier load stay on screen.
     */
    private fun onOrderResourceChanged(resource: Resource<Order>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideLoading()
                updateUI(resource)
            }
            Status.FAILED -> {
                resource.message?.showToast(ToastType.FAIL)
                showContent()
            }
            Status.RUNNING -> {
                showLoading()
            }
            else -> {
                // Do nothing for other statuses
            }
        }
    }

    /**
     * Does nothing when the resource or its data is null. Each successful load replaces the helper
     * and every listener set here, so a reload after a failure rewires the button against the
     * fresh order.
     */
    private fun updateUI(resource: Resource<Order>?) {
        resource?.data?.let { order ->
            dataBinding.merchantLogo.loadCircleImage(order.merchant.logoUrl)
            dataBinding.merchantName.text = order.merchant.name
            refreshBillRows(order)

            payPasswordHelper = PayPasswordHelper(this, passwordViewModel, lifecycleScope) {
                dataBinding.confirmButton.startLoading()
            }

            dataBinding.confirmButton.setOnClickListener {
                payPasswordHelper.putParam("orderId", orderId)
                // Passes the order's svReferenceId, its currency, the current total and the
                // literal "PRE_REPAYMENT" to verification.
                payPasswordHelper.startVerify(order.svReferenceId, order.currency, preConfirmViewModel.totalAmount.value, "PRE_REPAYMENT")
            }
            // Each loading start creates and observes a new payment intent. A missing bill list
            // becomes an empty list and a missing payment method id becomes "".
            dataBinding.confirmButton.setOnLoadingListener {
                track(ActionOuterClass.Action.ConfirmPaymentClick)
                val billsId = preConfirmViewModel.selectedBillIds.value ?: ArrayList()
                preConfirmViewModel.createPaymentIntent(getPaymentMethodId() ?: "", orderId, billsId).observe(this) {
                    when (it.status) {
                        Status.RUNNING -> {
                            LoadingUtils.showLoadingDialog(this)
                        }
                        Status.FAILED -> {
                            LoadingUtils.dismissLoadingDialog(this)
                            track(
                                action = ActionOuterClass.Action.ConfirmPaymentResult,
                                status = StatusMessage(
                                    EventOuterClass.StatusMessage.Status.Failure,
                                    it.message,
                                    it.code
                                ),
                                props = mapOf("billIdList" to billsId.joinToString(","), "paymentMethodId" to getPaymentMethodId(), "paymentMethodType" to preConfirmViewModel.getPaymentMethodType(getPaymentMethodId())),
                                immediate = true
                            )
                            // BILL_DETAIL_CHANGE opens a dialog that closes the screen on OK; any
                            // other failure only shows a toast.
                            if (it.code == "BILL_DETAIL_CHANGE") {
                                showMessageDialog(it.message, getString(R.string.ok)) { finish() }
                            } else {
                                it.message?.showToast(ToastType.FAIL)
                            }
                            // Reports the failure, stops the button spinner and reloads the order
                            // so the rows match the server.
                            onPaymentCompleteMpApm(false, it.message, it.code)
                            dataBinding.confirmButton.stopLoading()
                            preConfirmViewModel.loadOrder(orderId)
                        }
                        Status.SUCCESS -> {
                            // A success without data returns without tracking or starting payment.
                            val paymentIntent = it.data ?: return@observe
                            track(
                                action = ActionOuterClass.Action.ConfirmPaymentResult,
                                status = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
                                props = mapOf("billIdList" to billsId.joinToString(","), "paymentMethodId" to getPaymentMethodId(), "paymentMethodType" to preConfirmViewModel.getPaymentMethodType(getPaymentMethodId())),
                                immediate = true
                            )
                            // The reference is passed on before startPayment runs.
                            onPaymentReferenceReceived(paymentIntent.paymentReferenceId)
                            startPayment(paymentIntent)
                        }
                        else -> {}
                    }
                }
            }

            dataBinding.paymentMethodLayout.setOnSingleClickListener {
                // Opens the method list with the current id and cached methods; the choice comes
                // back through onCardSelected or onAccountSelected.
                PaymentMethodListDialogFragment.show(supportFragmentManager, 1, getPageInfo(), getPaymentMethodId(), getPaymentMethodsResp(), true)
            }
        }
    }

    /**
     * Inflates one bill row. Row 0 is always checked and can't be clicked, so the earliest bill is
     * always included. Any row whose bill id is already selected is checked again, which keeps the
     * selection across rebuilds.
     */
    private fun addBillRow(order: Order, bill: Bill, i: Int) {
        val view = layoutInflater.inflate(R.layout.item_repay_bill, dataBinding.rootLayout, false)
        val checkBox = view.findViewById<CheckBox>(R.id.btn_checkbox)
        val dateText = view.findViewById<TextView>(R.id.date_text)
        val itemText = view.findViewById<TextView>(R.id.item_text)
        val installment = view.findViewById<TextView>(R.id.check_tag)

        if (i == 0) {
            checkBox.apply {
                isChecked = true
                isClickable = false
                styleInstallmentText(isChecked, installment)
            }
            preConfirmViewModel.onBillChecked(checkBox.isChecked, bill)
        }
        // Restores earlier selections when refreshBillRows rebuilds the list, for example after
        // "more" expands it.
        val billsId = preConfirmViewModel.selectedBillIds.value
        if (billsId?.contains(bill.id) == true) {
            checkBox.apply {
                isChecked = true
                styleInstallmentText(isChecked, installment)
            }
            preConfirmViewModel.onBillChecked(checkBox.isChecked, bill)
        }

        dateText.text = bill.dueDatetime?.toDateString()
        itemText.text = "${bill.currency.getCurrencySymbol()}${bill.outstandingAmountString}"
        // Label uses seq + 1 over the tenor: seq 1 with tenor 6 gives "2/6", in the present style
        // if checked and the future style if not.
        val status = if (checkBox.isChecked) R.string.installment_status_present else R.string.installment_status_future
        installment.text = formatString(status, "${bill.seq?.plus(1)}/${order.tenor}")
        installment.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(dateText, 10.dpToPx(), 12.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(itemText, 10.dpToPx(), 15.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(installment, 10.dpToPx(), 12.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX)
        // Set from each row, so the last row added decides the symbol.
        preConfirmViewModel.currencySymbol.value = "${bill.currency.getCurrencySymbol()}"
        // Attached after the initial isChecked changes, so the setup steps above never trigger it.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectBillsUpTo(order, i, isChecked)
            } else {
                deselectBillsFrom(order, i, isChecked)
            }
        }

        // layout has finished measuring
        fun updateTag() {
            // Tag holds "checkedWidth,uncheckedWidth": a checked label 80 px wide gives "80,0",
            // and an unchecked one gives "0,80".
            installment.tag = "${if (checkBox.isChecked) installment.width else 0},${if (!checkBox.isChecked) installment.width else 0}"
        }
        // Posted so that the width is read after layout instead of being 0.
        installment.post { updateTag() }

        dataBinding.rootLayout.addView(view)
    }

    /**
     * Starts at index 1 because row 0 stays checked. Checking row 3 checks rows 1, 2 and 3, so the
     * selection is always a run from the earliest bill.
     */
    private fun selectBillsUpTo(order: Order, i: Int, isChecked: Boolean) {
        (1..i).forEach { index ->
            updateBillCheckbox(order, index, i, isChecked)
        }
    }

    /**
     * While collapsed, with three or more children, stops at 3 so the "more" row at child 3 is
     * never treated as a bill. Example: 5 bills collapsed gives 4 children and endIndex 3, so
     * unchecking row 1 clears rows 1 and 2; expanded, it would clear rows 1 to 4.
     */
    private fun deselectBillsFrom(order: Order, i: Int, isChecked: Boolean) {
        val endIndex = if (showAllBills.not() && dataBinding.rootLayout.childCount >= 3) 3 else dataBinding.rootLayout.childCount
        (i until endIndex).forEach { index ->
            updateBillCheckbox(order, index, i, isChecked)
        }
    }

    /**
     * Maps child index to bill through the same filter as refreshBillRows, so child order must
     * match the filtered list. A missing child returns early. The clicked row i is always handled,
     * because its checkbox has already changed. Setting isChecked on another row fires that row's
     * own listener, which walks its own range again.
     */
    private fun updateBillCheckbox(order: Order, index: Int, i: Int, isChecked: Boolean) {
        val billList = order.bills?.filter { it.status != OrderStatus.REPAID && it.status == OrderStatus.BILL_STATUS_ACTIVE }
        val bill = billList?.get(index)
        val itemLayout = dataBinding.rootLayout.getChildAt(index) ?: return
        val checkBox = itemLayout.findViewById<CheckBox>(R.id.btn_checkbox)
        val frame = itemLayout.findViewById<FrameLayout>(R.id.check_frame)
        if (checkBox.isChecked != isChecked || index == i) {
            checkBox.isChecked = isChecked
            preConfirmViewModel.onBillChecked(checkBox.isChecked, bill)
            track(
                ActionOuterClass.Action.BillClick,
                props = mapOf("billId" to "${bill?.id}", "selected" to checkBox.isChecked.toString())
            )
            // Replaces the label with a newly inflated view instead of restyling the existing one.
            frame.removeAllViews()
            val itemText = layoutInflater.inflate(R.layout.view_installment, frame, false) as AppCompatTextView
            frame.addView(itemText)
            styleInstallmentText(isChecked, itemText)
            val status = if (checkBox.isChecked) R.string.installment_status_present else R.string.installment_status_future
            itemText.text = formatString(status, "${bill?.seq?.plus(1)}/${order.tenor}")
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(itemText, 10.dpToPx(), 12.dpToPx(), 1, TypedValue.COMPLEX_UNIT_PX)
        }
    }

    /**
     * Colour and background both follow isChecked, so present and future labels match the checkbox
     * state.
     */
    private fun styleInstallmentText(isChecked: Boolean, itemText: TextView) {
        val textColor = ResourcesCompat.getColor(resources, if (isChecked) R.color.installment_checked_text else R.color.installment_unchecked_text, theme)
        itemText.run {
            setTextColor(textColor)
            background = getDrawableRes(if (isChecked) R.drawable.bg_installment_checked else R.drawable.bg_installment_unchecked)
        }
    }

    /**
     * Shows how many bills are hidden: 7 bills gives 7 - 3 = 4. A click expands the list and
     * rebuilds every row.
     */
    private fun addMoreRow(order: Order, list: List<Bill>) {
        val moreLayout = LayoutInflater.from(this).inflate(R.layout.item_repay_bill_show_more, dataBinding.rootLayout, false)
        dataBinding.rootLayout.addView(moreLayout)
        val remainingItemCount = list.size - 3
        moreLayout.findViewById<View>(R.id.tv_more_payments).let { text ->
            (text as TextView).text = formatString(R.string.more_items, remainingItemCount)
        }
        moreLayout.setOnClickListener {
            showAllBills = true
            refreshBillRows(order)
            track(ActionOuterClass.Action.MoreScheduleClick)
        }
    }

    /**
     * Keeps bills that are not REPAID and are ACTIVE, then clears and re-adds every row. More than
     * three bills while collapsed gives rows 0 to 2 followed by the more row, which is added right
     * after index 2. Otherwise every bill gets a row.
     */
    private fun refreshBillRows(order: Order) {
        val billList = order.bills?.filter { it.status != OrderStatus.REPAID && it.status == OrderStatus.BILL_STATUS_ACTIVE }
        dataBinding.rootLayout.removeAllViews()
        billList?.forEachIndexed { index, bill ->
            if (billList.size > 3 && !showAllBills) {
                when (index) {
                    in 0..2 -> addBillRow(order, bill, index)
                }
                if (index == 2) {
                    addMoreRow(order, billList)
                }
            } else {
                addBillRow(order, bill, index)
            }
        }
    }

    override fun onRetry() {
        super.onRetry()
        preConfirmViewModel.loadOrder(orderId)
    }

    /**
     * Clears the button spinner and reloads the order so that a new attempt starts from the
     * server's bill state.
     */
    override fun resetPaymentState() {
        super.resetPaymentState()
        dataBinding.confirmButton.stopLoading()
        preConfirmViewModel.loadOrder(orderId)
    }

    /**
     * Opens the result page with the cached order, the result's currency and amount, and the
     * selected bill ids. The !! operators throw if the order or the ids are missing.
     */
    private fun onPaymentIntentResult(result: PaymentIntentResult) {
        val order = preConfirmViewModel.orderResource.value?.data
        val billIds = preConfirmViewModel.selectedBillIds.value
        val path = "/path/payment/prepaymentResultPath"
        Logger.debug("navigator $path")
        ARouter.getInstance().build(path).withObject(
            "PrePaymentIntentResult",
            PrePaymentResult(order!!, result.currency, result.amountString, billIds!!)
        ).navigation(this)
    }

    /**
     * Collects on the main thread. A successful response whose status equals "SUCCESS" opens the
     * result page and finishes. Any other status shows a dialog that finishes on OK, then resets
     * the button and reloads the order. A success with null data only dismisses the loading
     * dialog.
     */
    override fun fetchPaymentResult() {
        this.lifecycleScope.launch(Dispatchers.Main) {
            preConfirmViewModel.getPaymentResult(paymentSource ?: "")
                .asFlowResource()
                .onSuccessWithMsg { data, code, message -> // Success status
                    LoadingUtils.dismissLoadingDialog(this@PreConfirmPaymentActivity)
                    if (data != null) {
                        try {
                            onPaymentCompleteMpApm(data.status == Status.SUCCESS.name, message, code)
                            if (data.status == Status.SUCCESS.name) {
                                onPaymentIntentResult(data)
                                finish()
                            } else {
                                showMessageDialog(message, getString(R.string.ok)) { finish() }
                                dataBinding.confirmButton.stopLoading()
                                preConfirmViewModel.loadOrder(orderId)
                            }
                        } catch (t: Throwable) {
                            Logger.error(t)
                            dataBinding.confirmButton.stopLoading()
                            preConfirmViewModel.loadOrder(orderId)
                        }
                    }
                }
                .onError { _, code, message ->
                    LoadingUtils.dismissLoadingDialog(this@PreConfirmPaymentActivity)
                    message?.showToast(ToastType.FAIL)
                    onPaymentCompleteMpApm(false, message, code)
                    dataBinding.confirmButton.stopLoading()
                    preConfirmViewModel.loadOrder(orderId)
                }
                .collect()
        }
    }

    /**
     * Updates the observed card, which redraws the row, and sets the id used for the next payment
     * intent.
     */
    override fun onCardSelected(cardData: PaymentMethodBankCard) {
        preConfirmViewModel.selectedBankCard.value = cardData
        preConfirmViewModel.paymentMethodId.value = cardData.aaclubPaymentInstrumentId
    }

    override fun onAccountSelected(bankAccount: PaymentMethodBankAccount) {
        preConfirmViewModel.selectedBankAccount.value = bankAccount
        preConfirmViewModel.paymentMethodId.value = bankAccount.aaclubPaymentInstrumentId
    }

    /**
     * Page identity used by the payment method list dialog.
     */
    override fun getPageInfo() = PageLocation(Page.PageName.PrepaymentConfirm, null)
}
