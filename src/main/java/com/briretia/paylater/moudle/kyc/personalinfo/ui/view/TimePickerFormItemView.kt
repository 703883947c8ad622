/*
 * Form row that opens a TimePickerDialog when tapped and copies each picked date into the field. A
 * pick shows the date as formatted by the provider, stores "day/month/year" as the upload value,
 * and remembers the date so the next dialog opens on it.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.core.bridge.AppBridge

class TimePickerFormItemView(context: Context) : BaseFormItemView(context, LayoutIds.item_form_selector) {

    /**
     * These stay 0 until the first pick, so the first dialog opens on today's date.
     */
    private var year = 0
    private var month = 0
    private var day = 0

    init {
        inputField.isLongClickable = false
        inputField.editTextClickListener = ::onEditClicked
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onEditClicked(v: View) {
        showDatePicker()
        trackSelectorClick()
    }

    private fun showDatePicker() {
        formItemCallback(FormCallbackData(shouldClearFocus = true))
        val dialog = TimePickerDialog(context)
        dialog.setListener(object : TimePickerDialog.DateSelectionListener {
            @SuppressLint("SetTextI18n")
            override fun onDateSelected(year: Int, month: Int, day: Int) {
                // No zero padding is added: day 7 and month 9 give "7/9/" followed by the year.
                val date = "$day/$month/$year"
                inputField.editTextView.setText(AppBridge.instance.bridge.provider.formatDate(year.toString(), month.toString(), day.toString()))
                data?.moduleField?.uploadValue = date
                this@TimePickerFormItemView.year = year
                this@TimePickerFormItemView.month = month
                this@TimePickerFormItemView.day = day
                trackSelectorChange(date)
            }

            override fun onDismiss() {}
        })
        // The stored date is passed only when all three parts are positive.
        if (year > 0 && month > 0 && day > 0) {
            dialog.setDate(year, month, day)
        }
        dialog.show(context)
    }
}
