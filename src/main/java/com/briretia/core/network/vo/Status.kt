package com.briretia.core.network.vo

/** Where a Resource stands: loaded, failed, or still loading. */
enum class Status {
    SUCCESS,
    FAILED,
    RUNNING
}
