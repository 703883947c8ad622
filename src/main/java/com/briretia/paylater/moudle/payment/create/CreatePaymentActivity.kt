/*
 * Loads a merchant, takes a payment amount and consent choices, creates a payment, then hands the
 * new payment id on to the confirm route. initData requests the merchant by the intent's
 * "merchantId" extra. On success it seeds viewModel.consents, whose observers both rebuild the
 * consent view (applyConsents) and set the submit button state (updateAgreeState). The submit
 * button copies the consent view back into the view model and runs createPayment on the IO
 * dispatcher. A non-empty paymentId then sets deep link info and runs preJudge, whose success
 * callback navigates on. Both the toolbar back button and the system back call
 * paymentIntentHelper.cancel before leaving.
 */
package com.briretia.paylater.moudle.payment.create

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.network.Consent
import com.briretia.commonbiz.network.CreatePaymentResp
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setVisibleOrInvisible
import com.briretia.core.view.ConsentsItemsView
import com.briretia.core.view.showConfirmDialog
import com.briretia.paylater.moudle.payment.PaymentSource
import com.blankj.utilcode.util.m_2
import com.bumptech.glide.load.resource.bitmap.i_2
import app.binding.CreatePaymentBaseBinding
import image.loadImage
import javax.inject.Inject
import jp.wasabeef.glide.transformations.b_2
import keyboard.ViewFocusUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.PaymentIntentHelper
import proto.ActionOuterClass.Action
import proto.EventOuterClass
import proto.Page
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary

@Route(path = "/path/payment/create")
class CreatePaymentActivity : CreatePaymentActivityBase() {

    private val viewModel: CreatePaymentViewModel by viewModels()

    /**
     * Null until a create call succeeds; it is kept so the preJudge success callback can read the
     * paymentId after the create result is gone.
     */
    private var createPaymentResp: CreatePaymentResp? = null

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var createPaymentHelper: AmountInputFormatter

