package text.boundary

import java.text.BreakIterator
import java.util.Locale

class TextBoundaryFinder(
    locale: Locale,
    text: CharSequence
) {
    private val iterator = TextSegmentIterator(
        text = text,
        start = 0,
        end = text.length,
        locale = locale
    )

    /**
     * Returns the start of the segment around [offset], or [offset] itself when none is found.
     */
    fun following(offset: Int): Int {
        val newPos = iterator.prevBoundary(offset)
        // If the previous boundary lands on punctuation, the start comes from the punctuation run
        // instead of the word beginning.
        val start = if (iterator.isOnPunctuation(newPos)) {
            iterator.getPunctuationBeginning(offset)
        } else {
            iterator.getPrevWordBeginningOnTwoWordsBoundary(offset)
        }
        // BreakIterator.DONE means no boundary was found, so the caller gets the unchanged offset.
        return start.takeIf { it != BreakIterator.DONE } ?: offset
    }

    /**
     * Returns the end of the segment around [offset], or [offset] itself when none is found.
     */
    fun preceding(offset: Int): Int {
        val newPos = iterator.nextBoundary(offset)
        val end = if (iterator.isAfterPunctuation(newPos)) {
            iterator.getPunctuationEnd(offset)
        } else {
            iterator.getNextWordEndOnTwoWordsBoundary(offset)
        }
        return end.takeIf { it != BreakIterator.DONE } ?: offset
    }
}
