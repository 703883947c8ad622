package com.briretia.paylater.widget

import logging.Logger

/**
 * Coroutine body run when the RecyclerView scroll state changes; any failure is only logged.
 */
internal suspend fun RecyclerViewEventHelper.onScrollStateChangedTask() {
    // Any throwable from these reads is logged and never rethrown.
    try {
        position
        layoutPosition
        System.currentTimeMillis()
    } catch (t: Throwable) {
        Logger.d(t)
    }
}
