/*
 * Holds the state for editing the profile email and exposes it as LiveData. emailValidator records
 * the latest typed email and republishes the save-enabled and email-error flags. saveProfile
 * relies on that recorded email, so the validator must have run first. If the email differs from
 * the stored one, userInfoLiveData subscribes to the change request and maps its RUNNING, SUCCESS
 * and FAILED states onto the loading, success and error LiveData. Updates use postValue, so
 * observers receive them later on the main thread.
 */
package com.briretia.paylater.moudle.me.edit

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.briretia.paylater.R.string as StringIds
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserInfo
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.StatusMessage
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.utils.JsonUtils
import com.briretia.core.utils.ResourceUtils
import com.blankj.utilcode.util.x_2
import proto.ActionOuterClass.Action
import proto.EventOuterClass

class EditProfileViewModel(private val userRepo: UserRepo) : BaseViewModel() {

    val userInfoLiveData = MediatorLiveData<UserInfo>()
    val successMessageLiveData = MutableLiveData<String?>()
    val errorMessageLiveData = MutableLiveData<String?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Becomes true only when the email is non-blank, passes validation and differs from the stored
     * email.
     */
    val saveEnabledLiveData = MutableLiveData(false)
    val emailErrorLiveData = MutableLiveData(false)
    val loadedLiveData = MutableLiveData(false)

    /**
     * Last text passed to emailValidator; saveProfile compares it with the stored email, and it
     * stays empty until the validator runs.
     */
    private var email = ""
    private var emailError: String? = null

    /**
     * Returns the error message or null. For example, "" gives the emailEmpty message, and an
     * address equal to the stored one gives no error but leaves save disabled. A null input skips
     * both checks.
     */
    val emailValidator: (String?) -> String? = {
        emailError = null
        if (it != null) {
            if (it.isBlank()) {
                emailError = ResourceUtils.getString(StringIds.emailEmpty)
            } else if (!JsonUtils.emailPattern.matcher(it).matches()) {
                emailError = ResourceUtils.getString(StringIds.emailInvalid)
            }
        }

        email = it.toString()
        val canSave =
            email.isNotBlank() && emailError == null && email != userRepo.getUserInfo()?.personalInfo?.email
        saveEnabledLiveData.postValue(canSave)
        emailErrorLiveData.postValue(emailError != null)
        emailError
    }

    fun loadUserInfo() {
        // Only non-null user info is forwarded, and each forwarded value also marks the data as
        // loaded.
        userInfoLiveData.addSource(userRepo.observeUserInfo()) {
            if (it != null) {
                userInfoLiveData.postValue(it)
                loadedLiveData.postValue(true)
            }
        }
    }

    fun saveProfile() {
        AnalyticsEvents.trackEvent(action = Action.SaveClick)
        // An empty email also counts as unchanged, so it ends in the emailUnchanged error below.
        val emailChanged =
            email.isNotEmpty() && email != (userRepo.getUserInfo()?.personalInfo?.email)

        if (emailChanged) {
            val requestObservable = userRepo.requestEmailChange(email).asFlow().asFlowResource().asLiveData()
            // The mediator observes the request only while userInfoLiveData has active observers;
            // this callback never sets userInfoLiveData itself.
            userInfoLiveData.addSource(requestObservable) {
                when (it.status) {
                    Status.SUCCESS -> {
                        AnalyticsEvents.trackEvent(
                            action = Action.SaveClickResult,
                            statusMessage = StatusMessage(EventOuterClass.StatusMessage.Status.Success)
                        )
                        if (userRepo.getUserInfo() != null) {
                            // Replaces the cached personal info with the response data, then
                            // writes the whole user back through the repository.
                            userRepo.getUserInfo()!!.personalInfo = it.data!!.personalInformation
                            userRepo.updateUserInfo(userRepo.getUserInfo()!!)
                        }
                        // Loading is cleared before the success message, which makes the screen
                        // show a toast and close.
                        loadingLiveData.postValue(false)
                        successMessageLiveData.postValue(x_2.a().getString(StringIds.saveSuccess))
                    }
                    Status.FAILED -> {
                        AnalyticsEvents.trackEvent(
                            action = Action.SaveClickResult,
                            statusMessage = StatusMessage(
                                EventOuterClass.StatusMessage.Status.Failure,
                                it.message,
                                it.code
                            )
                        )
                        loadingLiveData.postValue(false)
                        errorMessageLiveData.postValue(it.message)
                    }
                    Status.RUNNING -> {
                        loadingLiveData.postValue(true)
                    }
                    else -> {

                    }
                }
            }
        } else {
            // 如果没有修改邮箱，提示错误信息
            val errorMessage = ResourceUtils.getString(StringIds.emailUnchanged)
            errorMessageLiveData.postValue(errorMessage)
        }
    }

}
