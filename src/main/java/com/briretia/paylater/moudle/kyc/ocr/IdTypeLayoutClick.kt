/*
 * Click handler that disables the tapped TextView and then asks the activity to show the ID type
 * picker.
 */
package com.briretia.paylater.moudle.kyc.ocr

import android.widget.TextView

/**
 * ID 类型布局点击处理
 */
internal class IdTypeLayoutClick(private val activity: VerifyIdentityActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // The view stays disabled until IdTypePickerListener.onDismiss re-enables mIdTypeSelector.
        view.isEnabled = false
        activity.showIdTypePicker()
    }
}
