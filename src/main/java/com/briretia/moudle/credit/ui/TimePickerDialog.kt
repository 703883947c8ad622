/*
 * A bottom popup showing a year-month-day TimePickerController. A date set before onCreate is kept
 * in year/month/day and applied when initPicker builds the picker. Once the picker exists, setDate
 * passes the date straight to it. Each selection change is posted to the view and reported to the
 * listener through onDateSet. Dismissal is reported through onDismiss from the callback installed
 * in show, so setListener should come before the user interacts.
 */
package com.briretia.moudle.credit.ui

import android.content.Context
import android.view.View
import com.briretia.core.view.timepickerview.TimePickerView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import hk.atome.paylater.R
import java.util.Calendar
import timepicker.TimePickerController

class TimePickerDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    var year: Int = 0
    var month: Int = 0
    var day: Int = 0

    private var listener: TimePickerListener? = null
    private var picker: TimePickerController? = null
    private lateinit var timePickerView: View

    private fun initPicker(view: View) {
        timePickerView = view.findViewById(R.id.time_picker_ll)
        picker = TimePickerController(timePickerView, TimePickerView.Type.YEAR_MONTH_DAY)
        // A positive stored year means setDate ran early. Otherwise the picker opens on today.
        if (year > 0) {
            picker!!.setSelectedTime(year, month, day, 0, 0)
        } else {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH counts from 0, so March (2) becomes 3 to match the 1-based month that
            // setDate passes on.
            picker!!.setSelectedTime(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 0, 0)
        }
        // The callback is registered only after picker is assigned, so its later picker!! access
        // finds it set.
        picker!!.setSelectCallback(PickerSelectCallback(view, this))
        // A tap on the root view dismisses the popup.
        view.findViewById<View>(R.id.dialog_root_view).setOnClickListener(this::onRootClick)
    }

    private fun onRootClick(view: View) {
        this.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // The popup itself is the view searched for the layout ids.
        initPicker(this);
    }

    fun setDate(year: Int, month: Int, day: Int) {
        if (picker == null) {
            this.year = year;
            this.month = month;
            this.day = day;
        } else {
            picker!!.setSelectedTime(year, month, day, 0, 0)
        }
    }


    /**
     * The popup's own callbacks are empty, except onDismiss, which forwards to the listener.
     * Dragging to close is turned off.
     */
    fun show(context: Context) {
        XPopup
            .Builder(context)
            .setPopupCallback(object : XPopupCallback {
                override fun onCreated(popupView: BasePopupView) {}
                override fun onBackPressed(popupView: BasePopupView): Boolean {
                    return false
                }

                override fun beforeShow(popupView: BasePopupView) {}
                override fun onDrag(popupView: BasePopupView, offset: Int, percent: Float, upOrLeft: Boolean) {
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView, popupHeight: Int) {

                }

                override fun onDismiss(popupView: BasePopupView) {
                    listener?.onDismiss()
                }

                override fun onShow(popupView: BasePopupView) {}
                override fun beforeDismiss(popupView: BasePopupView) {}
            })
            .enableDrag(false)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.time_picker
    }

    override fun onClick(v: View?) {

    }

    fun setListener(listener: TimePickerListener) {
        this.listener = listener
    }

    interface TimePickerListener {
        fun onDateSet(year: Int, month: Int, day: Int)
        fun onDismiss()
    }

    private class PickerSelectCallback(private val view: View, private val dialog: TimePickerDialog) : TimePickerController.TimePickerCallback {
        override fun onSelectChanged() {
            // Posting defers the listener call until after the picker's callback returns, and the
            // date is read from the picker at that time.
            view.post { notifyListener(dialog) }
        }


        companion object {
            private fun notifyListener(dialog: TimePickerDialog) {
                dialog.listener?.apply {
                    val picker = dialog.picker!!
                    this.onDateSet(picker.getSelectedYear(), picker.getSelectedMonth(), picker.getSelectedDay())
                }
            }
        }
    }


}
