/*
 * Logs the user out. logout adds the repository's logout LiveData as a source of logoutResult, and
 * every resource it emits goes through handleLogoutResult. On success, local user data is cleared
 * in an IO block before the result is posted. Any other status is forwarded unchanged.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MediatorLiveData
import c2.b_2
import com.briretia.commonbiz.cache.CacheManager
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.paylater.moudle.credit.data.PersonalInfoRepo
import com.briretia.paylater.moudle.login.data.LoginRepo
import com.briretia.paylater.service.message.data.PushMessageRepo
import com.blankj.utilcode.util.Utils
import com.moe.pushlibrary.MoEHelper

class SettingViewModel(
    private val loginRepo: LoginRepo,
    private val userRepo: UserRepo,
    private val personalInfoRepo: PersonalInfoRepo,
    private val pushMessageRepo: PushMessageRepo
) : BaseViewModel() {

    val logoutResult = MediatorLiveData<Resource<Any>>()

    fun logout() {
        logoutResult.addSource(loginRepo.logout()) { result ->
            handleLogoutResult(result)
        }
    }

    private fun handleLogoutResult(result: Resource<Any>) {
        if (result.status == Status.SUCCESS) {
            // The second lambda handles an exception thrown by the first and posts it as an error.
            launchOnIO({
                personalInfoRepo.clearInfo()
                userRepo.logout()
                // Success is posted only after personal info and user data are cleared, but before
                // the token and reminder flag are cleared.
                logoutResult.postValue(result)
                pushMessageRepo.clearCachedToken()
                CacheManager.getInstance().clearVaReminderChecked()
            }, {
                // The error resource carries the throwable, with null for its other four fields.
                logoutResult.postValue(Resource.error(it, null, null, null, null))
            })
            // This runs right away on the calling thread, without waiting for the IO block above,
            // and commit writes synchronously.
            b_2.a(Utils.getApp()).edit().clear().commit()
            MoEHelper.getInstance(Utils.getApp()).f()
        } else {
            // Loading and failed results reach observers as they are.
            logoutResult.postValue(result)
        }
    }
}
