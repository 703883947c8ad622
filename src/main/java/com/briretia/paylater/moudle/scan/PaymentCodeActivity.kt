/*
 * Shows a scannable payment code and reacts to the view model's barcodeContent, paymentId,
 * errorVisible and sessionExpired values. Each non-empty content value is drawn as a barcode in
 * scanIcon and a QR code in closeButton. The view model is connected in onStart and on retry or
 * refresh, and disconnected in onStop. Tapping the QR code toggles an enlarged overlay, and
 * tapping the card rotates in a safety-tips panel. Both animations share isAnimating, so a tap
 * during either one is ignored. Back closes the tips, then the enlarged QR, and only then leaves
 * the screen.
 */
package com.briretia.paylater.moudle.scan

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.utils.applyTopSpacing
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.getResString
import com.briretia.core.utils.setGone
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.throttleClick
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel
import com.blankj.utilcode.util.BrightnessUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import logging.Logger
import proto.ActionOuterClass.Action
import proto.Page
import app.binding.PaymentCodeBindingBase
import payment.PaymentIntentHelper

/**
 * 支付码页面。
 *
 * - 点击外层卡片：展示安全提示框
 * - 点击二维码：放大 ↔ 缩小
 */
@Route(path = "/path/payment/code")
class PaymentCodeActivity : HiltScanBindingActivity<PaymentCodeBindingBase>() {
    private val viewModel: PaymentCodeViewModel by viewModels()

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    // ===== 动画状态 =====

    /** 是否正在执行动画（防止重复点击） */
    var isAnimating = false
    // ===== 窗口亮度 =====

    /**
     * 进入页面前保存的窗口亮度，用于退出时恢复。
     */
    private var savedStatusBarState = 0

