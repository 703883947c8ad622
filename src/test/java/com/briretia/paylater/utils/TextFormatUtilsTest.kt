/*
 * Pins two text formatters with examples: shortened like counts, and labels for payment stages.
 */
package com.briretia.paylater.utils

import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextFormatUtilsTest {
    @Test
    fun likeCountsAreShortenedByTruncating() {
        assertEquals("", formatLikeCount(0))
        assertEquals("999", formatLikeCount(999))
        assertEquals("1,234", formatLikeCount(1234))
        // 19,999 gives "19.9K", not "20.0K", because the extra digits are cut off rather than
        // rounded.
        assertEquals("19.9K", formatLikeCount(19999))
        assertEquals("1.2M", formatLikeCount(1234567))
    }

    @Test
    fun paymentStagesHaveOrdinalLabelsThenNumbers() {
        // Only this test initializes Utils before the labels are made; the like-count cases run
        // without it.
        Utils.init(RuntimeEnvironment.getApplication())
        assertEquals("", paymentStageLabel(null))
        assertEquals("1st payment", paymentStageLabel(1))
        assertEquals("3rd payment", paymentStageLabel(3))
        assertEquals("Payment 4", paymentStageLabel(4))
    }
}
