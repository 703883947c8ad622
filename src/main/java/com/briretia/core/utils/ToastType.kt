package com.briretia.core.utils

/** How a toast looks: plain, success or failure. */
enum class ToastType {
    NORMAL,
    SUC,
    FAIL
}
