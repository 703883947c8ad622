/*
 * Logs each uncaught throwable, then passes it on to the wrapped handler.
 */
package com.briretia.commonbiz.application

import logging.Logger

class LoggingExceptionHandler(private val deafult: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        Logger.error(e)
        deafult.uncaughtException(t, e)
    }
}
