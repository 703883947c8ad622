/*
 * Base for form items whose value is chosen from a list dialog rather than typed. Tapping the
 * input asks the host to clear focus, opens a picker over the strings from the subclass's getList,
 * and tracks the click. A selection writes the text, check rule value and upload value before
 * calling the onItemSelected hook, and dismissal calls onPickerDismissed.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import com.briretia.commonbiz.widget.CommonPickerDialog
import com.briretia.paylater.R.layout as LayoutIds
import w4.c_2

abstract class PickerFormItemView(context: Context) :
    BaseFormItemView(context, LayoutIds.pickerFormItem) {

    init {
        // Long-press is disabled so the field only responds by opening the picker.
        inputField.isLongClickable = false
        inputField.setEditTextClickListener {
            showPicker()
            trackSelectorClick()
        }
    }

    abstract fun getList(): List<String>
    private fun showPicker() {
        formItemCallback(
            FormCallbackData(
                shouldClearFocus = true
            )
        )
        // Fetched on each opening, so changes to the field's picker list show up the next time.
        val list = getList()
        val fragment = CommonPickerDialog<String>(context)
        fragment.setAdapter(PickerAdapter(list))
        fragment.setSelectListener(object : CommonPickerDialog.PickerListener<String> {
            override fun onItemSelected(position: Int, selectedValue: String) {
                inputField.editTextView.setText(selectedValue)
                data?.moduleField?.checkRule?.updateValue(selectedValue)
                data?.moduleField?.uploadValue = data?.moduleField?.checkRule?.uploadValue()
                trackSelectorChange(data?.moduleField?.checkRule?.uploadValue() ?: "")
                // The subclass hook runs last so it can overwrite uploadValue, as the nationality
                // picker does with its code.
                this@PickerFormItemView.onItemSelected(position, selectedValue)
            }

            override fun onDismiss() {
                this@PickerFormItemView.onPickerDismissed()
            }
        })
        fragment.show(context)
    }

    open fun onItemSelected(position: Int, data: String) {}

    open fun onPickerDismissed() {}

    private class PickerAdapter<T>(private val list: List<T>) : c_2<T> {
        override fun a(): Int = list.size

        override fun getItem(position: Int): T = list[position]

        override fun indexOf(value: T): Int = list.indexOf(value)
    }
}
