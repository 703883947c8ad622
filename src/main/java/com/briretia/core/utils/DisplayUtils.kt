/*
 * Two standalone helpers: screen height counting system bars, and bitmap rotation.
 */
package com.briretia.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.view.WindowManager

fun getRealScreenHeight(context: Context): Int {
    // displayMetrics can leave out the system bar area, so the real display height is used
    // whenever it is larger.
    var screenHeight = context.resources.displayMetrics.heightPixels
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = Point()
    wm.defaultDisplay.getRealSize(size)
    val realHeight = size.y
    if (realHeight > screenHeight) {
        screenHeight = realHeight
    }
    return screenHeight
}

/**
 * Returns a new bitmap turned by angel degrees, clockwise for positive values; at 90 or 270 the
 * width and height swap. Filtering smooths the result.
 */
fun rotateBitmap(angel: Int, originalBitmap: Bitmap): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angel.toFloat())
    return Bitmap.createBitmap(
        originalBitmap, 0, 0, originalBitmap.getWidth(),
        originalBitmap.getHeight(), matrix, true
    )
}
