/*
 * Checks a date of birth typed as day/month/year against the age range from AppBridge's country
 * settings, in both the text-change and focus-loss checks. validateDate fills a ValidateResult
 * with a localized message and an Error kind; both overrides copy that message into the base
 * validator and return its validity. Age is counted from years only: the current calendar year
 * minus the entered year.
 */
package com.briretia.core.validator

import com.briretia.paylater.R.string as StringIds
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.getString2
import java.util.Calendar

class DateValidator : BaseValidator() {
    /**
     * setDay and setMonth keep nothing, so only this year reaches the age check.
     */
    private var year = 0
    fun setDay(day: Int) {
    }

    fun setMonth(month: Int) {
    }

    fun setYear(year: Int) {
        this.year = year
    }

    override fun validateOnTextChanged(text: String): Boolean {
        val validateResult = validateDate(text)
        setErrorMessage(validateResult.getError())
        return validateResult.isValid()
    }

    override fun validateOnFocusLost(text: String): Boolean {
        val validateResult = validateDate(text)
        setErrorMessage(validateResult.getError())
        return validateResult.isValid()
    }

    private fun validateDate(dateOfBirth: String?): ValidateResult {
        // 年龄范围：first 为最小年龄，second 为最大年龄
        val country = AppBridge.instance.country.ageRange
        val validateResult = ValidateResult(true, "")
        val errorType = when {
            // Null or empty input gives the Empty kind with the empty-date message, and no age
            // check runs.
            dateOfBirth.isNullOrEmpty() -> {
                validateResult.setError(getString2(StringIds.emptyDateError))
                validateResult.setValid(false)
                DateValidator.Error.Empty
            }

            else -> {
                // A parse failure is swallowed and year keeps its previous value (0 at first),
                // which then goes through the age checks; for "12/05" the missing third part
                // throws after the day and month were read.
                try {
                    val split = dateOfBirth.split("/")
                    setDay(split[0].toInt())
                    setMonth(split[1].toInt())
                    setYear(split[2].toInt())
                } catch (e: Throwable) {

                }
                when {
                    // With a minimum of 18, an entered year 17 years before the current one gives
                    // 17 < 18, so the Above kind is set with the minimum-age message.
                    Calendar.getInstance().get(Calendar.YEAR) - year < country.first -> {
                        validateResult.setError(getString2(StringIds.minAgeError, country.first))
                        validateResult.setValid(false)
                        DateValidator.Error.Above
                    }

                    // With a maximum of 60, a difference of 61 gives the Under kind with the
                    // maximum-age message; differences equal to either bound pass.
                    Calendar.getInstance().get(Calendar.YEAR) - year > country.second -> {
                        validateResult.setError(getString2(StringIds.maxAgeError, country.second))
                        validateResult.setValid(false)
                        DateValidator.Error.Under
                    }

                    else -> {
                        validateResult.setValid(true)
                        validateResult.setError("")
                        DateValidator.Error.None
                    }
                }

            }
        }

        validateResult.setErrorType(errorType)
        return validateResult
    }


    /**
     * Mutable result object that validateDate fills in step by step before returning it.
     */
    class ValidateResult(
        private var isValidate: Boolean,
        private var error: String,
        private var errorType: Error = Error.None
    ) {
        fun getError(): String {
            return error
        }

        fun isValid(): Boolean {
            return isValidate
        }

        fun setError(error: String) {
            this.error = error
        }

        fun setErrorType(errorType: Error) {
            this.errorType = errorType
        }

        fun setValid(valid: Boolean) {
            isValidate = valid
        }

        /**
         * Two results are equal only when validity, message and error kind all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValidateResult) return false

            if (isValidate != other.isValidate) return false
            if (error != other.error) return false
            if (errorType != other.errorType) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same three fields that equals compares, so equal results hash alike.
            var result = if (isValidate) 1 else 0
            result = 31 * result + error.hashCode()
            result = 31 * result + errorType.hashCode()
            return result
        }

        override fun toString(): String {
            return "ValidateResult(isValidate=$isValidate, error=$error, errorType=$errorType)"
        }
    }

    /**
     * In validateDate, Above means younger than the minimum age and Under means older than the
     * maximum.
     */
    enum class Error {
        None,
        Empty,
        Above,
        Under
    }
}
