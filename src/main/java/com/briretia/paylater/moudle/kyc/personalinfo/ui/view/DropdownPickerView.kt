/*
 * Turns each entry of the field's picker list into its string form for the dropdown; missing data
 * yields an empty list.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context

class DropdownPickerView(context: Context) : PickerFormItemView(context) {
    override fun getList(): List<String> {
        val list = mutableListOf<String>()
        data?.moduleField?.pickerList?.forEach { list.add("$it") }
        return list
    }
}
