// Stand-in for the toast library's ToastUtils (the library is not served): shows text in an
// Android Toast, with the view of the style and the gravity last set.
package com.hjq.toast

import android.app.Application
import android.view.Gravity
import android.widget.Toast

object ToastUtils {
    private var application: Application? = null
    private var style: IToastStyle? = null
    private var gravity = Gravity.BOTTOM
    private var xOffset = 0
    private var yOffset = 0

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun setStyle(style: IToastStyle) {
        this.style = style
    }

    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        val context = application ?: return
        val view = style?.createView(context)
        val toast = if (view != null) {
            view.text = text
            Toast(context).apply {
                @Suppress("DEPRECATION")
                this.view = view
                duration = Toast.LENGTH_SHORT
            }
        } else {
            Toast.makeText(context, text, Toast.LENGTH_SHORT)
        }
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
    }
}
