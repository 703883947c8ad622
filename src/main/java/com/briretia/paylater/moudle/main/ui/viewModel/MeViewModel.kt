/*
 * Loads the menu items from MeMenuRepo once, when the view model is created, and posts them to a
 * LiveData. It also calls observeUserInfo on UserRepo.
 */
package com.briretia.paylater.moudle.main.ui.viewModel

import androidx.lifecycle.MutableLiveData as w_2
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.commonbiz.user.UserRepo
import com.briretia.paylater.moudle.main.data.MeMenuRepo

class MeViewModel(
    private val meRepo: MeMenuRepo,
    private val userRepo: UserRepo,
) : BaseViewModel() {
    private val itemsLiveData = w_2<MutableList<Any>>()
    private var items: MutableList<Any> = mutableListOf()

    init {
        items = meRepo.getMenuItems().toMutableList()
        // postValue delivers the list on the main thread at a later point, not right away.
        itemsLiveData.postValue(items)

        userRepo.observeUserInfo()
    }
}
