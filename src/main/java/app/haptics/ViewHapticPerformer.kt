/*
 * Turns a feedback id into an Android view haptic: the first id from FeedbackHelper plays
 * LONG_PRESS, the second plays TEXT_HANDLE_MOVE, and any other id does nothing.
 */
package app.haptics

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticPerformer(private val view: View) : HapticPerformer {

    override fun performFeedback(feedback: Int) {
        when {
            FeedbackHelper.isEqual(feedback, FeedbackHelper.firstFeedback) ->
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            FeedbackHelper.isEqual(feedback, FeedbackHelper.secondFeedback) -> {
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            }
        }
    }
}
