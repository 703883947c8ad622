/*
 * Collects a full name, a birth date and an email and submits them as a credit application. A
 * serialized Payment extra can prefill the name and email. The view model holds the rules, and the
 * verifier set here runs them against the three inputs. The birth date comes from a
 * TimePickerDialog and is kept in year/month/day so the picker reopens on the last choice; on
 * submit it is zero-padded. Focus and text changes emit analytics events, and the next button
 * hands the form to ProcessCreditApplicationViewModel, whose callback routes to the main page or
 * reports the error.
 */
package com.briretia.paylater.moudle.basicinfo.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.AbstractBasicInfoBinding
import com.briretia.paylater.R.layout as LayoutIds
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.network.Payment
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.service.AttributionTracker
import com.briretia.commonbiz.user.CreditApplicationCallback
import com.briretia.commonbiz.user.ProcessCreditApplicationViewModel
import com.briretia.commonbiz.utils.DeviceInfoService
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.vo.Resource
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.NameInputFilter
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.basicinfo.viewmodel.BasicInfoViewModel
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.TimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import payment.PaymentIntentHelper
import proto.ActionOuterClass.Action
import proto.EventOuterClass
import proto.Page
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

@Route(path = "/path/BasicInfoActivity")
@AndroidEntryPoint
class BasicInfoActivity : HiltBasicInfoActivity() {

    @Inject
    lateinit var deviceInfoService: DeviceInfoService

    @Inject
    lateinit var appsFlyer: AttributionTracker

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    private val basicInfoViewModel: BasicInfoViewModel by viewModels()
    private val processCreditViewModel: ProcessCreditApplicationViewModel by viewModels()

    /**
     * Last date picked in the dialog; 0 means nothing has been picked yet, which the check before
     * reopening the picker relies on.
     */
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0

    override fun getLayoutId2(): Int {
        return LayoutIds.activityBasicInfo
    }

    /**
     * Runs only when the intent carries a Payment: fills both the views and the view model, runs
     * the name and email rules on the stored values, then calls publishAllValid.
     */
    override fun initView() {
        (intent.getSerializableExtra("payment") as? Payment)?.let { payment ->
            binding.fullNameInput.editTextView.setText(payment.fullName)
            binding.emailInput.editTextView.setText(payment.email)
            basicInfoViewModel.setName(payment.fullName)
            basicInfoViewModel.setEmail(payment.email)
            basicInfoViewModel.getNameValidRule().invoke(basicInfoViewModel.getName())
            basicInfoViewModel.getEmailValidRule().invoke(basicInfoViewModel.getEmail())
            basicInfoViewModel.publishAllValid()
        }
    }

