/*
 * A task tagged APP_CLOSE that runs asynchronously and calls TaskManager.execute for its context.
 * It logs before and after that call, logs and swallows any exception, and always returns the
 * taskResult inherited from BaseTask.
 */
package app.task

import android.content.Context
import logging.Logger
import manager.TaskManager
import tasks.BaseTask
import tasks.TaskResult

class CloseAppTask(
    context: Context
) : BaseTask(context) {

    private val TAG = "Core_" + "AppCloseTask"

    override fun isSynchronous(): Boolean = false

    override fun getTaskTag() = "APP_CLOSE"

    override fun execute(): TaskResult {
        try {
            Logger.debug("$TAG execute() : Executing.")

            TaskManager.getInstance(context).execute()

            Logger.debug("$TAG execute() : Completed.")
        } catch (ex: Exception) {
            Logger.error("$TAG execute() : Exception: ", ex)
        }
        return taskResult
    }
}
