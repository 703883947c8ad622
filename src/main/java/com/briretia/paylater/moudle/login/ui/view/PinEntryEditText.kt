package com.briretia.paylater.moudle.login.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Code entry field: once as many characters as android:maxLength allows (six by default) are in,
 * the whole code goes to the pin-entered listener.
 */
class PinEntryEditText(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    private val pinLength = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6) ?: 6
    private var onPinEntered: ((CharSequence) -> Unit)? = null

    fun setOnPinEnteredListener(listener: (CharSequence) -> Unit) {
        onPinEntered = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (text != null && text.length == pinLength) {
            onPinEntered?.invoke(text)
        }
    }
}
