/*
 * Times how long a fragment is visible and reports it to analytics. onResume, or showing the
 * fragment, starts a span that sends a page-view event. onPause, or hiding it, ends the span and
 * sends a leave-page event with the elapsed milliseconds. The tracking and paused flags gate each
 * change so a span starts or stops only once. Hide and show changes are passed down to nested
 * tracking fragments.
 */
package com.briretia.commonbiz.mvvm.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.briretia.core.analytics.AnalyticsEvents
import com.briretia.core.analytics.PageLocation
import proto.ActionOuterClass
import proto.Page

abstract class BaseTrackingFragment<T> : Fragment() {
    private var tracking = false

    private var startTime = 0L

    private var firstResume = true

    private var paused = true

    /**
     * The default null suppresses both analytics events, while the timing still runs.
     */
    open fun getPageInfo(): PageLocation? {
        return null
    }

    open fun startTracking() {
        this.startTime = System.currentTimeMillis()

        reportPageView()
    }

    open fun stopTracking() {
        val endTime = System.currentTimeMillis()

        // A start at 1000 ms and an end at 4500 ms reports a duration of "3500".
        val duration = endTime - startTime

        startTime = 0L

        reportDuration(duration)
    }

    open fun onFirstResume() {}

    private fun reportDuration(duration: Long) {
        val pageLocation = getPageInfo()
        pageLocation?.let {
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.LeavePage,
                pageLocation,
                null,
                null,
                mapOf("duration" to duration.toString())
            )
        }
    }

    private fun reportPageView() {
        val pageInfo = getPageInfo()
        pageInfo?.let {
            // PageLocation(PageNull) goes in the first location argument and this fragment's page
            // info in the next one.
            AnalyticsEvents.trackEvent(
                ActionOuterClass.Action.PageEvent, PageLocation(Page.PageName.PageNull), pageInfo
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration errors are swallowed, so the fragment is still created when registration
        // fails.
        try {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val isCurrentlyTracking = tracking
        when (hidden) {
            true -> {
                if (isCurrentlyTracking && !paused) {
                    tracking = false
                    stopTracking()
                }
            }
            false -> {
                // Showing starts tracking only after onResume has cleared paused, so showing the
                // fragment before its first resume leaves the start to onResume.
                if (!isCurrentlyTracking && !paused) {
                    tracking = true
                    startTracking()
                }
            }
        }
        for (child in childFragmentManager.fragments) {
            if (child is BaseTrackingFragment<*>) {
                child.onHiddenChanged(hidden)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (tracking && !paused) {
            tracking = false
            paused = true
            stopTracking()
        }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            onFirstResume()
            firstResume = false
        }

        if (!tracking && paused) {
            tracking = true
            paused = false
            startTracking()
        }
    }

    fun isTracking() = tracking
}
