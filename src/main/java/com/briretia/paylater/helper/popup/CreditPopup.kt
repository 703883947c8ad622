package com.briretia.paylater.helper.popup

import android.content.Context
import com.briretia.commonbiz.user.CreditInfoNewFlow
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.getString
import com.briretia.core.view.CommonPopup
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import com.briretia.paylater.R.string as Strings
import com.alibaba.android.arouter.launcher.ARouter as RouteManager

// Shows a popup for a blocked credit account, otherwise reports that none was shown via onDismissListener(false)
suspend fun handleCreditPopup(creditInfoNewFlow: CreditInfoNewFlow?, onDismissListener: (Boolean) -> Unit) =
    withContext(Dispatchers.Default) {
        // A null flow still reports false, so the caller can carry on as if no popup was shown.
        if (creditInfoNewFlow == null) {
            onDismissListener(false)
        } else {
            val context = ActivityUtils.getTopActivity()
            // Only "BLOCKED" leads to a popup. Every other status reports false at once.
            when (creditInfoNewFlow.status) {
                "BLOCKED" -> {
                    // isOverdue is nullable. Null counts as not overdue and falls through to the
                    // normal blocked popup.
                    val overdue = creditInfoNewFlow.isOverdue == true
                    if (overdue) {
                        showForceCreditAlert(
                            context,
                            "OverdueCheck",
                            getString(Strings.creditOverdueTitle),
                            getString(Strings.creditOverdueContent),
                            getString(if (AppBridge.instance.commonConfig.isCreditUser) Strings.creditOverdueAction else Strings.confirm),
                            {
                                // This is the same check that picked the button label. Only credit
                                // users navigate to the overdue payment page, and other users just
                                // confirm and close.
                                if (AppBridge.instance.commonConfig.isCreditUser) {
                                    val path = "/path/payment/overdue"
                                    Logger.log("navigationTo $path")
                                    RouteManager.getInstance().build(path).navigation(null)
                                }
                            },
                            onDismissListener
                        )
                    } else {
                        // creditLimitText is passed as the format argument of the blocked title.
                        showNormalCreditAlert(
                            context,
                            getString(Strings.creditBlockedTitle, AppBridge.instance.commonConfig.creditLimitText),
                            onDismissListener
                        )
                    }
                }
                else -> {
                    onDismissListener(false)
                }
            }
        }
    }

/**
 * Shows a popup that can't be dismissed by back press or outside touch.
 *
 * @param context for show popup
 * @param eventName event name of the popup
 * @param title The title to display in the dialog
 * @param content The content to display in the dialog
 * @param btnText The confirm button text
 * @param onDismissListener receives whether the confirm button was clicked
 */
private suspend fun showForceCreditAlert(
    context: Context,
    eventName: String,
    title: String,
    content: String,
    btnText: String,
    onConfirmClick: () -> Unit,
    onDismissListener: (Boolean) -> Unit
) = withContext(Dispatchers.Main) {
    // This is set inside the confirm click, before dismiss runs, so onDismissListener gets true
    // only when the popup closed through confirm.
    var isConfirmClick = false
    CommonPopup.Builder(context)
        .setTitle(title)
        .setContent(content)
        .setConfirmText(btnText)
        .setActionPrefix(eventName)
        .setCancelable(true)
        .setDismissOnBackPressed(false)
        .setDismissOnTouchOutside(false)
        .setOnConfirmClick { isConfirmClick = true; onConfirmClick() }
        .setOnDismiss { onDismissListener(isConfirmClick) }
        .show(context)
}

/**
 * Default button events
 *
 * @param context for show popup
 * @param title The title to display in the dialog
 */
private suspend fun showNormalCreditAlert(
    context: Context,
    title: String,
    onDismissListener: (Boolean) -> Unit
) = withContext(Dispatchers.Main) {
    CommonPopup.Builder(context)
        .setTitle(title)
        .setActionPrefix("Error")
        .setConfirmText(getString(Strings.confirm))
        .setOnDismiss {
            // This popup always reports false, even after confirm, because it offers no follow-up
            // action.
            onDismissListener(false)
        }
        .show(context)
}
