/*
 * Shows a bottom sheet with a delivery contact and address read from a string map, and lets the
 * user confirm or cancel. onCreate fills the text views once the layout from getImplLayoutId is
 * inflated, and both buttons close the sheet. onDismissListener runs from onDismiss, so it also
 * runs after a confirm.
 */
package com.briretia.paylater.widget

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.briretia.paylater.R.layout as LayoutIds
import com.briretia.paylater.R.id as ViewIds
import com.lxj.xpopup.core.BottomPopupView

class DeliveryInfoPopupView(
    context: Context,
    private val addressInfo: Map<String, String?>,
    private val onConfirmClick: () -> Unit,
    private val onDismissListener: () -> Unit
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val tvName = findViewById<TextView>(ViewIds.tv_name)
        val tvPhone = findViewById<TextView>(ViewIds.tv_phone)
        val tvEmail = findViewById<TextView>(ViewIds.tv_email)
        val tvAddress = findViewById<TextView>(ViewIds.tv_address)

        // A blank or missing fullName falls back to the given and family names joined by a space.
        // Missing parts become empty strings, so if both are missing the name is a single space.
        val fullName = addressInfo["fullName"].takeIf { !it.isNullOrBlank() }
            ?: "${addressInfo["givenName"] ?: ""} ${addressInfo["familyName"] ?: ""}"

        tvName.text = fullName
        tvPhone.text = addressInfo["tel"] ?: ""
        tvEmail.text = addressInfo["email"] ?: ""

        val addressLine1 = addressInfo["addressLine1"] ?: ""
        val postalCode = addressInfo["postalCode"] ?: ""
        // The address is left as the layout set it only when both parts are empty. If one part is
        // missing, the text still shows, for example the first line followed by a bare comma.
        if (!(addressLine1.isNullOrEmpty() && postalCode.isNullOrEmpty())) {
            tvAddress.text = "$addressLine1,$postalCode"
        }

        findViewById<Button>(ViewIds.btn_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(ViewIds.btn_confirm).setOnClickListener {
            // The confirm callback runs before dismiss(). The dismiss callback is invoked from onDismiss().
            onConfirmClick()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = LayoutIds.popup_delivery_info

    override fun onDismiss() {
        onDismissListener()
    }
}
