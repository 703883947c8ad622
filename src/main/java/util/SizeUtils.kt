package util

/**
 * Size arithmetic for custom views.
 */
object SizeUtils {
    fun minSide(width: Int, height: Int): Int = minOf(width, height)
}
