/*
 * Hosts the debit-card form on top of the shared bind-card screen, checks the typed card number
 * against a card BIN lookup, and submits the card for binding. After a submit, the returned
 * thirdPartyRef is kept in viewModel.cardCurrency. queryThreeDSResult reads it either right away
 * or after the 3DS web page returns through onActivityResult. layoutDataBinding is only set in
 * onPostInit, so onPostInit must run before onRestoreInstanceState reads it. Form values move
 * between the view model and the Bundle in onSaveInstanceState and onRestoreInstanceState.
 */
package com.briretia.paylater.moudle.paymentMethod.bind.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.network.AddBankCardReq
import com.briretia.commonbiz.network.BankCardInfo
import com.briretia.commonbiz.network.ThirdPartyRefInfo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentChannel
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.textChangeFlow
import com.briretia.paylater.moudle.paymentMethod.bind.ui.viewModel.BindCardViewModel
import com.briretia.paylater.utils.CardBrandUtils
import com.briretia.paylater.utils.trackField
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import app.binding.BindCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import res.R

/**
 * ARouter route for this screen. The form is inflated into the base layout and not set as the
 * content view.
 */
@Route(path = "/path/debit_card")
class BindDebitCardActivity : BindDebitCardActivityBase() {

    /**
     * Set in onPostInit. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var layoutDataBinding: BindCardBinding
    /**
     * Supplies the card-number format (from an empty key), plus the expiry field's format (label)
     * and hint (regex).
     */
    private val formatHelper = AppBridge.instance.formattedInput()
    /**
     * Activity-scoped through viewModels(), so the form state survives configuration changes.
     */
    override val viewModel: BindCardViewModel by viewModels()

    override fun onPostInit() {
        bindingPageDelegate.initView()
        // Inflated with attachToRoot false and then added at index 0, so the card form sits above
        // whatever formLayout already holds.
        layoutDataBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.bind_card,
            binding.formLayout, false
        )
        layoutDataBinding.viewModel = viewModel
        binding.formLayout.addView(layoutDataBinding.root, 0)
        // Without a lifecycle owner, the LiveData expressions in the binding would not update the
        // views.
        layoutDataBinding.lifecycleOwner = this

        AppBridge.instance.session().markUpdated()
        layoutDataBinding.etCardNumber.run {
            setFormat(formatHelper.getFormat(""))
            validRuleOnFocusChanged = viewModel.debitCardFocusValidator
        }
        // The BIN lookup pipeline. A change passes the filter only when isCardBinMatched accepts
        // it with length 8. flatMapLatest cancels a lookup still in flight when a newer passing
        // change arrives. flowOn moves the upstream steps to IO, while onEach runs on the
        // lifecycleScope collector and stops when the activity is destroyed.
        layoutDataBinding.etCardNumber
            .editTextView
            .textChangeFlow()
            .filter {
                viewModel.isCardBinMatched(
                    it.toString(),
                    8
                )
            }
            .flatMapLatest {
                viewModel.fetchCardBin(
                    it.toString(),
                    8
                ).asFlowResource()
            }
            .flowOn(Dispatchers.IO)
            .onEach {
                // it.data may be null while a request is running or after it fails. The stored
                // value is overwritten either way.
                viewModel.cardBinResp = it.data
            }
            .launchIn(lifecycleScope)

