/*
 * Trims each string and keeps only those that parse as Int, so [" 30", "x"] gives [30].
 */
package camera.fps

internal fun parseIntegers(strings: List<String>): List<Int> =
    strings.mapNotNull { it.trim().toIntOrNull() }
