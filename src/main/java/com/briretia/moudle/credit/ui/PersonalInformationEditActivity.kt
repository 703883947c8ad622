/*
 * Hosts a personal-details form (name, ID number, date of birth, gender, nationality and email)
 * whose data lives in one object taken from PersonalInfoViewModel's live data, which is also the
 * layout's data. bindBinding wires the date, gender and nationality pickers, the input filters,
 * and the canSubmit and onSubmit lambdas onto that object. onStart then refills the object from an
 * intent extra, copies its values into the text fields and runs each validator. On submit the
 * email is checked through the view model, and only on success is the data posted back and the
 * user routed to the identity-verification path. Leaving by the toolbar back button or system back
 * cancels the payment intent helper first.
 */
package com.briretia.moudle.credit.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.Payment
import com.briretia.commonbiz.network.UserInfoForBuryPoint
import com.briretia.commonbiz.widget.CommonPickerDialog
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.LoadingUtils
import com.briretia.core.utils.NameInputFilter
import com.briretia.core.utils.setDebClickListener
import com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel
import com.briretia.paylater.moudle.main.ui.LocaleUtil
import com.briretia.paylater.utils.trackField
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import app.credit.binding.PersonalInfoBinding
import hk.atome.paylater.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import payment.PaymentIntentHelper
import picker.PickerAdapter
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

/**
 * Registered under this ARouter path, so it is opened by route string rather than by class.
 */
@Route(path = "/app/personalInformationEditActivity")
class PersonalInformationEditActivity : CreditInjectableActivity<PersonalInfoBinding>() {
    private val personalInfoViewModel by viewModels<PersonalInfoViewModel>()

    /**
     * Read lazily once. The non-null assertion means the live data must already hold a value the
     * first time personalInfo is read, or an exception is thrown. All later edits change that same
     * object in place.
     */
    private val personalInfoLiveData by lazy {
        personalInfoViewModel.liveData
    }
    private val personalInfo by lazy {
        personalInfoLiveData.value!!
    }

    /**
     * Last date chosen in the picker, kept so the next picker opens on it. Zero means nothing has
     * been chosen, and the dialog is preset only when all three are above zero.
     */
    private var birthYear = 0
    private var birthMonth = 0
    private var birthDay = 0
    /**
     * Cache for loadNationalities; stays null until the asset is parsed for the first time.
     */
    private var nationalities: List<Nationality>? = null

    /**
     * lateinit, so it must be assigned before either back path runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentIntentHelper: PaymentIntentHelper

    /**
     * Maps a nationality code to its display name. A null code or a code not in the list gives
     * null. Only a stored "language" value of exactly "english" selects enName; any other value,
     * including none stored, selects zhHkName.
     */
    private fun getNationalityName(code: String?): String? {
        code ?: return null
        val nationalities = loadNationalities()
        val language = c2.b_2.a(Utils.getApp()).getString("language", null)
        return nationalities.firstOrNull { it.code == code }?.let { if (language == "english") it.enName else it.zhHkName }
    }

    /**
     * Joins the iso-3166-1.json asset line by line into one string and parses it into Nationality
     * objects. The result is cached, so later calls return the same list without reading the asset
     * again. Line breaks are dropped while joining, which does not change the meaning of the JSON.
     */
    private fun loadNationalities(): List<Nationality> {
        nationalities?.let { return it }

        val json = assets.open("iso-3166-1.json")
        val reader = BufferedReader(InputStreamReader(json))

        val stringBuilder = StringBuilder()

        while (true) {
            val line = reader.readLine() ?: break
            stringBuilder.append(line)
        }

        val type = object : cd.a_2<List<Nationality>>() {}.e()
        return JsonUtils.fromJson<List<Nationality>>(stringBuilder.toString(), type).also {
            nationalities = it
        }
    }

    /**
     * Before creation it turns on secure mode and makes the status bar transparent. On API 23 and
     * above it also asks for dark status-bar icons; older versions only get LAYOUT_STABLE.
     */
    override fun onPreCreate(savedInstanceState: Bundle?): Boolean {
        setSecureEnabled(true)
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_personal_information_edit
    }

