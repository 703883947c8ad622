/*
 * Base activity that confirms a payment intent and reacts to its outcome. initView must run before
 * confirmPayment, because it builds the Stripe launcher from the stored PaymentConfiguration.
 * confirmPayment branches on the app-configured method type and channel. For the Stripe channel it
 * confirms through the launcher, whose callback either calls onPaymentCompleted or shows an error
 * popup that reopens the payment method list. For MULTI it completes at once. Subclasses supply
 * the instrument id, method list and bill ids that the retry dialog and the analytics event read.
 */
package com.briretia.paylater.moudle.payment.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import com.briretia.commonbiz.network.PaymentIntent
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentChannel
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.view.showConfirmDialog
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import res.R

abstract class BasePaymentActivity<B : ViewDataBinding> : BaseBindingActivity<B>() {
    private lateinit var paymentConfiguration: PaymentConfiguration
    /**
     * Used before initView has run, this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentLauncher: PaymentLauncher
    protected var pendingValue: String = ""

    abstract val paymentInstrumentId: String?
    abstract val paymentMethodsResp: PaymentMethodsResp?
    abstract val billIds: List<String>?
    abstract fun onPaymentCompleted()
    open fun hideLoading() {}

    override fun initView() {
        paymentConfiguration = PaymentConfiguration.getInstance(applicationContext)
        paymentLauncher = PaymentLauncher.create(
            this,
            paymentConfiguration.publishableKey,
            paymentConfiguration.stripeAccountId,
            ::onPaymentResult
        )
    }

    /**
     * Canceled results are ignored, and only Failed results are passed on, carrying the
     * throwable's message.
     */
    private fun onPaymentResult(paymentResult: PaymentResult) {
        when (paymentResult) {
            is PaymentResult.Completed -> {
                onPaymentCompleted()
            }

            is PaymentResult.Canceled -> {}
            is PaymentResult.Failed -> {
                handleStripePaymentFail(paymentResult.throwable.message)
            }
        }
    }

    fun confirmPayment(paymentIntent: PaymentIntent) {
        when (val paymentMethodType = AppBridge.instance.appConfigProvider.paymentMethodTypes) {
            PaymentMethodTypes.ONE -> {
                when (val paymentChannel = AppBridge.instance.appConfigProvider.paymentChannel) {
                    PaymentChannel.STRIPE -> {
                        val confirmParams = ConfirmPaymentIntentParams.createWithPaymentMethodId(
                            paymentMethodId = paymentIntent.paymentMethodId ?: "",
                            clientSecret = paymentIntent.clientSecret ?: "",
                        )
                        // Launched in lifecycleScope so the call is tied to the activity, and the
                        // outcome comes back through onPaymentResult rather than from this call.
                        lifecycleScope.launch { paymentLauncher.confirm(confirmParams) }
                    }

                    PaymentChannel.GBPAY -> {
                        // No confirmation step for this channel.
                    }

                    else -> {}
                }
            }

            PaymentMethodTypes.MULTI -> {
                // MULTI skips any channel confirmation and reports completion directly.
                onPaymentCompleted()
            }

            else -> {}
        }
    }

    /**
     * Clears both the shared loading indicator and the subclass's own loading state before the
     * popup appears. Pressing OK reopens the payment method list with requestFrom 1 so another
     * instrument can be chosen.
     */
    private fun handleStripePaymentFail(message: String?) {
        LoadingUtils.dismissLoading(this)
        hideLoading()
        val errorText = message ?: getString(R.string.advance_payment_fail)
        val buttonText = getString(R.string.ok)
        showErrorPopup(errorText, buttonText) {
            PaymentMethodListDialogFragment.launcher.show(
                supportFragmentManager,
                requestFrom = 1,
                pageInfo = pageInfo,
                pid = paymentInstrumentId,
                paymentMethodList = paymentMethodsResp,
                isBnplBill = false
            )
        }

        // Failure is tracked only when bill ids exist, with an empty order id. A null message
        // falls back to the generic failure string.
        if (billIds != null) {
            val catchablePlainError = message ?: getString(R.string.advance_payment_fail)
            trackConfirmPaymentResult(false, catchablePlainError, "")
        }
    }

    fun showErrorPopup(errorTxt: String?, confirmString: String, onConfirm: () -> Unit) {
        showConfirmDialog(
            this,
            errorTxt ?: "",
            confirmString,
            "PaymentError",
            onConfirm
        )
    }

    fun trackConfirmPaymentResult(
        isSuccess: Boolean,
        exception: String?,
        orderId: String?
    ) {
        // Any exception from building or sending the event is swallowed, so tracking cannot
        // interrupt the payment flow.
        runCatching {
            // billIdList is joined with commas, for example ["a","b"] gives "a,b", and it is null
            // when billIds is null.
            AnalyticsEvents.trackEvent(
                action = ActionOuterClass.Action.ConfirmPaymentResult,
                statusMessage = StatusMessage(
                    status = if (isSuccess) {
                        EventOuterClass.StatusMessage.Status.Success
                    } else {
                        EventOuterClass.StatusMessage.Status.Failure
                    }, errorMessage = exception, orderId = orderId
                ),
                extraBinialry = mapOf(
                    "billIdList" to billIds?.joinToString(","),
                    "paymentMethodType" to findPaymentMethodType(paymentInstrumentId)
                )
            )
        }
    }

    // Looks up the instrument's payment method type among the cards, then the bank accounts.
    private fun findPaymentMethodType(pid: String?): String? {
        if (pid.isNullOrEmpty()) return null
        val paymentMethodList = paymentMethodsResp
        val card = paymentMethodList?.cards?.find { it.aaclubPaymentInstrumentId == pid }
        // A matching card whose type is null does not end the search, so the bank accounts are
        // still checked.
        card?.paymentMethodType?.let { return it }
        val bankAccount = paymentMethodsResp?.bankAccounts?.find { it.aaclubPaymentInstrumentId == pid }
        bankAccount?.paymentMethodType?.let { return it }
        return null
    }
}
