/*
 * Wraps one event in a non-deferrable task tagged TRACK_EVENT; its execute runs
 * EventTracker2.trackEvent2 on that event with the task's context.
 */
package app.tracking

import android.content.Context

import logging.Logger

import model.Event

import task.BaseTask

import task.TaskResult

class TrackEventTask(
    context: Context,
    private val event: Event
) :
    BaseTask(context) {
    private val tag: String = "Core_TrackEventTask"
    override fun isDeferrable():Boolean {
        return false
    }

    override fun getTaskTag(): String {
        return "TRACK_EVENT"
    }

    override fun execute(): TaskResult {
        try {
            Logger.info("$tag execute() : Executing task")
            // A fresh tracker is built on each run, since EventTracker2 holds only a log tag.
            val tracker = EventTracker2()
            tracker.trackEvent2(context, event)
            Logger.info("$tag execute() : Completed task")
        } catch (ex: Exception) {
            Logger.error("$tag execute() : ", ex)
        }
        // Returns the inherited taskResult whether tracking succeeded or an exception was logged.
        return taskResult;
    }
}