    override fun initViewBinding(binding: CreatePaymentBaseBinding) {
        binding.viewModel = viewModel
        binding.toolbar.setBackClickListener {
            // Cancels the payment intent before finishing, as onBackPressed does, so both exit
            // paths cancel.
            paymentIntentHelper.cancel()
            finish()
        }

        binding.amount.run {
            filters = createPaymentHelper.getInputFilters()
            hint = AppBridge.getInstance().getConfig().getAmountHint()
            // Accept decimals only when the hint shows a decimal separator
            inputType =
                if (hint.contains(".")) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL else InputType.TYPE_CLASS_NUMBER
        }

        // A second observer on the same LiveData is added in initData, so each consents change
        // both refreshes the button state here and rebuilds the consent view there.
        viewModel.consents.observe(this) { consentList ->
            updateAgreeState(consentList)
        }

        binding.consentsItems.setOnDataChangedListener(object :
            ConsentsItemsView.OnDataChangedListener {
            override fun onDataChanged(data: List<ConsentsItemsView.ConsentItem>) {
                // Maps the view's full item list, not only the changed items; isAgreed fills both
                // trailing Consent arguments.
                viewModel.consents.value = dataBinding.consentsItems.data.map {
                    Consent(
                        it.consentId,
                        it.content,
                        it.isRequired,
                        it.isAgreed,
                        it.isAgreed
                    )
                }
            }
        })

        binding.ivClear.setOnClickListener {
            // Setting empty text fires afterTextChanged, which then hides ivClear because the
            // length is 0.
            binding.amount.setText("")
        }

        binding.submitButton.setOnClickListener {
            // Logged before the request starts; a missing merchantId extra is sent as an empty
            // string.
            AnalyticsEvents.trackEvent(
                Action.NextClick,
                extra = mapOf(
                    "merchantId" to this.intent.getStringExtra("merchantId").orEmpty(),
                    "paymentAmount" to viewModel.amountText.value
                )
            )
            // Copies the current ticks into the view model just before the request, so the
            // submitted consents match what the user sees.
            viewModel.consents.value = dataBinding.consentsItems.data.map {
                Consent(
                    it.consentId,
                    it.content,
                    it.isRequired,
                    it.isAgreed,
                    it.isAgreed
                )
            }
            // Runs on IO, so UI work in the callbacks below is posted with runOnUiThread or done
            // through helpers given the activity. The collect() call at the end is what starts the
            // flow and the onRunning/onSuccess/onError handlers.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.createPayment().asFlowResource().onSuccess {
                    AnalyticsEvents.trackEvent(
                        Action.NextClickResult,
                        status = StatusMessage(
                            status = EventOuterClass.StatusMessage.Status.Success,
                        ),
                        extra = mapOf(
                            "merchantId" to this@CreatePaymentActivity.intent.getStringExtra("merchantId")
                                .orEmpty(),
                            "paymentAmount" to viewModel.amountText.value
                        )
                    )
                    // Stored before the paymentId check, so it is set even when the id turns out
                    // empty.
                    createPaymentResp = this
                    val paymentId = this?.paymentId
                    // A null response or an empty paymentId shows the create-failed toast and goes
                    // no further; for example paymentId "" takes the else branch.
                    if (!paymentId.isNullOrEmpty()) {
                        // The deep link info is set first, then preJudge runs with the same id.
                        dispatchDeepLink(paymentId)
                        preJudge(paymentId)
                    } else {
                        ToastHelper.showToast(
                            ResourceUtils.getString(ResourceIdsPrimary.create_payment_failed),
                            ToastType.FAIL
                        )
                    }
                }.onError { _, msg, error ->
                    LoadingUtils.dismissLoading(this@CreatePaymentActivity)
                    AnalyticsEvents.trackEvent(
                        Action.NextClickResult,
                        status = StatusMessage(
                            status = EventOuterClass.StatusMessage.Status.Failure,
                            reason = error,
                            detail = msg
                        ),
                        extra = mapOf(
                            "merchantId" to this@CreatePaymentActivity.intent.getStringExtra("merchantId")
                                .orEmpty(),
                            "paymentAmount" to viewModel.amountText.value
                        )
                    )
                    // The toast appears only when an error text is present; msg is only logged as
                    // detail.
                    error?.let {
                        ToastHelper.showToast(it, ToastType.FAIL)
                    }
                }.onRunning {
                    runOnUiThread {
                        m_2.e(this@CreatePaymentActivity)
                    }
                    // Shows loading for the whole request; it stays up through preJudge on the
                    // success path.
                    LoadingUtils.showLoadingWithMessage(this@CreatePaymentActivity)
                }.collect()
            }
        }
        binding.amount.setOnFocusChangeListener { _, hasFocus ->
            AnalyticsEvents.trackEvent(if (hasFocus) Action.InputFocus else Action.InputBlur,
                extra = mapOf("field" to "paymentAmount"))
        }
        binding.amount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // formatInput may change the field's text. The clear icon follows the length, so
                // "" hides it and "12" shows it.
                createPaymentHelper.formatInput(binding.amount, s)
                binding.ivClear.setVisibleOrInvisible(s?.length ?: 0 > 0)
                // Only the text length is logged, never the amount itself.
                AnalyticsEvents.trackEvent(Action.InputChange,
                    extra = mapOf("field" to "paymentAmount", "length" to s?.length.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Registers the content view with the base loading helper that showContent, showError and
        // showLoading switch.
        initLoadingHelper(binding.content)
    }

    override fun getLayoutId2(): Int {
        return LayoutIds.activity_create_payment
    }

    override fun initData() {
        requestMerchantInfo()
        viewModel.merchantInfo.observe(this) {
            // The observer is set right after the request; each status change of merchantInfo
            // drives the page state.
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.updateButtonState()
                    showContent()
                    dataBinding.amount.requestFocus()
                    // The blurred cover is drawn only when coverUrl is non-empty and is then
                    // dimmed to half opacity.
                    if (!it.data?.coverUrl.isNullOrEmpty()) {
                        loadImage(dataBinding.ivBackground, it.data?.coverUrl, i_2(), b_2(50))
                        dataBinding.ivBackground.alpha = 0.5f
                    }
                    // Feeds both consents observers: the consent view is rebuilt and the button
                    // state is recomputed.
                    viewModel.consents.value = it.data?.consents
                    runOnUiThread {
                        showKeyboard()
                    }
                }
                Status.FAILED -> {
                    // An AtomeHttpException shows a dialog that closes the page on confirm. Any
                    // other failure shows a toast and the error view, from which onRetry asks
                    // again.
                    if (it.throwable is AtomeHttpException) {
                        showConfirmDialog(
                            it.message.orEmpty(),
                            getString(ResourceIdsPrimary.confirm),
                            null
                        ) {
                            finish()
                        }
                    } else {
                        it.message?.let { message -> ToastHelper.showToast(message, ToastType.FAIL) }
                        showError()
                    }
                }
                Status.RUNNING -> {
                    showLoading()
                }
            }
        }
        viewModel.consents.observe(this) {
            applyConsents(it)
        }
    }

    override fun onPause() {
        super.onPause()
        runOnUiThread {
            // Hides the soft keyboard that the SUCCESS branch opens on the amount field.
            hideKeyboard()
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // On API 23 and up the base flags are 0; below that LAYOUT_STABLE is added. For example,
        // API 22 gives STABLE|FULLSCREEN, and API 30 gives FULLSCREEN alone. Either way the
        // content is laid out under the transparent status bar.
        val visibility =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 0 else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility =
            visibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onBackPressed() {
        paymentIntentHelper.cancel()
        super.onBackPressed()
    }

    override fun onRetry() {
        super.onRetry()
        // Repeats the merchant request that initData made; the existing merchantInfo observer
        // handles the new result.
        requestMerchantInfo()
    }

    override fun getPageInfo(): PageLocation = PageLocation(
        pageName = Page.PageName.PaymentIndex,
        refer = mapOf("merchantId" to this.intent.getStringExtra("merchantId").orEmpty())
    )

    private fun requestMerchantInfo() {
        viewModel.requestMerchant(this.intent.getStringExtra("merchantId").orEmpty())
    }

    private fun showKeyboard() {
        ViewFocusUtils.showSoftInput(dataBinding.amount)
    }

    private fun hideKeyboard() {
        ViewFocusUtils.hideSoftInput(dataBinding.amount)
    }

    private fun updateAgreeState(consents: List<Consent>) {
        // All required consents must be agreed; optional ones are ignored. [required, not agreed]
        // disables the button. An empty list passes all() and defers to updateButtonState.
        val isAllRequiredChecked = consents.all { !it.required || it.agreed }
        if (!isAllRequiredChecked) {
            viewModel.isButtonEnabled.value = false
            return
        }
        viewModel.isButtonEnabled.value = viewModel.updateButtonState()
    }

    private fun applyConsents(consents: List<Consent>?) {
        // A null list leaves the view as it was. Each item's agreed state is seeded from
        // defaultAgreed.
        val consentItems = consents?.map {
            ConsentsItemsView.ConsentItem(
                consentId = it.consentId,
                content = it.content,
                isRequired = it.required,
                isAgreed = it.defaultAgreed
            )
        }
        consentItems?.let {
            dataBinding.consentsItems.data = it
        }
    }

    /**
     * Runs the pre-judge call on IO for the new payment. On success it builds tracking data with
     * the stored paymentId and QRCODE as the source, then routes to the confirm page under the
     * "passingOnExtraData" bundle key. On error it toasts the message.
     */
    private fun preJudge(paymentId: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            paymentIntentHelper.preJudge("$paymentId",
                "pre_judge_entrance_payment",
                onSuccess = {
                    val data = UserInfoForBuryPoint(
                        paymentId = createPaymentResp?.paymentId.orEmpty(),
                        pageFrom = PaymentSource.QRCODE.name
                    )
                    val path = "/path/payment/confirm"
                    lo.a_2.a.c("navigator $path")
                    ARouter.getInstance().build(path).withBundle(
                        "passingOnExtraData",
                        bundleOf("user_info_for_bury_point" to data)
                    ).navigation()
                }, onError = { _, errorMessage ->
                    LoadingUtils.showLoadingWithMessage(this@CreatePaymentActivity)
                    ToastHelper.showToast(
                        errorMessage,
                        ToastType.FAIL
                    )
                }
            )
            // Back on the main thread after preJudge returns, the loading opened by createPayment
            // is dismissed whichever callback ran.
            withContext(Dispatchers.Main) {
                LoadingUtils.dismissLoading(this@CreatePaymentActivity)
            }
        }
    }

    private fun dispatchDeepLink(paymentId: String) {
        // Records fixed deep link info, "PAY_TO_PAYMENT" and "ENABLED", around the new payment id.
        paymentIntentHelper.setDeepLinkInfo(
            DeepLinkInfo(
                "PAY_TO_PAYMENT",
                paymentId,
                "ENABLED"
            )
        )
    }

}
