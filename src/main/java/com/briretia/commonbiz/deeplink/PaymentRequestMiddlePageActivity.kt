/*
 * Shows a full-screen loading page while a payment deep link is resolved in the background, then
 * closes on success or switches to a failure state with a retry button. Binding setup starts the
 * first attempt. Each attempt records a start time, plays the loading animation, reads the link
 * data from the launching intent and runs the deep link handler on the IO dispatcher. A delayed
 * callback on the handler acts as a 15 second timeout that cancels the job and shows failure, and
 * both outcome paths clear pending callbacks so the timeout does not fire after a result. Close
 * cancels any running attempt, resets the payment intent helper and finishes.
 */
package com.briretia.commonbiz.deeplink

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.exception.AtomeException
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.deeplink.DeepLinkHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import com.briretia.paylater.R.drawable as DrawableIds
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.raw as RawIds
import com.briretia.paylater.R.string as StringIds
import app.binding.ActionButtonsBindingBase as DialogStatusBinding
import payment.PaymentIntentHelper

@Route(path = "/path/PaymentRequestMiddlePageActivity")
class PaymentRequestMiddlePageActivity : InjectableDeepLinkActivity<DialogStatusBinding>() {
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    /**
     * Holds the latest attempt; each retry replaces it, and close and timeout cancel it only while
     * it is still active.
     */
    private var statusJob: Job? = null
    /**
     * Created without a looper argument, so it uses the looper of the thread constructing the
     * activity, and the posted timeout runs on that thread where views can be changed.
     */
    private val handler = Handler()
    /**
     * Reset at the start of every attempt, so the duration sent with analytics covers only the
     * latest attempt, not time spent on earlier failures.
     */
    private var startTime: Long = 0

    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.PaymentRedirect, null)
    }

    override val isMaintenanceCheckEnabled = false

    override fun getLayoutId2(): Int {
        return LayoutIds.activity_payment_request_middle_page
    }

    override fun initView() {
    }

    private fun getBinding() = dataBinding

    /**
     * Sets the loading animation to loop until cancelled, then starts the first attempt at once,
     * which needs the binding to be in place.
     */
    override fun bindBinding(binding: DialogStatusBinding) {
        binding.iconButton.setOnClickListener(::onCloseClicked)
        binding.animationView.repeatCount = LottieDrawable.INFINITE
        getBinding().animationView.repeatMode = LottieDrawable.RESTART
        binding.primaryButton.setOnClickListener(::onRetryClicked)
        startStatusLoading()
    }

    private fun onCloseClicked(v: View) {
        statusJob?.takeIf { it.isActive }?.cancel()
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.CloseClick)
        paymentIntentHelper.reset()

        finish()
    }

    private fun onRetryClicked(v: View) {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.TryAgainClick)
        startStatusLoading()
    }

    /**
     * Left empty and without a super call, so back presses have no effect and the page closes only
     * through the close button or a successful result.
     */
    override fun onBackPressed() {
    }

    private fun showFailure(e: AtomeException?) {
        val binding = getBinding()
        // The looping animation is stopped and rewound before being replaced by the static failure
        // icon.
        if (binding.animationView.isAnimating) {
            binding.animationView.cancelAnimation()
        }
        binding.animationView.progress = 0f
        binding.animationView.setImageDrawable(ResourceUtils.getDrawable(DrawableIds.ic_status_failed))
        binding.labelText.setText(StringIds.status_failed)
        binding.primaryButton.visibility = View.VISIBLE
        // Tracked only when an exception is given; the message is the error message, a colon, then
        // the meta text or nothing, e.g. "request timeout:" for the timeout case.
        e?.let {
            AnalyticsEvents.trackEvent(
                action = ActionOuterClass.Action.RedirectResult,
                statusMessage = StatusMessage(
                    status = EventOuterClass.StatusMessage.Status.Failure,
                    message = "${it.errorMessage}:${it.meta?.toString() ?: ""}",
                    stateCode = it.errorCode
                ),
                extras = mapOf(
                    "duration" to (System.currentTimeMillis() - startTime).toString()
                )
            )
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // API 23 and above get dark status bar icons over the transparent bar; older versions get
        // the stable layout flag instead.
        window.decorView.systemUiVisibility = when (Build.VERSION.SDK_INT) {
            in 23..Int.MAX_VALUE -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else -> View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    private fun startStatusLoading() {
        startTime = System.currentTimeMillis()
        val binding = getBinding()
        binding.animationView.setAnimation(RawIds.anim_status_loading)
        binding.animationView.playAnimation()
        binding.labelText.setText(StringIds.status_loading)
        binding.primaryButton.visibility = View.INVISIBLE

        // The extras are read again on every attempt, so a retry resolves the same link as the
        // first try.
        val deeplinkInfo = intent.getSerializableExtra("DEEPLINKINFO") as? DeepLinkInfo
        val isQRSource = intent.getBooleanExtra("ISQRSOURCE", false)
        val deeplink = intent.getStringExtra("DEEPLINK")

        statusJob = lifecycleScope.launch(Dispatchers.IO) {
            // Without a DeepLinkInfo extra, the raw DEEPLINK string is handled instead; the
            // result's first value marks success and its second is the exception shown on failure.
            val handleResult = if (deeplinkInfo == null) {
                deepLinkHandler.handleUrlString(url = deeplink)
            } else {
                deepLinkHandler.handlePaymentEntry(deeplinkInfo, isQRSource)
            }
            if (handleResult.first.not()) {
                withContext(Dispatchers.Main) {
                    showFailure(handleResult.second)

                }
                // Removes the pending timeout so it cannot show a second failure later.
                handler.removeCallbacksAndMessages(null)
                return@launch
            }
            withContext(Dispatchers.Main) {
                val binding = getBinding()
                if (binding.animationView.isAnimating) {
                    binding.animationView.cancelAnimation()
                }
                handler.removeCallbacksAndMessages(null)
                AnalyticsEvents.trackEvent(
                    action = ActionOuterClass.Action.RedirectResult,
                    statusMessage = StatusMessage(
                        status = EventOuterClass.StatusMessage.Status.Success,
                    ),
                    extras = mapOf(
                        "duration" to (System.currentTimeMillis() - startTime).toString()
                    )
                )
                finish()
            }
        }
        // Give up on the request if it has not finished within 15 seconds
        handler.postDelayed({ onTimeout() }, 15_000L)
    }

    /**
     * Does nothing if the attempt already ended, since a completed job is no longer active.
     */
    private fun onTimeout() {
        statusJob?.takeIf { it.isActive }?.let {
            it.cancel()
            showFailure(AtomeException("0x10", "request timeout", null))
        }
    }
}
