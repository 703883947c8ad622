package app.haptics

/**
 * The haptic feedback ids: a long press and a text-handle move.
 */
object HapticIds {
    const val firstFeedback = 0
    const val secondFeedback = 9
}
