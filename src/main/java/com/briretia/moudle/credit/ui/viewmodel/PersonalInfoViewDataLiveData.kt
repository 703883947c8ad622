/*
 * Keeps one process-wide LiveData, seeded at construction with a PersonalInfoViewData built from
 * the repo, so every caller of getInstance observes and updates the same value.
 */
package com.briretia.moudle.credit.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.briretia.paylater.moudle.credit.data.PersonalInfoRepo

class PersonalInfoViewDataLiveData(personalInfoRepo: PersonalInfoRepo) :
    MutableLiveData<PersonalInfoViewData>() {

    init {
        setValue(PersonalInfoViewData(personalInfoRepo))
    }

    companion object {

        private var sInstance: PersonalInfoViewDataLiveData? = null

        fun getInstance(personalInfoRepo: PersonalInfoRepo): PersonalInfoViewDataLiveData {
            // Only the first call's repo is used; later calls return the stored instance and
            // ignore their argument.
            return sInstance ?: PersonalInfoViewDataLiveData(personalInfoRepo).also {
                sInstance = it
            }
        }
    }
}
