/*
 * Validates a basic-info form. Each rule lambda stores the raw text of its field, sets a private
 * validity flag and returns an error message, or an empty string when the input passes. After
 * every rule, updateAllValid posts false to allValid while name, date or email is missing, and
 * otherwise posts the AND of the three flags. The strict rules and the "Empty" rules write the
 * same fields and flags, so whichever rule ran last for a field decides its flag.
 */
package com.briretia.paylater.moudle.basicinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import java.util.Calendar
import com.briretia.paylater.R.string as Strings

class BasicInfoViewModel constructor(
    userRepo: UserRepo
) : BaseViewModel() {

    /**
     * Starts false; values go out through postValue, so observers get them asynchronously.
     */
    val allValid = MutableLiveData(false)

    var name: String? = null

    var date: String? = null

    var email: String? = null

    /**
     * Holds the last year that parsed; stays 0 until a date parses.
     */
    var birthYear: Int = 0

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var verifier: () -> Boolean
    private var nameValid = false
    private var dateValid = false
    private var emailValid = false

    // Month is parsed but not stored
    fun setMonth(int: Int) {
    }

    // Day is parsed but not stored
    fun setDay(int: Int) {
    }

    private fun updateAllValid() {
        // Name is checked with isNullOrBlank but date and email with isNullOrEmpty, so a
        // whitespace-only date or email gets past this check and is judged by its flag alone.
        if (name.isNullOrBlank() || date.isNullOrEmpty() || email.isNullOrEmpty()) {
            allValid.postValue(false)
        } else {
            publishAllValid()
        }
    }

    /**
     * Unlike updateAllValid, this ignores the raw strings and trusts the flags, which keep
     * whatever the last rule set.
     */
    fun publishAllValid() {
        allValid.postValue(nameValid && dateValid && emailValid)
    }

    val nameValidRule = { str: String? ->
        name = str
        val msg = if (str.isNullOrBlank()) {
            nameValid = false
            ResourceUtils.getString(Strings.name_required)
        } else {
            nameValid = true
            ""
        }

        updateAllValid()
        msg
    }

    val nameEmptyValidRule = { str: String? ->
        name = str
        val msg = if (str.isNullOrBlank()) {
            nameValid = false
            ResourceUtils.getString(Strings.name_required)
        } else {
            nameValid = true
            ""
        }

        updateAllValid()
        msg
    }

    // The date is split on "/" into day, month and year; the age must fall within the configured range
    val dateValidRule = { str: String? ->
        date = str
        val msg = if (str.isNullOrEmpty()) {
            dateValid = false
            ResourceUtils.getString(Strings.birth_date_required)
        } else {
            try {
                // The parts are read as day, month and year in that order; fewer than three parts
                // or a non-numeric part throws and is caught below.
                str.split("/").let {
                    setDay(it[0].toInt())
                    setMonth(it[1].toInt())
                    birthYear = it[2].toInt()
                }
            } catch (ex: Throwable) {
                // An unparsable date keeps the previous values
            }
            // Age is the current year minus birthYear, ignoring month and day, and both bounds are
            // inclusive: with range (18, 60), a birth year 17 years back fails as too young, 18 or
            // 60 years back passes, and 61 years back fails as too old.
            val range = AppBridge.instance().ageConfig().ageRange()
            if (Calendar.getInstance().get(Calendar.YEAR) - birthYear < range.first) {
                dateValid = false
                ResourceUtils.getString(Strings.age_too_young, range.first)
            } else if (Calendar.getInstance().get(Calendar.YEAR) - birthYear > range.second) {
                dateValid = false
                ResourceUtils.getString(Strings.age_too_old, range.second)
            } else {
                dateValid = true
                ""
            }
        }
        updateAllValid()
        msg
    }

    /**
     * Checks presence only; it neither parses the date nor changes birthYear.
     */
    val dateEmptyValidRule = { str: String? ->
        date = str
        val msg = if (str.isNullOrEmpty()) {
            dateValid = false
            ResourceUtils.getString(Strings.birth_date_required)
        } else {
            dateValid = true
            ""
        }
        updateAllValid()
        msg
    }

    val emailValidRule = { str: String? ->
        email = str
        val msg = if (str.isNullOrEmpty()) {
            emailValid = false
            ResourceUtils.getString(Strings.email_required)
        } else {
            // matches() requires the whole string to fit the pattern, not just a substring.
            if (JsonUtils.emailPattern.matcher(str).matches()) {
                emailValid = true
                ""
            } else {
                emailValid = false
                ResourceUtils.getString(Strings.email_invalid)
            }
        }
        updateAllValid()
        msg
    }

    /**
     * Checks presence only; any non-empty text counts as a valid email.
     */
    val emailEmptyValidRule = { str: String? ->
        email = str
        val msg = if (str.isNullOrEmpty()) {
            emailValid = false
            ResourceUtils.getString(Strings.email_required)
        } else {
            emailValid = true
            ""
        }
        updateAllValid()
        msg
    }
}
