// Stand-in for the toast library's IToastStyle (the library is not served): makes the view a toast
// shows its text in.
package com.hjq.toast

import android.content.Context
import android.widget.TextView

interface IToastStyle {
    fun createView(context: Context): TextView
}
