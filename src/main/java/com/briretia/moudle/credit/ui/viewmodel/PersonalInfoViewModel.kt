/*
 * Gives the personal-info screen the shared LiveData and an email check. The LiveData comes from
 * the companion singleton, so it outlives this view model and is shared with every other instance.
 */
package com.briretia.moudle.credit.ui.viewmodel

import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asFlowResource
import com.briretia.core.view.ImproveInfoProgressIndicator
import com.briretia.paylater.moudle.credit.data.PersonalInfoRepo
import kotlinx.coroutines.flow.Flow

class PersonalInfoViewModel(
    private val personalInfoRepo: PersonalInfoRepo,
    userRepo: UserRepo,
) : BaseViewModel() {

    val personalInfoViewDataLiveData =
        PersonalInfoViewDataLiveData.getInstance(personalInfoRepo)

    /**
     * Built once on first access, with the items given 1 then 0 in that order.
     */
    val itemStatusInfoList by lazy {
        listOf(
            ImproveInfoProgressIndicator.ItemStatusInfo(1),
            ImproveInfoProgressIndicator.ItemStatusInfo(0)
        )
    }

    fun checkEmail(email: String): Flow<Resource<Any>> {
        // The repo result is wrapped so collectors can react with onRunning, onSuccess and
        // onError.
        return personalInfoRepo.checkEmail(email).asFlowResource()
    }
}
