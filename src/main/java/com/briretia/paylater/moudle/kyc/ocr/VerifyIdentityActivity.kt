/*
 * Drives a camera-based ID document capture screen: it previews the camera, takes a photo of the
 * front and, for multi-sided ID types, the back, uploads each, and then submits the stored photo
 * paths with the credit application. The LiveData streams in VerifyIdentityViewModel feed the
 * activity. A new file from frontFile or backFile starts upload(), which posts an in-progress
 * state, runs viewModel.uploadPhoto on the IO dispatcher and then sets a success or failure state.
 * onStatusChanged turns every captureState value into camera, frame, icon and button changes. Each
 * branch rebinds mCaptureButton, so what the button does always depends on the latest state
 * delivered.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationModule
import com.briretia.commonbiz.service.AttributionTracker
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.commonbiz.widget.CommonPickerDialog
import com.briretia.commonbiz.widget.OnSelectListener
import com.briretia.paylater.moudle.kyc.ocr.WheelListAdapter
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.bean.IDType
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.click
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.getDrawableId
import com.briretia.core.utils.gone
import com.briretia.core.utils.resourceString
import com.briretia.core.utils.setMarginBottom
import com.briretia.core.utils.visible
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle
import com.briretia.paylater.utils.showPermissionNeverAskDialogRes
import app.binding.VerifyIdentityBinding
import imageloader.loadImage
import io.fotoapparat.Fotoapparat
import io.fotoapparat.log.e_2
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.c
import io.fotoapparat.selector.c_2
import io.fotoapparat.selector.d
import io.fotoapparat.selector.d_2
import io.fotoapparat.selector.f_2
import io.fotoapparat.selector.g_2
import io.github.inflationx.calligraphy3.TypefaceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.PaymentIntentHelper
import proto.ActionOuterClass
import proto.Page
import com.briretia.paylater.R.drawable as DrawableIds
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.string as ResourceIdsPrimary
import java.io.File
import javax.inject.Inject

/**
 * Screen opened through the router path; it binds VerifyIdentityBinding and shares capture and
 * upload state with VerifyIdentityViewModel, which outlives configuration changes through
 * viewModels().
 */
@Route(path = "/path/verifyIdentity")
class VerifyIdentityActivity : BindingActivity<VerifyIdentityBinding>() {

    @Inject
    lateinit var deviceInfoService: DeviceInfoService

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var processHandler: ProcessKycResultHandle

    @Inject
    lateinit var attributionTracker: AttributionTracker

    /**
     * Null until initFotoapparat runs; takePhoto returns early and every fotoapparat?.x() call is
     * skipped while it stays null.
     */
    private var fotoapparat: Fotoapparat? = null

    private val viewModel: VerifyIdentityViewModel by viewModels()

    private lateinit var binding: VerifyIdentityBinding

    /**
     * Font for the side that is currently active; onStatusChanged swaps it with typefaceRegular
     * between the top and bottom titles.
     */
    private lateinit var typefaceBlack: Typeface

    private lateinit var typefaceRegular: Typeface

    /**
     * Resolved once on first access, so later changes to the bridge's supported types are not seen
     * by this screen.
     */
    val idTypes: List<IDType> by lazy {
        AppBridge.instance.supportedIdTypes()
    }

    /**
     * Chosen in onCreate from the user's stored ID type, or the first entry of idTypes; the ID
     * type picker can later replace it.
     */
    var selectedIdType: IDType? = null

    /**
     * Shared by the toolbar back button and getLeaveCallback, so both leave the screen the same
     * way.
     */
    private var leaveCallback: () -> Unit = { finish() }

    override val pageInfo: PageLocation
        get() = PageLocation(Page.PageName.IdPhotoUpload, null)

    /**
     * Loads both fonts before any click handler can trigger onStatusChanged, which reads these
     * lateinit typefaces.
     */
    override fun initViewBinding(binding: VerifyIdentityBinding) {
        // The font path map is keyed by the current locale's language code; "black" and "regular"
        // are the two entries this screen uses.
        typefaceBlack = TypefaceUtils.load(assets, AppBridge.instance.assetsFontConfig.getFontPaths(resources.configuration.locale.language)["black"])
        typefaceRegular = TypefaceUtils.load(assets, AppBridge.instance.assetsFontConfig.getFontPaths(resources.configuration.locale.language)["regular"])
        dataBinding.mToolbar.setBackClickListener {
            leaveCallback()
        }
        // Kept in a field because the observers and state handlers all work on this binding.
        this.binding = binding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.tvQa.click {
            showDialog()
            true
        }
        // With isFrontEnabled still true this retakes the front; once the front is locked it
        // captures the back.
        binding.mFlashButton.click {
            takePhoto(viewModel.isFrontEnabled)
        }
        binding.mBackButton.click {
            takePhoto(false)
        }
        // Tapping the status text submits the application directly.
        binding.mStatusText.click {
            verifyNext()
        }
    }

