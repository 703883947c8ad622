package app.haptics

/**
 * Performs the haptic feedback that an id from HapticIds names.
 */
interface HapticPerformer {
    fun performFeedback(feedback: Int)
}