        // Three outcomes. A blank number gives "required". A known type that is not DEBIT and has
        // usable == false gives "not supported". A null number is not treated as blank here.
        // Everything else, such as a CREDIT card with usable true or null, clears the error and
        // shows the brand icon, then returns without calling showCardNumberError.
        viewModel.cardBinLiveData.observe(this) { cardBinResp ->
            val numberValidateErrorResult =
                if (viewModel.cardNumber?.isBlank() == true) {
                    ResourceUtils.getString(R.string.card_number_required)
                } else if (cardBinResp?.cardInfo?.cardType != null &&
                    cardBinResp?.cardInfo?.cardType != "DEBIT" &&
                    cardBinResp?.cardInfo?.usable == false
                ) {
                    ResourceUtils.getString(R.string.card_not_supported)
                } else {
                    val brand = cardBinResp?.cardInfo?.brand
                    showUnsupportedCardError(brand)
                    return@observe
                }
            showCardNumberError(numberValidateErrorResult)
        }
        // The expiry field takes its format from label and its placeholder from regex.
        layoutDataBinding.etValidDate.setFormat(formatHelper.label)
        layoutDataBinding.etValidDate.hint = formatHelper.regex
        layoutDataBinding.etCvv.editTextView.ellipsize = TextUtils.TruncateAt.END
        // These field names tag each input for analytics tracking.
        layoutDataBinding.etCardNumber.trackField("cardNumber")
        layoutDataBinding.etName.trackField("cardName")
        layoutDataBinding.etValidDate.trackField("cardExpiry")
        layoutDataBinding.etCvv.trackField("cardCvc")
    }

    /**
     * Always false for this screen.
     */
    override fun hasPendingPayment() = false

    override fun getDefaultTitle() = ResourceUtils.getString(R.string.add_debit_card_title)

    override fun getButtonText() = ResourceUtils.getString(R.string.save_card)

    /**
     * super runs first, then the save-click event is logged, then the request is sent.
     */
    override fun onNextClicked() {
        super.onNextClicked()
        AnalyticsEvents.trackEvent(
            action = ActionOuterClass.Action.SaveClick
        )
        toBindCard()
    }

    private fun toBindCard() {
        // The card number goes in as token, the default-card switch comes from isPrimaryEnabled,
        // and the channel is fixed to SINOPAC.
        val req = AddBankCardReq(
            isDefaultPaymentInstrument = isPrimaryEnabled,
            channelId = PaymentChannel.SINOPAC.name,
            bankCard = BankCardInfo(
                cardholderName = viewModel.nameOnCard,
                expiryMonth = viewModel.expiryMonth,
                expiryYear = viewModel.expiryYear,
                token = viewModel.cardNumber,
                cvc = viewModel.cvc
            ),
            sessionToken = AppBridge.instance.session().sessionToken()
        )
        // The whole resource flow is collected on Dispatchers.IO. onRunning shows the loading
        // dialog, and each terminal branch dismisses it.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.addBankCard(req)
                .onSuccess {
                    LoadingUtils.dismissLoading()
                    it?.run {
                        // Without a reference there is nothing to query, so the flow stops at the
                        // error dialog.
                        if (this.thirdPartyRef.isNullOrBlank()) {
                            showErrorDialog()
                            return@run
                        }
                        // This field holds the reference that queryThreeDSResult sends and that
                        // onSaveInstanceState stores.
                        viewModel.cardCurrency = this.thirdPartyRef
                        // With no redirect HTML there is no challenge page, so the result is
                        // queried at once. Otherwise the HTML is parsed in compact mode, and its
                        // text is handed to the web page with the "load_data" script.
                        if (redirectHtml.isNullOrEmpty()) {
                            queryThreeDSResult()
                        } else {
                            Logger.info("navigator /path/webview")
                            ARouter.getInstance().build("/path/webview")
                                .withObject(
                                    "arguments",
                                    WebViewActivity.Navigator.Arguments(
                                        rawData = HtmlCompat.fromHtml(
                                            this.redirectHtml,
                                            HtmlCompat.FROM_HTML_MODE_COMPACT
                                        ).toString(),
                                        injectJsScript = "load_data"
                                    )
                                )
                                // 111: request code of the 3DS web page, handled in onActivityResult
                                .navigation(
                                    this@BindDebitCardActivity,
                                    111
                                )
                        }
                    }
                }.onError { _, _, errorMsg ->
                    LoadingUtils.dismissLoading()
                    // Shows the message reported by the failed add request.
                    showError(errorMsg)
                }.onRunning {
                    LoadingUtils.showLoadingWithMessage()
                }.collect()
        }
    }

    /**
     * Looks the card up by the stored reference on the main-thread lifecycleScope, and falls back
     * to an empty string if none is stored.
     */
    private fun queryThreeDSResult() {
        lifecycleScope.launch {
            viewModel.fetchBankCardByToken(
                ThirdPartyRefInfo(
                    viewModel.cardCurrency ?: "",
                    PaymentChannel.SINOPAC.name
                )
            ).collect {
                when (it.status) {
                    // SUCCESS with null data only dismisses the loading dialog. With data, the
                    // save result is logged with switch "on"/"off" and the card id, and then the
                    // success screen is dispatched.
                    Status.SUCCESS -> {
                        LoadingUtils.dismissLoading(this@BindDebitCardActivity)
                        it.data?.run {
                            AnalyticsEvents.trackEvent(
                                action = ActionOuterClass.Action.SaveClickResult,
                                resultStatus = StatusMessage(
                                    status = EventOuterClass.StatusMessage.Status.Success
                                ),
                                flowDetail = mapOf(
                                    "switch" to if (isPrimaryEnabled) "on" else "off",
                                    "cardId" to aaclubPaymentInstrumentId
                                )
                            )
                            dispatchResult(
                                this,
                                R.string.bind_card_success_title,
                                R.string.bind_card_success_message
                            )
                        }
                    }
                    Status.FAILED -> {
                        LoadingUtils.dismissLoading(this@BindDebitCardActivity)
                        showError(it.message)
                    }
                    else -> {
                        LoadingUtils.showLoadingWithMessage(this@BindDebitCardActivity)
                    }
                }
            }
        }
    }

    /**
     * Only request code 111 is handled. RESULT_CANCELED shows the cancellation message, and any
     * other result code, RESULT_OK included, triggers the result query.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            if (resultCode == RESULT_CANCELED) {
                showError(getString(R.string.three_ds_cancelled))
            } else {
                queryThreeDSResult()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        layoutDataBinding.etCardNumber
            .setText(savedInstanceState.getString("cardNumber"))
        layoutDataBinding.etCvv
            .setText(savedInstanceState.getString("cardCvv"))
        layoutDataBinding.etName
            .setText(savedInstanceState.getString("nameOnCard"))
        // Month and year are joined with "/", so "04" and "27" restore as "04/27".
        layoutDataBinding.etValidDate.setText(
            "${savedInstanceState.getString("cardExpMonth")}" +
                "/${savedInstanceState.getString("cardExpYear")}"
        )
    }

    /**
     * Values are written before super so they go into the same Bundle that the framework saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putString("cardNumber", viewModel.cardNumber)
            putString("cardExpMonth", viewModel.expiryMonth)
            putString("cardExpYear", viewModel.expiryYear)
            putString("cardCvv", viewModel.cvc)
            putString("nameOnCard", viewModel.nameOnCard)
            putString("thirdPartyRef", viewModel.cardCurrency)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Stores the message in the view model, shows it under the field, then lets refreshState
     * recompute the form state.
     */
    private fun showCardNumberError(error: String?) {
        viewModel.numberError = error
        layoutDataBinding.etCardNumber.setError(viewModel.numberError)
        viewModel.refreshState()
    }

    /**
     * postValue delivers the brand icon asynchronously on the main thread. setError("") clears the
     * field's message.
     */
    private fun showUnsupportedCardError(brand: String?) {
        viewModel.numberError = null
        viewModel.cardBrandIcon.postValue(
            CardBrandUtils.mapCardBrandType(brand)
        )
        layoutDataBinding.etCardNumber.setError("")
        viewModel.refreshState()
    }

    /**
     * Reported to analytics as the AddCardDetail page.
     */
    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.AddCardDetail, null)
    }
}