    override fun bindBinding(binding: AbstractBasicInfoBinding) {
        binding.setViewModel(basicInfoViewModel)

        bindInputListeners()

        // Tapping the background moves focus to the root, clears all three inputs and hides the
        // keyboard; a failure while hiding is printed and ignored.
        binding.rootLayout.setOnClickListener {
            binding.rootLayout.requestFocus()
            binding.fullNameInput.editTextView.clearFocus()
            binding.emailInput.editTextView.clearFocus()
            binding.birthDateInput.editTextView.clearFocus()
            try {
                val imm =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(binding.rootLayout.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Calls onPageExit before finishing, the same as the system back path in onBackPressed.
        binding.titleBar.setBackClickListener {
            paymentIntentHelper.onPageExit()
            finish()
        }

        // The picker takes the place of keyboard focus, so the other inputs are cleared and a
        // birthDate focus event is sent here; the matching blur is sent in onDismiss.
        binding.birthDateInput.setEditTextClickListener {
            binding.fullNameInput.editTextView.clearFocus()
            binding.emailInput.editTextView.clearFocus()
            sendFocusEvent(true, "birthDate")
            val timePickerDialog = TimePickerDialog(this@BasicInfoActivity)
            timePickerDialog.setListener(object : TimePickerDialog.DateSelectionListener {
                @SuppressLint("SetTextI18n")
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    // The text is unpadded, for example 5/3/1990; getFormattedBirthDate pads it
                    // only at submit time.
                    binding.birthDateInput.editTextView.setText("$day/$month/$year")
                    this@BasicInfoActivity.year = year
                    this@BasicInfoActivity.month = month
                    this@BasicInfoActivity.day = day
                }

                override fun onDismiss() {
                    sendFocusEvent(false, "birthDate")
                    // Validates only when the view model holds a date, so dismissing without
                    // picking shows no error.
                    basicInfoViewModel.getDate()?.let {
                        binding.birthDateInput.validate(it, basicInfoViewModel.getDateValidRule())
                    }
                }
            })

            // Restores the previous choice only when all three parts are positive, which holds
            // only after a date was picked.
            if (year > 0 && month > 0 && day > 0) {
                timePickerDialog.setDate(year, month, day)
            }
            timePickerDialog.show(this@BasicInfoActivity)
        }

        // Disabling long press keeps the text selection menu from opening on the date field.
        binding.birthDateInput.editTextView.isLongClickable = false

        binding.fullNameInput.editTextView.filters = arrayOf(NameInputFilter())

        // All three validations run before the results are combined, so every field shows its own
        // message. The verifier is true only when each message is null or empty.
        basicInfoViewModel.setVerifier {
            val msg1 = binding.fullNameInput.validate(basicInfoViewModel.getName(), basicInfoViewModel.getNameValidRule())
            val msg2 = binding.birthDateInput.validate(basicInfoViewModel.getDate(), basicInfoViewModel.getDateValidRule())
            val msg3 = binding.emailInput.validate(basicInfoViewModel.getEmail(), basicInfoViewModel.getEmailValidRule())
            msg1.isNullOrEmpty() && msg2.isNullOrEmpty() && msg3.isNullOrEmpty()
        }

        // The device data upload runs in lifecycleScope and is not awaited, so the submission
        // below goes ahead without waiting for it.
        ResourceUtils.onSingleClick(binding.nextButton) {
            lifecycleScope.launch {
                deviceInfoService.uploadDeviceData(DeviceInfoService.defaultScene())
            }

            AnalyticsEvents.trackEvent(Action.NextClick)
            // Optional extra; when it is absent, paymentId, type and creditResult are passed as
            // null.
            val userInfoForBuryPoint =
                intent.getSerializableExtra("user_info_for_bury_point") as? UserInfoForBuryPoint
            processCreditViewModel.submitApplication(
                callback = object : CreditApplicationCallback {
                    // This handler takes the success path: it dismisses the loading view and opens
                    // /path/main with From=CREDIT_SUCCESS_TO_SCAN. It then tracks the result and
                    // logs Application_Success to the attribution tracker.
                    override fun onCreditApplicationLoading(result: Resource<CreditApplicationResult>) {
                        LoadingUtils.dismissLoading(this@BasicInfoActivity)
                        Logger.debug("navigator " + "/path/main")
                        val postcard: Postcard = RouteManager.getInstance().build("/path/main")
                        postcard.withString("From", "CREDIT_SUCCESS_TO_SCAN").navigation()
                        AnalyticsEvents.trackEvent(
                            Action.IncreaseCreditResult,
                            statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Success, result.message, result.code)
                        )
                        appsFlyer.logEvent2(this@BasicInfoActivity, "Application_Success")
                    }

                    // This handler only shows the loading view; the loading and error handlers
                    // dismiss it.
                    override fun onCreditApplicationSuccess(result: Resource<CreditApplicationResult>) {
                        LoadingUtils.showLoadingWithMessage(this@BasicInfoActivity)
                    }

                    override fun onCreditApplicationError(result: Resource<CreditApplicationResult>) {
                        LoadingUtils.dismissLoading(this@BasicInfoActivity)
                        // A used email is shown inline on the email field and disables the next
                        // button until something else enables it again; any other code is shown as
                        // a toast.
                        if (result.code == "CREDIT_USED_EMAIL") {
                            binding.emailInput.setError(result.message)
                            binding.nextButton.isEnabled = false
                        } else {
                            ToastHelper.showToast(result.message, ToastType.FAIL)
                        }
                        AnalyticsEvents.trackEvent(
                            Action.IncreaseCreditResult,
                            statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Success, result.message, result.code)
                        )
                    }
                },
                name = binding.fullNameInput.text.trim().toString(),
                birthDate = getFormattedBirthDate(),
                email = binding.emailInput.text,
                paymentId = userInfoForBuryPoint?.paymentId,
                type = userInfoForBuryPoint?.type,
                creditResult = userInfoForBuryPoint?.creditCenterResult
            )
        }
    }

