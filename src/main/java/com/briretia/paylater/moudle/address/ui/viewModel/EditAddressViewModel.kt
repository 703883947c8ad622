/*
 * Backs an address edit form. Each field has a keystroke validator that stores the text and flags
 * it valid when it is not blank, plus a focus-change validator that applies a stricter rule and
 * returns an error message, or an empty string when the field passes. Both kinds write the shared
 * text and flag fields and then call refreshSubmitState, which posts the combined result to
 * canSubmit. submitAddress builds a request from the stored texts and returns the save result as
 * LiveData of a Resource. loadAddress returns the fetched address the same way.
 */
package com.briretia.paylater.moudle.address.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.network.AddressReq
import com.briretia.commonbiz.user.Address
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.address.data.EditAddressRepo
import com.briretia.paylater.R.string as ResourceIdsPrimary

class EditAddressViewModel(
    private val editAddressRepo: EditAddressRepo,
    private val userRepo: UserRepo,
) : BaseViewModel() {
    private var phoneValid: Boolean = false
    private var emailValid: Boolean = false
    private var zipValid: Boolean = false
    private var firstNameValid: Boolean = false
    private var lastNameValid: Boolean = false
    private var addressValid: Boolean = false
    val canSubmit = MutableLiveData<Boolean>()
    private var firstName: String = ""
    private var lastName: String = ""
    private var phone: String = ""
    private var email: String = ""
    private var addressLine: String = ""
    private var apartment: String = ""
    private var zip: String = ""
    private var addressLevel: String = ""
    /**
     * Starts true when the config says the address level is not required, so that field cannot
     * block submission unless it is required.
     */
    private var addressLevelValid = !AppBridge.appConfigProvider.current().isAddressLevelRequired()

    /**
     * Returns null, so typing never yields a message. Kotlin turns a null input into the text
     * "null", which counts as not blank.
     */
    val validatePhoneNumber: (String?) -> String? = {
        phone = it.toString()
        phoneValid = phone.isNotBlank()
        refreshSubmitState()
        null
    }

    /**
     * On null input the flag keeps its old value, but the text is still stored. The returned
     * string is empty unless the input is blank.
     */
    val validatePhoneNumberOnFocusChanged: (String?) -> String = { input ->
        var errMsg = ""
        input?.let {
            phoneValid = if (it.isBlank()) {
                errMsg = ResourceUtils.getString(ResourceIdsPrimary.phoneEmptyError)
                false
            } else {
                true
            }
        }
        phone = input.toString()
        refreshSubmitState()
        errMsg
    }

    val validateEmail: (String?) -> String? = {
        email = it.toString()
        emailValid = email.isNotBlank()
        refreshSubmitState()
        null
    }

    val validateEmailOnFocusChanged: (String?) -> String = { input ->
        var errMsg = ""
        input?.let {
            // Validity depends only on a full match against the shared email pattern, so blank
            // input fails here, unlike in validateEmail.
            emailValid = if (!JsonUtils.getEmailPattern().matcher(it).matches()) {
                errMsg = ResourceUtils.getString(ResourceIdsPrimary.emailInvalidError)
                false
            } else {
                true
            }
        }
        email = input.toString()
        refreshSubmitState()
        errMsg
    }

    val validateZip: (String?) -> String? = {
        zip = it.toString()
        zipValid = zip.isNotBlank()
        refreshSubmitState()
        null
    }

    val validateZipOnFocusChanged: (String?) -> String = { input ->
        var errorMsg = ""
        input?.let {
            // Applies a minimum-length rule as well. With zipMinLength() of 5, "1234" fails and
            // "12345" passes.
            zipValid = if (it.isBlank() || it.length < AppBridge.appConfigProvider.current().zipMinLength()) {
                errorMsg = ResourceUtils.getString(ResourceIdsPrimary.zipInvalidError)
                false
            } else {
                true
            }
        }
        zip = input.toString()
        refreshSubmitState()
        errorMsg
    }

    val validateFirstName: (String?) -> String? = {
        firstName = it.toString()
        firstNameValid = firstName.isNotBlank()
        refreshSubmitState()
        null
    }

    val validateFirstNameOnFocusChanged: (String?) -> String = { input ->
        var errMsg = ""
        input?.let {
            firstNameValid = if (it.isBlank()) {
                errMsg = ResourceUtils.getString(ResourceIdsPrimary.firstNameEmptyError)
                false
            } else {
                true
            }
        }
        firstName = input.toString()
        refreshSubmitState()
        errMsg
    }
    val validateLastName: (String?) -> String? = {
        lastName = it.toString()
        lastNameValid = lastName.isNotBlank()
        refreshSubmitState()
        null
    }

    val validateLastNameOnFocusChanged: (String?) -> String = { input ->
        var errMsg = ""
        input?.let {
            lastNameValid = if (it.isBlank()) {
                errMsg = ResourceUtils.getString(ResourceIdsPrimary.lastNameEmptyError)
                false
            } else {
                true
            }
        }
        lastName = input.toString()
        refreshSubmitState()
        errMsg
    }

    val validateAddress: (String?) -> String? = {
        addressLine = it.toString()
        addressValid = addressLine.isNotBlank()
        refreshSubmitState()
        null
    }

    val validateAddressOnFocusChanged: (String?) -> String = { input ->
        var errMsg = ""
        input?.let {
            addressValid = if (it.isBlank()) {
                errMsg = ResourceUtils.getString(ResourceIdsPrimary.addressEmptyError)
                false
            } else {
                true
            }
        }
        addressLine = input.toString()
        refreshSubmitState()
        errMsg
    }

    /**
     * Sets addressLevelValid from a blank check even when the level is not required, so clearing
     * the field can still turn canSubmit false.
     */
    val validateAddressLevelRule: (String?) -> String? = {
        addressLevel = it.toString()
        addressLevelValid = addressLevel.isNotBlank()
        refreshSubmitState()
        null
    }

    /**
     * When the level is not required, this returns an empty string and leaves the stored text, the
     * flag and canSubmit untouched.
     */
    val validateAddressLevelOnFocusChanged: (String?) -> String = {
        var errMsg = ""
        if (AppBridge.appConfigProvider.current().isAddressLevelRequired()) {
            addressLevel = it.toString()
            val split = it?.split("/")
            // The text must split on "/" into exactly addressLevelCount() + 1 parts, and the last
            // part must not be blank. With a count of 2, "a/b/c" passes, while "a/b/" and "a/b"
            // fail.
            addressLevelValid = if (split == null || split.lastIndex != AppBridge.appConfigProvider.current().addressLevelCount() || split.last().isBlank()) {
                errMsg = ResourceUtils.getString(ResourceIdsPrimary.addressLevelInvalidError)
                false
            } else {
                true
            }
            refreshSubmitState()
        }
        errMsg
    }

    /**
     * Apartment is optional, so it has no validity flag and only updates the stored text.
     */
    val validateApartment: (String?) -> String? = {
        apartment = it.toString()
        refreshSubmitState()
        null
    }

    fun refreshSubmitState() {
        // Email validity is always required, but zip validity joins the result only when
        // isEmailRequired() returns true.
        val submitValid = addressValid && phoneValid && firstNameValid && lastNameValid && emailValid && addressLevelValid
        val realSubmitValid = if (AppBridge.appConfigProvider.current().isEmailRequired()) {
            submitValid && zipValid
        } else {
            submitValid
        }

        // postValue lets any thread call this. If several posts land before the main thread runs,
        // observers see only the last value.
        canSubmit.postValue(realSubmitValid)
    }

    fun submitAddress() = kotlin.run {
        // Without a required level, the default level string supplies the city and state parts
        // instead of user input.
        val split = (
            if (AppBridge.appConfigProvider.current().isAddressLevelRequired()) {
                addressLevel
            } else {
                ResourceUtils.getString(ResourceIdsPrimary.defaultAddressLevel)
            }
            ).split("/")
        // Index 0 of the split is not used. For "a/b/c" the city is "b" and the state is "c", and
        // any missing part becomes an empty string.
        val city = split.getOrNull(1) ?: ""
        val state = split.getOrNull(2) ?: ""
        val country = AppBridge.appConfigProvider.current().defaultCountry()

        val req = AddressReq(firstName, lastName, phone, email, addressLine, apartment, city, state, country, zip)
        // The flow built here is the value of the run block, which asLiveData then converts.
        editAddressRepo.saveAddress(req).asFlowResource()
    }.asLiveData()

    fun loadAddress(): LiveData<Resource<Address?>> {
        // Each call builds a new flow and LiveData, so every caller triggers its own fetch.
        return userRepo.fetchAddress().asFlowResource().asLiveData()
    }
}