    /**
     * Prefills name and email from a Payment passed under "payment"; a missing extra or any other
     * type is ignored. onStart can later overwrite these with non-empty values from
     * user_info_for_bury_point.
     */
    override fun initView() {
        intent.getSerializableExtra("payment")?.let { serializable ->
            if (serializable is Payment) {
                personalInfo.fullName = serializable.fullName
                personalInfo.email = serializable.email
            }
        }
    }

    override fun bindBinding(binding: PersonalInfoBinding) {
        // Toolbar back cancels the payment intent helper before finishing, the same as
        // onBackPressed, so both ways out cancel it.
        binding.progressToolbar.setBackClickListener {
            paymentIntentHelper.cancel()
            finish()
        }
        binding.viewModel = personalInfoViewModel
        // This is the same object that canSubmit and onSubmit are attached to below and that
        // submit() posts back to the live data.
        binding.data = personalInfo

        // 初始化
        personalInfo.initialize()
        // 点击空白处收起键盘
        binding.containerLayout.setDebClickListener {
            // Focus moves to the container and is cleared from every text field before the
            // keyboard is hidden. Any exception from the input method call is swallowed.
            binding.containerLayout.requestFocus()
            binding.name.editTextView.clearFocus()
            binding.nric.editTextView.clearFocus()
            binding.email.editTextView.clearFocus()
            binding.firstField.editTextView.clearFocus()
            try {
                (this.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(binding.containerLayout.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (_: Exception) {
            }
        }

        // 选择 date of birth
        binding.firstField.editTextView.setLongClickable(false)
        // 选择 date of birth
        binding.firstField.setEditTextClickListener {
            binding.name.editTextView.clearFocus()
            binding.nric.editTextView.clearFocus()
            binding.email.editTextView.clearFocus()
            // A new dialog is built on each tap. It is preset with the earlier choice only when
            // one exists.
            val dialog = TimePickerDialog(this)
            dialog.listener = object : TimePickerDialog.TimePickerListener {
                @SuppressLint("SetTextI18n")
                override fun onDateSet(year: Int, month: Int, day: Int) {
                    // Shown as day/month/year without zero padding; for example, year 1990, month
                    // 3, day 5 is shown as 5/3/1990.
                    binding.firstField.editTextView.setText("$day/$month/$year")
                    birthYear = year
                    birthMonth = month
                    birthDay = day
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.SelectorDropdownClick,
                        getPageInfo(),
                        extras = mapOf(
                            "field" to "birthDate",
                            "value" to "$day/$month/$year"
                        )
                    )
                }

                // Validation runs on dismiss only once a date of birth exists, so closing the
                // picker without ever choosing shows no error.
                override fun onDismiss() {
                    if (personalInfo.dateOfBirth != null) {
                        binding.firstField.validateText(personalInfo.dateOfBirth, personalInfo.dateOfBirthValidator)
                    }
                }
            }
            if (birthYear > 0 && birthMonth > 0 && birthDay > 0) {
                dialog.setDate(birthYear, birthMonth, birthDay)
            }
            dialog.show(this)
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.SelectorClick,
                getPageInfo(),
                extras = mapOf(
                    "field" to "birthDate"
                )
            )
        }

        // 选择 gender
        binding.thirdField.editTextView.setLongClickable(false)
        // 选择 gender
        binding.thirdField.setEditTextClickListener {
            binding.name.editTextView.clearFocus()
            binding.nric.editTextView.clearFocus()
            binding.email.editTextView.clearFocus()

            // The options are the localized male and female strings. The chosen text goes into the
            // field, but the tracking event reports personalInfo.gender instead of that string.
            val genders = arrayListOf<String>()
            genders.add(resources.getString(R.string.male))
            genders.add(resources.getString(R.string.female))
            val dialog = CommonPickerDialog<String>(this)
            dialog.setAdapter(object : PickerAdapter<String>() {
                override fun getCount(): Int {
                    return genders.size
                }

                override fun getItem(position: Int): String {
                    return genders[position]
                }

                override fun indexOf(item: String): Int {
                    return genders.indexOf(item)
                }
            })
            dialog.selectListener = object : CommonPickerDialog.PickerListener<String> {
                override fun onItemSelected(position: Int, data: String) {
                    binding.thirdField.editTextView.setText(data)
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.SelectorDropdownClick,
                        getPageInfo(),
                        extras = mapOf(
                            "field" to "gender",
                            "value" to "${personalInfo.gender}"
                        )
                    )
                }

                override fun onDismiss() {
                    // As with the date, closing without any gender set skips validation.
                    if (personalInfo.gender != null) {
                        binding.thirdField.validateText(personalInfo.gender.toString(), personalInfo.genderValidator)
                    }
                }
            }
            dialog.show(this)
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.SelectorClick,
                getPageInfo(),
                extras = mapOf(
                    "field" to "gender"
                )
            )
        }

