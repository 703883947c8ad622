// Stand-in for DrawableToolbox's DrawableBuilder (not served here): builds the GradientDrawable
// that the calls describe, inside a RippleDrawable when a ripple is asked for.
package top.defaults.drawabletoolbox

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

class DrawableBuilder {
    private var cornerRadius = 0f
    private var rounded = false
    private var solidColor = 0
    private var ripple = false
    private var rippleColor = 0x33000000

    fun rectangle() = apply { rounded = false }

    /** Corners of half the height, so the ends are semicircles. */
    fun rounded() = apply { rounded = true }

    fun cornerRadius(radius: Int) = apply { cornerRadius = radius.toFloat() }

    fun solidColor(color: Int) = apply { solidColor = color }

    fun ripple() = apply { ripple = true }

    fun rippleColor(color: Int) = apply { rippleColor = color }

    fun build(): Drawable {
        val shape = object : GradientDrawable() {
            override fun onBoundsChange(r: android.graphics.Rect) {
                super.onBoundsChange(r)
                if (rounded) cornerRadius = r.height() / 2f
            }
        }
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = cornerRadius
        shape.setColor(solidColor)
        return if (ripple) RippleDrawable(ColorStateList.valueOf(rippleColor), shape, null) else shape
    }
}
