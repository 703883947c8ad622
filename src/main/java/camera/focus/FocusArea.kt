/*
 * Turns a tapped point in preview pixel coordinates into the single focus area used by the legacy
 * Camera API, whose coordinate space runs from -1000 to 1000 on both axes. A matrix scales the
 * preview to 2000 units, moves its centre to the origin, undoes the display rotation and mirrors
 * when needed. The mapped point must fall inside ±1000, and a fixed-size square is then built
 * around it and clamped to that range.
 */
package camera.focus

import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import camera.metering.FocusRequest
import camera.metering.Point2D
import io.fotoapparat.parameter.Resolution

private fun toCameraPoint(focusPoint: Point2D,
                          resolution: Resolution,
                          angle: Float,
                          isMirrored: Boolean): Point2D {

    // Example: a 1000x500 preview with the point (500, 250) and angle 0 scales to (1000, 1000) and
    // then translates to (0, 0), the centre of camera space.
    val matrix = Matrix().buildMatrix(
            resolution,
            angle,
            isMirrored
    )

    val points = floatArrayOf(focusPoint.x, focusPoint.y)
    // mapPoints overwrites the array in place, so points now holds the camera-space coordinates.
    matrix.mapPoints(points)

    // Any coordinate outside ±1000, such as a tap beyond the preview bounds, makes validatePoint
    // throw IllegalArgumentException.
    return Point2D(
            points[0].validatePoint(),
            points[1].validatePoint()
    )
}

private fun Float.clamp(min: Float, max: Float): Float {
    return Math.max(min, Math.min(this, max))
}

private fun Matrix.buildMatrix(
        resolution: Resolution,
        angle: Float,
        isMirrored: Boolean
): Matrix {

    val width = resolution.width.toFloat()
    val height = resolution.height.toFloat()
    val size = 2000f

    postScale(size / width, size / height)
    // The translation comes after the scaling, so the rotation below turns about the preview
    // centre rather than a corner.
    postTranslate(-size / 2f, -size / 2f)
    postRotate(-angle)
    postScale(
            if (isMirrored) -1f else 1f, 1f
    )

    return this
}

private fun Float.toAreaCoordinate(): Int {
    val maxFocus = 1000f
    return clamp(-maxFocus, maxFocus).toInt()
}

private fun FocusRequest.toFocusRect(angle: Float,
                                     isMirrored: Boolean): Rect {
    val rawPoint = toCameraPoint(point, resolution, angle, isMirrored)
    return rawPoint.pointToRect()
}

private fun Float.validatePoint(): Float {
    val maxFocus = 1000f
    if (this !in -maxFocus..maxFocus) {
        throw IllegalArgumentException("Point value should be between ${-maxFocus} and $maxFocus. Was $this")
    }

    return this
}

private fun Point2D.pointToRect(): Rect {
    // This is a half-size, so the area is 100 units square; near an edge the clamping trims it, so
    // a point at x = 980 gives left 930 and right 1000.
    val areaSize = 50f
    return Rect(
            (x - areaSize).toAreaCoordinate(),
            (y - areaSize).toAreaCoordinate(),
            (x + areaSize).toAreaCoordinate(),
            (y + areaSize).toAreaCoordinate()
    )
}

fun FocusRequest.toFocusAreas(angle: Int,
                              isMirrored: Boolean): List<Camera.Area> {
    val focusRect = toFocusRect(angle.toFloat(), isMirrored)
    // A single area is returned, so its weight of 1000 carries no relative meaning.
    return listOf(Camera.Area(focusRect, 1000))
}
