/*
 * Picker row whose options are the bound field's pickerList items converted with toString(). The
 * list is empty when no field or list is bound.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context

class SelectorFormItemView(context: Context) : PickerFormItemView(context) {

    override fun getList(): MutableList<String?> = mutableListOf<String?>().apply {
        data?.moduleField?.pickerList?.forEach { item ->
            add(item.toString())
        }
    }
}
