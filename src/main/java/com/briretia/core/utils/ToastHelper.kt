/*
 * Shows toasts near the top of the screen through ToastUtils, styled by ToastType. String
 * resources are resolved through the application context, and null or blank text is skipped. The
 * ToastHelper object and its aliases forward to the same two functions.
 */
package com.briretia.core.utils

import android.view.Gravity
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import x4.ToastStyle

fun showToastRes(@StringRes resId: Int, type: ToastType = ToastType.NORMAL) {
    showToast(Utils.getApp().getString(resId), type)
}

fun showToast(content: String?, type: ToastType = ToastType.NORMAL) {
    // Null, empty and whitespace-only text all return here without showing anything.
    if (content?.isNotBlank() != true) return
    // Style and gravity are set on every call, before show, so each toast takes its own type's
    // style.
    ToastUtils.setStyle(ToastStyle(type))
    // Placed 50 dp below the top edge.
    ToastUtils.setGravity(Gravity.TOP, 0, DensityUtils.dp2px(50))
    ToastUtils.show(content)
}

/** The toasts above as callers name them: ToastHelper.showToast(text, ToastType.FAIL). */
object ToastHelper {
    fun showToast(content: String?, type: ToastType = ToastType.NORMAL) =
        com.briretia.core.utils.showToast(content, type)

    fun showToastRes(@StringRes resId: Int, type: ToastType = ToastType.NORMAL) =
        com.briretia.core.utils.showToastRes(resId, type)

    /**
     * Both aliases call showToast with the same arguments.
     */
    fun showToastMessage(content: String?, type: ToastType = ToastType.NORMAL) = showToast(content, type)

    fun toast(content: String?, type: ToastType = ToastType.NORMAL) = showToast(content, type)
}
