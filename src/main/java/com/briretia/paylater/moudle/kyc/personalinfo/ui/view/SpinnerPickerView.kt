/*
 * Maps the field's picker entries to strings for the spinner picker, with an empty result when
 * nothing is bound.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context

class SpinnerPickerView(context: Context) : PickerFormItemView(context) {

    override fun getList(): List<String> {
        val list = mutableListOf<String>()
        data?.moduleField?.pickerList?.forEach { list.add("$it") }
        return list
    }
}
