@file:JvmName("CommonPopupKt")

package com.briretia.core.view

import android.content.Context
import com.briretia.core.R
import com.blankj.utilcode.util.StringUtils

/**
 *  Show common confirm dialog
 *  {param} context: The context of dialog
 *  {param} message: Content of dialog
 *  {param} confirmString: Text of confirm button
 *  {param} onConfirm: This callback will be called when confirm button is clicked
 *
 *  eg1:
 *   showConfirmDialog(context, "Are you sure to delete this item?", "Confirm", null) {
       //do something
    }
 *
 */
fun showConfirmDialog(
    context: Context, message: String, confirmString: String, actionPrefix: String?, onConfirm: () -> Unit
) {
    // The message becomes the title, so the content view is hidden. With no cancel text and
    // cancelable false, only the confirm button gets a listener.
    CommonPopup.Builder(context)
        .setTitle(message)
        .setConfirmText(confirmString)
        .setActionPrefix(actionPrefix)
        .setOnConfirmClick(onConfirm).show(context)
}

/**
 *  Show common alert dialog
 *
 *  eg1:
 *   showAlertDialog(context, "Are you sure to delete this item?") {
       //do something
    }
 *
 */
fun showAlertDialog(
    context: Context,
    message: String,
    confirmString: String = StringUtils.getString(R.string.ok),
    actionPrefix: String? = null,
    onConfirm: () -> Unit = {}
) {
    // With the default null prefix, no analytics event is sent.
    showConfirmDialog(context, message, confirmString, actionPrefix, onConfirm)
}
