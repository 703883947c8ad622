/*
 * Builds text with each value indented by two tabs and ended by the platform line separator, or
 * with each set item on its own line.
 */
package camera.fps

val LINE_SEPARATOR = System.getProperty("line.separator")

fun Any?.indent(): String = "\t\t" + toString() + LINE_SEPARATOR

fun Set<*>.formatSetItems(): String =
        map { LINE_SEPARATOR + "\t\t" + it.toString() }.toString() + LINE_SEPARATOR
