/*
 * Hides the soft keyboard for a list of views, or shows it for one EditText, through the system
 * InputMethodManager.
 */
package com.briretia.core.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

/**
 * 隐藏键盘
 */
fun hideKeyboard(context: Context, editTextList: List<View>?) {
    // A null list does nothing; otherwise each view's window token is passed in turn.
    if (editTextList == null) return
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    for (editText in editTextList) {
        // HIDE_NOT_ALWAYS leaves a keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * 显示键盘
 */
fun showKeyboard(context: Context, editText: EditText) {
    // SHOW_IMPLICIT is only a request, which the system may decline.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm!!.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}
}
