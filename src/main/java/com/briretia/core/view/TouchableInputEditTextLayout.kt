/*
 * A TextInputLayout whose intercept flag, true by default, is returned from onInterceptTouchEvent,
 * so it claims touch events before its children get them.
 */
package com.briretia.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputLayout

class TouchableInputEditTextLayout(context: Context, set: AttributeSet?) :
    TextInputLayout(context, set) {
    var intercept = true
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return intercept
    }
}
