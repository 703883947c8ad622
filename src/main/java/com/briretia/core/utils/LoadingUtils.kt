/*
 * Shows and hides loading popups built with XPopup over the given activity or, when none is given,
 * the top activity. Each show builds a new popup, registers it with PopupManager under its
 * activity and shows it. dismissLoading hands that activity to PopupManager.dismissAll on the UI
 * thread. The popups ignore back presses and outside taps, so a shown loading stays until
 * dismissLoading is called for the same activity. The LoadingUtils object forwards to the
 * top-level functions.
 */
package com.briretia.core.utils

import android.app.Activity
import android.content.Context
import com.briretia.core.helper.PopupManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup

/**
 * 显示loading
 */
fun showLoading(activity: Activity?) {
    // Unlike dismissLoading, this does not switch to the UI thread itself.
    val popupView = createLoadingView(activity)
    // Nothing is shown when no activity could be found.
    popupView?.show()
}

/**
 * 隐藏loading
 */
fun dismissLoading(activity: Activity?= null) {
    (activity ?: ActivityUtils.getTopActivity())?.let { act ->
        act.runOnUiThread { dismissLoadingInternal(act) }
    }
}
private fun dismissLoadingInternal(activity: Activity) {
    // Reached on the UI thread through dismissLoading's runOnUiThread.
    PopupManager.dismissAll(activity)
}
/**
 * Shared settings: no back-press or outside-touch dismissal, and no shadow behind the popup.
 */
private fun createPopupBuilder(context: Context): XPopup.Builder {
    return XPopup.Builder(context)
        .dismissOnBackPressed(false)
        .hasShadowBg(false)
        .dismissOnTouchOutside(false)
}
/**
 * Uses ActivityUtils.getTopActivity() when activity is null. If both are null, nothing is created and nothing is shown.
 */
private fun createLoadingView(activity: Activity?): BasePopupView? {
    (activity ?: ActivityUtils.getTopActivity())?.let { act ->
        val popupView = createPopupBuilder(act)
            .isDestroyOnDismiss(true)
            .offsetY(SizeUtils.dp2px(50.0f))
            .hasStatusBarShadow(false)
            .asCustom(EmptyLoading(act))
        // Registering under act is what lets dismissLoading reach this popup later.
        PopupManager.addPopup(act,popupView)
        return popupView
    }
    return null
}

/**
 * Same as createLoadingView, but the content is a Loading view showing message.
 */
private fun createLoadingViewWithMessage(
    activity: Activity?, message: String?
): BasePopupView? {
    (activity ?: ActivityUtils.getTopActivity())?.let { act ->
        val popupView: BasePopupView = createPopupBuilder(act)
            .isDestroyOnDismiss(true)
            .offsetY(SizeUtils.dp2px(50f))
            .hasStatusBarShadow(false)
            .asCustom((Loading(act, message)))
        PopupManager.addPopup(act, popupView)
        return popupView
    }
    return null
}
fun showLoadingWithMessage(
    activity: Activity? = null,
    message: String? = null
) {
    // Each call adds another popup, so two calls leave two registered.
    val popupView = createLoadingViewWithMessage(activity, message)
    popupView?.show()
}

/** The loading calls above as callers name them: LoadingUtils.showLoading(activity) ... */
object LoadingUtils {
    /**
     * A null activity falls back to the top activity.
     */
    fun showLoading(activity: Activity? = null) = com.briretia.core.utils.showLoading(activity)

    fun dismissLoading(activity: Activity? = null) = com.briretia.core.utils.dismissLoading(activity)

    fun showLoadingWithMessage(activity: Activity? = null, message: String? = null) =
        com.briretia.core.utils.showLoadingWithMessage(activity, message)
}