    /**
     * Each observer routes one ViewModel stream into this activity. The file streams start
     * uploads, and captureState drives onStatusChanged.
     */
    override fun initData() {
        super.initData()
        viewModel.frontBitmap.observe(this) {
            showFrontImage(it)
        }
        viewModel.backBitmap.observe(this) {
            showBackImage(it)
        }
        viewModel.captureState.observe(this) {
            onStatusChanged(it)
        }
        viewModel.frontFile.observe(this) {
            onFrontFileSelected(it)
        }
        viewModel.backFile.observe(this) {
            onBackFileSelected(it)
        }
    }

    /**
     * Marks the window secure and draws a transparent status bar; on API 23 and later it uses dark
     * status bar icons, and on older versions a stable layout flag.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        secure = true
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * The super call must run first because it creates dataBinding and calls initViewBinding,
     * which sets binding and the fonts that setupPhotoViews needs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.mToolbar.setData(progressSteps.toList())
        // inProgress[1] is used as a one-based position: a value of 3 gives index 2. getOrNull
        // leaves module null when the index is out of range or the extra is missing.
        val mKYCModuleIndex = inProgress[1] - 1
        val modules = passingOnExtraData.getSerializable("credit_application_module") as? List<*>
        viewModel.module = modules?.getOrNull(mKYCModuleIndex) as? CreditApplicationModule

        // The stored ID type may hold either the type code or its display name, so both are
        // compared.
        val idType = userRepository.getUserInfoForBuryPoint()?.userInfo?.idType
        selectedIdType = idTypes.find { idType == it.type || idType == it.displayName }
        // Runs before the fallback below because it uses a null selectedIdType to decide whether
        // the picker button is enabled.
        initIDTypeLayoutIfNeed()
        // Needed when only one ID type exists, since initIDTypeLayoutIfNeed assigns a default only
        // for lists of two or more. Indexing idTypes[0] throws if the list is empty.
        if (selectedIdType == null) {
            selectedIdType = idTypes[0]
        }
        setupPhotoViews(viewModel.isMultiFields)
    }

    /**
     * Sets up the frames for single-sided or multi-sided capture. photoLabel.first labels the
     * front frame and second labels the back frame, but only in multi-sided mode.
     */
    private fun setupPhotoViews(isMultiFields: Boolean) {
        refreshPlaceholders()
        selectedIdType?.photoLabel?.let {
            binding.mSubtitleText.text = it.first
            if (isMultiFields) it.second?.let { s -> binding.mTitleText.text = s }
        }
        // Single-sided mode resizes the bottom frame to 165 by 105 dp with no side margins and
        // hides every back-side view.
        if (!isMultiFields) {
            (binding.mFrameBottom.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = 0
                width = 165.dpToPx()
                height = 105.dpToPx()
                u = 0
                t = -1
            }
            binding.mBackButton.visibility = View.GONE
            binding.mIconSelfie.visibility = View.GONE
            binding.mFrameTop.visibility = View.GONE
            binding.mTitleText.visibility = View.GONE
            binding.mProgressBar.visibility = View.GONE
            binding.mDivider.visibility = View.GONE
        } else {
            // In multi-sided mode the front is captured first, so the top (back) frame starts
            // disabled with the regular font.
            binding.mFrameTop.isEnabled = false
            binding.mTitleText.isEnabled = false
            binding.mTitleText.typeface = typefaceRegular
        }
    }

    /**
     * Resets the front placeholder image, and the back one only in multi-sided mode, from the
     * drawable names in placeholderDrawable.
     */
    private fun refreshPlaceholders() {
        selectedIdType?.placeholderDrawable?.let {
            binding.ivFront.setImageResource(getDrawableId(it.first))
            if (viewModel.isMultiFields) it.second?.let { _b ->
                binding.ivBack.setImageResource(
                    getDrawableId(_b)
                )
            }
        }
    }

    /**
     * Marks the camera as unavailable by setting state -1, which hides the preview and makes the
     * capture button ask for permission again.
     */
    fun onUploadFailed() {
        Toast.makeText(this, ResourceIdsPrimary.camera_permission_denied, Toast.LENGTH_SHORT).show()
        viewModel.captureState.value = -1
    }

