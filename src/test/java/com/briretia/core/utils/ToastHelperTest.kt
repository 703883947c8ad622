/*
 * Checks ToastHelper.showToast under Robolectric, whose ShadowToast records the toasts shown.
 * Blank text shows no toast; other text shows a toast whose view is a TextView holding that text.
 */
package com.briretia.core.utils

import android.widget.TextView
import com.hjq.toast.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {

    @Test
    fun blankTextShowsNoToastAndOtherTextShowsInTheTypesView() {
        // ToastUtils must be initialised before any toast is shown.
        ToastUtils.init(RuntimeEnvironment.getApplication())
        ToastHelper.showToast("   ", ToastType.FAIL)
        // Text of only spaces counts as blank, so no toast was recorded.
        assertNull(ShadowToast.getLatestToast())

        ToastHelper.showToast("Payment failed", ToastType.FAIL)
        // Toast.getView is deprecated, so the warning is suppressed for this read.
        @Suppress("DEPRECATION")
        val view = ShadowToast.getLatestToast().view as TextView
        assertEquals("Payment failed", view.text.toString())
    }
}
