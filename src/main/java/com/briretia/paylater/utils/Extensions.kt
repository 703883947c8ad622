/*
 * Wraps LocationManagerCompat's one-shot location request in a suspending call that returns any
 * failure as the first element of the pair instead of throwing. It checks permission, then
 * location services, then picks a provider before requesting. Each path resumes the continuation
 * once, with either an exception or the delivered location.
 */
package com.briretia.paylater.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The lint warning is suppressed because the permission check below runs before any location call.
 */
@SuppressLint("MissingPermission")
suspend fun LocationManager.awaitGetCurrentLocation(
    context: Context
): Pair<Exception?, Location?> = suspendCancellableCoroutine { cont ->
    // 先判断有没有权限
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
    ) {
        // Reached only when both fine and coarse permissions are missing; either one alone is
        // enough.
        cont.resume(Pair(RuntimeException("Permission denied"), null))
        return@suspendCancellableCoroutine
    }

    // 然后判断定位服务是否开启
    if (!LocationManagerCompat.isLocationEnabled(this)) {
        cont.resume(Pair(Exception("Device location is not enable"), null))
        return@suspendCancellableCoroutine
    }

    // GPS is preferred over network. Passive is used only as a marker that neither is enabled.
    val provider = when {
        this.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
        this.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
        else -> LocationManager.PASSIVE_PROVIDER
    }

    if (provider == LocationManager.PASSIVE_PROVIDER) {
        cont.resume(Pair(Exception("Cannot find avail location provider"), null))
    } else {
        val cancellationSignal = CancellationSignal()
        // Cancelling the coroutine cancels the pending location request through the signal.
        cont.invokeOnCancellation {
            cancellationSignal.cancel()
        }

        // The location callback runs directly on the thread that delivers it
        LocationManagerCompat.getCurrentLocation(
            this,
            provider,
            cancellationSignal,
            Executor { runnable -> runnable?.run() }
        ) { loc ->
            cont.resume(Pair(null, loc))
        }
    }
}
