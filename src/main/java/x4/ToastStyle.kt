/*
 * Builds the view a toast shows for one ToastType. The toast library calls createView with the
 * context the toast appears in, and gets back a centred TextView with white text on a rounded
 * rectangle filled with the type's colour.
 */
package x4

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.DensityUtils.dp2px
import com.briretia.paylater.R
import com.hjq.toast.IToastStyle

/** The toast's look for a ToastType: white text on a rounded box, grey, green or red. */
class ToastStyle(private val type: ToastType) : IToastStyle {
    override fun createView(context: Context): TextView = TextView(context).apply {
        // The type only chooses a colour resource, which is resolved against the given context
        // when the background is built.
        val color = when (type) {
            ToastType.NORMAL -> R.color.toast_normal
            ToastType.SUC -> R.color.toast_success
            ToastType.FAIL -> R.color.toast_fail
        }
        background = GradientDrawable().apply {
            // dp2px converts density-independent sizes to pixels, so the 8 dp corners and the 16
            // by 10 dp padding keep their look on every screen density.
            cornerRadius = dp2px(8).toFloat()
            setColor(ContextCompat.getColor(context, color))
        }
        setTextColor(ContextCompat.getColor(context, android.R.color.white))
        gravity = Gravity.CENTER
        setPadding(dp2px(16), dp2px(10), dp2px(16), dp2px(10))
    }
}
