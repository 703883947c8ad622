/*
 * Shows a centered popup that asks the user to confirm deleting a payment method, using the given
 * title, and records analytics events for show, confirm and cancel. The confirm button sets
 * confirmClick before it runs the callback and dismisses the popup. This lets onDismiss tell a
 * confirmation apart from the cancel button, the close icon or any other dismissal, all of which
 * log a cancel event.
 */
package com.briretia.paylater.moudle.paymentMethod.list.ui

import android.content.Context
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import com.lxj.xpopup.core.CenterPopupView
import proto.ActionOuterClass
import proto.Page

class DelPaymentMethodDialog(
    context: Context, private val title: String,
    private val onConfirmClick: () -> Unit
) :
    CenterPopupView(context) {

    /**
     * Once the confirm button sets this flag, it stays true for this instance and stops onDismiss
     * from logging a cancel.
     */
    var confirmClick=false
    override fun getImplLayoutId(): Int {
        return LayoutIds.dialogDelPaymentMethod
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(ViewIds.tvTitle).text = title
        findViewById<Button>(ViewIds.btnConfirm).setOnClickListener{
         confirmClick=true
         onConfirmClick.invoke()
         trackAction(ActionOuterClass.Action.DeletePaymentMethodDialogConfirm)
         // The popup is dismissed after the confirm event is tracked, so onDismiss sees
         // confirmClick as true and logs nothing more.
         this.dismiss()
        }
        findViewById<Button>(ViewIds.btnCancel).setOnClickListener{
            this.dismiss()
        }

        findViewById<ImageView>(ViewIds.ivClose).setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Every event is logged against the ManageCard page with the dialog title as its message,
     * whatever the action.
     */
    private fun trackAction(action:ActionOuterClass.Action){
        AnalyticsEvents.trackEvent(
            action,
            PageLocation(Page.PageName.ManageCard),
            null,
            null,
            mapOf("message" to title)
        )
    }

    override fun onShow() {
        super.onShow()
        trackAction(ActionOuterClass.Action.DeletePaymentMethodDialogShow)

    }
    override fun onDismiss() {
        super.onDismiss()
        if(!confirmClick){
            trackAction(ActionOuterClass.Action.DeletePaymentMethodDialogCancel)
        }
    }

}
