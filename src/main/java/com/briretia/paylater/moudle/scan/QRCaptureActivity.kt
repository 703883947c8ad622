/*
 * The screen runs a continuous QR-only camera scan and routes each decoded text. Text that fails
 * the QR URL check brings up an error popup; other text goes to the deep link handler on an IO
 * coroutine, and the screen finishes when the handler reports success. The scanner and viewfinder
 * start in onResume and stop in onPause, and onResume also refreshes the user info that a
 * container tap reads. A tap either opens the payment code page or starts the pre-judge flow, and
 * dismissing the error popup registers the scan callback again.
 */
package com.briretia.paylater.moudle.scan

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.user.UserInfo
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.exception.AtomeException
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.clickWithTrigger
import com.briretia.core.utils.setupToolbar
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel
import com.briretia.paylater.utils.isQrUrl
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.binding.QRCaptureBinding
import logging.Logger
import payment.PaymentIntentHelper
import com.briretia.paylater.R
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/scan")
class QRCaptureActivity : HiltQrCaptureBindingActivity<QRCaptureBinding>() {
    /**
     * Supplies the binding variable, the scan title from global config, and the user repository
     * read on tap.
     */
    private val viewModel: QRCaptureViewModel by viewModels()

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun getLayoutId2(): Int = R.layout.activity_new_qr_captrue

    override fun initView() {
    }

    private fun getBinding() = dataBinding

    override fun bindBinding(binding: QRCaptureBinding) {
        binding.setViewModel(viewModel)
        setupToolbar(binding.toolbar, viewModel.globalConfigUtil.getScanTitle())

        val formats: List<BarcodeFormat> = listOf(
            BarcodeFormat.QR_CODE
        )
        // Limiting the decoder to QR_CODE means other barcode formats never reach the callback.
        binding.barcodeView.decoderFactory = DefaultDecoderFactory(formats)
        // Continuous decoding can invoke the callback once per decoded frame, not just once.
        binding.barcodeView.decodeContinuous(callback)

        getBinding().container.clickWithTrigger {
            // Reads the user info cached by the fetch in onResume; a null value makes the tap do
            // nothing.
            handleUserInfo(viewModel.userRepo.getUserInfo())
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // From API 23 only the fullscreen layout flag is set, and older versions also get
        // LAYOUT_STABLE; with the transparent status bar, content draws behind it.
        window.decorView.systemUiVisibility =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 0 else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageInfo(): PageLocation? {
        return PageLocation(
            Page.PageName.QREntry,
        )
    }

    override fun onDestroy() {
        // Waits for the camera to pause before the activity is torn down.
        getBinding().barcodeView.pauseAndWait()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The barcode view gets first refusal of key events; the activity handles only keys it
        // leaves unconsumed.
        return getBinding().barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        getBinding().barcodeView.pause()
        getBinding().viewfinderView.stopViewfinder()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchUserInfo()
        getBinding().barcodeView.resume()
        getBinding().viewfinderView.startViewfinder()
    }

    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // The URL is resolved off the main thread, then the result is posted back to Main
            // because finish and the popup touch the UI.
            lifecycleScope.launch(Dispatchers.IO) {
                val dealResult: Pair<Boolean, AtomeException?> = dealResult(result.text)
                lifecycleScope.launch(Dispatchers.Main) {
                    if (dealResult.first) {
                        finish()
                    } else {
                        // Clears the helper's state before the failure alert is shown.
                        paymentIntentHelper.reset()
                        showInvalidQRUrlAlert(dealResult.second?.errorMessage)
                    }
                }
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    private suspend fun dealResult(resultText: String): Pair<Boolean, AtomeException?> {
        if (!resultText.isQrUrl()) {
            // Non-QR URL text fails at once with code "0x13"; if that exception's errorMessage is
            // null, the popup falls back to the generic string resource.
            return false to AtomeException("0x13", null, null)
        }
        // The loading indicator brackets only the deep link call.
        LoadingUtils.showLoading(this@QRCaptureActivity)
        val result =
            deepLinkHandler.handleUrl(
                Uri.parse(resultText),
                ActionOuterClass.Action.ScanCodeResult,
                Page.PageName.QREntry
            )
        LoadingUtils.dismissLoading(this@QRCaptureActivity)
        return result
    }

    private fun handleUserInfo(userInfo: UserInfo?) {
        if (userInfo == null) return

        // Destructures a two-element list of nullable status strings.
        val (cardStatus, bankStatus) = userInfo.let {
            listOf(
                it.paymentMethodInfo?.cardInfo?.status,
                it.paymentMethodInfo?.bankAccountInfo?.status
            )
        }

        // One qualifying method is enough: for example, card status null with bank status "LINKED"
        // passes.
        if (cardStatus in listOf("LINKED", "NO_CARD") || bankStatus in listOf(
                "LINKED",
                "NO_CARD"
            )
        ) {
            // A null info level also passes, since null differs from "NO_INFO".
            if (userInfo.creditInfoNewFlow?.currentUserInfoLevel != "NO_INFO") {
                val path = "/path/payment/code"
                Logger.log("navigationTo $path")
                ARouter.getInstance().build(path).navigation()
                trackEvent(ActionOuterClass.Action.MyPaymentCodeClick)
                finish()
                return
            }
        }
        // Any user who fails either check lands here; preJudge only launches a coroutine, so the
        // event below is tracked before pre-judge completes.
        preJudge()
        trackEvent(ActionOuterClass.Action.ActivatePaymentCodeClick)
    }

    private fun preJudge() {
        lifecycleScope.launch {
            // Loading visibility is driven by the helper's callback, and the screen finishes only
            // when the first element of the result is true.
            val result = paymentIntentHelper.preJudge(
                "", "pre_judge_entrance_qr", "VERIFY_PAGE", "/path/payment/code",
                loading = { show ->
                    if (show) {
                        LoadingUtils.showLoading()
                    } else {
                        LoadingUtils.dismissLoading()
                    }
                }
            )
            if (result.first) {
                finish()
            }
        }
    }

    private fun showInvalidQRUrlAlert(message: String?) {
        // The popup is not cancelable, so it ends only through its own actions, and every
        // dismissal restarts scanning.
        CommonPopup.Builder(this@QRCaptureActivity)
            .setTitle(message ?: resources.getString(R.string.failed_to_recognise_qr_code))
            .setConfirmText(resources.getString(R.string.confirm))
            .setCancelable(false)
            .setActionPrefix("InvalidEntry")
            .setOnDismiss {
                startScanning()
            }
            .show(this@QRCaptureActivity)
    }

    private fun startScanning() {
        // Registers the same callback again, so the next result follows the same IO-then-Main
        // path.
        getBinding().barcodeView.decodeContinuous(callback)
    }
}
