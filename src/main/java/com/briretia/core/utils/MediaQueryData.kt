/*
 * Holds a display's window padding, pixel ratio, text scale and aspect ratio, as filled by
 * DisplayMetricsHolder, and flattens them into a map keyed by the property names.
 */
package com.briretia.core.utils

data class MediaQueryData(
    val paddingTop:Int,
    val paddingBottom:Int,
    val devicePixelRatio:Float,
    val textScaleFactor:Float,
    val aspectRatio:Float
) {
    /**
     * Values stay boxed Int and Float, not strings.
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "paddingTop" to paddingTop,
            "paddingBottom" to paddingBottom,
            "devicePixelRatio" to devicePixelRatio,
            "textScaleFactor" to textScaleFactor,
            "aspectRatio" to aspectRatio,
        )
    }
}
