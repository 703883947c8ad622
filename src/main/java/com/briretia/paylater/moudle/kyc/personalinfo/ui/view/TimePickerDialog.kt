/*
 * Bottom popup holding a year-month-day wheel picker that reports each change to a listener. The
 * controller is built in onCreate, starting at the date stored by setDate or, if none was stored,
 * at today. Calling setDate before creation only stores the values; calling it afterwards moves
 * the wheels. Each wheel change is posted to the view's queue and then passed on with the
 * controller's year, month and day. show builds the popup with dragging turned off and passes on
 * only its dismissal.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui.view

import android.content.Context
import android.view.View
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.core.view.timepickerview.TimePickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.core.BottomPopupView
import timepicker.TimePickerController
import java.util.Calendar

class TimePickerDialog(context: Context) : BottomPopupView(context), View.OnClickListener {

    private lateinit var timePickerView: View
    private var pickerView: TimePickerController? = null
    /**
     * Holds a date until onCreate builds the controller. A year of 0 means no date was stored.
     */
    var year = 0
    var month = 0
    var day = 0
    private var listener: DateSelectionListener? = null

    override fun onCreate() {
        super.onCreate()
        initPickerView(this)
    }

    override fun getImplLayoutId(): Int = LayoutIds.dialog_time_picker

    private fun initPickerView(view: View) {
        timePickerView = view.findViewById(ViewIds.time_picker_ll)
        pickerView = TimePickerController(timePickerView, TimePickerView.Type.YEAR_MONTH_DAY)
        if (year > 0) {
            pickerView!!.setDate(year, month, day, 0, 0)
        } else {
            val calendar = Calendar.getInstance()
            // Calendar.MONTH counts from zero, so +1 makes it 1 to 12; for example, March is 2 and
            // is passed as 3.
            pickerView!!.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH), 0, 0)
        }
        // The callback is installed only after pickerView is assigned, so its later !! reads find
        // a controller.
        pickerView!!.setCallback(PickerChangeListener(view, this))
        view.findViewById<View>(ViewIds.btn_cancel).setOnClickListener {
            onCancelClick(it)
        }
    }

    override fun onClick(v: View?) {
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    class PickerChangeListener(private val view: View, private val dialog: TimePickerDialog) :
        TimePickerController.TimePickerCallback {
        override fun onChanged() {
            // Posting moves the listener call to a later message on the view's queue, after the
            // current change handling has returned.
            view.post {
                notifyDateSelected()
            }
        }

        private fun notifyDateSelected() {
            // With no listener set, the change is dropped.
            if (dialog.listener != null) {
                val controller = dialog.pickerView!!
                dialog.listener!!.onDateSelected(controller.year, controller.month, controller.day)
            }
        }
    }

    fun setListener(listener: DateSelectionListener) {
        this.listener = listener
    }

    /**
     * Before onCreate, pickerView is null, so the values are only stored and then read at creation
     * through the year > 0 check.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        if (pickerView == null) {
            this.year = year
            this.month = month
            this.day = day
        } else {
            pickerView!!.setDate(year, month, day, 0, 0)
        }
    }

    /**
     * Each call builds a new XPopup builder around this same view.
     */
    fun show(context: Context) {
        XPopup.Builder(context).setPopupCallback(object : XPopupCallback {
            override fun onCreated(view: BasePopupView) {

            }

            override fun onBackPressed(view: BasePopupView) = false

            override fun beforeShow(view: BasePopupView) {

            }

            override fun onDrag(view: BasePopupView, deltaY: Int, dragToBottom: Float, isScrolledToTop: Boolean) {

            }

            override fun onKeyBoardStateChanged(view: BasePopupView, height: Int) {

            }

            // Of the popup callbacks, only onDismiss is forwarded, as the listener's onDismiss.
            override fun onDismiss(view: BasePopupView) {
                listener?.onDismiss()
            }

            override fun onShow(view: BasePopupView) {

            }

            override fun beforeDismiss(view: BasePopupView) {

            }
        })
            .enableDrag(false)
            .asCustom(this)
            .show()
    }

    /**
     * onDateSelected fires on every wheel change, not on a confirm step. onDismiss fires when the
     * popup closes for any reason.
     */
    interface DateSelectionListener {
        fun onDateSelected(year: Int, month: Int, day: Int)

        fun onDismiss()
    }
}