    /**
     * On API 23 and above the status bar gets dark icons; below that the layout is kept stable.
     * Both cases add LAYOUT_FULLSCREEN, so content draws under the transparent status bar.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        // Lay out behind a transparent status bar
        val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun onBackPressed() {
        paymentIntentHelper.onPageExit()
        super.onBackPressed()
    }

    /**
     * Page reported with analytics events from this screen.
     */
    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.BasicProfile, null)
    }

    /**
     * Focus listeners cover name and email only, because birth date focus is sent by the picker.
     * Text listeners cover all three fields.
     */
    private fun bindInputListeners() {
        binding.fullNameInput.setOnFocusChanged {
            sendFocusEvent(it, "fullName")
        }
        binding.emailInput.setOnFocusChanged {
            sendFocusEvent(it, "emailAddress")
        }

        // Only the field name and text length are sent, never the content; a null text counts as
        // length 0.
        binding.fullNameInput.setOnTextChanged { text, _, _, _ ->
            sendInputChange("fullName", text?.length ?: 0)
        }
        binding.birthDateInput.setOnTextChanged { text, _, _, _ ->
            sendInputChange("birthDate", text?.length ?: 0)
        }
        binding.emailInput.setOnTextChanged { text, _, _, _ ->
            sendInputChange("emailAddress", text?.length ?: 0)
        }
    }

    /**
     * Maps true to InputFocus and false to InputBlur, with the field name in extInfo.
     */
    private fun sendFocusEvent(isFocused: Boolean, field: String) {
        AnalyticsEvents.trackEvent(
            if (isFocused) {
                Action.InputFocus
            } else {
                Action.InputBlur
            },
            extInfo = mapOf("field" to field)
        )
    }

    private fun sendInputChange(field: String, length: Int) {
        AnalyticsEvents.trackEvent(
            Action.InputChange,
            extInfo = mapOf("field" to field, "length" to length.toString())
        )
    }

    // Turns "d/M/yyyy" into "dd/MM/yyyy"; falls back to the raw text when it can't be parsed
    fun getFormattedBirthDate(): String {
        // Example: "5/3/1990" splits into day 5, month 3 and year 1990, and becomes "05/03/1990".
        // Text without "/" leaves month null, so month!! throws. Fewer than three parts or a
        // non-numeric part also throws. In each of these cases the catch returns the text
        // unchanged.
        return try {
            binding.birthDateInput.text.let { date ->
                var year: Int? = null
                var month: Int? = null
                var day: Int? = null
                if (date.contains("/")) {
                    val split = date.split("/")
                    day = split[0].toInt()
                    month = split[1].toInt()
                    year = split[2].toInt()
                }

                // Values of 9 or less get a leading zero, so 3 becomes "03" and 11 stays "11".
                val formattedMonth = if (month!! > 9) "$month" else "0$month"
                val formattedDay = if (day!! > 9) "$day" else "0$day"
                "$formattedDay/$formattedMonth/$year"
            }
        } catch (e: Exception) {
            binding.birthDateInput.text
        }
    }
}