    /**
     * 动画：显示背景并放大二维码。
     */
    private fun enlargeQrCode() {
        // No-op if already enlarged, so repeated calls cannot stack a second translation.
        if (!isQrEnlarged) {
            // The card stops taking clicks while the overlay is up, so a tap cannot open the
            // safety tips over the enlarged code.
            dataBinding.container.isClickable = false
            dataBinding.qrBg.setVisible()
            dataBinding.qrBg.animate().alpha(1f).setDuration(200).start()
            // This is the offset that puts the button's centre at the root's vertical middle. For
            // example, y 600, height 200 and root height 1000 give 600 + 100 - 500 = 200, so the
            // button moves up 200 px.
            val distance =
                dataBinding.closeButton.y + dataBinding.closeButton.height / 2 - dataBinding.root.height / 2
            dataBinding.closeButton.animate().translationY(-distance)
                .scaleY(1.353f)
                .scaleX(1.353f)
                .setDuration(200)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The flag flips only when the animation ends, so until then shrinkQrCode
                        // still treats the code as small and does nothing.
                        isQrEnlarged = true
                        isAnimating = false
                    }
                })
                .start()
        }
    }

    /**
     * 动画：缩小二维码回小尺寸 + 隐藏背景。
     */
    private fun shrinkQrCode() {
        if (isQrEnlarged) {
            // Clicks on the card are restored as soon as shrinking starts, not when it finishes.
            dataBinding.container.isClickable = true
            dataBinding.qrBg.animate().alpha(0f).setDuration(200).start()
            dataBinding.closeButton.animate().translationY(0f)
                .scaleY(1f)
                .scaleX(1f)
                .setDuration(200)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // qrBg is hidden only after its fade-out. onBackPressed checks qrBg's
                        // visibility, so a back press during the fade still routes to
                        // shrinkQrCode.
                        dataBinding.qrBg.setGone()
                        isQrEnlarged = false
                        isAnimating = false
                    }
                })
                .start()
        }
    }

    private fun startLoading() {
        // Reconnects, then resets the screen to its loading look until the next barcodeContent
        // value is rendered by onCodeContentChanged.
        viewModel.connectWebSocket()
        // 启动闪烁动画
        dataBinding.shimmer.shimmerLayout.setVisible()
        dataBinding.shimmer.shimmerLayout.showShimmer(true)
        // 清除旧内容
        dataBinding.scanIcon.setImageBitmap(null)
        dataBinding.closeButton.setImageBitmap(null)
        dataBinding.hintText.text = ""
        dataBinding.amountText.text = ""
    }

    override fun getLayoutId(): Int = LayoutIds.activityPaymentCode

    override fun initView() {
    }

    override fun initViewBinding(binding: PaymentCodeBindingBase) {
        // 保存当前窗口亮度，退出页面时恢复
        savedStatusBarState = BrightnessUtils.getWindowBrightness(window)
        binding.viewModel = viewModel

        // 为 toolbar 预留顶部间距
        binding.toolbarContainer.apply {
            // The top spacing is the value from getRefreshInterval plus 10 dp.
            applyTopSpacing(globalConfigUtil.getRefreshInterval() + dpToPx(10))
        }

        // 启动闪烁动画
        binding.shimmer.shimmerLayout.showShimmer(true)

        binding.cameraView.retryButton.throttleClick {
            // The error flag is cleared before reloading so its observer sees false.
            viewModel.errorVisible.value = false
            startLoading()
            trackEvent(Action.TryAgainClick)
        }

        binding.toggleButton.refreshButton.throttleClick {
            // The expired flag is reset the same way before a new connection.
            viewModel.sessionExpired.value = false
            startLoading()
            trackEvent(Action.RefreshClick)
        }

        // 监听 ViewModel 的特殊事件
        viewModel.errorVisible.observe(this@PaymentCodeActivity) { onShowTipsChanged(it) }
        viewModel.sessionExpired.observe(this@PaymentCodeActivity) { onShowRetryChanged(it) }
        // Every non-empty id that is observed opens the confirm page. navigateToPaymentConfirm
        // drops null or empty ids.
        viewModel.paymentId.observe(this@PaymentCodeActivity) { id ->
            navigateToPaymentConfirm(id)
        }
        viewModel.barcodeContent.observe(this@PaymentCodeActivity) {
            onCodeContentChanged(binding, it)
        }
        binding.container.setOnClickListener {
            onTapToViewClick()
        }
        binding.closeButton.setOnClickListener {
            onQrCodeClick()
        }
        /** 框框区域 */
        dataBinding.safetyTips.root.setOnClickListener {
            onSafetyTipsRootClick()
        }
        /** dismiss 按钮 */
        dataBinding.safetyTips.btnDismiss.setOnClickListener {
            onSafetyTipsDismissClick()
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        setSecureEnabled(true)
        // 全屏沉浸式
        var flags = 0
        // Together with the transparent status bar set below, this lets the layout draw under the
        // status bar. The toolbar's top spacing offsets the content.
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 只有 API 23+ 支持浅色状态栏图标，api 23 以下黑色字体没法处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = flags
        window.statusBarColor =
            ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onBackPressed() {
        // The order matters: an open tips panel is closed first, then an enlarged QR code, and
        // only then does the page go back.
        when {
            dataBinding.safetyTips.root.isVisible -> {
                hideSafetyTips()
            }
            dataBinding.qrBg.isVisible -> {
                shrinkQrCode()
            }
            else -> {
                // Only when launched with this From value is the scan route opened before this
                // page finishes.
                if (intent.getStringExtra("From") == "CREDIT_SUCCESS_TO_PAYMENT_CODE") {
                    val path = "/path/scan"
                    Logger.log("navigationTo $path")
                    ARouter.getInstance().build(path).navigation(null)
                }
                super.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // 页面可见时将窗口亮度调到最大
        BrightnessUtils.setWindowBrightness(window, 255)
        // Connects on every start, which pairs with the disconnect in onStop.
        viewModel.connectWebSocket()
    }

    override fun onStop() {
        super.onStop()
        // Restores the brightness saved in initViewBinding.
        BrightnessUtils.setWindowBrightness(window, savedStatusBarState)
        viewModel.disconnect()
    }

    override fun getPageInfo() = PageLocation(Page.PageName.MyPaymentCode)

    /**
     * 安全提示框动画：整体旋转 90 度 → 内容缩放并旋转回正。
     */
    private fun showSafetyTips() {
        // The guard is shared with toggleQrEnlarge, so the two animations never overlap. It is
        // cleared in the end listener below.
        if (isAnimating) return
        isAnimating = true
        dataBinding.container.animate().rotation(90f).setDuration(200).start()
        dataBinding.safetyTips.llTips.setVisible()
        // 更新为当前 barcodeContent 内容
        dataBinding.safetyTips.tvTips.text = viewModel.barcodeContent.value
        dataBinding.safetyTips.ivTips.setImageBitmap(qrCodeBitmap)
        dataBinding.safetyTips.llTipsBg.apply {
            // The background starts almost transparent. onSafetyTipsDismissClick raises it to
            // fully opaque.
            alpha = 0.025f
            val dst = layoutParams
            // Width and height are swapped relative to the root.
            dst.width = dataBinding.root.height
            dst.height = dataBinding.root.width
            requestLayout()
        }

        dataBinding.safetyTips.llTips.apply {
            val dst = layoutParams
            dst.width = dataBinding.root.width
            dst.height = dataBinding.root.width
            requestLayout()
        }

        dataBinding.safetyTips.root.apply {
            setVisible()
            // The panel starts scaled by width/height and rotated -90°. For example, a 1080×2160
            // root gives a ratio of 0.5, so the panel grows from half size to full size while
            // turning upright.
            val ratio =
                dataBinding.root.width.toFloat() / dataBinding.root.height.toFloat()
            scaleX = ratio
            scaleY = ratio
            // 设置初始缩放和旋转
            rotation = -90f
            animate()
                .scaleX(1f)
                .scaleY(1f)
                .rotation(0f)
                .setDuration(200)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The card's rotation is reset only after the panel covers it.
                        dataBinding.container.rotation = 0f
                        isAnimating = false
                    }
                })
                .start()
        }
    }

    private fun hideSafetyTips() {
        // Hides the panel immediately, with no animation and no change to isAnimating.
        dataBinding.safetyTips.root.setGone()
    }

    private fun navigateToPaymentConfirm(paymentId: String?) {
        // Null or empty ids are ignored.
        if (paymentId.isNullOrEmpty()) return
        val info = UserInfoForBuryPoint(
            paymentToken = paymentId,
            pointInfo = PaymentSource.QRCODE.name
        )
        val path = "/path/payment/confirm"
        Logger.log("navigator $path")
        val postcard: Postcard = ARouter.getInstance().build(path)
        // The tracking info carries the id as paymentToken and QRCODE as its source, nested under
        // passingOnExtraData.
        postcard.withBundle("passingOnExtraData", bundleOf("user_info_for_bury_point" to info))
            .navigation()
    }

    // ═════════════════════ 点击事件 ═════════════════════

    private var qrCodeBitmap: Bitmap? = null

    // 记录二维码是否处于放大状态
    var isQrEnlarged = false

    private fun onShowTipsChanged(show: Boolean) {
        // On error, any enlarged QR is shrunk and the tips are closed. Neither step checks
        // isAnimating.
        if (show) {
            shrinkQrCode()
            hideSafetyTips()
        }
    }

    private fun onShowRetryChanged(show: Boolean) {
        // Session expiry gets the same cleanup as an error.
        if (show) {
            shrinkQrCode()
            hideSafetyTips()
        }
    }

    private fun onCodeContentChanged(
        binding: PaymentCodeBindingBase,
        codeContent: String?
    ) {
        // Null or empty content returns early, so the shimmer stays up.
        if (codeContent.isNullOrEmpty()) return

        lifecycleScope.launch {
            // The barcode is sized to scanIcon's current width and height. The work runs in
            // lifecycleScope, tied to this activity.
            val barcodeBitmap = viewModel.generateBarCode(
                codeContent,
                dataBinding.scanIcon.width,
                dataBinding.scanIcon.height
            )
            // The barcode is cached so that showSafetyTips can show the same image later.
            qrCodeBitmap = barcodeBitmap

            // 更新提示框内容
            dataBinding.safetyTips.tvTips.text = codeContent
            dataBinding.safetyTips.ivTips.setImageBitmap(qrCodeBitmap)
            dataBinding.scanIcon.setImageBitmap(barcodeBitmap)

            // 按 closeButton 的宽度生成二维码
            val qrBitmap = viewModel.generateQRCode(
                codeContent,
                dataBinding.closeButton.width
            )
            dataBinding.closeButton.setImageBitmap(qrBitmap)

            // 隐藏闪光
            binding.shimmer.shimmerLayout.a()
            binding.shimmer.shimmerLayout.setGone()
            // The hint and the masked text are set only once both codes are drawn, replacing the
            // blanks left by startLoading.
            binding.hintText.text = getResString(ResourceIdsPrimary.paymentCodeHint)
            binding.amountText.text = viewModel.maskCardNumber(codeContent)
        }
    }

    /**
     * 点击外层卡片：展示安全提示框。
     */
    private fun onTapToViewClick() {
        // The tap is tracked before the animation guard, so it is recorded even if showSafetyTips
        // returns early.
        trackEvent(Action.TapToViewClick)
        showSafetyTips()
    }

    private fun onQrCodeClick() {
        toggleQrEnlarge()
    }

    private fun onSafetyTipsRootClick() {
        // 点击空白关闭
        hideSafetyTips()
    }

    private fun onSafetyTipsDismissClick() {
        // 点击按钮：隐藏提示，tvTips 变回完整文本
        val fullCode = viewModel.barcodeContent.value
        // The panel stays open. llTips is hidden, the background becomes opaque, and tvTips is
        // reset to the current full content.
        dataBinding.safetyTips.llTips.setGone()
        dataBinding.safetyTips.llTipsBg.alpha = 1f
        dataBinding.safetyTips.tvTips.text = fullCode
    }

    /**
     * 点击二维码：放大 ↔ 缩小。
     */
    private fun toggleQrEnlarge() {
        // The flag is set here but cleared only by the end listeners in enlargeQrCode and
        // shrinkQrCode.
        if (isAnimating) return
        isAnimating = true

        if (isQrEnlarged) {
            shrinkQrCode()
        } else {
            enlargeQrCode()
            // Only enlarging is tracked, not shrinking.
            trackEvent(Action.QRCodeClick)
        }
    }
}
