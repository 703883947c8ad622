package com.briretia.paylater.widget

import kotlinx.coroutines.delay
import logging.Logger

/**
 * Coroutine body that waits briefly and then reports the initial positions; any failure is only logged.
 */
internal suspend fun RecyclerViewEventHelper.trackInitialObserveTask() {
    // The delay sits outside the try, so cancellation during it propagates. After 200 ms, failures
    // from the position reads are only logged.
    delay(200)

    try {
        val position = this.position
        val layoutPosition = this.layoutPosition
        setPosition(position, layoutPosition)
    } catch (t: Throwable) {
        Logger.d(t)
    }
}