    /**
     * Sets state -1 as well, then shows a toast and a dialog whose two callbacks do nothing.
     */
    fun onCameraNeverAskAgain() {
        viewModel.captureState.value = -1
        Toast.makeText(this, ResourceIdsPrimary.camera_permission_never_ask, Toast.LENGTH_SHORT).show()
        showPermissionNeverAskDialogRes(
            this,
            ResourceIdsPrimary.camera_permission_title,
            ResourceIdsPrimary.camera_permission_content,
            {},
            {}
        )
    }

    /**
     * Exposes the same callback the toolbar back button uses.
     */
    override fun getLeaveCallback(): () -> Unit {
        return leaveCallback
    }

    /**
     * Continues the pending permission request immediately, without waiting on a rationale UI.
     */
    fun handlePermissionRequest(request: permissions.dispatcher.PermissionRequest) {
        request.proceed()
    }

    /**
     * Camera permission is requested again on every start.
     */
    override fun onStart() {
        super.onStart()
        requestCameraPermission(this)
        // Re-setting the current value makes observers run again, so onStatusChanged rebuilds the
        // UI and click bindings for the current state after returning to the screen.
        viewModel.captureState.setValue(viewModel.captureState.value)
    }

    override fun onStop() {
        super.onStop()
        fotoapparat?.g()
    }

    /**
     * Builds the camera, moves state -1 to 0 so capture can begin, and then applies any photos
     * already stored on the server. That last step may move the state on to 4 or 8.
     */
    fun startCamera() {
        initFotoapparat()
        if (viewModel.captureState.value == -1) {
            viewModel.captureState.setValue(0)
        }
        restorePhotos()
    }

    /**
     * Both resolution lambdas keep resolutions whose pixel area is at most VIEW_HEIGHT_LIMIT and
     * pick the largest. For example, 1920x1080 (2,073,600) is dropped while 1280x720 (921,600) is
     * kept. maxByOrNull returns null when none qualifies.
     */
    private fun initFotoapparat() {
        val configuration = io.fotoapparat.configuration.a_2.k
            .a()
            .f { resolutions -> resolutions.filter { it.area <= VIEW_HEIGHT_LIMIT }.maxByOrNull { it.area } }
            .d { resolutions -> resolutions.filter { it.area <= VIEW_HEIGHT_LIMIT }.maxByOrNull { it.area } }
            .c(d(d_2.b(), d_2.a(), d_2.d(), d_2.c()))
            .b(d(c_2.b(), c_2.a(), c_2.d(), c_2.c()))
            .e(c())
            .g(g_2.a())
            .a()

        // The camera error callback is empty, so camera errors cause no change in this screen.
        fotoapparat = Fotoapparat(
            context = this,
            view = binding.cameraView,
            logger = e_2.d(e_2.c(), e_2.a(this)),
            lensPosition = f_2.a(),
            cameraConfiguration = configuration,
            cameraErrorCallback = { },
            scaleType = ScaleType.CenterCrop,
        )
        // Posted so the configuration is applied only after cameraView has been through its next
        // layout pass.
        binding.cameraView.post {
            applyCameraConfiguration(configuration)
        }
    }

    private fun applyCameraConfiguration(pasted: io.fotoapparat.configuration.a_2) {
        fotoapparat?.i(pasted.copy(c_2.c()))
    }

