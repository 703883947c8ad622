package com.briretia.paylater.deeplink

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal val mainScope = CoroutineScope(Dispatchers.Main)
private val backgroundScope = CoroutineScope(Dispatchers.IO)

/**
 * Runs acton on the main thread once delayMillis has passed; delay suspends rather than blocking,
 * so the UI thread stays free meanwhile.
 */
internal fun mainScopeLaunchDelayed(delayMillis: Long, acton: () -> Unit) {
    mainScope.launch {
        delay(delayMillis)
        acton()
    }
}

/**
 * Copies the elements of this list into a new arrayList.
 * eg: [1, 2, 3].toArrayList() return arrayList<Int>
 */
fun <E> List<E>.toArrayList(): ArrayList<E> {
    val arrayList = ArrayList<E>()
    for (item in this) {
        arrayList.add(item)
    }
    return arrayList
}
