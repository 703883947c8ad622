/*
 * Captures the activity's density, font scale, pixel size and root window insets once, in the
 * constructor, into a MediaQueryData. Nothing is re-read later, so a new holder is needed after a
 * rotation or inset change. Insets are null until the decor view is attached, which yields zero
 * top and bottom padding.
 */
package com.briretia.core.utils

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class DisplayMetricsHolder(val activity: Activity) {

    val metrics: MediaQueryData

    companion object {
        fun create(activity: Activity): DisplayMetricsHolder = DisplayMetricsHolder(activity)
    }

    init {
        val windowInsets: WindowInsetsCompat? = ViewCompat.getRootWindowInsets(activity.window.decorView)
        val density: Float = activity.resources.displayMetrics.density
        // scaledDensity is density times the user's font scale, which is why it is reported as
        // textScaleFactor.
        val scaledDensity: Float = activity.resources.displayMetrics.scaledDensity
        val width: Int = activity.resources.displayMetrics.widthPixels
        val height: Int = activity.resources.displayMetrics.heightPixels
        // For example, 1080 by 2400 pixels gives 0.45. A zero height gives positive or negative
        // infinity by the sign of width, or 0 when width is also 0.
        val aspectRatio: Float =
            if (height != 0) {
                width.toFloat() / height
            } else {
                if (width > 0) Float.POSITIVE_INFINITY
                else if (width < 0) Float.NEGATIVE_INFINITY else 0f
            }
        metrics = MediaQueryData(
            paddingTop = windowInsets?.systemWindowInsetTop ?: 0,
            paddingBottom = windowInsets?.systemWindowInsetBottom ?: 0,
            devicePixelRatio = density,
            textScaleFactor = scaledDensity,
            aspectRatio = aspectRatio
        )
    }
}
