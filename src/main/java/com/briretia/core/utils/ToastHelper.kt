package com.briretia.core.utils

import android.view.Gravity
import androidx.annotation.StringRes
import com.blankj.utilcode.util.x_2
import com.hjq.toast.ToastUtils
import x4.ToastStyle

fun showToastRes(@StringRes resId: Int, type: ToastType = ToastType.NORMAL) {
    showToast(x_2.a().getString(resId), type)
}

fun showToast(content: String?, type: ToastType = ToastType.NORMAL) {
    // Null, empty and blank content show nothing. Style and gravity are set again before every
    // toast.
    if (content?.isNotBlank() != true) return
    ToastUtils.setStyle(ToastStyle(type))
    ToastUtils.setGravity(Gravity.TOP, 0, DensityUtils.dp2px(50))
    ToastUtils.show(content)
}