        // 加载国籍列表
        val nationalities = loadNationalities()

        // 选择国籍
        binding.fifthField.editTextView.setLongClickable(false)
        // 选择国籍
        binding.fifthField.setEditTextClickListener {
            binding.name.editTextView.clearFocus()
            binding.nric.editTextView.clearFocus()
            binding.email.editTextView.clearFocus()
            val nationalityList = arrayListOf<String>()
            // Picker language follows the current locale: English gets enName and every other
            // language gets zhHkName. nationalityList is filled in the same order as
            // nationalities, so one position indexes both lists.
            val isEn = LocaleUtil.getCurrentLocale().language == Locale("en").language
            if (!isEn) {
                nationalities.forEach {
                    nationalityList.add(it.zhHkName)
                }
            } else {
                nationalities.forEach {
                    nationalityList.add(it.enName)
                }
            }
            val dialog = CommonPickerDialog<String>(this)
            dialog.setAdapter(object : PickerAdapter<String>() {
                override fun getCount(): Int {
                    return nationalityList.size
                }

                override fun getItem(position: Int): String {
                    return nationalityList[position]
                }

                override fun indexOf(item: String): Int {
                    return nationalityList.indexOf(item)
                }
            })
            dialog.selectListener = object : CommonPickerDialog.PickerListener<String> {
                override fun onItemSelected(position: Int, data: String) {
                    binding.fifthField.editTextView.setText(data)
                    // Stores the code rather than the display name, which depends on the two lists
                    // sharing the same order.
                    personalInfo.nationalityCode = nationalities[position].code
                    AnalyticsEvents.trackEvent(
                        ActionOuterClass.Action.SelectorDropdownClick,
                        getPageInfo(),
                        extras = mapOf(
                            "field" to "nationality",
                            "value" to "${nationalities[position].code}"
                        )
                    )
                }

                override fun onDismiss() {
                    // Validates the stored code, not the shown name, and only once a code has been
                    // set.
                    if (personalInfo.nationalityCode != null) {
                        binding.fifthField.validateText(personalInfo.nationalityCode, personalInfo.nationalityValidator)
                    }
                }
            }
            dialog.show(this)
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.SelectorClick,
                getPageInfo(),
                extras = mapOf(
                    "field" to "nationality"
                )
            )
        }

        // 设置 name 过滤
        binding.name.editTextView.filters = arrayOf(
            NameInputFilter()
        )

        // 设置 FIN No 过滤、转大写
        binding.nric.editTextView.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(9)
        )

        // 点击完成
        personalInfo.canSubmit = {
            val nameText = binding.name.validateText(personalInfo.fullName, personalInfo.fullNameValidator)
            val nricText = binding.nric.validateText(personalInfo.nric, personalInfo.nricValidator)
            val birthText = binding.firstField.validateText(personalInfo.dateOfBirth, personalInfo.dateOfBirthValidator)
            val genderText = binding.thirdField.validateText(personalInfo.gender.toString(), personalInfo.genderValidator)
            val nationalityText = binding.fifthField.validateText(personalInfo.nationalityCode, personalInfo.nationalityValidator)
            val emailText = binding.email.validateText(personalInfo.email, personalInfo.emailValidator)

            nameText.isNullOrBlank() && nricText.isNullOrEmpty() && birthText.isNullOrEmpty() &&
                genderText.isNullOrEmpty() && nationalityText.isNullOrEmpty() && emailText.isNullOrEmpty()
        }

        // The typed email is checked by the view model, with a loading dialog while the check runs
        // that is dismissed on either outcome. Success goes on to submit(). An error puts the
        // returned message on the email field and disables the action button. collect() is what
        // runs the flow; without it none of these callbacks would fire.
        personalInfo.onSubmit = {
            lifecycleScope.launch {
                personalInfoViewModel.checkEmail(binding.email.text)
                    .onRunning {
                        LoadingUtils.showLoadingWithMessage(this@PersonalInformationEditActivity)
                    }
                    .onSuccess {
                        LoadingUtils.dismissLoading(this@PersonalInformationEditActivity)
                        submit()
                    }
                    .onError { _, _, message ->
                        LoadingUtils.dismissLoading(this@PersonalInformationEditActivity)
                        binding.email.setError(message)
                        binding.actionButton.isEnabled = false
                    }
                    .collect()
            }
        }

        // Passes each free-text field to trackField under its tracking key; the picker fields are
        // tracked in their own listeners.
        binding.name.trackField("fullName")
        binding.nric.trackField("finNo")
        binding.email.trackField("emailAddress")
    }

    /**
     * Cancels the payment intent helper before the default back handling, the same as toolbar
     * back.
     */
    override fun onBackPressed() {
        paymentIntentHelper.cancel()
        super.onBackPressed()
    }

    /**
     * Trims the name, then posts the same object back through the live data. postValue delivers it
     * to observers later, on the main thread. It then records a successful NextClickResult and
     * routes to the verify-identity path. The user_info_for_bury_point and From extras from this
     * activity's intent are forwarded, and the current top activity is used as the navigation
     * context.
     */
    private fun submit() {
        // trim() gives a CharSequence, so toString() turns it back into a String; a null name
        // stays null.
        personalInfo.fullName = personalInfo.fullName?.trim()?.toString()
        personalInfoLiveData.postValue(personalInfo)
        AnalyticsEvents.trackEvent(ActionOuterClass.Action.NextClickResult, status = StatusMessage(EventOuterClass.StatusMessage.Status.Success))
        val path = "/path/verifyIdentity"
        lo.a_2.a.c("navigator $path")
        q3.a_2.c()
            .a(path)
            .withSerializable(
                "user_info_for_bury_point",
                intent.getSerializableExtra("user_info_for_bury_point")
            )
            .withString("From", intent.getStringExtra("From"))
            .navigation(ActivityUtils.getTopActivity())
    }

    /**
     * The empty body means no saved state is applied to the views here; onStart fills the fields
     * from personalInfo instead.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    /**
     * Runs on every start, including when coming back from the next screen. Each time, the
     * non-empty name, birth date and email from the tracking extra overwrite the current values,
     * and then all six fields are filled again from personalInfo.
     */
    override fun onStart() {
        super.onStart()
        val userInfoForBuryPoint = intent.getSerializableExtra("user_info_for_bury_point")
        if (userInfoForBuryPoint is UserInfoForBuryPoint) {
            userInfoForBuryPoint.userInfo?.run {
                if (!fullName.isNullOrEmpty()) {
                    personalInfo.fullName = fullName
                }
                if (!dateOfBirth.isNullOrEmpty()) {
                    personalInfo.dateOfBirth = dateOfBirth
                }
                if (!email.isNullOrEmpty()) {
                    personalInfo.email = email
                }
            }
        }
        binding.name.editTextView.setText(personalInfo.fullName)
        binding.nric.editTextView.setText(personalInfo.nric)
        binding.firstField.editTextView.setText(personalInfo.dateOfBirth)
        // The field shows gender through toShow(); a null gender gives null, which leaves the
        // field empty.
        binding.thirdField.editTextView.setText(personalInfo.gender?.toShow())
        // Shows the display name looked up from the stored code; an unknown or null code leaves
        // the field empty.
        binding.fifthField.editTextView.setText(getNationalityName(personalInfo.nationalityCode))
        binding.email.editTextView.setText(personalInfo.email)
        // 更新输入框
        personalInfo.fullNameValidator.invoke(personalInfo.fullName)
        personalInfo.nricValidator.invoke(personalInfo.nric)
        personalInfo.dateOfBirthValidator.invoke(personalInfo.dateOfBirth)
        // Gender is passed as its toShow() text, the same text put into the field.
        personalInfo.genderValidator.invoke(personalInfo.gender?.toShow())
        personalInfo.nationalityValidator.invoke(personalInfo.nationalityCode)
        personalInfo.emailValidator.invoke(personalInfo.email)

        // Called last, after every value and validator above has been updated.
        personalInfo.refresh()
    }

    /**
     * Every trackEvent call in this activity that passes getPageInfo() is tagged with this page
     * and no further location detail.
     */
    override fun getPageInfo(): PageLocation {
        return PageLocation(Page.PageName.PersonalInfoAdd, null)
    }
}
