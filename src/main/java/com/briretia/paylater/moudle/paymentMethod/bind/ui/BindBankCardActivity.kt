/*
 * Drives a card-binding screen that collects card details and saves them through one of two
 * payment channels read from app config. onPostInit sets up the Stripe PaymentLauncher, inflates
 * the card form into the base layout and configures input formatting. For STRIPE it also wires a
 * BIN lookup whose response controls a deduction tip. submit() branches by channel: GBPAY requests
 * a token, saves the card, and opens a 3DS web page when a third-party reference comes back, then
 * queries the outcome in onActivityResult; STRIPE fetches a client secret, confirms an intent
 * through the launcher, and on completion posts the card to the backend. The view model holds the
 * shared form state, and its cardCurrency field carries the third-party reference from the save
 * step to the 3DS query.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.AddBankCardReq
import com.briretia.commonbiz.network.BankCardInfo
import com.briretia.commonbiz.network.CardBinResp
import com.briretia.commonbiz.network.ThirdPartyRefInfo
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentChannel
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.textChangeFlow
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindCardViewModel
import com.briretia.paylater.utils.CurrencyUtils
import com.briretia.paylater.utils.trackField
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.binding.BindCardBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

/**
 * Registered under this ARouter path so other code can open the screen by path rather than by
 * class.
 */
@Route(path = "/path/card")
class BindBankCardActivity : BindBankCardActivityBase() {

    /**
     * Supplies the card-number format and the label and regex used for the expiry field in
     * onPostInit.
     */
    private val cardFormatter = AppBridge.instance.inputFormatter
    /**
     * Assigned only in onPostInit; reading it before then throws because it is lateinit.
     */
    private lateinit var layoutDataBinding: BindCardBinding
    /**
     * Built in onPostInit from the Stripe configuration's publishable key and account id; every
     * confirm result it produces is delivered to onPaymentResult.
     */
    private lateinit var paymentLauncher: PaymentLauncher
    private lateinit var paymentConfiguration: PaymentConfiguration
    /**
     * Read once in onPostInit. A null value or any channel other than GBPAY and STRIPE makes the
     * when blocks in onPostInit and submit do nothing, and onActivityResult acts only for GBPAY.
     */
    private var paymentChannel: PaymentChannel? = null

