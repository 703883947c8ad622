/*
 * A mutable counter that starts at 0 by default and adds signed deltas in place.
 */
package app.util2

data class DeltaCounter(var count: Int = 0) {

    fun add(delta: Int) {
        count += delta
    }
}
