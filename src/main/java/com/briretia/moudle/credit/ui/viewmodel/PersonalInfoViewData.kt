/*
 * Holds the state of a credit application's personal-details form. Each ValidRule lambda stores
 * the typed value, sets that field's flag and returns an error message, or an empty string when
 * the input passes. Each of those rules ends in checkAllValid, which rechecks the raw fields and
 * then lets updateNextEnabled decide nextEnabled from the flags. loadPersonalInfo fills the fields
 * from PersonalInfoRepo. onNextClick asks the host-supplied verifyAllPersonalInfo, then calls
 * goNext and saves through the same repository.
 */
package com.briretia.moudle.credit.ui.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.paylater.validation.HkIdCardValidator
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.core.analytics.AnalyticsEvents.trackEvent
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.IIdCardCheckSum
import com.briretia.core.utils.emailPattern
import com.briretia.core.utils.getFormattedString
import com.briretia.paylater.moudle.credit.data.PersonalInfoRepo
import com.blankj.utilcode.util.StringUtils
import hk.atome.paylater.R
import java.util.Calendar
import proto.ActionOuterClass

class PersonalInfoViewData(
    private val personalInfoRepo: PersonalInfoRepo
) {
    val isMyInfo = false

    var name: String? = null
    var icNumber: String? = null
    var dateOfBirth: String? = null
    var gender: GENDER? = null
    var nationality: String? = null
    var email: String? = null
    var phone: String? = null

    /**
     * Year part of the date of birth, used by the age check in dateValidRule. It stays 0 until a
     * date with three numeric slash-separated parts is parsed.
     */
    var birthYear: Int = 0

    private val hkIdCardValidator = HkIdCardValidator()

    /**
     * Hooks set by the host: verifyAllPersonalInfo gates a Next click and goNext runs once it
     * passes. The default verifier returns false, so Next does nothing until it is replaced.
     */
    var goNext: () -> Unit = {}
    var verifyAllPersonalInfo: () -> Boolean = { false }

    private var mobile = MutableLiveData<String>()

    init {
        // Two live data instances that are created but never kept
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    /**
     * These flags hold the results of the latest rule runs. All start false, so nextEnabled stays
     * false until each matching rule has accepted a value.
     */
    private var nameValid = false
    private var nircValid = false
    private var dateValid = false
    private var genderValid = false
    private var nationalityValid = false
    private var emailValid = false

    private val myInfoReady = MutableLiveData<Boolean>()

    /**
     * Set through postValue, so observers see a change only after the main thread handles it, not
     * at once.
     */
    val nextEnabled = MutableLiveData(false)

    // Day and month are not kept; only the year is used for the age check
    fun setBirthDay(day: Int) { }

    fun setBirthMonth(month: Int) { }

    /**
     * Pattern shared by the rules below: store the input, set the flag, recompute nextEnabled, and
     * return the message to show. An empty message means the input passed.
     */
    val nameValidRule: (String?) -> String = {
        name = it
        val msg = if (it.isNullOrBlank()) {
            nameValid = false
            StringUtils.getString(R.string.personal_info_name_null_tip)
        } else {
            nameValid = true
            ""
        }
        checkAllValid()
        msg
    }

    /**
     * Accepts any non-blank text. checkAllValid still runs the checksum, so a non-blank but
     * invalid ID keeps nextEnabled false even though nircValid is true.
     */
    val nircEmptyValidRule: (String?) -> String = {
        icNumber = it
        val msg = if (it.isNullOrBlank()) {
            nircValid = false
            StringUtils.getString(R.string.identity_number_error)
        } else {
            nircValid = true
            ""
        }
        checkAllValid()
        msg
    }

    val nircValidRule: (String?) -> String = {
        icNumber = it
        val msg = if (it.isNullOrBlank() || hkIdCardValidator.checkIdNumber(it) != IIdCardCheckSum.RuleType.VALID) {
            nircValid = false
            StringUtils.getString(R.string.identity_number_error)
        } else {
            nircValid = true
            ""
        }
        checkAllValid()
        msg
    }

    val dateEmptyValidRule: (String?) -> String = {
        dateOfBirth = it
        val msg = if (it.isNullOrBlank()) {
            dateValid = false
            StringUtils.getString(R.string.personal_info_date_null_tip)
        } else {
            dateValid = true
            ""
        }
        checkAllValid()
        msg
    }

    val dateValidRule: (String?) -> String = {
        dateOfBirth = it
        val msg = if (it.isNullOrBlank()) {
            dateValid = false
            StringUtils.getString(R.string.personal_info_date_null_tip)
        } else {
            try {
                // Expects day/month/year order. Fewer than three parts or a non-numeric part
                // throws, and the catch below swallows it.
                it.split("/").let { dates ->
                    setBirthDay(dates[0].toInt())
                    setBirthMonth(dates[1].toInt())
                    birthYear = dates[2].toInt()
                }
            } catch (e: Throwable) {
                // A malformed date leaves the birth year unchanged
            }
            val ageRange = AppBridge.instance.config.ageRange
            // Age is a plain difference of years, with month and day ignored. For example, with an
            // ageRange of 18 to 65, a difference of 17 gives the personal_info_date_above_age
            // message, 18 through 65 pass, and 66 gives personal_info_date_under_age.
            if (Calendar.getInstance().get(Calendar.YEAR) - birthYear < ageRange.first) {
                dateValid = false
                getFormattedString(R.string.personal_info_date_above_age, ageRange.first)
            } else if (Calendar.getInstance().get(Calendar.YEAR) - birthYear <= ageRange.second) {
                dateValid = true
                ""
            } else {
                dateValid = false
                getFormattedString(R.string.personal_info_date_under_age, ageRange.second)
            }
        }
        checkAllValid()
        msg
    }

    /**
     * Gender is parsed from the raw text before the blank check. checkAllValid separately requires
     * the parsed gender to be non-null.
     */
    val genderValidRule: (String?) -> String = {
        gender = GENDER.fromString(it)
        val msg = if (it.isNullOrBlank()) {
            genderValid = false
            StringUtils.getString(R.string.personal_info_gender_null_tip)
        } else {
            genderValid = true
            ""
        }
        checkAllValid()
        msg
    }

    /**
     * Only the flag is set here; checkAllValid reads the nationality field on its own.
     */
    val nationalityValidRule: (String?) -> String = {
        val msg = if (it.isNullOrBlank()) {
            nationalityValid = false
            StringUtils.getString(R.string.personal_info_nationality_null_tip)
        } else {
            nationalityValid = true
            ""
        }
        checkAllValid()
        msg
    }

    val emailEmptyValidRule: (String?) -> String = {
        email = it
        val msg = if (it.isNullOrBlank()) {
            emailValid = false
            StringUtils.getString(R.string.email_empty_error)
        } else {
            emailValid = true
            ""
        }
        checkAllValid()
        msg
    }

    /**
     * Non-blank input must also fully match emailPattern. Empty input and malformed input return
     * different messages.
     */
    val emailValidRule: (String?) -> String = {
        email = it
        val msg = if (it.isNullOrBlank()) {
            emailValid = false
            StringUtils.getString(R.string.email_empty_error)
        } else {
            if (emailPattern.matcher(it).matches()) {
                emailValid = true
                ""
            } else {
                emailValid = false
                StringUtils.getString(R.string.email_invalid)
            }
        }
        checkAllValid()
        msg
    }

    /**
     * Stores the email and updates myInfoReady. With isMyInfo false, it returns an empty message
     * without checking the text.
     */
    private val myInfoEmailValidRule: (String?) -> String = {
        email = it
        updateMyInfoReady()
        if (isMyInfo) {
            if (it.isNullOrBlank()) {
                StringUtils.getString(R.string.email_empty_error)
            } else {
                if (emailPattern.matcher(it).matches()) {
                    ""
                } else {
                    StringUtils.getString(R.string.email_invalid)
                }
            }
        } else {
            ""
        }
    }

    /**
     * When checked, the whole number must match the regex: one leading character from the class
     * [8,9], then exactly seven digits.
     */
    private val myInfoPhoneValidRule: (String?) -> String = {
        phone = it
        updateMyInfoReady()
        if (isMyInfo) {
            if (it.isNullOrBlank()) "Phone number should not be empty"
            else if (!Regex("^[8,9]\\d{7}$").matches(it!!)) "Phone number format is invalid"
            else ""
        } else {
            ""
        }
    }

    /**
     * Fields set without a rule, such as those restored by loadPersonalInfo, can still force false
     * here. The non-null assertion runs only after isNullOrEmpty has returned false.
     */
    private fun checkAllValid() {
        if (name.isNullOrBlank()
            || icNumber.isNullOrEmpty()
            || hkIdCardValidator.checkIdNumber(icNumber!!) != IIdCardCheckSum.RuleType.VALID
            || dateOfBirth.isNullOrBlank()
            || email.isNullOrBlank()
            || gender == null
            || nationality.isNullOrBlank()) {
            nextEnabled.postValue(false)
        } else {
            updateNextEnabled()
        }
    }

    /**
     * Reads only the flags, so calling it directly skips the field and checksum checks.
     */
    fun updateNextEnabled() {
        if (nameValid && nircValid && dateValid && genderValid && nationalityValid && emailValid) {
            nextEnabled.postValue(true)
        } else {
            nextEnabled.postValue(false)
        }
    }

    private fun updateMyInfoReady() {
        myInfoReady.postValue(!phone.isNullOrBlank() && !email.isNullOrBlank())
    }

    /**
     * Builds the record from the current fields, trimming only the name; the last value comes from
     * mobile.
     */
    private fun saveInfo() {
        personalInfoRepo.saveApplicationInfo(
            ApplicationInfo(
                name?.trim(),
                icNumber,
                dateOfBirth,
                gender?.toString(),
                nationality,
                email,
                mobile.value
            )
        )
    }

    /**
     * The event is tracked before verification, so rejected clicks are still logged. goNext runs
     * before saveInfo.
     */
    fun onNextClick(view: View) {
        trackEvent(ActionOuterClass.Action.NextClick)
        if (!verifyAllPersonalInfo()) {
            return
        }
        goNext()
        saveInfo()
    }

    fun loadPersonalInfo() {
        val applicationInfo = personalInfoRepo.getApplicationInfo()
        if (applicationInfo != null) {
            name = applicationInfo.fullName
            icNumber = applicationInfo.icNumber
            dateOfBirth = applicationInfo.dateOfBirth
            gender = GENDER.fromString(applicationInfo.gender)
            nationality = applicationInfo.nationality
            // The year is parsed only when the stored date contains a slash; otherwise birthYear
            // keeps its previous value.
            dateOfBirth?.run {
                if (contains("/")) {
                    try {
                        split("/").run {
                            setBirthDay(get(0).toInt())
                            setBirthMonth(get(1).toInt())
                            birthYear = get(2).toInt()
                        }
                    } catch (e: Throwable) {
                        // A malformed date leaves the birth year unchanged
                    }
                }
            }
            email = applicationInfo.email
            // The flags are not set here, so even a complete stored record leaves nextEnabled
            // false until each field rule has run.
            checkAllValid()
        } else {
            // With nothing stored, every field is cleared, so checkAllValid posts false.
            name = null
            icNumber = null
            dateOfBirth = null
            gender = null
            nationality = null
            email = null
            checkAllValid()
        }
    }
}