    /**
     * Activity-scoped view model that outlives configuration changes; createViewModel hands this
     * same instance to the base class.
     */
    private val cardViewModel by viewModels<BindCardViewModel>()
    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.AddCardDetail, null)
    }

    override fun createViewModel(): BindCardViewModel {
        return cardViewModel
    }

    override fun onPostInit() {
        // PaymentConfiguration.getInstance throws unless PaymentConfiguration.init has already run
        // for this application.
        paymentConfiguration = PaymentConfiguration.getInstance(applicationContext)
        paymentLauncher = PaymentLauncher.Companion.create(
            this,
            paymentConfiguration.publishableKey,
            paymentConfiguration.stripeAccountId,
            ::onPaymentResult
        )

        // Inflated with attachToParent false and then added at index 0, so the form sits before
        // any existing children of formLayout.
        layoutDataBinding = DataBindingUtil.inflate<BindCardBinding>(
            layoutInflater,
            LayoutIds.bindCardForm,
            dataBinding.formLayout,
            false
        ).apply {
            viewModel = cardViewModel
            dataBinding.formLayout.addView(this.root, 0)
            // Lets LiveData expressions in the form layout refresh as the view model changes.
            lifecycleOwner = this@BindBankCardActivity
        }

        paymentChannel = AppBridge.instance.appConfig.paymentChannel

        layoutDataBinding.apply {
            etCardNumber.apply {
                format = cardFormatter.cardNumberFormat()
                // The length rule is checked while typing; the full card-number validator runs
                // when the field changes focus.
                validRule = cardViewModel.cardNumberLengthValidator
                validRuleOnFocusChanged = cardViewModel.cardNumberValidator
            }
            etValidDate.apply {
                // The expiry field takes the formatter's label as its format and its regex as the
                // hint, exactly as assigned here.
                format = cardFormatter.label
                hint = cardFormatter.regex
            }
        }
        when (paymentChannel) {
            PaymentChannel.GBPAY -> {
                // For GBPAY the tip is shown at once; when the global config or its
                // addCardDeduction is null, the tip stays visible with whatever text it already
                // had.
                dataBinding.bindCardTips.setVisible()
                globalConfigUtil.getGlobalConfig()?.run {
                    addCardDeduction?.let {
                        dataBinding.bindCardTips.text =
                            ResourceUtils.getString(ResourceIdsPrimary.bindCardDeductionTips, it)
                    }
                }
            }
            PaymentChannel.STRIPE -> {
                // Card-number text changes are passed to the view model with the length 6, so only
                // the leading six digits drive the BIN request; its responses come back through
                // cardBinData.second, observed below.
                cardViewModel.fetchCardBinForDeduct(
                    // 前6位bin数
                    layoutDataBinding.etCardNumber.editTextView.textChangeFlow(),
                    6
                )
            }
            else -> {}
        }

        layoutDataBinding.etCardNumber.trackField("cardNumber")
        layoutDataBinding.etName.trackField("cardName")
        layoutDataBinding.etValidDate.trackField("cardExpiry")
        layoutDataBinding.etCvv.trackField("cardCvc")
        // This observer is registered for every channel, so each emission rewrites or hides the
        // tip, including one set in the GBPAY branch above.
        cardViewModel.cardBinData.second.observe(this) { resp ->
            updateCardTips(resp)
        }
    }

    /**
     * Shows the tip only when BIN info exists and requiredCardBinding is true; otherwise hides it.
     * If currencySymbol returns "$" and minAmountString is "1.00", the inserted amount reads
     * "$1.00".
     */
    private fun updateCardTips(resp: CardBinResp?) {
        val cardBinInfo = resp?.cardBindInfo
        val titleTextView = dataBinding.bindCardTips
        if (cardBinInfo != null && cardBinInfo.requiredCardBinding) {
            // Fires on every qualifying BIN response, so repeated lookups log repeated show
            // events.
            trackEvent(ActionOuterClass.Action.DeductTextShow)
            titleTextView.setVisible()
            val text =
                "${CurrencyUtils.currencySymbol(cardBinInfo.currency)}${cardBinInfo.minAmountString}"
            titleTextView.text = ResourceUtils.getString(ResourceIdsPrimary.bindCardDeductionTips, text)
        } else {
            titleTextView.setGone()
        }
    }

    /**
     * Receives the outcome of each paymentLauncher.confirm call. A failure with no throwable
     * message falls back to the generic paymentFailed string.
     */
    private fun onPaymentResult(result: PaymentResult) {
        when (result) {
            is PaymentResult.Completed -> {
                postStripePaymentMethod(cardViewModel.cardCountry)
            }

            is PaymentResult.Failed -> {
                reportSaveError(result.throwable.message ?: ResourceUtils.getString(ResourceIdsPrimary.paymentFailed))
            }

            is PaymentResult.Canceled -> {
                reportSaveError(ResourceUtils.getString(ResourceIdsPrimary.paymentCanceled))
            }
        }
    }

    /**
     * The argument is used only for the null check; the request itself reads
     * cardViewModel.cardCountry again and sends the channel as "STRIPE".
     */
    private fun postStripePaymentMethod(country: String?) {
        if (country == null) return
        lifecycleScope.launch {
            // The onError and onSuccess handlers run only as the trailing collect() consumes the
            // flow; a success with a null card skips both tracking and handleVerifyResult.
            cardViewModel.addBankCard(
                AddBankCardReq(
                    isPrimaryEnabled(),
                    cardViewModel.cardCountry,
                    null,
                    "STRIPE",
                    null
                )
            ).onError { _, _, errorMessage ->
                reportSaveError(errorMessage)
            }.onSuccess { bankCard ->
                bankCard?.let {
                    // Logs the primary-card switch as "on" or "off" along with the new card id.
                    trackEvent(
                        ActionOuterClass.Action.SaveClickResult,
                        status = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
                        extras = mapOf(
                            "switch" to if (isPrimaryEnabled()) "on" else "off",
                            "cardId" to it.aaclubPaymentInstrumentId
                        )
                    )
                    handleVerifyResult(
                        bankCard,
                        ResourceIdsPrimary.bindCardResultTitle,
                        ResourceIdsPrimary.bindCardResultMessage,
                    )
                }
            }.collect()
        }
    }

    private fun queryThreeDSResult() {
        // The flow is collected on Dispatchers.IO, so the onSuccess and onError handlers run there
        // too.
        lifecycleScope.launch(Dispatchers.IO) {
            // Uses the reference saved into cardCurrency by saveBankCard, or an empty string when
            // none was stored, together with the GBPAY processor name.
            cardViewModel.fetchBankCardByToken(
                ThirdPartyRefInfo(
                    thirdPartyRef = cardViewModel.cardCurrency ?: "",
                    paymentProcessor = PaymentChannel.GBPAY.name
                )
            ).onSuccess { bankCard ->
                bankCard?.let {
                    trackEvent(
                        ActionOuterClass.Action.SaveClickResult,
                        status = StatusMessage(EventOuterClass.StatusMessage.Status.Success),
                        extras = mapOf(
                            "switch" to if (isPrimaryEnabled()) "on" else "off",
                            "cardId" to it.aaclubPaymentInstrumentId
                        )
                    )
                    handleVerifyResult(
                        bankCard,
                        ResourceIdsPrimary.bindCardResultTitle,
                        ResourceIdsPrimary.bindCardResultMessage
                    )
                }
            }.onError { _, _, errorMessage ->
                reportSaveError(errorMessage)
            }.collect()
        }
    }

    /**
     * Chosen when verifyMode is ONE_DOLLAR_BINDING; passes cardViewModel.cardCountry as the
     * payment method id argument alongside the client secret, and the outcome arrives in
     * onPaymentResult.
     */
    private fun saveCardDuringPayment(clientSecret: String) {
        val params = ConfirmPaymentIntentParams.createWithPaymentMethodId(
            cardViewModel.cardCountry,
            clientSecret
        )
        lifecycleScope.launch {
            paymentLauncher.confirm(params)
        }
    }

    /**
     * Used for any verifyMode other than ONE_DOLLAR_BINDING; confirms a setup intent with the same
     * two values instead of a payment intent.
     */
    private fun setupIntent(clientSecret: String) {
        val params = ConfirmSetupIntentParams.create(
            cardViewModel.cardCountry,
            clientSecret
        )
        lifecycleScope.launch {
            paymentLauncher.confirm(params)
        }
    }

    /**
     * Called from the GBPAY branch of submit after global loading is shown. A null token is sent
     * as an empty string, and name and expiry travel in BankCardInfo with the app's sessionId.
     */
    private suspend fun saveBankCard(token: String?) {
        val flow = cardViewModel.addBankCard(
            AddBankCardReq(
                isPrimaryEnabled(),
                token ?: "",
                null,
                PaymentChannel.GBPAY.name,
                BankCardInfo(
                    cardName = cardViewModel.nameOnCard,
                    expiryMonth = cardViewModel.expiryMonth,
                    expiryYear = cardViewModel.expiryYear
                ),
                AppBridge.instance.appConfig.sessionId
            )
        )
        flow.collect {
            // Every emission is inspected; statuses other than SUCCESS and FAILED are ignored.
            when (it.status) {
                Status.SUCCESS -> {
                    // A success without data ends handling of that emission without dismissing
                    // loading or reporting anything.
                    val result = it.data ?: return@collect
                    if (result.thirdPartyRef.isNullOrBlank()) {
                        // 这种情况是不需要三ds验证的，走下面的流程，代码直接调转成功页面
                        onBindSuccess()
                        return@collect
                    }
                    // Kept in the view model so queryThreeDSResult can send it after the 3DS page
                    // returns, and so onSaveInstanceState can store it.
                    cardViewModel.cardCurrency = result.thirdPartyRef
                    val url = AppBridge.instance.appConfig.buildThreeDSUrl(result.thirdPartyRef)
                    // Opens the 3DS page in a web view; what the page reports afterwards is
                    // handled by onActivityResult.
                    WebViewActivity.navigate(
                        this@BindBankCardActivity,
                        WebViewActivity.Navigator.Arguments(
                            url = url,
                            title = getString(ResourceIdsPrimary.threeDSVerifyTitle),
                            userAgent = "NATIVE_STYLE",
                            isThreeDSVerify = true
                        )
                    )
                }
                Status.FAILED -> {
                    // Loading is dismissed before the error is reported.
                    LoadingUtils.dismissLoading()
                    reportSaveError(it.message)
                }
                else -> {}
            }
        }
    }

    override fun getButtonText(): String {
        return ResourceUtils.getString(ResourceIdsPrimary.saveCard)
    }

    /**
     * Always true for this screen.
     */
    override fun hasPendingPayment(): Boolean {
        return true
    }

    override fun submit() {
        // The base submit runs first, then the click is tracked, then the channel decides the save
        // path.
        super.submit()
        trackEvent(ActionOuterClass.Action.SaveClick)
        when (paymentChannel) {
            PaymentChannel.GBPAY -> {
                lifecycleScope.launch {
                    LoadingUtils.showGlobalLoading()
                    val response = cardViewModel.requestGbPayToken()
                    // Continues only when resultCode equals "00"; a null response or any other
                    // code reports bindCardFailed and the card is never saved.
                    if (response?.resultCode == "00") {
                        val token = response.card?.token
                        saveBankCard(token)
                    } else {
                        reportSaveError(ResourceUtils.getString(ResourceIdsPrimary.bindCardFailed))
                    }
                }
            }
            PaymentChannel.STRIPE -> {
                LoadingUtils.showLoading(
                    activity = this,
                    message = getString(ResourceIdsPrimary.processing)
                )
                // The callback stores the country first (an empty string when null), so the later
                // confirm and the post after completion can read it from the view model.
                cardViewModel.fetchStripeClientSecret { country, clientSecret, verifyMode, errorMessage ->
                    cardViewModel.cardCountry = country ?: ""
                    // A null or blank secret reports errorMessage and stops without starting any
                    // confirm.
                    if (clientSecret.isNullOrBlank()) {
                        reportSaveError(errorMessage)
                        return@fetchStripeClientSecret
                    }
                    // The mode string must match exactly; any other value, including null, leads
                    // to a setup intent.
                    if (verifyMode == "ONE_DOLLAR_BINDING") {
                        saveCardDuringPayment(clientSecret)
                    } else {
                        setupIntent(clientSecret)
                    }
                }
            }
            else -> {}
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only for GBPAY and request code 111; cancellation reports an error, and every other
        // result code triggers the 3DS query.
        if (paymentChannel == PaymentChannel.GBPAY && requestCode == 111) {
            if (resultCode == Activity.RESULT_CANCELED) {
                reportSaveError(getString(ResourceIdsPrimary.paymentCanceled))
            } else {
                queryThreeDSResult()
            }
        }
    }

    /**
     * Refills the form from the keys written by onSaveInstanceState, rejoining expiry as
     * month/year, so "07" and "27" become "07/27".
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        layoutDataBinding.etCardNumber.setText(savedInstanceState.getString("cardNumber"))
        layoutDataBinding.etCvv.setText(savedInstanceState.getString("cardCvv"))
        layoutDataBinding.etName.setText(savedInstanceState.getString("nameOnCard"))
        layoutDataBinding.etValidDate.setText(
            "${savedInstanceState.getString("cardExpMonth")}/${
            savedInstanceState.getString(
                "cardExpYear"
            )
            }"
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Form values come from the view model rather than the views, and thirdPartyRef is stored
        // from cardCurrency before the base class saves its own state.
        outState.putString("cardNumber", cardViewModel.cardNumber)
        outState.putString("cardExpMonth", cardViewModel.expiryMonth)
        outState.putString("cardExpYear", cardViewModel.expiryYear)
        outState.putString("cardCvv", cardViewModel.cvc)
        outState.putString("nameOnCard", cardViewModel.nameOnCard)
        outState.putString("thirdPartyRef", cardViewModel.cardCurrency)
        super.onSaveInstanceState(outState)
    }
}