    /**
     * Logs the tap with the side and the ID type, then passes the current frame, the preview size
     * and the mask size to the ViewModel. The ViewModel uses them to produce the photo for that
     * side.
     */
    fun takePhoto(isFront: Boolean) {
        if (fotoapparat == null) return
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.TakeUploadPhotoClick,
            extras = mapOf(
                "side" to if (isFront) "front" else "back",
                "IDType" to selectedIdType?.type
            )
        )
        // Despite its name, width holds the preview's width and height as a pair, in the same form
        // as maskSize.
        val width = binding.cameraView.width to binding.cameraView.height
        val maskSize = binding.mCameraMask.width to binding.mCameraMask.height
        viewModel.takePhoto(fotoapparat!!.h(), filesDir, isFront, width, maskSize)
    }

    /**
     * Shows the ID type row only when two or more types are offered. If the user's stored type
     * matched, the picker button is disabled so that choice cannot change. Otherwise the first
     * type is preselected and the user may pick another.
     */
    private fun initIDTypeLayoutIfNeed() {
        val size = idTypes.size
        if (size > 1) {
            binding.layoutIdTypeColumn.root.visible()
            // Spacing is measured after the row becomes visible, so it runs on the next layout
            // pass.
            binding.layoutIdTypeColumn.root.post {
                adjustLayoutSpacing()
            }
            if (selectedIdType == null) {
                selectedIdType = idTypes[0]
                binding.layoutIdTypeColumn.idTypeButton.isEnabled = true
            } else {
                binding.layoutIdTypeColumn.idTypeButton.isEnabled = false
            }
            binding.layoutIdTypeColumn.idTypeText.text = selectedIdType?.displayName
            binding.layoutIdTypeColumn.idTypeButton.click {
                showIdTypePicker()
            }
        } else {
            binding.layoutIdTypeColumn.root.gone()
        }
    }

    /**
     * If the gap between the bottom of mRootLayout and the top of mBottomContainer is under 5 dp,
     * the help text and the ID type row each get an 8 dp bottom margin.
     */
    private fun adjustLayoutSpacing() {
        val reservedSpace = binding.mRootLayout.bottom
        if (binding.mBottomContainer.top - reservedSpace < 5.dpToPx()) {
            val dp = 8.dpToPx()
            setMarginBottom(binding.tvQa, dp)
            setMarginBottom(binding.layoutIdTypeColumn.root, dp)
        }
    }

    private fun showIdTypePicker() {
        // The wheel shows display names in idTypes order, so the selected position indexes
        // straight back into idTypes.
        val list = idTypes.map { it.displayName }
        CommonPickerDialog<String>(this).apply {
            setAdapter(WheelListAdapter<String>(list))
            setSelectListener(object : OnSelectListener<String> {
                override fun onSelect(
                    view: View,
                    selectData: String,
                    selectPosition: Int
                ) {
                    val idType = idTypes[selectPosition]
                    selectedIdType = idType
                    // A new ID type invalidates any photos taken, so both sides are unlocked
                    // again.
                    resetState()
                }
            })
        }.show(this)
    }

    /**
     * Clears both sides' lock flags and stored paths, restores the placeholders, hides the
     * back-side progress views in multi-sided mode, and posts state 0 so capture starts again from
     * the front.
     */
    private fun resetState() {
        viewModel.isFrontEnabled = true
        viewModel.isBackEnabled = true
        viewModel.errorMessage = null
        viewModel.statusMessage = null
        refreshPlaceholders()
        if (viewModel.isMultiFields) {
            binding.mBackButton.visibility = View.GONE
            binding.mProgressBar.visibility = View.GONE
            binding.mIconBack.visibility = View.GONE
            binding.mIconSelfie.visibility = View.GONE
        }
        viewModel.captureState.postValue(0)
    }

    // Shows the photos already stored for the user and moves on to the matching state
    private fun restorePhotos() {
        // A stored photo is restored only when both its path and URL are non-empty. The path goes
        // into statusMessage for the front and errorMessage for the back, and verifyNext submits
        // those two fields.
        val icFrontPhoto = userRepository.getUserInfoForBuryPoint()?.userInfo?.icFrontPhoto
        if (icFrontPhoto != null && !icFrontPhoto.path.isNullOrEmpty() && !icFrontPhoto.url.isNullOrEmpty()) {
            loadImage(
                binding.ivFront,
                icFrontPhoto.url,
                getDrawableId(selectedIdType?.placeholderDrawable?.first)
            )
            viewModel.statusMessage = icFrontPhoto.path
            viewModel.isFrontEnabled = false
            // setValue runs the observer right away, so the front-done UI is applied before the
            // back check below.
            viewModel.captureState.value = 4
        }
        if (viewModel.isMultiFields) {
            val icBackPhoto = userRepository.getUserInfoForBuryPoint()?.userInfo?.icBackPhoto
            if (icBackPhoto != null && !icBackPhoto.path.isNullOrEmpty() && !icBackPhoto.url.isNullOrEmpty()) {
                loadImage(
                    binding.ivBack,
                    icBackPhoto.url,
                    getDrawableId(selectedIdType?.placeholderDrawable?.second)
                )
                viewModel.errorMessage = icBackPhoto.path
                viewModel.isBackEnabled = false
                // When both sides are stored the state ends at 8, and onStatusChanged then offers
                // submission directly.
                viewModel.captureState.value = 8
            }
        }
    }

    override fun getLayoutId2(): Int {
        return LayoutIds.verifyIdentity
    }

    // Updates the camera, frames and buttons for the given capture state
    private fun onStatusChanged(status: Int?) {
        // State -1 is set when the camera permission is unavailable.
        when (status) {
            -1 -> {
                // The capture button is rebound to ask for the permission again.
                binding.cameraView.visibility = View.INVISIBLE
                binding.mIconTick.setImageResource(DrawableIds.iconCameraUnavailable)
                binding.mCaptureButton.click {
                    requestCameraPermission(this@VerifyIdentityActivity)
                }
            }

            // State 0 is the starting front capture: the bottom (front) frame is active, the done
            // and error icons are hidden, and the capture button shoots the front.
            0 -> {
                binding.cameraView.visibility = View.VISIBLE
                binding.mFrameBottom.isEnabled = true
                binding.mSubtitleText.isEnabled = true
                binding.mSubtitleText.typeface = typefaceBlack
                binding.mFlashButton.visibility = View.GONE
                binding.mIconError.visibility = View.GONE
                binding.mIconDocument.visibility = View.GONE
                binding.mIconDone.visibility = View.GONE
                if (viewModel.isMultiFields) {
                    binding.mFrameTop.isEnabled = false
                    binding.mTitleText.isEnabled = false
                    binding.mTitleText.typeface = typefaceRegular
                }
                binding.mIconTick.visibility = View.GONE
                binding.mRootLayout.visibility = View.VISIBLE
                binding.mCaptureButton.isEnabled = true
                binding.mStatusText.visibility = View.GONE
                fotoapparat?.f()
                binding.mCaptureButton.click {
                    takePhoto(true)
                }
            }

            // State 1 disables capture while keeping the front frame highlighted.
            1 -> {
                fotoapparat?.g()
                binding.cameraView.visibility = View.VISIBLE
                binding.mFrameBottom.isEnabled = true
                binding.mSubtitleText.isEnabled = true
                binding.mSubtitleText.typeface = typefaceBlack
                binding.mFlashButton.visibility = View.GONE
                binding.mIconError.visibility = View.GONE
                binding.mIconDocument.visibility = View.GONE
                binding.mCaptureButton.isEnabled = false
                if (viewModel.isMultiFields) {
                    binding.mFrameTop.isEnabled = false
                    binding.mTitleText.isEnabled = false
                    binding.mTitleText.typeface = typefaceRegular
                }
            }

            // State 2 is posted while a front upload runs. Capture is disabled, and if the back is
            // still open in multi-sided mode, focus moves to the top frame so the back can be shot
            // while the front uploads.
            2 -> {
                fotoapparat?.g()
                binding.cameraView.visibility = View.VISIBLE
                binding.mIconError.visibility = View.VISIBLE
                binding.mIconDocument.visibility = View.VISIBLE
                binding.mFlashButton.visibility = View.GONE
                binding.mCaptureButton.isEnabled = false
                if (viewModel.isMultiFields && viewModel.isBackEnabled) {
                    fotoapparat?.f()
                    binding.cameraView.visibility = View.VISIBLE
                    binding.mFrameBottom.isEnabled = false
                    binding.mSubtitleText.isEnabled = false
                    binding.mSubtitleText.typeface = typefaceRegular
                    binding.mFrameTop.isEnabled = true
                    binding.mTitleText.isEnabled = true
                    binding.mTitleText.typeface = typefaceBlack
                    binding.mCaptureButton.isEnabled = true
                    binding.mRootLayout.visibility = View.VISIBLE
                    binding.mStatusText.visibility = View.GONE
                    binding.mCaptureButton.click {
                        takePhoto(false)
                    }
                }
            }

            // State 3 follows a failed front upload. The front is unlocked and frontFailed is set.
            // Single-sided mode hides the preview and shows the retry icon, while multi-sided mode
            // keeps the preview and rebinds capture to the front.
            3 -> {
                viewModel.isFrontEnabled = true
                viewModel.frontFailed = true
                if (!viewModel.isMultiFields) {
                    fotoapparat?.g()
                    binding.cameraView.visibility = View.GONE
                    binding.mIconError.visibility = View.GONE
                    binding.mIconDocument.visibility = View.GONE
                    binding.mFlashButton.visibility = View.VISIBLE
                    binding.mIconTick.visibility = View.VISIBLE
                    binding.mIconTick.setImageResource(DrawableIds.iconRetry)
                    binding.mStatusText.isEnabled = false
                    binding.mStatusText.visibility = View.VISIBLE
                    binding.mCaptureButton.isEnabled = true
                    binding.mRootLayout.visibility = View.GONE
                } else {
                    fotoapparat?.f()
                    binding.cameraView.visibility = View.VISIBLE
                    binding.mIconError.visibility = View.GONE
                    binding.mIconDocument.visibility = View.GONE
                    binding.mFlashButton.visibility = View.VISIBLE
                    binding.mCaptureButton.isEnabled = true
                    binding.mCaptureButton.click {
                        takePhoto(true)
                    }
                }
            }

            // State 4 follows a successful or restored front.
            4 -> {
                // 手机只拍一面时背后展示一面的样式
                if (!viewModel.isMultiFields) {
                    // Single-sided mode is finished here: the preview is hidden, the tick is shown
                    // and the capture button submits.
                    fotoapparat?.g()
                    binding.cameraView.visibility = View.INVISIBLE
                    binding.mFrameBottom.isEnabled = false
                    binding.mSubtitleText.isEnabled = false
                    binding.mSubtitleText.typeface = typefaceRegular
                    binding.mIconError.visibility = View.GONE
                    binding.mIconDocument.visibility = View.GONE
                    binding.mFlashButton.visibility = View.VISIBLE
                    binding.mIconDone.visibility = View.VISIBLE
                    binding.mCaptureButton.isEnabled = true
                    binding.mRootLayout.visibility = View.GONE
                    binding.mStatusText.visibility = View.VISIBLE
                    binding.mCaptureButton.click {
                        verifyNext()
                    }
                    binding.mIconTick.setImageResource(DrawableIds.iconTickDone)
                    binding.mIconTick.visibility = View.VISIBLE
                    binding.mStatusText.isEnabled = true
                } else {
                    binding.mIconError.visibility = View.GONE
                    binding.mIconDocument.visibility = View.GONE
                    // The front's done markers show only once the front is locked, which happens
                    // after an upload starts or a stored photo is restored.
                    if (!viewModel.isFrontEnabled) {
                        binding.mFlashButton.visibility = View.VISIBLE
                        binding.mIconDone.visibility = View.VISIBLE
                    }
                    // Switches to back capture only while the back is open and, per
                    // isPhotoTaken(), no back photo is pending.
                    if (viewModel.isBackEnabled && !viewModel.isPhotoTaken()) {
                        fotoapparat?.f()
                        binding.cameraView.visibility = View.VISIBLE
                        binding.mFrameBottom.isEnabled = false
                        binding.mSubtitleText.isEnabled = false
                        binding.mSubtitleText.typeface = typefaceRegular
                        binding.mFrameTop.isEnabled = true
                        binding.mTitleText.isEnabled = true
                        binding.mTitleText.typeface = typefaceBlack
                        binding.mIconTick.visibility = View.GONE
                        binding.mCaptureButton.isEnabled = true
                        binding.mRootLayout.visibility = View.VISIBLE
                        binding.mStatusText.visibility = View.GONE
                        binding.mCaptureButton.click {
                            takePhoto(false)
                        }
                    }
                }
            }

            // State 5 activates the top (back) frame with capture disabled.
            5 -> {
                fotoapparat?.g()
                binding.cameraView.visibility = View.VISIBLE
                binding.mFrameBottom.isEnabled = false
                binding.mSubtitleText.isEnabled = false
                binding.mSubtitleText.typeface = typefaceRegular
                binding.mFrameTop.isEnabled = true
                binding.mTitleText.isEnabled = true
                binding.mTitleText.typeface = typefaceBlack
                binding.mBackButton.visibility = View.GONE
                binding.mProgressBar.visibility = View.GONE
                binding.mIconBack.visibility = View.GONE
                binding.mCaptureButton.isEnabled = false
            }

            // State 6 is posted while a back upload runs. It shows the back progress views and, if
            // the front is still open, returns focus and the capture button to the front.
            6 -> {
                fotoapparat?.g()
                binding.cameraView.visibility = View.VISIBLE
                binding.mProgressBar.visibility = View.VISIBLE
                binding.mIconBack.visibility = View.VISIBLE
                binding.mBackButton.visibility = View.GONE
                binding.mCaptureButton.isEnabled = false
                if (viewModel.isFrontEnabled) {
                    fotoapparat?.f()
                    binding.cameraView.visibility = View.VISIBLE
                    binding.mFrameBottom.isEnabled = true
                    binding.mSubtitleText.isEnabled = true
                    binding.mSubtitleText.typeface = typefaceBlack
                    binding.mFrameTop.isEnabled = false
                    binding.mTitleText.isEnabled = false
                    binding.mTitleText.typeface = typefaceRegular
                    binding.mCaptureButton.isEnabled = true
                    binding.mRootLayout.visibility = View.VISIBLE
                    binding.mStatusText.visibility = View.GONE
                    binding.mCaptureButton.click {
                        takePhoto(true)
                    }
                }
            }

            // State 7 follows a failed back upload. The back is unlocked, backFailed is set, and
            // capture is rebound to the back.
            7 -> {
                viewModel.isBackEnabled = true
                viewModel.backFailed = true
                fotoapparat?.f()
                binding.cameraView.visibility = View.VISIBLE
                binding.mProgressBar.visibility = View.GONE
                binding.mIconBack.visibility = View.GONE
                binding.mBackButton.visibility = View.VISIBLE
                binding.mCaptureButton.isEnabled = true
                binding.mCaptureButton.click {
                    takePhoto(false)
                }
            }

            // State 8 follows a successful or restored back.
            8 -> {
                if (!viewModel.isFrontEnabled) {
                    fotoapparat?.g()
                }
                binding.mFrameTop.isEnabled = false
                binding.mTitleText.isEnabled = false
                binding.mTitleText.typeface = typefaceRegular
                binding.mProgressBar.visibility = View.GONE
                binding.mIconBack.visibility = View.GONE
                binding.mBackButton.visibility = View.VISIBLE
                binding.mIconSelfie.visibility = View.VISIBLE
                // The ready-to-submit layout needs a locked front and isCardDetected() false.
                // onFrontFileSelected sets cardDetected and updateFlags clears it once the front
                // upload returns.
                if (!viewModel.isFrontEnabled && !viewModel.isCardDetected()) {
                    binding.cameraView.visibility = View.INVISIBLE
                    binding.mFrameBottom.isEnabled = false
                    binding.mSubtitleText.isEnabled = false
                    binding.mSubtitleText.typeface = typefaceRegular
                    binding.mIconError.visibility = View.GONE
                    binding.mIconDocument.visibility = View.GONE
                    binding.mFlashButton.visibility = View.VISIBLE
                    binding.mCaptureButton.isEnabled = true
                    binding.mRootLayout.visibility = View.GONE
                    binding.mStatusText.visibility = View.VISIBLE
                    binding.mStatusText.isEnabled = true
                    binding.mCaptureButton.click {
                        verifyNext()
                    }
                    binding.mIconTick.setImageResource(DrawableIds.iconTickDone)
                    binding.mIconTick.visibility = View.VISIBLE
                    binding.mIconDone.visibility = View.VISIBLE
                    // If an earlier upload failed, the retry icon replaces the tick and tapping
                    // the status text no longer submits.
                    if (viewModel.hasUploadFailed()) {
                        binding.mStatusText.isEnabled = false
                        binding.mIconTick.setImageResource(DrawableIds.iconRetry)
                    }
                }
            }
        }
        lo.a_2.a.h("VerifyIdentityViewModel").a("Status->:$status")
    }

    /**
     * Locking the front before uploading keeps the flash button and state 4 from offering a front
     * retake while the upload runs.
     */
    private fun onFrontFileSelected(file: File) {
        viewModel.isFrontEnabled = false
        viewModel.cardDetected = true
        upload(file, true)
    }

    /**
     * photoTaken stays true until the back upload returns, so state 4 will not reopen back capture
     * in the meantime.
     */
    private fun onBackFileSelected(file: File) {
        viewModel.isBackEnabled = false
        viewModel.photoTaken = true
        upload(file, false)
    }

    /**
     * Posts 2 for the front or 6 for the back, uploads off the main thread, and then sets 4 or 8
     * on success, or 3 or 7 on failure. For example, a failed back upload goes 6, then 7.
     */
    private fun upload(file: File, isFront: Boolean) {
        viewModel.captureState.postValue(if (isFront) 2 else 6)
        lifecycleScope.launch(Dispatchers.IO) {
            // runCatching turns any exception from uploadPhoto into a failure result, so the state
            // always moves on.
            val result = runCatching { viewModel.uploadPhoto(file, isFront) }
            // setValue must be called on the main thread, and the popups in handleFailed need it
            // too.
            withContext(Dispatchers.Main) {
                updateFlags(isFront)
                result.onSuccess {
                    viewModel.captureState.value = if (isFront) 4 else 8
                }.onFailure {
                    // The popup is shown before the failure state is set. Dismissing an OCR error
                    // popup then sets state 0 over it.
                    handleFailed(it, it.message)
                    viewModel.captureState.value = if (isFront) 3 else 7
                }
            }
        }
    }

    /**
     * Clears the in-flight marker for the side whose upload just returned, whatever the result.
     */
    private fun updateFlags(isFront: Boolean) {
        if (isFront) {
            viewModel.cardDetected = false
        } else {
            viewModel.photoTaken = false
        }
    }

    /**
     * Submits the stored front and back photo paths from statusMessage and errorMessage, then
     * closes the screen on success or routes the error to handleFailed.
     */
    private fun verifyNext() {
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.SubmitClick)
        val applicationId = userRepository.getUserInfoForBuryPoint()?.creditApplicationId
        val submitModule = viewModel.submitModules
        val error = viewModel.statusMessage
        val errorMsg = viewModel.errorMessage

        // The ID type is sent only when the user could choose between several types.
        val mIDType = if (idTypes.size > 1) {
            selectedIdType?.type
        } else {
            null
        }

        val applicationInfo = ApplicationInfo(
            creditApplicationId = applicationId,
            icNumberFrontUrl = error,
            icNumberBackUrl = errorMsg,
            submitModules = submitModule,
            icType = mIDType,
        )
        processHandler.submitApplicationInfo(
            userRepository,
            applicationInfo,
            { finish() },
            { e, msg -> handleFailed(e, msg) }
        )
    }

    /**
     * AtomeHttpException errors with an OCR failure code get a popup that resets capture. Other
     * HTTP errors get a popup whose confirm button closes the screen. Any other exception only
     * shows a generic toast.
     */
    private fun handleFailed(it: Throwable?, errorMsg: String?) {
        if (it is AtomeHttpException) {
            // With a null message the popup title is an empty string.
            if (it.meta.code == "IC_NUMBER_ERROR_BY_OCR" || it.meta.code == "OCR_SCAN_FAILED") {
                CommonPopup.Builder(this)
                    .setTitle(errorMsg ?: "")
                    .setConfirmText(resources.getString(ResourceIdsPrimary.ok))
                    .setActionPrefix("ApplicationError")
                    .setCancelable(false)
                    .setOnDismiss {
                        // Dismissing the popup restarts at state 0, even when confirm has already
                        // run resetState.
                        viewModel.captureState.setValue(0)
                    }
                    .setOnConfirmClick { resetState() }
                    .show(this)
            } else {
                CommonPopup.Builder(this)
                    .setTitle(errorMsg ?: resources.getString(ResourceIdsPrimary.unable_to_process))
                    .setConfirmText(resources.getString(ResourceIdsPrimary.ok))
                    .setActionPrefix("ApplicationError")
                    .setCancelable(false)
                    .setOnConfirmClick { finish() }
                    .show(this)
            }
        } else {
            ToastHelper.showToast(resourceString(ResourceIdsPrimary.common_error), ToastType.FAIL)
        }
    }

    /**
     * A null front bitmap brings back the ID type's front placeholder instead of leaving the old
     * photo.
     */
    private fun showFrontImage(it: Bitmap?) {
        if (it == null) {
            selectedIdType?.placeholderDrawable?.first?.let { frontIconId ->
                binding.ivFront.setImageResource(getDrawableId(frontIconId))
            }
        } else {
            binding.ivFront.setImageBitmap(it)
        }
    }

    /**
     * Same as showFrontImage, for the back image and the second placeholder.
     */
    private fun showBackImage(it: Bitmap?) {
        if (it == null) {
            selectedIdType?.placeholderDrawable?.second?.let { backIconId ->
                binding.ivBack.setImageResource(getDrawableId(backIconId))
            }
        } else {
            binding.ivBack.setImageBitmap(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Passes the result to the three-argument permission handler that takes this activity,
        // which reacts to the grant.
        onRequestPermissionsResult(
            this,
            requestCode,
            grantResults
        )

        // The analytics result is true only when every requested permission was granted.
        val success = permissions.dispatcher.PermissionUtils.verifyPermissions(*grantResults)
        AnalyticsEvents.trackEvent(
            ActionOuterClass.Action.CameraAccessAuthResult,
            extras = mapOf("result" to success.toString())
        )
    }

    companion object {
        /**
         * A pixel-area cap of 921,600 (1280 × 720) used by both resolution selectors in
         * initFotoapparat.
         */
        private const val VIEW_HEIGHT_LIMIT = 1280 * 720
    }
}
