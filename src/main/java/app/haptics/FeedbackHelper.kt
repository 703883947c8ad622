/*
 * Exposes the two haptic feedback ids from HapticIds and compares ids by plain integer equality.
 */
package app.haptics

class FeedbackHelper {

    companion object {

        val firstFeedback: Int
            get() = HapticIds.firstFeedback

        val secondFeedback: Int
            get() = HapticIds.secondFeedback

        fun isEqual(first: Int, second: Int) = first == second

    }

}
