/*
 * Shows an app-update popup on the top activity in either a forced or an optional form.
 * handleUpdatePopup only picks the form from isForce. Both helpers switch to the main dispatcher
 * and fall back to a string resource when the message is null or empty. The forced popup turns off
 * cancel, outside-touch and back-press dismissal. The optional one offers cancel and confirm
 * buttons and calls onDismissListener when dismissed.
 */
package com.briretia.paylater.helper.popup

import com.briretia.core.utils.getString
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.utils.openMarket
import com.blankj.utilcode.util.ActivityUtils
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.briretia.paylater.R.string as Strings

suspend fun handleUpdatePopup(
    isForce: Boolean,
    forceMessage: String?,
    normalMessage: String?,
    onDismissListener: () -> Unit = {}
) {
    // The forced path never calls onDismissListener.
    if (isForce) {
        showForceUpdatePopup(forceMessage)
    } else {
        showNormalUpdatePopup(normalMessage, onDismissListener)
    }
}

/**
 * If there is no top activity, no popup is shown.
 */
private suspend fun showForceUpdatePopup(message: String?) =
    withContext(Dispatchers.Main) {
        // Force popup
        ActivityUtils.getTopActivity()?.let { context ->
            CommonPopup.Builder(context)
                .setTitle(if (message.isNullOrEmpty()) getString(Strings.forceUpdateMessage) else message)
                .setConfirmText(getString(Strings.updateConfirm))
                .setCancelable(false)
                .setDismissOnTouchOutside(false)
                .setDismissOnBackPressed(false)
                .setOnConfirmClick {
                    // The process exits with status 0 right after the market call, so no dismiss
                    // callback runs.
                    ActivityUtils.getTopActivity().openMarket()
                    exitProcess(0)
                }
                .show(context)
        }
    }

private suspend fun showNormalUpdatePopup(message: String?, onDismissListener: () -> Unit) =
    withContext(Dispatchers.Main) {
        // Optional popup
        ActivityUtils.getTopActivity().let { context ->
            CommonPopup.Builder(context)
                .setTitle(if (message.isNullOrEmpty()) getString(Strings.normalUpdateMessage) else message)
                .setConfirmText(getString(Strings.updateConfirm))
                .setCancelText(getString(Strings.updateCancel))
                .setCancelable(false)
                .setOnConfirmClick { ActivityUtils.getTopActivity().openMarket() }
                .setOnDismiss { onDismissListener() }
                .show(context)
        }
    }
